/*
 * Extension functions connect the advanced-settings screen to preferences stored through
 * MMKVUtils. Each toggle reads the stored flag, writes its inverse, then reads it back into a
 * binding property, so the layout shows what was saved. The ringtone, vibrate and mute toggles
 * refuse to switch off whichever one is the only mode still enabled. The battery slider and both
 * time labels show stored values at setup and write new values back on user action. The time
 * pickers open only while the schedule option is enabled.
 */
package pion.tech.flashcall.framework.presentation.advancesetting

import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import pion.tech.flashcall.R
import pion.tech.flashcall.framework.presentation.common.showNativeOrCollapsible
import pion.tech.flashcall.util.MMKVUtils
import pion.tech.flashcall.util.setPreventDoubleClick
import pion.tech.flashcall.util.setPreventDoubleClickScaleView

fun AdvanceSettingFragment.backEvent() {
    // Passing the fragment as lifecycle owner ties the enabled callback to its lifecycle, so the
    // system back gesture pops the nav stack the same way the on-screen back button does.
    activity?.onBackPressedDispatcher?.addCallback(this, true) {
        onBackPressed()
    }
    binding.btnBack.setPreventDoubleClickScaleView {
        onBackPressed()
    }
}

fun AdvanceSettingFragment.onBackPressed() {
    findNavController().popBackStack()
}

fun AdvanceSettingFragment.initView() {
    binding.run {
        // Seeds every binding flag from storage before any handler runs, so toggles start from the
        // persisted state.
        isRingtoneActive = MMKVUtils.isNormalSelected()
        isVibrateActive = MMKVUtils.isVibrationSelected()
        isMuteActive = MMKVUtils.isMuteSelected()

        isDisableWhenBatteryLowActive = MMKVUtils.isDisableWhenBatteryLowActive()
        isDisableScheduleActive = MMKVUtils.isDisableScheduleActive()
    }
}

fun AdvanceSettingFragment.normalEvent() {
    binding.btnActiveRingtone.setPreventDoubleClick {
        // Blocks only the case where ringtone is the sole enabled mode: with ringtone on and
        // vibrate and mute off, a tap shows the toast and nothing changes; if vibrate is also on,
        // ringtone can be switched off.
        if (MMKVUtils.isNormalSelected() && !MMKVUtils.isVibrationSelected() && !MMKVUtils.isMuteSelected()) {
            Toast.makeText(
                context,
                getString(R.string.at_least_one_mode),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            MMKVUtils.setNormalSelected(!MMKVUtils.isNormalSelected())
            // The value is read back from storage after the write rather than negated locally,
            // keeping the binding equal to the stored flag.
            binding.isRingtoneActive = MMKVUtils.isNormalSelected()
        }
    }
}

fun AdvanceSettingFragment.vibrateEvent() {
    binding.btnActiveVibrate.setPreventDoubleClick {
        // The same lone-mode guard as for ringtone, here protecting vibrate when ringtone and mute
        // are both off.
        if (MMKVUtils.isVibrationSelected() && !MMKVUtils.isNormalSelected() && !MMKVUtils.isMuteSelected()) {
            Toast.makeText(
                context,
                getString(R.string.at_least_one_mode),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            MMKVUtils.setVibrationSelected(!MMKVUtils.isVibrationSelected())
            binding.isVibrateActive = MMKVUtils.isVibrationSelected()
        }
    }
}

fun AdvanceSettingFragment.muteEvent() {
    binding.btnActiveMute.setPreventDoubleClick {
        // The same guard again, protecting mute when ringtone and vibrate are both off.
        if (MMKVUtils.isMuteSelected() && !MMKVUtils.isNormalSelected() && !MMKVUtils.isVibrationSelected()) {
            Toast.makeText(
                context,
                getString(R.string.at_least_one_mode),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            MMKVUtils.setMuteSelected(!MMKVUtils.isMuteSelected())
            binding.isMuteActive = MMKVUtils.isMuteSelected()
        }
    }
}

fun AdvanceSettingFragment.batteryEvent() {
    binding.btnActiveDisableWhenBatteryLow.setPreventDoubleClick {
        MMKVUtils.setDisableWhenBatteryLowActive(!MMKVUtils.isDisableWhenBatteryLowActive())
        binding.isDisableWhenBatteryLowActive = MMKVUtils.isDisableWhenBatteryLowActive()
    }

    // Seek bar progress 0..25 maps to a 5..30% battery threshold
    binding.sbBattery.max = 25
    binding.sbBattery.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
            // Updates the label on every progress change, including programmatic ones: progress 0
            // shows 5% and progress 25 shows 30%.
            binding.txvBattery.text = "${progress + 5}%"
        }

        override fun onStartTrackingTouch(seekBar: SeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar?) {
            // The threshold is persisted only when the drag ends, so intermediate positions while
            // dragging are never saved.
            if (seekBar != null) MMKVUtils.setBatteryThreshold(seekBar.progress + 5)
        }

    })
    // Sets the label directly because the assignment below fires no change callback when the
    // progress is already at its default 0, for example when the stored threshold is 5.
    binding.txvBattery.text = "${MMKVUtils.getBatteryThreshold()}%"
    // Converts the stored percentage back to slider units, so a stored 15 becomes progress 10.
    binding.sbBattery.progress = MMKVUtils.getBatteryThreshold() - 5
}

