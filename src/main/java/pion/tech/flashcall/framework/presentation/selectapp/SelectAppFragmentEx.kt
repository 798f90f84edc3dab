/*
 * Builds the app-selection screen. On a background thread it reads the installed apps that can be
 * launched and splits them into call apps, which match a fixed package list, and tool apps. It
 * drops the apps already saved as selected from both lists, then publishes the three lists through
 * shared companion LiveData, which the pager pages and the selected-app strip observe. Selecting
 * an app saves it, removes it from its source list and appends it to the selected list. Removing
 * does the reverse, and isCallApp decides which list the app returns to. The pager and strip are
 * wired only from initList, after the lists have been posted.
 */
package pion.tech.flashcall.framework.presentation.selectapp

import android.content.pm.PackageManager
import android.os.Handler
import android.provider.Telephony
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.presentation.selectapp.SelectAppFragment.Companion.listAllApp
import pion.tech.flashcall.framework.presentation.selectapp.SelectAppFragment.Companion.listAppSelectedObserver
import pion.tech.flashcall.framework.presentation.selectapp.SelectAppFragment.Companion.listCallApp
import pion.tech.flashcall.framework.presentation.selectapp.SelectAppFragment.Companion.listCallAppObserver
import pion.tech.flashcall.framework.presentation.selectapp.SelectAppFragment.Companion.listToolApp
import pion.tech.flashcall.framework.presentation.selectapp.SelectAppFragment.Companion.listToolAppObserver
import pion.tech.flashcall.framework.presentation.selectapp.SelectAppFragment.Companion.searchText
import pion.tech.flashcall.framework.presentation.selectapp.adapter.SelectedAppAdapter
import pion.tech.flashcall.framework.presentation.selectapp.viewpager.ViewPagerSelectAppAdapter
import pion.tech.flashcall.util.gone
import pion.tech.flashcall.util.hideKeyboard
import pion.tech.flashcall.util.setPreventDoubleClick
import pion.tech.flashcall.util.setPreventDoubleClickScaleView
import pion.tech.flashcall.util.show
import pion.tech.flashcall.util.showKeyboard

/**
 * Routes both the system back gesture and the on-screen back button through onBackPressed, so back
 * closes an open search before it leaves the screen.
 */
fun SelectAppFragment.backEvent() {
    // The callback is registered with the fragment as its LifecycleOwner, so it follows the
    // fragment's lifecycle instead of living as long as the activity.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }
}

/**
 * Uses the visibility of the search container as the search-mode flag. The first back press while
 * searching only leaves search mode; the next one pops the navigation stack.
 */
fun SelectAppFragment.onBackPressed() {
    if (binding.searchContainer.visibility == View.VISIBLE) {
        hideSearch()
    } else {
        findNavController().popBackStack()
    }
}

/**
 * The loading view stays up until the delayed wiring at the end runs. Without a context, nothing
 * is loaded.
 */
