/*
 * Runs the screen for picking apps. Its lists and LiveData sit in a companion object, so every
 * instance of the fragment shares one copy, and that copy outlives any single instance. init
 * settles the call-app flag and binds it before the event handlers are set up. onResume loads the
 * lists through initList only while listAllApp is empty, and onDestroy empties them so that the
 * next instance loads them again.
 */
package pion.tech.flashcall.framework.presentation.selectapp

import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.findViewTreeLifecycleOwner
import pion.tech.flashcall.databinding.FragmentSelectAppBinding
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.framework.presentation.selectapp.adapter.SelectedAppAdapter
import pion.tech.flashcall.framework.presentation.selectapp.viewpager.ViewPagerSelectAppAdapter
import pion.tech.flashcall.util.PrefUtil

class SelectAppFragment(
    val otherAppDAO: OtherAppDAO,
    val prefUtil: PrefUtil
) : BaseFragment<FragmentSelectAppBinding>(FragmentSelectAppBinding::inflate) {


    lateinit var pagerAdapter: ViewPagerSelectAppAdapter
    lateinit var selectedAppAdapter: SelectedAppAdapter
    /**
     * Null until init runs; a value set before init, such as true, is kept, and otherwise it
     * becomes false.
     */
    var isCallAppShow: Boolean? = null
    var isJustRemove: Boolean = false

    companion object {
        /**
         * These fields are static and outlive the fragment; onDestroy empties their contents but
         * never replaces the LiveData objects.
         */
        val listAppSelectedObserver = MutableLiveData<MutableList<OtherApp>>()
        val listCallApp = mutableListOf<OtherApp>()
        val listCallAppObserver = MutableLiveData<MutableList<OtherApp>>()
        val listToolApp = mutableListOf<OtherApp>()
        val listToolAppObserver = MutableLiveData<MutableList<OtherApp>>()
        val searchText = MutableLiveData<String>()
        val listAllApp = mutableListOf<OtherApp>()
    }

    override fun init(view: View) {
        isCallAppShow = isCallAppShow ?: false
        binding.isCallAppShow = isCallAppShow
        backEvent()
        searchEvent()
        callAppsEvent()
        toolAppsEvent()
    }

    override fun subscribeObserver(view: View) {

    }

    override fun onResume() {
        super.onResume()
        // An empty list is the signal to load. Returning from the background keeps what was
        // loaded, while a new instance after onDestroy loads again.
        if (listAllApp.isEmpty()) {
            initList()
        }
        Log.d("CHECKLIFECYCLER", "onResume: ${binding.root.findViewTreeLifecycleOwner() == null}")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the list in place does not set a new value, so observers are not notified by
        // these calls.
        listAppSelectedObserver.value?.clear()
        listCallAppObserver.value?.clear()
        listToolAppObserver.value?.clear()
        listAllApp.clear()
        listToolApp.clear()
        listCallApp.clear()
    }

}
