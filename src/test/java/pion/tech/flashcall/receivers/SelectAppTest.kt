package pion.tech.flashcall.receivers

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTelephony
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.presentation.notificationreceiver.NotificationListenerService
import pion.tech.flashcall.framework.presentation.selectapp.SelectAppFragment
import pion.tech.flashcall.framework.presentation.selectapp.viewpager.ViewPagerSelectAppAdapter
import pion.tech.flashcall.util.MMKVUtils

@RunWith(RobolectricTestRunner::class)
class SelectAppTest {
    private lateinit var activity: MainActivity

    private val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)

    /** Installs a launchable app; Robolectric knows no icon of an app unless told. */
    private fun install(pkg: String, label: String) {
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        pm.setApplicationIcon(pkg, ColorDrawable(Color.GRAY))
    }

    private fun current() = AppHost.screen(activity)

    private fun selectApp() = current() as SelectAppFragment

    private fun stored() = runBlocking(Dispatchers.IO) { selectApp().otherAppDAO.getAllApp().map { it.packageName }.toSet() }

    /** The row showing [label] on the tool-apps page, the page the screen opens on. */
    private fun toolRow(label: String): View? {
        val pages = selectApp().binding.viewPager.getChildAt(0) as RecyclerView
        val page = pages.findViewHolderForAdapterPosition(1) as? ViewPagerSelectAppAdapter.ToolAppViewHolder ?: return null
        val rows = page.binding.rcvApp
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.txvAppName).text == label }
    }

    /** The names that page [page] (0 call apps, 1 tool apps) lists, once the user has moved to it. */
    private fun listed(page: Int): List<String>? {
        val pager = selectApp().binding.viewPager
        if (pager.currentItem != page) pager.setCurrentItem(page, false)
        return when (val holder = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(page)) {
            is ViewPagerSelectAppAdapter.CallAppViewHolder -> holder.adapter.currentList.map { it.appName }
            is ViewPagerSelectAppAdapter.ToolAppViewHolder -> holder.adapter.currentList.map { it.appName }
            else -> null
        }
    }

    @Before
    fun openFromHome() {
        // The screen keeps its lists in its companion; a screen left open by an earlier test in the
        // same sandbox would keep them filled.
        SelectAppFragment.listAllApp.clear(); SelectAppFragment.listCallApp.clear(); SelectAppFragment.listToolApp.clear()
        val app = RuntimeEnvironment.getApplication()
        install(ALPHA, "Alpha Notes")
        install(BETA, "Beta Mail")
        install(TELEGRAM, "Telegram") // a call app that home does not pick on its first run
        pm.setApplicationIcon(app.packageName, ColorDrawable(Color.GRAY)) // this app is listed too
        // The user has turned flash on notification on and granted notification access.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, NotificationListenerService::class.java).flattenToString())
        MMKVUtils.setFlashNotificationActive(true)
        // A phone has a default SMS app; the screen reads it (with none, initList stops at a null).
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.android.messaging")
        activity = AppHost.launch("OpenFromShortcut")
        activity.findViewById<View>(R.id.btnFlashNotificationSelectApp).performClick()
        assertTrue(waitFor { (current() as? SelectAppFragment)?.binding?.viewPager?.adapter != null })
    }

    /** Packages in the selected row, as its adapter shows them. */
    private fun shown() = selectApp().selectedAppAdapter.currentList.map { it.packageName }

    @Test
    fun pickTwoAppsThenRemoveOne() {
        val before = stored() // Room's database outlives a Robolectric test (RoomModule caches it)
        assertTrue(waitFor { toolRow("Alpha Notes") != null && toolRow("Beta Mail") != null })
        // Each tap waits until the screen shows its outcome, as a user sees it before the next tap.
        toolRow("Alpha Notes")!!.findViewById<View>(R.id.mView).performClick()
        assertTrue(waitFor { ALPHA in shown() && toolRow("Alpha Notes") == null })
        toolRow("Beta Mail")!!.findViewById<View>(R.id.mView).performClick()
        val selectedRow = selectApp().binding.rcvSelectedApp
        assertTrue(waitFor { BETA in shown() && toolRow("Beta Mail") == null && !selectedRow.isLayoutRequested })
        assertEquals(before + setOf(ALPHA, BETA), stored())

        val row = selectedRow.findViewHolderForAdapterPosition(shown().indexOf(ALPHA))!!
        row.itemView.findViewById<View>(R.id.imvAppIcon).performClick()
        assertTrue(waitFor { ALPHA !in shown() && toolRow("Alpha Notes") != null })
        assertEquals(before + BETA, stored())
    }

    @Test
    fun searchFiltersBothPagesAndKeepsAnAppPickedWhileSearching() {
        val before = stored()
        val binding = selectApp().binding
        assertTrue(waitFor { listed(1)?.containsAll(listOf("Alpha Notes", "Flash Call")) == true })
        binding.btnSearch.performClick()
        binding.edtSearch.setText("GRAM")
        assertTrue(waitFor { listed(0) == listOf("Telegram") })
        assertTrue(waitFor { listed(1)?.isEmpty() == true })
        binding.edtSearch.setText("zzq")
        assertTrue(waitFor { listed(0)?.isEmpty() == true })
        assertTrue(waitFor { listed(1)?.isEmpty() == true })
        binding.edtSearch.setText("NOTES")
        assertTrue(waitFor { listed(1) == listOf("Alpha Notes") })

        toolRow("Alpha Notes")!!.findViewById<View>(R.id.mView).performClick()
        assertTrue(waitFor { ALPHA in shown() && listed(1)?.isEmpty() == true })
        assertEquals(before + ALPHA, stored())
        binding.btnCancelSearch.performClick()
        assertTrue(waitFor { listed(1)?.let { "Flash Call" in it && "Alpha Notes" !in it } == true })
        assertTrue(waitFor { listed(0) == listOf("Telegram") })
        assertTrue(ALPHA in shown())

        // The database outlives this test: the pick is undone as the user would.
        val selectedRow = binding.rcvSelectedApp
        assertTrue(waitFor { !selectedRow.isLayoutRequested })
        selectedRow.findViewHolderForAdapterPosition(shown().indexOf(ALPHA))!!.itemView.findViewById<View>(R.id.imvAppIcon).performClick()
        assertTrue(waitFor { ALPHA !in shown() })
    }

    /** Back to home, then the screen once more, which loads its lists anew. */
    private fun reopen() {
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { activity.getNavHost().currentDestination?.id == R.id.homeFragment })
        activity.findViewById<View>(R.id.btnFlashNotificationSelectApp).performClick()
    }

    @Test
    fun anUninstalledPickIsShownAndCanBeRemoved() {
        runBlocking(Dispatchers.IO) { selectApp().otherAppDAO.insert(OtherApp(GONE, "Gone App")) }
        reopen()
        assertTrue(waitFor { (current() as? SelectAppFragment)?.binding?.viewPager?.adapter != null })
        val selectedRow = selectApp().binding.rcvSelectedApp
        assertTrue(waitFor { GONE in shown() && !selectedRow.isLayoutRequested })
        selectedRow.findViewHolderForAdapterPosition(shown().indexOf(GONE))!!.itemView.findViewById<View>(R.id.imvAppIcon).performClick()
        assertTrue(waitFor { GONE !in shown() })
        assertTrue(GONE !in stored())
    }

    @Test
    fun leavingBeforeTheListsShow() {
        val loaded = SelectAppFragment.listAppSelectedObserver.value
        reopen()
        // Stops as soon as the lists are loaded, before the screen's 500 ms wait to show them ends.
        assertTrue(waitFor { SelectAppFragment.listAppSelectedObserver.value !== loaded })
        val screen = selectApp()
        assertEquals(View.VISIBLE, screen.binding.loadingView.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, screen.context)
        AppHost.idle(1000) // the wait ends after the user has left
        assertEquals(R.id.homeFragment, activity.getNavHost().currentDestination?.id)
    }

    @Test
    fun backClosesSearchBeforeLeaving() {
        val binding = selectApp().binding
        binding.btnSearch.performClick()
        assertEquals(View.VISIBLE, binding.searchContainer.visibility)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, binding.searchContainer.visibility)
        assertTrue(current() is SelectAppFragment)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor { activity.getNavHost().currentDestination?.id == R.id.homeFragment })
    }

    companion object {
        const val ALPHA = "com.alpha.notes"
        const val BETA = "com.beta.mail"
        const val TELEGRAM = "org.telegram.messenger"
        const val GONE = "com.gone.app" // never installed here
    }
}
