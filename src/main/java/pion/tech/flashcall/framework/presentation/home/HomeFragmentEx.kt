/*
 * Extension functions on HomeFragment wire up the home screen's buttons and run the torch. The
 * persisted toggles in MMKVUtils for call, notification and SMS flashing are copied into binding
 * flags and changed only through the click handlers, most of them after an interstitial ad script.
 * SMS and notification flashing share one NotificationListenerService: either toggle starts it,
 * and turning one off stops it only when the other is also off. The torch state lives in
 * isFlashOn, currentMode and flashingJob; startFlashing starts a coroutine loop that reads them,
 * flashOnButtonEvent cancels it, and both use the cameraId and cameraManager that initCamera sets.
 */
package pion.tech.flashcall.framework.presentation.home

import android.Manifest
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.annotation.RequiresApi
import com.example.libiap.IAPConnector
import com.test.dialognew.DialogLib
import com.test.dialognew.DialogNewInterface
import com.test.dialognew.RateCallback
import com.test.dialognew.setPreventDoubleClickScaleView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.MainActivity.Companion.controlFlash
import pion.tech.flashcall.framework.customview.ProgressFlashModeCustom
import pion.tech.flashcall.framework.database.entities.OtherApp
import pion.tech.flashcall.framework.presentation.common.show3LoadedInterUseTimeScript
import pion.tech.flashcall.framework.presentation.common.showInter
import pion.tech.flashcall.framework.presentation.notificationreceiver.NotificationListenerService
import pion.tech.flashcall.util.Constant
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.hasCameraPermission
import pion.tech.flashcall.util.hasNotificationPermission
import pion.tech.flashcall.util.hasPhonePermission
import pion.tech.flashcall.util.setPreventDoubleClick
import pion.tech.flashcall.util.showDialogSelectTutorial
import pion.tech.libads.AdsController
import pion.tech.libads.utils.AdsConstant
import kotlin.system.exitProcess

/**
 * Clears any persisted toggle whose permission has been revoked, so a later initActive does not
 * show a feature as on when it cannot work. Does nothing while the fragment has no context.
 */
fun HomeFragment.checkPermission() {
    context?.let {
        if (!hasPhonePermission(it)) MMKVUtils.isFlashCallActive = false
        if (!hasNotificationPermission(it)) MMKVUtils.isFlashNotificationActive = false
    }
}

fun HomeFragment.backEvent() {
    // The callback is tied to the fragment's lifecycle and enabled at once, so every back press on
    // this screen goes to onBackPressed instead of the default navigation.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
}

fun HomeFragment.initActive() {
    // Mirrors the persisted toggles into the layout bindings; it reflects whatever checkPermission
    // has already reset.
    binding.isFlashCallActive = MMKVUtils.isFlashCallActive
    binding.isFlashNotificationActive = MMKVUtils.isFlashNotificationActive
    binding.isFlashSMSActive = MMKVUtils.isFlashSmsActive
}

fun HomeFragment.initProgress() {
    binding.progressFlashModeCustom.setCurrentMode(currentMode)
    // The listener only stores the new value. A running startFlashing loop reads currentMode on
    // every step, so moving the slider changes the pattern without restarting the job.
    binding.progressFlashModeCustom.setOnProgressChangeListener(object :
        ProgressFlashModeCustom.OnProgressChangeListener {
        override fun onProgressChange(value: Int) {
            currentMode = value
        }
    })
}

fun HomeFragment.guideEvent() {
    binding.btnGuide.setPreventDoubleClickScaleView {
        safeNav(
            R.id.homeFragment, R.id.action_homeFragment_to_guideFragment
        )
    }
}

fun HomeFragment.initFromShortcut() {
    activity?.let {

        // A pinned shortcut launches MainActivity with this custom action; see
        // createShortcutAbove26 and createShortcutUnder26.
        if (it.intent.action == "OpenFromShortcut") {
            // Resetting the action makes the shortcut take effect once. Otherwise every
            // re-creation of this fragment's view would find the same activity intent and start
            // flashing again.
            it.intent.action = Intent.ACTION_MAIN
            isFlashCallMode = false
            // isFlashOn has to be true before startFlashing, which returns at once when it is
            // false. Mode 2 keeps the torch on steadily, as traced in startFlashing.
            isFlashOn = true
            currentMode = 2
            binding.isFlashOn = isFlashOn
            binding.isFlashCallMode = isFlashCallMode
            binding.progressFlashModeCustom.setCurrentMode(currentMode)
            startFlashing()
        }
    }
}

