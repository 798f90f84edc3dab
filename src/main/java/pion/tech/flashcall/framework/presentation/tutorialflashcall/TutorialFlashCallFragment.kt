/*
 * Sets up a three-step tutorial screen. init first preloads the three space names and then hands
 * off to extension functions defined alongside this class: back handling, the view, the pager and
 * a collapsible banner.
 */
package pion.tech.flashcall.framework.presentation.tutorialflashcall

import android.view.View
import pion.tech.flashcall.databinding.FragmentTutorialFlashCallBinding
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.framework.presentation.common.safePreloadAds
import pion.tech.flashcall.framework.presentation.tutorialflashcall.adapter.TutorialFLashOnCallAdapter

class TutorialFlashCallFragment : BaseFragment<FragmentTutorialFlashCallBinding>(
    FragmentTutorialFlashCallBinding::inflate
) {

    /**
     * Assigned in initViewPager, so reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: TutorialFLashOnCallAdapter
    val spaceNameInter1 = "Am_Tutorial_1ID_Interstitial1"
    val spaceNameInter2 = "Am_Tutorial_1ID_Interstitial2"
    val spaceNameInter3 = "Am_Tutorial_1ID_Interstitial3"


    override fun init(view: View) {
        // onBackPressed and onGotIt later pass these same three names to
        // show3LoadedInterUseTimeScript.
        safePreloadAds(spaceNameInter1)
        safePreloadAds(spaceNameInter2)
        safePreloadAds(spaceNameInter3)
        backEvent()
        initView()
        initViewPager()
        loadAdsBannerCollapsible()
    }

    override fun subscribeObserver(view: View) {
    }

}