fun AdvanceSettingFragment.scheduleEvent() {
    binding.btnActiveSchedule.setPreventDoubleClick {
        MMKVUtils.setDisableScheduleActive(!MMKVUtils.isDisableScheduleActive())
        binding.isDisableScheduleActive = MMKVUtils.isDisableScheduleActive()
    }
}

fun AdvanceSettingFragment.startTimeEvent() {
    binding.txvStartTime.text = getTimeToString(
        MMKVUtils.getDisableStartHour(),
        MMKVUtils.getDisableStartMin()
    )
    binding.txvStartTime.setPreventDoubleClick {
        // While the schedule is disabled, tapping the time label does nothing.
        if (MMKVUtils.isDisableScheduleActive()) {
            TimePickerDialog(
                context,
                { _, hourOfDay, minute ->
                    MMKVUtils.setDisableStartHour(hourOfDay)
                    // The hour and minute are saved only when the dialog reports a chosen time,
                    // and the label is refreshed from the picked values.
                    MMKVUtils.setDisableStartMin(minute)
                    binding.txvStartTime.text = getTimeToString(hourOfDay, minute)
                },
                MMKVUtils.getDisableStartHour(),
                MMKVUtils.getDisableStartMin(),
                true
            ).apply {
                setTitle(getString(R.string.select_start_time))
            }.show()
        }

    }
}

fun AdvanceSettingFragment.endTimeEvent() {
    binding.txvEndTime.text = getTimeToString(
        MMKVUtils.getDisableEndHour(),
        MMKVUtils.getDisableEndMin()
    )
    binding.txvEndTime.setPreventDoubleClick {
        // Mirrors the start-time handler, using the end-time keys and title.
        if (MMKVUtils.isDisableScheduleActive()) {
            TimePickerDialog(
                context,
                { _, hourOfDay, minute ->
                    MMKVUtils.setDisableEndHour(hourOfDay)
                    MMKVUtils.setDisableEndMin(minute)
                    binding.txvEndTime.text = getTimeToString(hourOfDay, minute)
                },
                MMKVUtils.getDisableEndHour(),
                MMKVUtils.getDisableEndMin(),
                true
            ).apply {
                setTitle(getString(R.string.select_end_time))
            }.show()
        }
    }
}

/**
 * Zero-pads each part to two digits when it is below 10, so (7, 5) becomes "07:05" and (13, 30)
 * stays "13:30".
 */
fun getTimeToString(hour: Int, min: Int): String {
    return StringBuilder().apply {
        if (hour < 10) {
            append("0$hour:")
        } else append("$hour:")
        if (min < 10) {
            append("0$min")
        } else {
            append(min.toString())
        }
    }.toString()
}


fun AdvanceSettingFragment.showNativeOrCollapsibleAds() {
    // Inflates the native ad view only when a context is available, then passes it and both ad
    // containers to showNativeOrCollapsible.
    if (context != null) {
        val adViewNative = LayoutInflater.from(context)
            .inflate(R.layout.layout_ads_native_chung_new, null)
        val collapsibleBanner = binding.viewGroupAds
        showNativeOrCollapsible(
            "Am_advancedsetting_Native_small",
            "AM_Advanced_Banner_collapsible",
            collapsibleBanner,
            "360:138",
            binding.layoutAds,
            adViewNative
        )
    }
}