fun HomeFragment.initFromChooseFunction() {
    // functionChosen is a one-shot value set elsewhere and consumed here; clearing it afterwards
    // stops the choice from being applied again. Any value other than the flashlight choice
    // selects call mode and switches the torch off.
    MainActivity.functionChosen?.let {
        if (it == MainActivity.Companion.ChooseFunctionState.CHOOSE_FLASH_LIGHT) {
            isFlashCallMode = false
            binding.isFlashCallMode = isFlashCallMode
        } else {
            isFlashCallMode = true
            binding.isFlashCallMode = isFlashCallMode
            isFlashOn = false
            binding.isFlashOn = isFlashOn
            controlFlash(cameraId, cameraManager, isFlashOn)
        }
        MainActivity.functionChosen = null
    }
}

//call
fun HomeFragment.flashCallActiveEvent() {
    binding.btnActiveFlashCall.setPreventDoubleClick {
        // Turning the feature off changes the flag and binding only inside the ad script's
        // callback. Turning it on first asks the user to pick the tutorial or to set it up
        // directly.
        if (MMKVUtils.isFlashCallActive) {
            show3LoadedInterUseTimeScript(spaceNameInter1, spaceNameInter2, spaceNameInter3, true) {
                MMKVUtils.isFlashCallActive = false
                binding.isFlashCallActive = false
            }
        } else {
            context?.let {
                showDialogSelectTutorial(
                    it,
                    lifecycle,
                    { onClickInstructionFlashCall() },
                    { onClickSelfDiscoverFlashCall() })
            }
        }
    }
}

fun HomeFragment.onClickSelfDiscoverFlashCall() {
    context?.let {
        // If the phone-state permission is missing, this only starts the request under
        // READ_PHONE_REQUEST and does not activate anything itself.
        if (hasPhonePermission(it)) activeFlashCall() else requestPermissions(
            arrayOf(Manifest.permission.READ_PHONE_STATE),
            READ_PHONE_REQUEST
        )
    }
}

fun HomeFragment.onClickInstructionFlashCall() {
    safeNav(R.id.homeFragment, HomeFragmentDirections.actionHomeFragmentToTutorialFlashCallFragment())
}

fun HomeFragment.activeFlashCall(isShowDialogSuccess: Boolean = false) {
    // The flag is set only in the callback that runs after the ad script, and the rating prompt
    // follows. The isShowDialogSuccess argument is not read here.
    show3LoadedInterUseTimeScript(spaceNameInter1, spaceNameInter2, spaceNameInter3, true) {
        MMKVUtils.isFlashCallActive = true
        binding.isFlashCallActive = true
        rateEvent()
    }
}

fun HomeFragment.flashCallSettingEvent() {
    binding.btnFlashCallSetting.setPreventDoubleClick {
        // The settings screen opens only while call flashing is on; otherwise the tap does
        // nothing.
        if (MMKVUtils.isFlashCallActive) safeNav(
            R.id.homeFragment, R.id.action_homeFragment_to_settingFlashCallFragment
        )
    }
}