fun SelectAppFragment.initList() {
    binding.loadingView.show()
    context?.let {
        CoroutineScope(Dispatchers.IO).launch {
            val defaultSmsPackage =
                Telephony.Sms.getDefaultSmsPackage(it)
            // Any saved selection for the default SMS app is deleted. That app is also skipped
            // below, so it can never appear in any list.
            otherAppDAO.deleteByPackageName(defaultSmsPackage)
            val packageManager = it.packageManager
            val packages = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
            val listApplication = ArrayList<OtherApp>()
            // Only packages with a launch intent are kept. If reading a label throws, for example
            // through the non-null assertion on applicationInfo, that package is skipped silently
            // and the loop goes on.
            packages.forEach { info ->
                packageManager.getLaunchIntentForPackage(info.packageName)?.let {
                    try {
                        if (info.packageName != defaultSmsPackage) {
                            val otherApp = OtherApp(
                                info.packageName,
                                info.applicationInfo!!.loadLabel(packageManager).toString(),
                                false
                            )
                            listAllApp.add(otherApp)
                        }
                    } catch (_: Exception) {
                    }
                }
            }

            // A null result from the DAO is treated as no saved selections.
            val selectedApp = otherAppDAO.getAllApp()
            val listSelectedApp = ArrayList<OtherApp>()
            if (selectedApp != null) {
                listSelectedApp.addAll(selectedApp)
            }

            // Packages of known messaging / calling apps
            val listCallAppPackage = ArrayList<String>()
            listCallAppPackage.apply {
                add("com.zing.zalo")
                add("com.whatsapp")
                add("com.facebook.orca")
                add("org.telegram.messenger")
                add("org.thoughtcrime.securesms")
                add("com.skype.raider")
                add("com.viber.voip")
                add("com.tencent.mm")
                add("jp.naver.line.android")
                add("com.google.android.talk")
                add("com.snapchat.android")
                add("com.discord")
                add("com.bbm")
                add("com.sgiggle.production")
                add("com.kakao.talk")
            }

            // listCallApp follows the order of the fixed package list, not install order. The
            // break stops the search at the first match. For example, if only the second and ninth
            // entries are installed, listCallApp holds exactly those two, in that order.
            listCallAppPackage.forEach { packageApp ->
                for (app in listAllApp) {
                    if (app.packageName == packageApp) {
                        listCallApp.add(app)
                        break
                    }
                }
            }

            // return@forEach leaves the inner forEachIndexed as soon as it has removed an entry,
            // so it never keeps walking the list it just shortened. The outer loop then goes on to
            // the next selected app.
            listSelectedApp.forEach { selected ->
                listCallApp.forEachIndexed { index, callApp ->
                    if (callApp.packageName == selected.packageName) {
                        listCallApp.removeAt(index)
                        return@forEach
                    }
                }
            }

            // Tool apps are all entries of listAllApp that are not in listCallApp. A call app that
            // is already selected was removed above, so here it lands in listToolApp, and the pass
            // below removes it again because it is selected.
            listAllApp.forEach { app ->
                var isToolApp = true
                listCallApp.forEach { callApp ->
                    if (callApp.packageName == app.packageName) {
                        isToolApp = false
                    }
                }
                if (isToolApp) {
                    listToolApp.add(app)
                }
            }

            listSelectedApp.forEach { selected ->
                listToolApp.forEachIndexed { index, toolApp ->
                    if (toolApp.packageName == selected.packageName) {
                        listToolApp.removeAt(index)
                        return@forEach
                    }
                }
            }

            // The three lists are posted before the views that observe them exist, so the
            // observers receive the current values when they attach.
            withContext(Dispatchers.Main) {
                listAppSelectedObserver.postValue(listSelectedApp)
                listCallAppObserver.postValue(listCallApp)
                listToolAppObserver.postValue(listToolApp)
                // View wiring waits for a posted frame plus 500 ms. If the root view has no
                // lifecycle owner by then, nothing is wired and the loading view stays visible.
                binding.root.post {
                    Handler().postDelayed({
                        binding.root.findViewTreeLifecycleOwner()?.let { lifecycleOwner ->
                            binding.loadingView.gone()
                            initViewPager(lifecycleOwner)
                            initSelectedAppRecyclerView(lifecycleOwner)
                        }
                    }, 500L)
                }
            }
        }
    }
}

fun SelectAppFragment.searchEvent() {
    binding.btnSearch.setPreventDoubleClickScaleView {
        showSearch()
    }
    binding.btnCancelSearch.setPreventDoubleClickScaleView {
        hideSearch()
    }
    binding.edtSearch.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {

        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The pages filter what they show by searchText; the lists themselves stay whole, so
            // both are sent again unchanged.
            searchText.value = s.toString()
            listCallAppObserver.value?.let { listCallAppObserver.value = it }
            listToolAppObserver.value?.let { listToolAppObserver.value = it }
        }
    })
}

/**
 * Search mode swaps the title bar, back button and search button for the search field, then
 * focuses the field and opens the keyboard.
 */
