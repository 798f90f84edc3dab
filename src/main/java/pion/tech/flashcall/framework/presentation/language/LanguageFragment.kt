/*
 * Lets the user pick an app language from a fixed list, then either applies it or moves on through
 * navigation. init runs in a set order: it reads the active locale from MainActivity, builds the
 * list with that entry marked selected, and hands the list to LanguageAdapter. Taps on a row call
 * clickLanguage, which updates currentLanguage and the selection flags. The OK button compares
 * currentLanguage with inputLanguage to choose between setLocale and navigation. The static
 * MainActivity.showLanguageNative flag persists between init calls and decides whether the native
 * ad block runs.
 */
package pion.tech.flashcall.framework.presentation.language

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.piontech.vn.ui.language.languageobject.Language
import pion.tech.flashcall.R
import pion.tech.flashcall.databinding.FragmentLanguageBinding
import pion.tech.flashcall.framework.MainActivity
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.framework.presentation.common.show3Native
import pion.tech.flashcall.framework.presentation.language.adapter.LanguageAdapter
import pion.tech.flashcall.util.Constant
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.setPreventDoubleClickScaleView
import pion.tech.libads.utils.AdsConstant

class LanguageFragment :
    BaseFragment<FragmentLanguageBinding>(FragmentLanguageBinding::inflate){

    private val listLanguage = mutableListOf<Language>()
    /**
     * Both start as "en" and are overwritten by getCurrentLanguage; currentLanguage follows taps
     * while inputLanguage keeps the code that was active on entry.
     */
    private var currentLanguage: String = "en"
    private var inputLanguage: String = "en"
    private val adapter =
        LanguageAdapter { language ->
            clickLanguage(language)
        }

    override fun init(view: View) {
        backEvent()
        // getCurrentLanguage must run before createListLanguage, because each entry's selected
        // flag is computed from currentLanguage.
        getCurrentLanguage()
        initRecyclerView()
        createListLanguage()
        adapter.submitList(listLanguage)

        binding.btnOk.setPreventDoubleClickScaleView {
            // True only when the destination below this one on the back stack is the settings
            // screen.
            val fromSetting =
                navController.previousBackStackEntry?.destination?.id == R.id.settingFragment
            // For example, opening with "en" and tapping Français gives currentLanguage "fr", so
            // the locale is switched; tapping English again leaves both equal and only navigates.
            if (inputLanguage != currentLanguage) {
                try {
                    (activity as MainActivity).setLocale(
                        currentLanguage
                    )
                    // Clearing the flag makes the next init skip the ad block and set the flag
                    // back to true.
                    MainActivity.showLanguageNative = false
                    if (fromSetting) {
                        activity?.intent?.action = "afterChangeLanguageFromSetting"
                    } else {
                        activity?.intent?.action = "afterChangeLanguageFromFirstOpen"
                    }
                } catch (_: Exception) {
                }
            } else {
                if (fromSetting) {
                    MMKVUtils.justChangeLanguage = true
                    // Pops back to the splash screen and keeps it on the stack, since inclusive is
                    // false.
                    findNavController().popBackStack(R.id.splashFragment, false)
                } else {
                    // Any one of the three premium flags sends the user straight home instead of
                    // to onboarding.
                    if (AdsConstant.isPremium || MMKVUtils.isPremium || Constant.isPremium){
                        safeNav(R.id.languageFragment,R.id.action_languageFragment_to_homeFragment)
                    }
                    else safeNav(R.id.languageFragment,R.id.action_languageFragment_to_onboardingFragment)
                }
            }
        }

        if (MainActivity.showLanguageNative){
            val currentActivity = activity
            if (currentActivity != null) {
                // Ads load only when the activity was started with ACTION_MAIN; with any other
                // action the OK button is disabled here.
                if(currentActivity.intent.action == Intent.ACTION_MAIN){
                    binding.btnOk.isEnabled = true
                    loadNativeAds()
                }
                else{
                    binding.btnOk.isEnabled = false
                }
            }
        }
        else{
            MainActivity.showLanguageNative = true
        }
    }

    private fun backEvent(){
        // Back is only handled when this screen was opened from settings
        activity?.onBackPressedDispatcher?.addCallback(
            this, true
        ) {
            val fromSetting =
                navController.previousBackStackEntry?.destination?.id == R.id.settingFragment
            if (fromSetting){
                findNavController().popBackStack()
            }
        }

    }

    override fun subscribeObserver(view: View) {

    }

    private fun loadNativeAds() {
        val adView =
            LayoutInflater.from(context).inflate(R.layout.layout_ads_native_language, null)
        show3Native(
            "AM_Language_Native",
            "AM_Language_Native2",
            "AM_Language_Native3",
            binding.layoutAds,
            binding.layoutAds,
            adView
        )
    }

    private fun initRecyclerView() = binding.apply {
        adapter.setHasStableIds(true)
        rcvLanguage.layoutManager = LinearLayoutManager(
            context
        )
        rcvLanguage.adapter = adapter
        // Item animations are switched off so the full refresh in clickLanguage redraws rows
        // without change animations.
        rcvLanguage.itemAnimator = null
    }

    private fun clickLanguage(language: Language) {
        currentLanguage = language.localeCode
        // Items are changed in place, and exactly those whose code equals the tapped one become
        // selected, so a full data-set refresh is requested afterwards.
        for (i in listLanguage.indices) {
            listLanguage[i].selected = (language.localeCode == listLanguage[i].localeCode)
        }
        adapter.notifyDataSetChanged()
    }

    private fun getCurrentLanguage() {
        currentLanguage = (activity as MainActivity).currentLanguage()
        inputLanguage = currentLanguage
    }

    private fun createListLanguage() {
        // Clearing first keeps repeated init calls from duplicating entries; if currentLanguage
        // matches no code here, no entry is selected.
        listLanguage.clear()
        listLanguage.apply {
            add(Language(0, "中國人", "zh", currentLanguage == "zh"))
            add(Language(0, "日本人", "ja", currentLanguage == "ja"))
            add(Language(0, "한국인", "ko", currentLanguage == "ko"))
            add(Language(0, "Indo", "in", currentLanguage == "in"))
            add(Language(0, "हिंदी", "hi", currentLanguage == "hi"))
            add(Language(0, "Español", "es", currentLanguage == "es"))
            add(Language(0, "عربي", "ar", currentLanguage == "ar"))
            add(Language(0, "Français", "fr", currentLanguage == "fr"))  // Tiếng Pháp
            add(Language(0, "Deutsch", "de", currentLanguage == "de"))
            add(Language(0, "English", "en", currentLanguage == "en"))
            add(Language(0, "P\u0443\u0441\u0441\u043a\u0438\u0439", "ru", currentLanguage == "ru"))  // Tiếng Nga
            add(Language(0, "Türkçe", "tr", currentLanguage == "tr"))  // Tiếng Thổ Nhĩ Kỳ
            add(Language(0, "O'zbek", "uz", currentLanguage == "uz"))  // Tiếng Uzbek
            add(Language(0, "ไทย", "th", currentLanguage == "th"))  // Tiếng Thái
            add(Language(0, "Việt Nam", "vi", currentLanguage == "vi"))
            add(Language(0, "Português", "pt", currentLanguage == "pt"))
        }
    }
}