//sms
fun HomeFragment.flashSmsActiveEvent() {
    binding.btnActiveFlashSms.setPreventDoubleClick {
        if (MMKVUtils.isFlashSmsActive) {
            MMKVUtils.isFlashSmsActive = false
            binding.isFlashSMSActive = false

            // The listener service also serves notification flashing, so it is stopped only when
            // that feature is off too. Any exception from stopService is ignored.
            if (isServiceRunning(NotificationListenerService::class.java)) {
                if (!MMKVUtils.isFlashNotificationActive) {
                    try {
                        val serviceIntent = Intent(context, NotificationListenerService::class.java)
                        context?.stopService(serviceIntent)
                    } catch (_: Exception) {
                    }
                }
            }
            // The ad script runs after the state has already changed, and its callback does
            // nothing.
            show3LoadedInterUseTimeScript(spaceNameInter1, spaceNameInter2, spaceNameInter3, true) {}
        } else {
            context?.let {
                showDialogSelectTutorial(it,
                    lifecycle,
                    {
                        safeNav(
                            R.id.homeFragment,
                            HomeFragmentDirections.actionHomeFragmentToTutorialFlashSmsFragment()
                        )
                    },
                    {
                        context?.let { cont ->
                            if (hasNotificationPermission(cont)) {
                                MMKVUtils.isFlashSmsActive = true
                                binding.isFlashSMSActive = true

                                if (!isServiceRunning(NotificationListenerService::class.java)) {
                                    createNotificationChannel()
                                    Intent(
                                        context, NotificationListenerService::class.java
                                    ).apply {
                                        // From API 26 a service started from this path goes
                                        // through startForegroundService. The channel created just
                                        // before is what Android needs for a foreground
                                        // notification on those versions.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                            cont.startForegroundService(this)
                                        } else {
                                            cont.startService(this)
                                        }
                                    }
                                }
                                show3LoadedInterUseTimeScript(spaceNameInter1, spaceNameInter2, spaceNameInter3, true) { rateEvent() }
                            } else {
                                // Without listener access the user is sent to the system's
                                // notification-listener settings. App-open ads are blocked first,
                                // and resultSmsNotification handles the return.
                                val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
                                AdsController.setBlockOpenAds(true)
                                resultSmsNotification.launch(intent) }
                        }
                    })
            }
        }
    }
}

fun HomeFragment.flashSmsSetting() {
    binding.btnFlashSMSSetting.setPreventDoubleClick {
        if (MMKVUtils.isFlashSmsActive) safeNav(
            R.id.homeFragment, R.id.action_homeFragment_to_settingFlashSmsFragment
        )
    }
}

//notification
fun HomeFragment.flashNotificationActiveEvent() {
    binding.btnActiveFlashNotification.setPreventDoubleClick {
        context?.let {
            if (MMKVUtils.isFlashNotificationActive) {
                // The flag and binding are cleared before the ad script runs, unlike call
                // flashing, which waits for the ad callback.
                MMKVUtils.isFlashNotificationActive = false
                binding.isFlashNotificationActive = false
                // The same service also serves SMS flashing
                if (!MMKVUtils.isFlashSmsActive) {
                    Intent(context, NotificationListenerService::class.java).apply {
                        context?.stopService(this)
                    }
                }

                show3LoadedInterUseTimeScript(spaceNameInter1, spaceNameInter2, spaceNameInter3, true) { }
            } else {
                showDialogSelectTutorial(it, lifecycle, {
                    safeNav(
                        R.id.homeFragment,
                        HomeFragmentDirections.actionHomeFragmentToTutorialFlashNotificationFragment()
                    )
                }, {
                    onClickSelfDiscoveryFlashNotification()
                })
            }
        }
    }
}

fun HomeFragment.onClickSelfDiscoveryFlashNotification() {
    context?.let {
        // Mirrors the SMS branch of flashSmsActiveEvent: enable, start the shared service if
        // needed, then show the ad and rating prompt. Without access it opens system settings and
        // hands the result to resultNotification.
        if (hasNotificationPermission(it)) {

            MMKVUtils.isFlashNotificationActive = true
            binding.isFlashNotificationActive = true

            if (MMKVUtils.isFlashNotificationActive && !isServiceRunning(
                    NotificationListenerService::class.java
                )
            ) {
                createNotificationChannel()
                Intent(context, NotificationListenerService::class.java).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        it.startForegroundService(this)
                    } else {
                        it.startService(this)
                    }
                }
            }

            show3LoadedInterUseTimeScript(spaceNameInter1, spaceNameInter2, spaceNameInter3, true) { rateEvent() }
        } else {
            val intent = Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)
            AdsController.setBlockOpenAds(true)
            resultNotification.launch(intent) }
    }
}

fun HomeFragment.createNotificationChannel() {
    // Channels exist only from API 26, so on older versions this does nothing. Android treats a
    // later call with the same id as an update of that channel, not as a second channel.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        val channel = NotificationChannel(
            "pion.tech.pionbase",
            "Flash Call Chanel",
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = "This notification to listen notification coming"
        }
        val notificationManager =
            context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}

fun HomeFragment.flashNotificationSetting() {
    binding.btnFlashNotificationSetting.setPreventDoubleClick {
        // Like the other setting buttons, this opens its screen only while the matching feature is
        // on.
        if (MMKVUtils.isFlashNotificationActive) safeNav(
            R.id.homeFragment, R.id.action_homeFragment_to_settingFlashNotificationFragment
        )
    }
}