fun SelectAppFragment.showSearch() {
    binding.searchContainer.show()
    binding.btnSearch.gone()
    binding.txvTitle.gone()
    binding.btnBack.gone()
    binding.edtSearch.requestFocus()
    binding.searchContainer.showKeyboard()
}

/**
 * Clearing the text fires onTextChanged in searchEvent. That resets searchText to empty and
 * republishes both lists, so the pages show every app again.
 */
fun SelectAppFragment.hideSearch() {
    binding.searchContainer.gone()
    binding.btnSearch.show()
    binding.txvTitle.show()
    binding.btnBack.show()
    binding.edtSearch.setText("")
    binding.searchContainer.hideKeyboard()
}

/**
 * The pager adapter reports taps as an app plus a flag telling which list it came from.
 * addToSelected uses that flag to choose the list to remove the app from.
 */
fun SelectAppFragment.initViewPager(
    lifeCycleOwnerFromBinding: LifecycleOwner
) {

    binding.loadingView.gone()

    // If the context is gone, the method returns before creating the adapter, and the pager stays
    // empty.
    pagerAdapter = ViewPagerSelectAppAdapter(context ?: return, lifeCycleOwnerFromBinding) { otherApp, isCallApp ->
        addToSelected(otherApp, isCallApp)
    }

    binding.viewPager.run {
        orientation = ViewPager2.ORIENTATION_HORIZONTAL
        adapter = pagerAdapter
    }

    // The pager opens on page 1, which is the tool apps (see toolAppsEvent). Page 0 holds the call
    // apps.
    binding.viewPager.setCurrentItem(1, false)

    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        // Swiping keeps isCallAppShow and the bound tab state in step with the page. Page 0 counts
        // as call apps and any other position as tool apps.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == 0) {
                isCallAppShow = true
                binding.isCallAppShow = isCallAppShow
            } else {
                isCallAppShow = false
                binding.isCallAppShow = isCallAppShow
            }
        }
    })
}

fun SelectAppFragment.initSelectedAppRecyclerView(
    lifeCycleOwnerFromBinding: LifecycleOwner
) {
    context?.let {
        selectedAppAdapter =
            SelectedAppAdapter(it) { otherApp ->
                removeSelected(otherApp)
            }
        val layoutManager = LinearLayoutManager(it)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rcvSelectedApp.layoutManager = layoutManager
        binding.rcvSelectedApp.adapter = selectedAppAdapter
        // Each emission is copied and sorted by appName before it is submitted, so the adapter
        // always gets a new list in name order.
        listAppSelectedObserver.observe(lifeCycleOwnerFromBinding) { listApp ->
            val list = ArrayList<OtherApp>()
            list.addAll(listApp.sortedBy { otherApp -> otherApp.appName })
            selectedAppAdapter.submitList(list)
            // isJustRemove is set by removeSelected and cleared here. After a removal the strip
            // keeps its scroll position. After any other change it scrolls to the last item in
            // name order, which need not be the app just added. An empty list also clears the
            // flag.
            if (listApp.isEmpty()) {
                binding.txvNoApp.show()
                isJustRemove = false
            } else {
                binding.txvNoApp.gone()
                if (isJustRemove) {
                    isJustRemove = false
                } else {
                    binding.rcvSelectedApp.scrollToPosition(listApp.size - 1)
                }
            }
        }
    }
}

fun SelectAppFragment.callAppsEvent() {
    // Sets the flag and binding state directly rather than waiting for onPageSelected, then
    // scrolls the pager to page 0 with animation.
    binding.btnCallApp.setPreventDoubleClick {
        isCallAppShow = true
        binding.isCallAppShow = isCallAppShow
        binding.viewPager.setCurrentItem(0, true)
    }
}

fun SelectAppFragment.toolAppsEvent() {
    // Mirrors callAppsEvent for the tool-apps page at position 1.
    binding.btnToolApps.setPreventDoubleClick {
        isCallAppShow = false
        binding.isCallAppShow = isCallAppShow
        binding.viewPager.setCurrentItem(1, true)
    }
}

