/*
 * Creates the app's fragments with constructor arguments, which the default FragmentFactory cannot
 * provide because it needs a no-argument constructor. The preference helper, Glide request manager
 * and DAO are injected into the factory once, and each fragment it builds gets those same
 * instances. The fragment manager calls instantiate with a class name both on first creation and
 * when restoring fragments, so resolving by name keeps the dependencies after the activity is
 * recreated. The factory takes effect only once it is set on a FragmentManager, and names it does
 * not list fall back to the default reflective path.
 */
package pion.tech.flashcall.framework.presentation.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.bumptech.glide.RequestManager
import javax.inject.Inject
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO
import pion.tech.flashcall.framework.presentation.advancesetting.AdvanceSettingFragment
import pion.tech.flashcall.framework.presentation.home.HomeFragment
import pion.tech.flashcall.framework.presentation.more.MoreFragment
import pion.tech.flashcall.framework.presentation.ringtone.RingtoneFragment
import pion.tech.flashcall.framework.presentation.ringtonsuccess.RingtoneSuccessFragment
import pion.tech.flashcall.framework.presentation.selectapp.SelectAppFragment
import pion.tech.flashcall.framework.presentation.setting.SettingFragment
import pion.tech.flashcall.framework.presentation.settingflashcall.SettingFlashCallFragment
import pion.tech.flashcall.framework.presentation.settingflashnotification.SettingFlashNotificationFragment
import pion.tech.flashcall.framework.presentation.settingflashsms.SettingFlashSmsFragment
import pion.tech.flashcall.framework.presentation.splash.SplashFragment
import pion.tech.flashcall.framework.presentation.tutorialflashnoti.TutorialFlashNotificationFragment
import pion.tech.flashcall.util.PrefUtil

class MainFragmentFactory @Inject constructor(
    private val prefUtil: PrefUtil,
    private val glide: RequestManager,
    private val otherAppDAO: OtherAppDAO
) : FragmentFactory() {
    /**
     * Matching uses the exact fully qualified class name, so a subclass or any class not listed
     * here falls through to the else branch.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            SplashFragment::class.java.name -> {
                SplashFragment(glide, prefUtil).apply {
                    // This bundle is attached at construction; if a caller such as the navigator
                    // assigns arguments afterwards, they replace it.
                    arguments = Bundle().apply {
                        putString("key", "check new")
                    }
                }
            }

            HomeFragment::class.java.name -> {
                HomeFragment(prefUtil, otherAppDAO)
            }

            SettingFlashCallFragment::class.java.name -> {
                SettingFlashCallFragment(prefUtil)
            }

            SettingFlashNotificationFragment::class.java.name -> {
                SettingFlashNotificationFragment(prefUtil)
            }

            SelectAppFragment::class.java.name -> {
                SelectAppFragment(otherAppDAO, prefUtil)
            }

            // Needs no dependencies, but is listed here so it is built directly rather than by
            // reflection.
            RingtoneFragment::class.java.name -> {
                RingtoneFragment()
            }

            RingtoneSuccessFragment::class.java.name -> {
                RingtoneSuccessFragment(prefUtil)
            }

            SettingFragment::class.java.name -> {
                SettingFragment()
            }

            MoreFragment::class.java.name -> {
                MoreFragment(prefUtil)
            }

            SettingFlashSmsFragment::class.java.name -> {
                SettingFlashSmsFragment(prefUtil)
            }

            AdvanceSettingFragment::class.java.name -> {
                AdvanceSettingFragment(prefUtil)
            }

            TutorialFlashNotificationFragment::class.java.name -> {
                TutorialFlashNotificationFragment(otherAppDAO)
            }

            else -> {
                // The default path instantiates by reflection and needs a public no-argument
                // constructor; without one, Fragment.InstantiationException is thrown.
                super.instantiate(classLoader, className)
            }
        }
    }
}