fun HomeFragment.flashNotificationSelectApp() {
    // App selection is reachable only while notification flashing is on.
    binding.btnFlashNotificationSelectApp.setPreventDoubleClick {
        if (MMKVUtils.isFlashNotificationActive) safeNav(
            R.id.homeFragment, R.id.action_homeFragment_to_selectAppFragment
        )
    }
}

/**
 * Detects the service by comparing class names over the list that ActivityManager reports. It
 * returns false when the fragment has no context.
 */
fun HomeFragment.isServiceRunning(serviceClass: Class<*>): Boolean {
    context?.let {
        val manager = it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Integer.MAX_VALUE removes any limit on how many entries are returned. On recent Android
        // versions this call reports only the caller's own services, which is enough for this
        // app's own service.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
    }
    return false
}

fun HomeFragment.ringtoneEvent() {
    binding.btnRingTone.setPreventDoubleClickScaleView {
        safeNav(
            R.id.homeFragment, R.id.action_homeFragment_to_ringtoneFragment
        )
    }
}

fun HomeFragment.settingEvent() {
    binding.btnSetting.setPreventDoubleClickScaleView {
        safeNav(
            R.id.homeFragment, R.id.action_homeFragment_to_moreFragment
        )
    }
}

fun HomeFragment.onBackPressed() {
    // Ends the whole process with status 0 instead of finishing the activity, so a back press on
    // home closes the app outright.
    exitProcess(0)
}

//flash
fun HomeFragment.flashLightEvent() {
    binding.btnFlashLight.setPreventDoubleClickScaleView {
        // Switching to the flashlight tab changes only the displayed mode; the torch and any
        // running loop are left as they are.
        isFlashCallMode = false
        binding.isFlashCallMode = isFlashCallMode
    }
}

fun HomeFragment.flashCallEvent() {
    binding.btnFlashCall.setPreventDoubleClickScaleView {
        isFlashCallMode = true
        binding.isFlashCallMode = isFlashCallMode
        // Setting isFlashOn to false makes a running startFlashing loop leave at its next check,
        // and controlFlash switches the torch off straight away.
        isFlashOn = false
        binding.isFlashOn = isFlashOn
        controlFlash(cameraId, cameraManager, isFlashOn)
    }
}

fun HomeFragment.flashOnButtonEvent() {
    binding.btnFlashControl.setPreventDoubleClickScaleView {
        // Each tap flips isFlashOn; turning it on starts a new loop, and turning it off ends the
        // current one.
        isFlashOn = !isFlashOn
        binding.isFlashOn = isFlashOn

        if (isFlashOn) startFlashing()
        else {
            // The torch is switched off here because cancelling the job while it sits in delay
            // skips its own final switch-off. It is switched off again once the job ends, in case
            // the job was switching it on meanwhile.
            controlFlash(cameraId, cameraManager, false)

            try {
                flashingJob?.cancel()
                flashingJob?.invokeOnCompletion { controlFlash(cameraId, cameraManager, false) }
            } catch (_: Exception) {
            }
            // Dropping the reference means the next startFlashing has no old job to cancel.
            flashingJob = null
            // An interstitial is shown only when the torch is turned off, under this fixed
            // placement name.
            showInter("AM_Flashlight_Turnoff_interstitial", true) {}
        }
    }
}

fun HomeFragment.initCamera() {
    // The first id in cameraIdList is used, and an empty list leaves cameraId null. Any exception,
    // including the cast failing when there is no activity, also sets cameraId to null.
    try {
        cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        cameraManager?.cameraIdList?.let {
            cameraId = if (it.isNotEmpty()) it[0] else null
        }
    } catch (e: Exception) {
        cameraId = null
    }
}

//camera
fun HomeFragment.openCameraEvent() {
    binding.btnCamera.setPreventDoubleClickScaleView {
        context?.let { cont ->
            if (hasCameraPermission(cont)) {
                safeNav(
                    R.id.homeFragment, R.id.action_homeFragment_to_cameraFragment
                )
            } else {
                requestPermissions(
                    arrayOf(Manifest.permission.CAMERA), CAMERA_REQUEST
                )
            }
        }
    }
}

