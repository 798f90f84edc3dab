/*
 * Hosts the app's navigation graph and sets up purchases, ads and Firebase Remote Config when
 * created. The companion object holds process-wide flags and settings that outlive any one
 * activity instance; remote config overwrites some of them and then signals through
 * getRemoteSuccessLiveData. In onCreate, the intent action, read only while the language screen is
 * current, picks where navigation goes next. Locale helpers and a READ_PHONE_STATE request with a
 * stored callback are exposed for the app's screens to call.
 */
package pion.tech.flashcall.framework

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.iaplibrary.model.ProductModel
import com.example.libiap.IAPConnector
import com.example.libiap.SubscribeInterface
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import org.json.JSONArray
import pion.tech.flashcall.R
import pion.tech.flashcall.util.Constant
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.PrefUtil
import pion.tech.flashcall.util.gone
import pion.tech.flashcall.util.show
import pion.tech.libads.AdsController
import pion.tech.libads.utils.AdsConstant

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    @Inject
    lateinit var prefUtil: PrefUtil

    /**
     * Every member here is static, so values set by one screen or by remote config stay visible to
     * all screens until the process ends.
     */
    companion object {
        var isShowedRate = false
        var isGoToTutorial = false
        var isGoToTutorialNotification = false
        var showLanguageNative = true
        /**
         * Default used until remote config succeeds, then replaced by time_delay_inter_chung cut
         * to Int.
         */
        var timeDelayInterChung = 30
        var nativeCtaColor = "#3EDB3A"
        var lastTimeShowHomeIdChung = 0L
        var blockHomeResumeInterAds = false
        /**
         * Starts false and is set to true only after a successful fetch, so a failed fetch leaves
         * observers seeing false.
         */
        var getRemoteSuccessLiveData = MutableLiveData<Boolean>(false)
        /**
         * Keys are spaceName values from config_show_ads. Entries are only added or overwritten,
         * never removed.
         */
        val listConfigAds = mutableMapOf<String, Boolean>()
        var functionChosen: ChooseFunctionState? =
            ChooseFunctionState.CHOOSE_FLASH_ON_CALL
        val listFlashSOS = listOf<Long>(
            300,
            100,
            300,
            100,
            300,
            300,
            100,
            100,
            100,
            100,
            100,
            300,
            300,
            100,
            300,
            100,
            300,
            700

        )
        val listFlash1 = listOf<Long>(
            200
        )
        val listFlash2 = listOf<Long>(300, 300)
        val listFlash3 = listOf<Long>(200, 200)
        val listFlash4 = listOf<Long>(100, 100)

        /**
         * Does nothing when the id or the manager is null. Any exception from setTorchMode is
         * caught and reported only through onFailFlash.
         */
        fun controlFlash(
            cameraId: String?,
            cameraManager: CameraManager?,
            enable: Boolean,
            onFailFlash: Runnable? = null
        ) {
            cameraId?.let { id ->
                cameraManager?.let {
                    try {
                        cameraManager.setTorchMode(id, enable)
                    } catch (e: Exception) {
                        onFailFlash?.run()
                    }
                }
            }
        }

        enum class ChooseFunctionState {
            CHOOSE_FLASH_ON_CALL, CHOOSE_FLASH_LIGHT, CHOOSE_RINGTONE
        }

    }

    private fun initRemoteConfig() {
        // Until a fetch activates, reads return the XML defaults set on the next line.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings {
            minimumFetchIntervalInSeconds = 30
        })
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        // Passing the activity scopes the listener to it, so the completion callback runs on the
        // main thread.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // On failure the companion values stay at their previous values.
                    getDataRemoteConfig()
                }
            }
    }

    private fun getDataRemoteConfig() {
        timeDelayInterChung = remoteConfig.getLong("time_delay_inter_chung").toInt()
        nativeCtaColor = remoteConfig.getString("native_cta_color")
        MMKVUtils.setConsentOn(remoteConfig.getBoolean("isConsentOn"))
        // postValue delivers on the main thread after this block returns, so the ads map below is
        // already filled when observers run.
        getRemoteSuccessLiveData.postValue(true)
        mapToListConfig(remoteConfig.getString("config_show_ads"))
    }

    /**
     * An empty string leaves the map unchanged. For
     * [{"spaceName":"a","isOn":true},{"spaceName":"a","isOn":false}] the later entry wins and
     * listConfigAds["a"] ends up false.
     */
    private fun mapToListConfig(dataJson: String) {
        if (dataJson.isNotEmpty()) {
            val jsonArray = JSONArray(dataJson)
            val length = jsonArray.length()
            for (i in 0 until length) {
                val jsonObject = jsonArray.getJSONObject(i)
                listConfigAds[jsonObject.getString("spaceName")] = jsonObject.getBoolean("isOn")
            }
        }
    }

    /**
     * A successful purchase stores premium in all three places, then restarts the app's launch
     * intent.
     */
    private fun initPurchaseIap() {
        IAPConnector.addIAPListener(object : SubscribeInterface {
            override fun subscribeSuccess(productModel: ProductModel) {
                Constant.setPremium(true)
                AdsConstant.setPremium(true)
                MMKVUtils.setPremium(true)
                // After 500 ms, CLEAR_TASK together with CLEAR_TOP replaces the whole task. Every
                // screen is then rebuilt, and onCreate reads the premium flag again. The !! throws
                // if the package has no launch intent.
                Handler(Looper.getMainLooper()).postDelayed({
                    val launchIntent = baseContext.packageManager
                        .getLaunchIntentForPackage(baseContext.packageName)!!
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(launchIntent)
                }, 500)
            }

            override fun subscribeError(error: String) {
            }

        })
    }

    /**
     * This property is initialized when the object is constructed, so it is ready before onCreate
     * calls initRemoteConfig.
     */
    private val remoteConfig = Firebase.remoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_main)
        initPurchaseIap()
        initAds()
        initRemoteConfig()

        // Resetting here means each new activity instance may show the rating prompt again.
        isShowedRate = false

        // Copies the persisted premium value into the two in-memory flags read elsewhere.
        AdsConstant.setPremium(MMKVUtils.isPremium())
        Constant.setPremium(MMKVUtils.isPremium())

        if (getNavHost().currentDestination?.id == R.id.languageFragment) {
            intent?.action?.let {
                when (it) {
                    "afterChangeLanguageFromFirstOpen" -> {
                        // Resetting the action keeps a later recreation with the same intent from
                        // repeating this navigation.
                        intent.action = Intent.ACTION_MAIN
                        try {
                            // A premium value in any one of the three stores sends the user
                            // straight to home and skips onboarding.
                            if (!AdsConstant.isPremium() && !MMKVUtils.isPremium() && !Constant.isPremium()
                            ) {
                                getNavHost().navigate(R.id.action_languageFragment_to_onboardingFragment)
                            } else {
                                getNavHost().navigate(R.id.action_languageFragment_to_homeFragment)
                            }
                        } catch (e: Exception) {
                        }
                    }

                    "afterChangeLanguageFromSetting" -> {
                        MMKVUtils.setJustChangeLanguage(true)
                        intent.action = Intent.ACTION_MAIN
                        try {
                            // Passing false keeps splashFragment itself on the stack and removes
                            // everything above it.
                            getNavHost().popBackStack(R.id.splashFragment, false)
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }
    }

    /**
     * The cast is non-null, so this throws if fragmentContainerMain does not hold a
     * NavHostFragment.
     */
    fun getNavHost(): NavController {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment
        return navHostFragment.navController
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    private fun initAds() {
        val listIds = arrayListOf<String>()
        val listAdsConfig = arrayListOf<String>()
        listIds.add(getString(R.string.admob_application_id))
        listAdsConfig.add("admob_id.json")
        AdsController.init(
            this,
            false,
            listIds,
            packageName,
            listAdsConfig,
            lifecycle,
        )
        // The first callback shows the viewShowOpenApp overlay. The second hides it one second
        // later.
        AdsController.getInstance().initResumeAds(
            lifecycle, "AM_Appresume_Openad", {
                findViewById<View>(R.id.viewShowOpenApp).show()
            }, {
                Handler().postDelayed({
                    findViewById<View>(R.id.viewShowOpenApp).gone()
                }, 1000)
            }
        ) {

        }
    }

    fun setLocale(languageCode: String?) {
        val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(languageCode)
        AppCompatDelegate.setApplicationLocales(appLocale)
    }

    /**
     * Returns only the language part of the first app locale, so "fr-CA" gives "fr". When no app
     * locale is set, it falls back to the system default.
     */
    fun currentLanguage(): String {
        return if (AppCompatDelegate.getApplicationLocales().get(0) != null) {
            AppCompatDelegate.getApplicationLocales().get(0)?.language.toString()
        } else {
            Locale.getDefault().language
        }
    }

    /**
     * Each call replaces the stored callback, so only the most recent listener gets the result.
     */
    fun checkPermissionReadPhoneState(listener: (Boolean) -> Unit) {
        permissionCallback = listener
        val requestPermission = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
        )

        requestPermissions(
            requestPermission,
            PHONE_REQUEST_PERMISSION_CODE
        )
    }

    lateinit var permissionCallback: ((Boolean) -> Unit)
    /**
     * This code is compared in onRequestPermissionsResult to tell this request apart from others.
     */
    val PHONE_REQUEST_PERMISSION_CODE = 101
    /**
     * Results for any other request code still invoke the stored callback, with true.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reports false when the phone-state request has a denied result or none at all
        try {
            // An empty grantResults array means the request was cancelled, so it reports false. If
            // checkPermissionReadPhoneState was never called, reading the lateinit callback
            // throws, and the catch swallows that.
            permissionCallback.invoke(requestCode != PHONE_REQUEST_PERMISSION_CODE || grantResults.isNotEmpty() && !grantResults.contains(
                PackageManager.PERMISSION_DENIED
            ))
        } catch (_: Exception) {
        }
    }
}