/**
 * The app is written to the DAO first. New lists are then built from the current LiveData values,
 * never by editing those lists in place, and are posted together on the main thread.
 */
fun SelectAppFragment.addToSelected(otherApp: OtherApp, isCallApp: Boolean) {
    CoroutineScope(Dispatchers.IO).launch {
        try {
            otherAppDAO.insert(otherApp)
            val list = ArrayList<OtherApp>()
            listAppSelectedObserver.value?.let { listOther ->
                list.addAll(listOther)
            }
            list.add(otherApp)

            // The app is removed from its source list by package name, so every entry with that
            // package goes. For example, picking a call app from a five-entry call list posts a
            // four-entry call list and a selected list one entry longer.
            if (isCallApp) {
                val newList = ArrayList<OtherApp>()
                listCallAppObserver.value?.let { listOther ->
                    listOther.forEach {
                        if (it.packageName != otherApp.packageName) {
                            newList.add(it)
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    listCallAppObserver.postValue(newList)
                    listAppSelectedObserver.postValue(list)
                }
            } else {
                val newList = ArrayList<OtherApp>()
                listToolAppObserver.value?.let { listOther ->
                    listOther.forEach {
                        if (it.packageName != otherApp.packageName) {
                            newList.add(it)
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    listToolAppObserver.postValue(newList)
                    listAppSelectedObserver.postValue(list)
                }
            }
        } catch (_: Exception) {}
    }
}

fun SelectAppFragment.removeSelected(otherApp: OtherApp) {
    // Set before the coroutine starts, so the flag is already true when the observer in
    // initSelectedAppRecyclerView receives the shorter list.
    isJustRemove = true
    CoroutineScope(Dispatchers.IO).launch {
        try {
            context?.let {
                otherAppDAO.deleteByPackageName(otherApp.packageName)
                val list = ArrayList<OtherApp>()
                listAppSelectedObserver.value?.forEach {
                    if (it.packageName != otherApp.packageName) {
                        list.add(it)
                    }
                }

                // The app is appended to the end of the list it returns to, not put back at its
                // earlier position.
                if (isCallApp(otherApp)) {
                    val newList = ArrayList<OtherApp>()
                    listCallAppObserver.value?.let { listOther ->
                        newList.addAll(listOther)
                    }
                    newList.add(otherApp)
                    withContext(Dispatchers.Main) {
                        listCallAppObserver.postValue(newList)
                        listAppSelectedObserver.postValue(list)
                    }
                } else {
                    val newList = ArrayList<OtherApp>()
                    listToolAppObserver.value?.let { listOther ->
                        newList.addAll(listOther)
                    }
                    newList.add(otherApp)
                    withContext(Dispatchers.Main) {
                        listToolAppObserver.postValue(newList)
                        listAppSelectedObserver.postValue(list)
                    }
                }
            }
        } catch (_: Exception) {}
    }
}

/**
 * Holds the same fifteen packages as the list in initList. The two lists must match, or a removed
 * app would return to a different page from the one it was picked from.
 */
fun SelectAppFragment.isCallApp(otherApp: OtherApp): Boolean {
    val listCallAppPackage = ArrayList<String>()
    listCallAppPackage.apply {
        add("com.zing.zalo")
        add("com.whatsapp")
        add("com.facebook.orca")
        add("org.telegram.messenger")
        add("org.thoughtcrime.securesms")
        add("com.skype.raider")
        add("com.viber.voip")
        add("com.tencent.mm")
        add("jp.naver.line.android")
        add("com.google.android.talk")
        add("com.snapchat.android")
        add("com.discord")
        add("com.bbm")
        add("com.sgiggle.production")
        add("com.kakao.talk")
    }
    listCallAppPackage.forEach { app ->
        if (otherApp.packageName == app) {
            return true
        }
    }
    return false
}
