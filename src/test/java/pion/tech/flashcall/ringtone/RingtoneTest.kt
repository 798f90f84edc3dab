/*
 * Tests the ringtone list and the success screen under Robolectric, opening the list from home
 * before each test. setUp gives every MediaPlayer 5 s of media info with no preparation delay so
 * it can play, and collects each player created. It also clears FileProvider's static root cache
 * and drives MainActivity through its lifecycle by hand, so a test can later pause and resume it.
 * Rows are read by child position: the icon at 0, the name at 1 and the set-as control at 2.
 * Write-settings access is set through AppOpsManager to choose between the direct set-as dialog
 * and the permission route.
 */
package pion.tech.flashcall.ringtone

import android.app.Activity
import android.app.AppOpsManager
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import pion.tech.flashcall.AppHost
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.ringtone.RingtoneFragment
import pion.tech.flashcall.framework.presentation.ringtonsuccess.RingtoneSuccessFragment
import pion.tech.flashcall.util.MMKVUtils

@RunWith(RobolectricTestRunner::class)
class RingtoneTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Asset file names under ringtone/, in the order the list must show them. The tests index up
     * to the third.
     */
    private val names = app.assets.list("ringtone")!!.toList()
    /**
     * Every player created during a test, in creation order, filled by the create listener.
     */
    private val players = mutableListOf<MediaPlayer>()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun openRingtonesFromHome() {
        // Robolectric's player plays only sources it has media information for.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
        // FileProvider keeps the roots it parsed in a static cache, which outlives the data folder
        // Robolectric makes for each test.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
        // The controller is kept so a test can pause, stop, start and resume the activity itself.
        controller = AppHost.create("OpenFromShortcut")
        // Brings the activity to a resumed, visible state before home's button is tapped.
        controller.start().postCreate(null).resume().visible()
        AppHost.idle()
        activity = controller.get()
        activity.findViewById<View>(R.id.btnRingTone).performClick()
        AppHost.idle(1000)
    }

    private fun screen() = AppHost.screen(activity)

    /**
     * Sees only children attached to the RecyclerView, so a row scrolled out of view is not found.
     */
    private fun rows(): List<ViewGroup> = activity.findViewById<RecyclerView>(R.id.rcvRingtone)
        .let { list -> (0 until list.childCount).map { list.getChildAt(it) as ViewGroup } }

    /**
     * Throws NoSuchElementException when no attached row has that name.
     */
    private fun row(name: String) = rows().first { (it.getChildAt(1) as TextView).text == name }

    /**
     * Sends a down and up pair at (1, 1) through dispatchTouchEvent, so the view's touch handling
     * runs; performClick would bypass it.
     */
    private fun tap(view: View) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
        AppHost.idle(1000)
    }

    private fun dialogTitle() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.txvTitle).text

    /**
     * MODE_ERRORED denies WRITE_SETTINGS for this app's uid and package, and MODE_ALLOWED grants
     * it.
     */
    private fun setWriteSettings(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    /**
     * Null while no default ringtone has been set.
     */
    private fun defaultRingtone() = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE)

    @Test
    fun listShowsEachAssetAndATapPlaysItUntilTappedAgain() {
        assertEquals(names, rows().map { (it.getChildAt(1) as TextView).text.toString() })
        val player = (screen() as RingtoneFragment).mediaPlayer
        // Looks the row up on each call, so the drawable read is the current one.
        val icon = { (row(names[1]).getChildAt(0) as ImageView).drawable }

        tap(row(names[1]))
        assertTrue(player.isPlaying)
        // The first tap starts playback and swaps the row's icon to pause.
        assertEquals(android.R.drawable.ic_media_pause, shadowOf(icon()).createdFromResId)

        tap(row(names[1]))
        assertFalse(player.isPlaying)
        // A second tap on the same row stops playback and restores the play icon.
        assertEquals(android.R.drawable.ic_media_play, shadowOf(icon()).createdFromResId)
    }

    @Test
    fun withWriteSettingsSetAsMakesItTheDefaultRingtoneAndOpensSuccessWithItsName() {
        setWriteSettings(true)
        // With access granted, the set-as control opens the set-as dialog directly.
        tap(row(names[0]).getChildAt(2))
        assertEquals(app.getString(R.string.ringtone_set_as_title), dialogTitle())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApply).performClick()
        AppHost.idle(1000)

        // The new default ringtone holds exactly the asset's bytes.
        val uri = defaultRingtone()!!
        assertArrayEquals(app.assets.open("ringtone/${names[0]}").readBytes(),
            app.contentResolver.openInputStream(uri)!!.readBytes())
        // After applying, the latest dialog carries the check button, which leads to the success
        // screen with the song's name as argument.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCheckRingtone).performClick()
        AppHost.idle(1000)
        assertEquals(R.id.ringtoneSuccessFragment, activity.getNavHost().currentDestination?.id)
        assertEquals(names[0], screen()!!.requireArguments().getString("songName"))
    }

    @Test
    fun withoutWriteSettingsThePermissionDialogLeadsToItsScreenAndSetsOnReturn() {
        setWriteSettings(false)
        tap(row(names[2]).getChildAt(2))
        // With access denied, the permission dialog shows instead.
        assertEquals(app.getString(R.string.ringtone_permission_title), dialogTitle())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnApply).performClick()
        // Apply starts the system's write-settings screen for a result.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, request.action)
        // Nothing is set while access is still denied.
        assertNull(defaultRingtone())

        // The settings screen returns no result; the access granted there is read directly.
        setWriteSettings(true)
        // Even a cancelled result with no data leads to the ringtone being set, as the byte check
        // below shows.
        shadowOf(activity).receiveResult(request, Activity.RESULT_CANCELED, null)
        AppHost.idle(1000)
        assertArrayEquals(app.assets.open("ringtone/${names[2]}").readBytes(),
            app.contentResolver.openInputStream(defaultRingtone()!!)!!.readBytes())
    }

    @Test
    fun successScreenLoopsTheSongFlashesWithCallTimesAndEndTestReturnsHome() {
        val cameras = app.getSystemService(CameraManager::class.java)
        // Camera 0 must exist before the torch can switch.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        MMKVUtils.isFlashCallActive = true
        // Once lit, the torch stays lit while the checks below run.
        MMKVUtils.setFlashCallTimeOn(60_000)
        activity.getNavHost().navigate(R.id.action_ringtoneFragment_to_ringtoneSuccessFragment,
            bundleOf("songName" to names[1]))
        AppHost.idle(1000)

        // The success screen's player is the last one created.
        val player = players.last()
        assertTrue(player.isPlaying && player.isLooping)
        // The flash loop runs on a background thread; its first step turns the torch on for a minute.
        // Robolectric has no torch state for a camera before its first setTorchMode.
        val torchOn = { runCatching { shadowOf(cameras).getTorchMode("0") }.getOrDefault(false) }
        // Polls in real time, every 20 ms for up to 10 s, since the flash loop does not run on the
        // main looper.
        val lit = {
            val deadline = System.currentTimeMillis() + 10_000
            while (!torchOn() && System.currentTimeMillis() < deadline) Thread.sleep(20)
            torchOn()
        }
        assertTrue(lit())

        // Leaving the app stops the song and the flash; coming back starts both again.
        controller.pause().stop()
        // Stopping the activity turns off both playback and the torch.
        assertFalse(player.isPlaying || torchOn())
        controller.start().resume()
        AppHost.idle(1000)
        assertTrue(player.isPlaying && lit())

        // The job is taken before End test, since the screen is left afterwards.
        val job = (screen() as RingtoneSuccessFragment).job!!
        activity.findViewById<View>(R.id.btnEndTest).performClick()
        AppHost.idle(10_000)
        assertEquals(R.id.homeFragment, activity.getNavHost().currentDestination?.id)
        // Ending the test cancels the flash job.
        assertTrue(job.isCancelled)
    }

    @Test
    fun successScreenDoesNotFlashWhenTheRingerModeIsNotChosen() {
        MMKVUtils.isFlashCallActive = true
        // A silent ringer with mute not chosen means the success screen starts no flash job, so
        // its job stays null.
        MMKVUtils.isMuteSelected = false
        app.getSystemService(AudioManager::class.java).ringerMode = AudioManager.RINGER_MODE_SILENT
        activity.getNavHost().navigate(R.id.action_ringtoneFragment_to_ringtoneSuccessFragment,
            bundleOf("songName" to names[0]))
        AppHost.idle(1000)

        assertNull((screen() as RingtoneSuccessFragment).job)
    }
}
