/*
 * Sets up the onboarding screen: a three-page pager with previous, next and OK buttons and a
 * native ad area. The pager, button and ad wiring lives in the extension functions of
 * OnboardingFragmentEx.
 */
package pion.tech.flashcall.framework.presentation.onboarding

import android.view.View

import pion.tech.flashcall.databinding.FragmentOnboardingBinding
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.framework.presentation.onboarding.viewpager.OnboardingViewPagerAdapter

class OnboardingFragment :
    BaseFragment<FragmentOnboardingBinding>(FragmentOnboardingBinding::inflate) {

    /*Widget*/
    val adapter = OnboardingViewPagerAdapter()

    /**
     * The adapter and page callback are set in initViewPager; the previous and next handlers read
     * the pager only when clicked.
     */
    override fun init(view: View) {
        backEvent()
        initView()
        initViewPager()
        previousEvent()
        nextEvent()
        okEvent()
        loadNativeAds()
    }

    override fun subscribeObserver(view: View) {

    }
}