//add shortcut
fun HomeFragment.addShortcutEvent() {
    binding.btnShortcut.setPreventDoubleClickScaleView {
        // Pinned shortcuts through ShortcutManager need API 26; older devices use the launcher
        // install broadcast. The toast is shown after either call returns.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createShortcutAbove26()
        } else {
            createShortcutUnder26()
        }
        Toast.makeText(context, "Create success", Toast.LENGTH_SHORT).show()
    }
}

fun HomeFragment.startFlashing() {
    // Runs only when isFlashOn is already true. Any earlier job is cancelled first, so only one
    // loop drives the torch at a time.
    if (isFlashOn) {
        try {
            flashingJob?.cancel()
            flashingJob = null
        } catch (_: Exception) {
        }

        // The loop runs on the IO dispatcher in its own scope, so it is not tied to the fragment's
        // lifecycle and stops only when isFlashOn turns false or the job is cancelled.
        flashingJob = CoroutineScope(Dispatchers.IO).launch {
            var index = 0
            // Each step reads currentMode again. In modes 1, 3, 4 and 5, even indexes switch the
            // torch on and odd ones switch it off, each held for the list value in milliseconds.
            // For example, index 0 means on for list[0] ms and index 1 means off for list[1] ms.
            while (isFlashOn) {

                when (currentMode) {
                    1 -> {
                        // index is shared by all modes and wraps to 0 once it reaches the list
                        // size. After a mode change it carries on from its current position and
                        // resets only if it is past the end of the new list.
                        if (index >= MainActivity.listFlashSOS.size) index = 0
                        val time = MainActivity.listFlashSOS[index].toLong()
                        controlFlash(cameraId, cameraManager, index % 2 == 0)
                        delay(time)
                    }
                    2 -> {
                        if (index >= MainActivity.listFlash1.size) index = 0
                        val time = MainActivity.listFlash1[index].toLong()
                        // Mode 2 only ever switches the torch on. Odd indexes do nothing and have
                        // no delay, so with the torch held on it stays lit steadily.
                        if (index % 2 == 0) {
                            controlFlash(cameraId, cameraManager, true)
                            delay(time)
                        }
                    }
                    3 -> {
                        if (index >= MainActivity.listFlash2.size) index = 0
                        val time = MainActivity.listFlash2[index].toLong()
                        controlFlash(cameraId, cameraManager, index % 2 == 0)
                        delay(time)
                    }
                    4 -> {
                        if (index >= MainActivity.listFlash3.size) index = 0
                        val time = MainActivity.listFlash3[index].toLong()
                        controlFlash(cameraId, cameraManager, index % 2 == 0)
                        delay(time)
                    }
                    5 -> {
                        if (index >= MainActivity.listFlash4.size) index = 0
                        val time = MainActivity.listFlash4[index].toLong()
                        controlFlash(cameraId, cameraManager, index % 2 == 0)
                        delay(time)
                    }
                    else -> continue
                }

                index++
            }

            // This line is reached when the loop sees isFlashOn false between steps.
            controlFlash(cameraId, cameraManager, false)
        }
    }
}

@RequiresApi(Build.VERSION_CODES.O)
fun HomeFragment.createShortcutAbove26() {
    // The system service is cast directly, and the intent is built with the same custom action and
    // task flags as createShortcutUnder26.
    val shortcutManager = context?.getSystemService(Context.SHORTCUT_SERVICE) as ShortcutManager
    Intent(context, MainActivity::class.java).apply {
        action = "OpenFromShortcut"
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // NEW_TASK with CLEAR_TASK makes the shortcut start MainActivity in a fresh task,
        // replacing any activities already open for the app.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // If the launcher cannot pin shortcuts, nothing is requested and the counter is left
        // unchanged.
        if (shortcutManager.isRequestPinShortcutSupported) {
            // Each pin request uses the persisted shortcutId as its id, and the id is incremented
            // afterwards. Repeated requests therefore get distinct ids, for example 0, then 1.
            val shortcutInfo = ShortcutInfo.Builder(
                context!!, MMKVUtils.shortcutId.toString()
            ).setShortLabel(getString(R.string.flashlight))
                .setLongLabel(getString(R.string.flashlight))
                .setIcon(Icon.createWithResource(context, R.drawable.ic_btn_flash_on)).setIntent(this)
                .build()
            val pinnedShortcutCallbackIntent =
                shortcutManager.createShortcutResultIntent(shortcutInfo)
            // The result intent from ShortcutManager is wrapped in an immutable broadcast
            // PendingIntent and passed as the callback for the pin request.
            val successCallback = PendingIntent.getBroadcast(
                context,
                0,
                pinnedShortcutCallbackIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            shortcutManager.requestPinShortcut(shortcutInfo, successCallback.intentSender)
            MMKVUtils.shortcutId++
        }
    }
}

fun HomeFragment.createShortcutUnder26() {
    Intent(context, MainActivity::class.java).apply {
        action = "OpenFromShortcut"
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Inside this block, this is the outer launch intent, which is nested as the shortcut's
        // target in a separate broadcast intent.
        Intent().also {
            it.putExtra(Intent.EXTRA_SHORTCUT_INTENT, this)
            it.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.flashlight))
            it.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, R.drawable.ic_btn_flash_on)
            // This extra is passed to the launcher with the value true on every request.
            it.putExtra("duplicate", true)
            it.action = "com.android.launcher.action.INSTALL_SHORTCUT"
            context?.sendBroadcast(it)
        }
    }
}

