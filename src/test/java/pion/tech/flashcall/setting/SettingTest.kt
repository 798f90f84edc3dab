/*
 * Robolectric tests of the setting screen: changing the language and the recreate that follows,
 * the browser links, the feedback and info dialogs, the permission dialog and the consent buttons.
 * Every test starts from the @Before, which builds MainActivity through AppHost, navigates
 * straight from the language screen to home and taps btnSetting twice, once on each screen along
 * the way. @After empties the application locales, so a language picked in one test does not carry
 * into the next. Dialog checks always read Robolectric's latest dialog, so they depend on the
 * order in which dialogs were opened.
 */
package pion.tech.flashcall.setting

import android.Manifest
import android.app.AppOpsManager
import android.content.Intent
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.libads.AdsController

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    /**
     * The controller is kept, not just the activity, because the language tests call recreate on
     * it.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Re-reads controller.get() on each use, so after recreate it returns the new activity
     * instance instead of the destroyed one.
     */
    private val activity get() = controller.get()

    /** A new user: past the language screen to home, then more, then setting. */
    @Before
    fun openSettingFromHome() {
        controller = AppHost.create()
        // The lifecycle is driven by hand here, since AppHost.create hands back a bare controller.
        controller.start().postCreate(null).resume().visible()
        AppHost.idle()
        // Jumps over the language choice, so the locale list stays empty until a test picks a
        // language.
        activity.getNavHost().navigate(R.id.action_languageFragment_to_homeFragment)
        AppHost.idle(1000)
        click(R.id.btnSetting)
        click(R.id.btnSetting)
    }

    @After
    fun resetLocale() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    /**
     * Each tap is followed by a one-second idle, so navigation and dialogs have settled before the
     * next lookup or assertion.
     */
    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        AppHost.idle(1000)
    }

    /**
     * Null when the nav host has no current destination, which fails the equality checks instead
     * of throwing.
     */
    private fun destination() = activity.getNavHost().currentDestination?.id

    private fun dialogView(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id)

    @Test
    fun changingTheLanguageRestartsInThatLocaleAndLandsOnHome() {
        click(R.id.btnLanguage)
        val rows = activity.findViewById<RecyclerView>(R.id.rcvLanguage)
        (0 until rows.childCount).map { rows.getChildAt(it) as ViewGroup }
            .first { (it.getChildAt(0) as TextView).text == "Español" }.performClick()
        click(R.id.btnOk)
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())

        // The system recreates the activity for the new locale.
        controller.recreate()
        AppHost.idle()
        assertEquals(R.id.homeFragment, destination())
        assertEquals("es", activity.currentLanguage())
        // After the restart lands on home, the just-changed-language flag has been cleared again.
        assertFalse(MMKVUtils.isJustChangeLanguage)
    }

    @Test
    fun okOnTheLanguageInUseGoesBackThroughSplashToHome() {
        click(R.id.btnLanguage)
        // OK is tapped without picking another row, so the locale list stays empty; the route back
        // runs through splash, which is why the idle is longer.
        click(R.id.btnOk)
        AppHost.idle(3000)
        assertEquals(R.id.homeFragment, destination())
        assertTrue(AppCompatDelegate.getApplicationLocales().isEmpty)
        assertFalse(MMKVUtils.isJustChangeLanguage)
    }

    @Test
    fun policyAndSupportLinksOpenTheBrowser() {
        for ((button, url) in listOf(R.id.btnPolicy to "https://policy.example/home",
            R.id.btnTelegram to "https://support.example/chat")) {
            click(button)
            // nextStartedActivity removes the intent it returns from Robolectric's queue, so each
            // pass sees only the intent started by its own click.
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }
    }

    @Test
    fun feedbackAndInfoDialogsOpen() {
        click(R.id.btnEmailFeedback)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Dismissed before the loop, so it is not left open under the info dialogs.
        ShadowDialog.getLatestDialog().dismiss()

        for ((button, title) in listOf(R.id.btnDeveloper to R.string.setting_developer,
            R.id.btnAdvertise to R.string.setting_advertisement, R.id.btnIapSetting to R.string.setting_iap)) {
            click(button)
            assertEquals(activity.getString(title), (dialogView(R.id.txvTitle) as TextView).text)
            // Each info dialog is closed through its own btnClose, and it must no longer be
            // showing afterwards.
            dialogView(R.id.btnClose).performClick()
            assertFalse(ShadowDialog.getLatestDialog().isShowing)
        }
    }

    @Test
    fun permissionDialogShowsGrantedAndNotGrantedRowsAndOpensTheirScreens() {
        // Permission states are set before the dialog opens so it reads them when it is built:
        // camera granted, phone state denied, write-settings allowed through AppOps, and
        // query-all-packages left unset, which the map below expects to show as not granted.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.application).denyPermissions(Manifest.permission.READ_PHONE_STATE)
        shadowOf(activity.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
            Process.myUid(), activity.packageName, AppOpsManager.MODE_ALLOWED)
        click(R.id.btnPermission)

        val granted = mapOf(R.id.btnReadPhoneState to false, R.id.btnWriteSetting to true,
            R.id.btnQueryAllPackage to false, R.id.btnPhoneCamera to true)
        for ((id, expected) in granted) {
            val row = dialogView(id) as ViewGroup
            // In each row, child 1 is the check icon and the first view inside child 0 is dimmed
            // to 0.3 alpha when the permission is missing, or left at 1 when it is granted.
            val icon = shadowOf((row.getChildAt(1) as ImageView).drawable).createdFromResId
            assertEquals(if (expected) R.drawable.ic_check_selected else R.drawable.ic_check_unselect, icon)
            assertEquals(if (expected) 1f else 0.3f, ((row.getChildAt(0) as ViewGroup).getChildAt(0)).alpha)
        }

        // The write-settings row closes the dialog, sets AdsController.blockOpenAds and starts the
        // system screen for a result.
        dialogView(R.id.btnWriteSetting).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(AdsController.blockOpenAds)
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        // The dialog closed on the previous tap, so it is opened again before the phone-state row
        // is tried.
        click(R.id.btnPermission)
        dialogView(R.id.btnReadPhoneState).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun consentButtonShowsOnlyWhenRemoteConfigTurnsConsentOn() {
        // The remote config defaults leave consent off.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnShowConsentForm).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnResetConsent).visibility)

        MMKVUtils.isConsentOn = true // as a fetch with isConsentOn = true stores it
        // Going back and opening the setting screen again makes it read the consent flag anew.
        activity.onBackPressedDispatcher.onBackPressed()
        AppHost.idle(1000)
        click(R.id.btnSetting)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnShowConsentForm).visibility)
        click(R.id.btnShowConsentForm)
        // No consent service is reachable: no form is required and the loading dialog closes.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(MMKVUtils.requiredConsent)
    }
}
