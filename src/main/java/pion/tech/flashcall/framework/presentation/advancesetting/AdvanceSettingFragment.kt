/*
 * Sets up the advanced settings screen. init calls back handling and view setup first, then one
 * handler each for normal, vibrate, mute, battery, schedule, start time and end time, and finally
 * the ads. It observes nothing.
 */
package pion.tech.flashcall.framework.presentation.advancesetting

import android.view.View
import pion.tech.flashcall.databinding.FragmentAdvanceSettingBinding
import pion.tech.flashcall.framework.presentation.common.BaseFragment
import pion.tech.flashcall.util.PrefUtil

/**
 * PrefUtil comes in through the constructor.
 */
class AdvanceSettingFragment(val prefUtil: PrefUtil)
    : BaseFragment<FragmentAdvanceSettingBinding>(FragmentAdvanceSettingBinding::inflate) {

    override fun init(view: View) {

        backEvent()

        initView()

        normalEvent()

        vibrateEvent()

        muteEvent()

        batteryEvent()

        scheduleEvent()

        startTimeEvent()

        endTimeEvent()

        showNativeOrCollapsibleAds()

    }

    override fun subscribeObserver(view: View) {

    }
}
