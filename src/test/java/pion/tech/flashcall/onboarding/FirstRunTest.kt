/*
 * Drives the first-run screens under Robolectric through MainActivity's navigation host and checks
 * each step by the current destination id. The first test taps its way along the whole path: the
 * language screen, the three-page onboarding pager, the version choice and then home. The second
 * test reaches the version screen by firing the two navigation actions directly. It then checks
 * that choosing the no-ads version and applying keeps the user there, with no premium flag and no
 * activity started. Every click is followed by AppHost.idle(1000) before the next assertion reads
 * state.
 */
package pion.tech.flashcall.onboarding

import android.view.View
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.chooseversion.ChooseVersionFragment
import pion.tech.flashcall.framework.presentation.language.LanguageFragment
import pion.tech.flashcall.framework.presentation.onboarding.OnboardingFragment
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.libads.utils.AdsConstant

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    private lateinit var activity: MainActivity

    /**
     * Throws a NullPointerException when AppHost finds no screen, so a missing fragment fails at
     * once rather than at the cast.
     */
    private fun current(): Fragment = AppHost.screen(activity)!!

    /**
     * Null when the host has no destination, which then fails the equality checks.
     */
    private fun destination() = activity.getNavHost().currentDestination?.id

    private fun click(view: View) {
        view.performClick()
        AppHost.idle(1000)
    }

    @Test
    fun languageOnboardingChooseVersionThenHomeWithAds() {
        activity = AppHost.launch()
        assertEquals(R.id.languageFragment, destination())
        click((current() as LanguageFragment).binding.btnOk)
        assertEquals(R.id.onboardingFragment, destination())

        val onboarding = (current() as OnboardingFragment).binding
        // On the first onboarding page the finish button is hidden but, being INVISIBLE, still
        // takes its space.
        assertEquals(View.INVISIBLE, onboarding.btnOk.visibility)
        click(onboarding.btnNext)
        click(onboarding.btnNext)
        // Two Next taps move the pager from page 0 to page 2, the last page, where the finish
        // button appears.
        assertEquals(2, onboarding.viewPager.currentItem)
        assertEquals(View.VISIBLE, onboarding.btnOk.visibility)
        // Back on the last page must not leave onboarding.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle(1000)
        assertEquals(R.id.onboardingFragment, destination())
        // The binding taken above still belongs to the fragment on screen, since the destination
        // has not changed.
        click(onboarding.btnOk)
        assertEquals(R.id.chooseVersionFragment, destination())

        val choose = (current() as ChooseVersionFragment).binding
        click(choose.btnIncludeAdsVersion)
        click(choose.btnApply)
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun buyingNoAdsVersionAnsweredUnpaidStaysOnChooseVersion() {
        activity = AppHost.launch()
        // Action ids resolve from the current destination, so these two must run in this order:
        // language to onboarding, then onboarding to choose version.
        activity.getNavHost().navigate(R.id.action_languageFragment_to_onboardingFragment)
        activity.getNavHost().navigate(R.id.action_onboardingFragment_to_chooseVersionFragment)
        AppHost.idle(1000)
        val choose = (current() as ChooseVersionFragment).binding
        click(choose.btnNoAdVersion)
        assertEquals(true, choose.isNoAdsVersion)
        click(choose.btnApply)

        assertEquals(R.id.chooseVersionFragment, destination())
        assertFalse(MMKVUtils.isPremium || AdsConstant.isPremium)
        // Applying the unpaid answer recorded no started activity on the shadow.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
