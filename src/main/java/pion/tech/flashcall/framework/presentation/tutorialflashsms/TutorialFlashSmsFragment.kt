/*
 * Hosts the three-step SMS flash tutorial in a view pager. The three interstitial slot names are
 * preloaded in init and reused by the extension functions for the back and finish flows. init then
 * wires the back handling, the view and the pager, in that order.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashsms

import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import pion.tech.flashcall.databinding.FragmentTutorialFlashSmsBinding
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.framework.presentation.common.safePreloadAds
import pion.tech.flashcall.framework.presentation.tutorialflashsms.adapter.TutorialFlashOnSmsAdapter

class TutorialFlashSmsFragment :
    BaseFragment<FragmentTutorialFlashSmsBinding>(FragmentTutorialFlashSmsBinding::inflate) {
    val spaceNameInter1 = "Am_Tutorial_1ID_Interstitial1"
    val spaceNameInter2 = "Am_Tutorial_1ID_Interstitial2"
    val spaceNameInter3 = "Am_Tutorial_1ID_Interstitial3"
    /**
     * Assigned in initViewPager, so it must not be read before init has run.
     */
    lateinit var adapter: TutorialFlashOnSmsAdapter
    /**
     * Set by the page's permission request just before the settings screen is launched, so it is
     * always assigned before the result arrives.
     */
    lateinit var permissionCallback: (Boolean) -> Unit

    // The notification listener settings screen reports back with RESULT_CANCELED
    val resultSmsNotification = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        permissionCallback(result.resultCode == Activity.RESULT_CANCELED)
    }

    override fun subscribeObserver(view: View) {
    }

    override fun init(view: View) {
        safePreloadAds(spaceNameInter1)
        safePreloadAds(spaceNameInter2)
        safePreloadAds(spaceNameInter3)
        backEvent()
        initView()
        initViewPager()
    }


}
