/*
 * init attaches the screen's click handlers in a fixed order, from backEvent through
 * tutorialAdvanceEvent, and calls showNative last. subscribeObserver is empty, so the screen
 * observes nothing.
 */
package pion.tech.flashcall.framework.presentation.guide

import android.view.View
import pion.tech.flashcall.databinding.FragmentGuideBinding
import pion.tech.flashcall.framework.presentation.common.BaseFragment

class GuideFragment : BaseFragment<FragmentGuideBinding>(FragmentGuideBinding::inflate) {

    override fun init(view: View) {
        backEvent()
        watchYoutubeEvent()
        tutorial1Event()
        tutorial2Event()
        tutorial3Event()
        tutorial4Event()
        tutorialFlashCallEvent()
        tutorialFlashSmsEvent()
        tutorialFlashNotiEvent()
        tutorialAdvanceEvent()
        showNative()
    }

    override fun subscribeObserver(view: View) {
    }
}