fun HomeFragment.rateEvent() {
    // MainActivity.isShowedRate limits the prompt to one per process. The flag is set when the
    // delayed runnable runs, even if no context is available to show the dialog.
    if (!MainActivity.isShowedRate) {
        // The no-argument Handler posts to the calling thread's looper. The 500 ms delay lets the
        // prompt appear after the ad callback that called this function.
        Handler().postDelayed({
            MainActivity.isShowedRate = true
            context?.let {
                // All dialog and rating callbacks are empty, so no choice made in the dialog
                // changes any state here.
                DialogLib.getInstance().showDialogRate(it, object : DialogNewInterface {
                    override fun onCancelFB() {}

                    override fun onCancelRate() {}

                    override fun onFB(count: Int) {}

                    override fun onRate(count: Int) {}
                }, object : RateCallback {
                    override fun onClickStar(count: Int) {}

                    override fun onFBChoose(text: String) {}

                    override fun onFBShow(count: Int) {}
                }, { }, lifecycle)
            }
        }, 500)
    }
}

fun HomeFragment.buyIapEvent() {
    // The purchase buttons are hidden only when all three premium flags are true. Otherwise both
    // buttons start a purchase of the same product id.
    if (MMKVUtils.isPremium && AdsConstant.isPremium && Constant.isPremium) {
        binding.btnBuyIap.visibility = View.INVISIBLE
        binding.btnBuyIapFlashCallScreen.visibility = View.INVISIBLE
    } else {
        binding.btnBuyIap.setPreventDoubleClick {
            activity?.let {
                IAPConnector.buyIap(
                    it,
                    "iapremoveads"
                )
            }
        }

        binding.btnBuyIapFlashCallScreen.setPreventDoubleClick {
            activity?.let {
                IAPConnector.buyIap(
                    it,
                    "iapremoveads"
                )
            }
        }
    }
}

fun HomeFragment.advanceSettingEvent() {
    binding.btnAdvanceSetting.setPreventDoubleClick {
        safeNav(
            R.id.homeFragment,
            R.id.action_homeFragment_to_advanceSettingFragment
        )
    }
}

fun HomeFragment.firstAddToDatabase() {
    // The flag is cleared before the work starts, so this seeding runs at most once. If the
    // context is gone or the scan fails, it is not retried.
    if (MMKVUtils.firstAddToDatabase) {
        MMKVUtils.firstAddToDatabase = false
        CoroutineScope(Dispatchers.IO).launch {
            context?.let {
                val packageManager = it.packageManager
                // The scan runs on the IO dispatcher and considers only packages that have a
                // launch intent.
                val packages = packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
                for (packageInfo in packages) {
                    if (packageManager.getLaunchIntentForPackage(packageInfo.packageName) != null) {
                        try {

                            // Only two fixed package names are added, each with its label and a
                            // false flag. An exception for any one package is ignored, and the
                            // loop moves on.
                            if (packageInfo.packageName == "com.facebook.orca" || packageInfo.packageName == "com.whatsapp") {
                                val appName = packageInfo.applicationInfo!!.loadLabel(packageManager).toString()
                                val otherApp = OtherApp(packageInfo.packageName, appName, false)
                                otherAppDAO.insert(otherApp)
                            }
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        }
    }
}
