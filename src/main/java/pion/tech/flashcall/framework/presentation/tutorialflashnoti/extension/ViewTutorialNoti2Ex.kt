/*
 * Extension functions on the tutorial view holder drive an app-picker step. initView shows a
 * progress spinner. bindList loads the launchable installed apps and the stored selected apps on
 * an IO coroutine, and builds the unselected list from the apps whose package name is not
 * selected. It then switches to the main thread to hide the spinner and submit both lists. The
 * holder's listAllApp, listSelectedApp and listUnSelectedApp are shared mutable lists that
 * bindList rewrites and the bind functions read. searchEvent re-filters the unselected grid on
 * each text change, and nextStepEvent continues only when at least one app is selected.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashnoti.extension

import android.content.pm.PackageManager
import android.widget.Toast

import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.adapter.TutorialFLashOnNotificationAdapter
import pion.tech.flashcall.util.gone
import pion.tech.flashcall.util.setPreventDoubleClickScaleView
import pion.tech.flashcall.util.show

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder2.initView() {
    binding.apply {
        selectView.gone()
        progressCircle.show()
    }
}

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder2.initRecyclerView() {
    binding.rcvAppSelected.layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    binding.rcvAppSelected.adapter = adapterSelected
    binding.rcvUnselectedApp.layoutManager =
        GridLayoutManager(context, 4)
    binding.rcvUnselectedApp.adapter = adapterUnSelected
}

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder2.bindList() {
    // Both loads run as concurrent child coroutines, and joinAll waits for them so the unselected
    // list is built from complete data.
    CoroutineScope(Dispatchers.IO).launch {
        val pastSelectedSize = listSelectedApp.size
        joinAll(launch {
            listAllApp.apply {
                clear()
                addAll(getAllApp())
            }
        }, launch {
            // If the DAO returns null, listSelectedApp keeps its previous contents.
            otherAppDAO.getAllApp()?.let { list ->
                listSelectedApp.apply {
                    clear()
                    addAll(list)
                }
            }
        })

        val currentSelectedSize = listSelectedApp.size
        launch {
            listUnSelectedApp.apply {
                clear()
                // Each app is checked against the whole selected list, so the cost is all apps
                // times selected apps.
                listAllApp.forEach {
                    if (listSelectedApp.any { otherApp ->
                            otherApp.packageName == it.packageName
                        }.not()) add(
                        it
                    )
                }
            }
        }.join()

        withContext(Dispatchers.Main) {
            binding.apply {

                progressCircle.gone()
                selectView.show()

                // This counts as an insert only when the list was already non-empty and grew. For
                // example, 2 to 3 scrolls, while a first load from 0 to 3 does not.
                val isInsertAction = pastSelectedSize != 0 && pastSelectedSize < currentSelectedSize
                bindListSelected(isInsertAction)
                bindListUnSelected()
            }
        }
    }
}

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder2.bindListSelected(
    isInsertAction: Boolean = false
) {
    adapterSelected.apply {
        // A copy is submitted instead of listSelectedApp itself, so a later clear and addAll on
        // the shared list cannot change what the adapter was given.
        val list = ArrayList<OtherApp>().apply {
            addAll(listSelectedApp)
        }
        submitList(list)

        if (list.isEmpty()) {
            binding.rcvAppSelected.gone()
        } else {
            binding.rcvAppSelected.show()
            // This scrolls toward the end of the row so the newly added app comes into view.
            if (isInsertAction) binding.rcvAppSelected.smoothScrollToPosition(itemCount)
        }
    }
}

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder2.bindListUnSelected() {
    adapterUnSelected.apply {
        binding.edtSearch.text.let { keySearch ->
            val list = listUnSelectedApp.filter {
                // The match is a case-insensitive substring test, so empty search text keeps every
                // unselected app.
                it.appName.contains(keySearch!!, true)
            }
            submitList(list)
        }
    }
}

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder2.getAllApp(): List<OtherApp> {
    val list = arrayListOf<OtherApp>()
    val packageManager = context.packageManager

    // Packages without a launch intent are skipped. A package whose label lookup throws, including
    // a null applicationInfo, is silently left out.
    packageManager.getInstalledPackages(PackageManager.GET_META_DATA).forEach {
        if (packageManager.getLaunchIntentForPackage(it.packageName) != null) {
            try {
                list.add(
                    OtherApp(
                        it.packageName,
                        it.applicationInfo!!.loadLabel(packageManager).toString(),
                        false
                    )
                )
            } catch (e: Exception) {
            }
        }
    }
    return list
}

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder2.nextStepEvent() {
    binding.btnNextStep.setPreventDoubleClickScaleView {
        if (listSelectedApp.isNotEmpty()) {
            onDoneChoosingApp()
        } else {
            Toast.makeText(
                context,
                "Please choose at least one app",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

fun TutorialFLashOnNotificationAdapter.TutorialFlashNotificationViewHolder2.searchEvent() {
    // The listener ignores the callback arguments because bindListUnSelected reads the field's
    // current text itself.
    binding.edtSearch.addTextChangedListener(
        onTextChanged = { _, _, _, _ ->
            bindListUnSelected()
        })
}
