/*
 * Extension functions that give OnboardingFragment its behaviour. Back presses go to a handler
 * that does nothing, and the selected pager page decides which buttons show. Previous and next
 * keep the pager between pages 0 and 2, and OK navigates onward. Three native ad ids are passed
 * for the ad area.
 */
package pion.tech.flashcall.framework.presentation.onboarding

import android.view.LayoutInflater
import android.view.View

import androidx.activity.addCallback
import androidx.viewpager2.widget.ViewPager2

import pion.tech.flashcall.R
import pion.tech.flashcall.framework.presentation.common.show3Native
import pion.tech.flashcall.util.setPreventDoubleClick

fun OnboardingFragment.backEvent() {
    // The callback is bound to this fragment's lifecycle and enabled at once, so while the
    // fragment is active the back action reaches onBackPressed instead of leaving the screen.
    activity?.let { c ->
        c.onBackPressedDispatcher?.addCallback(this, true) {
            this@backEvent.onBackPressed()
        }
    }
}

fun OnboardingFragment.initView() {

}

fun OnboardingFragment.initViewPager() {
    binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
    binding.viewPager.adapter = adapter
    binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Only positions 0 to 2 are handled, and any other position leaves the buttons as they
            // are. INVISIBLE keeps each button's space, so the row does not shift. For example,
            // page 2 hides Next and shows OK.
            when (position) {
                0 -> {
                    binding.btnPrevious.visibility = View.INVISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                    binding.btnOk.visibility = View.INVISIBLE
                }
                1 -> {
                    binding.btnPrevious.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.VISIBLE
                    binding.btnOk.visibility = View.INVISIBLE
                }
                2 -> {
                    binding.btnPrevious.visibility = View.VISIBLE
                    binding.btnNext.visibility = View.INVISIBLE
                    binding.btnOk.visibility = View.VISIBLE
                }
            }
        }
    })
}

fun OnboardingFragment.previousEvent() {
    binding.btnPrevious.setPreventDoubleClick {
        val currentPosition = binding.viewPager.currentItem
        // On page 0 the click does nothing, so the index never goes below 0.
        if (currentPosition > 0) {
            binding.viewPager.setCurrentItem(currentPosition - 1, true)
        }
    }
}

fun OnboardingFragment.nextEvent() {
    binding.btnNext.setPreventDoubleClick {
        val currentPosition = binding.viewPager.currentItem
        // The bound is fixed at 2, the last page the callback above handles. From page 1 this
        // moves to page 2, and on page 2 the click does nothing.
        if (currentPosition < 2) {
            binding.viewPager.setCurrentItem(currentPosition + 1, true)
        }
    }
}

fun OnboardingFragment.okEvent() {
    binding.btnOk.setPreventDoubleClick {
        safeNav(
            R.id.onboardingFragment,
            OnboardingFragmentDirections.actionOnboardingFragmentToChooseVersionFragment()
        )
    }
}

fun OnboardingFragment.loadNativeAds() {
    // The layout is inflated with a null parent, so it gets no parent layout params here. It is
    // handed to show3Native together with both ad containers.
    val view = LayoutInflater.from(context).inflate(R.layout.layout_ads_native_language, null)
    show3Native(
        "AM_Onboarding_Native_Small1",
        "AM_Onboarding_Native_Small2",
        "AM_Onboarding_Native_Small3",
        binding.viewGroupAds,
        binding.layoutAds,
        view
    )
}

// Back presses are consumed here and do nothing on the onboarding screen.
fun OnboardingFragment.onBackPressed() {

}
