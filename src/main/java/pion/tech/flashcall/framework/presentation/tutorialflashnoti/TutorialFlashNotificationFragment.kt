/*
 * Hosts a four-step tutorial pager for flashing on notifications and keeps the state its extension
 * functions share: the pager adapter, a pending permission callback, and a launcher that passes
 * the settings result to that callback. init preloads three interstitial ad spaces, then calls
 * backEvent, initView and initViewPager in that order. The launcher is registered in a property
 * initializer, so it exists before the fragment is created, as the Activity Result API requires.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashnoti

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import pion.tech.flashcall.databinding.FragmentTutorialFlashNotificationBinding
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.framework.presentation.common.safePreloadAds
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.adapter.TutorialFLashOnNotificationAdapter

class TutorialFlashNotificationFragment(val otherAppDAO: OtherAppDAO) :
    BaseFragment<FragmentTutorialFlashNotificationBinding>(FragmentTutorialFlashNotificationBinding::inflate) {

    lateinit var adapter: TutorialFLashOnNotificationAdapter


    /**
     * Must be assigned before resultNotification delivers a result, or reading this lateinit
     * property throws.
     */
    lateinit var permissionCallback: (isGranted: Boolean) -> Unit

    // The notification listener settings screen reports back with RESULT_CANCELED
    val resultNotification: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            permissionCallback.invoke(result.resultCode == Activity.RESULT_CANCELED)
        }

    /**
     * The three ad space names are preloaded in init and passed in this same order to every
     * interstitial call.
     */
    val spaceNameInter1: String = "Am_Tutorial_1ID_Interstitial1"
    val spaceNameInter2: String = "Am_Tutorial_1ID_Interstitial2"
    val spaceNameInter3: String = "Am_Tutorial_1ID_Interstitial3"
    override fun init(view: View) {
        safePreloadAds(spaceNameInter1)
        safePreloadAds(spaceNameInter2)
        safePreloadAds(spaceNameInter3)
        backEvent()
        initView()
        initViewPager()
    }

    override fun subscribeObserver(view: View) {

    }
}
