/*
 * Every setting lives in the private mmkv_settings preferences file. It is read on each property
 * access, with a fixed default when the key is absent. init must run before any setting is
 * touched, because prefs is lateinit and reading it earlier throws
 * UninitializedPropertyAccessException. Writes use apply, so the in-memory value changes at once
 * and the disk write happens in the background. The function forms carry @JvmName because a Kotlin
 * property already compiles to JVM accessors with those names.
 */
package pion.tech.flashcall.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings store. MMKV's native library can't load on the JVM, so the values are kept
 * in SharedPreferences. Every setting is offered as a Kotlin property and as getter/setter
 * functions; both forms read and write the same stored value.
 */
object MMKVUtils {
    private const val PREF_NAME = "mmkv_settings"
    /**
     * Assigned only by init. Calling init again just looks up the same file.
     */
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * The key strings equal the property names. Renaming a key leaves old stored values unread,
     * and the default comes back.
     */
    private fun bool(key: String, default: Boolean) = prefs.getBoolean(key, default)
    private fun int(key: String, default: Int) = prefs.getInt(key, default)
    /**
     * Each write opens its own editor, so setting two properties makes two separate apply calls.
     */
    private fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    private fun put(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    /**
     * The stored flag; Constant.isPremium is the in-memory copy.
     */
    var isPremium: Boolean
        get() = bool("isPremium", false)
        set(value) = put("isPremium", value)

    /**
     * The property already compiles to isPremium() and setPremium(boolean) on the JVM, so these
     * functions take the Fun names to avoid a clash.
     */
    @JvmName("isPremiumFun")
    fun isPremium() = isPremium

    @JvmName("setPremiumFun")
    fun setPremium(value: Boolean) {
        isPremium = value
    }

    var isConsentOn: Boolean
        get() = bool("isConsentOn", false)
        set(value) = put("isConsentOn", value)

    @JvmName("isConsentOnFun")
    fun isConsentOn() = isConsentOn

    @JvmName("setConsentOnFun")
    fun setConsentOn(value: Boolean) {
        isConsentOn = value
    }

    /**
     * Property form only; Java reaches it through getRequiredConsent and setRequiredConsent.
     */
    var requiredConsent: Boolean
        get() = bool("requiredConsent", false)
        set(value) = put("requiredConsent", value)

    var isJustChangeLanguage: Boolean
        get() = bool("isJustChangeLanguage", false)
        set(value) = put("isJustChangeLanguage", value)

    /**
     * A second property on the same key. Its setter would also compile to setJustChangeLanguage
     * and clash with isJustChangeLanguage's setter, hence the Alias name. Its getter becomes
     * getJustChangeLanguage.
     */
    @set:JvmName("setJustChangeLanguageAlias")
    var justChangeLanguage: Boolean
        get() = isJustChangeLanguage
        set(value) {
            isJustChangeLanguage = value
        }

    /**
     * A third way to write the same key; all three end in put("isJustChangeLanguage", value).
     */
    @JvmName("setJustChangeLanguageFun")
    fun setJustChangeLanguage(value: Boolean) {
        isJustChangeLanguage = value
    }

    var isFlashCallActive: Boolean
        get() = bool("isFlashCallActive", false)
        set(value) = put("isFlashCallActive", value)

    /**
     * Same pattern as justChangeLanguage: an alias property whose setter is renamed so it does not
     * collide with setFlashCallActive from isFlashCallActive.
     */
    @set:JvmName("setFlashCallActiveAlias")
    var flashCallActive: Boolean
        get() = isFlashCallActive
        set(value) {
            isFlashCallActive = value
        }

    @JvmName("isFlashCallActiveFun")
    fun isFlashCallActive() = isFlashCallActive

    @JvmName("setFlashCallActiveFun")
    fun setFlashCallActive(value: Boolean) {
        isFlashCallActive = value
    }

    var isFlashNotificationActive: Boolean
        get() = bool("isFlashNotificationActive", false)
        set(value) = put("isFlashNotificationActive", value)

    /**
     * Only a setter function is offered; reads go through the property.
     */
    @JvmName("setFlashNotificationActiveFun")
    fun setFlashNotificationActive(value: Boolean) {
        isFlashNotificationActive = value
    }

    var isFlashSmsActive: Boolean
        get() = bool("isFlashSmsActive", false)
        set(value) = put("isFlashSmsActive", value)

    @JvmName("setFlashSmsActiveFun")
    fun setFlashSmsActive(value: Boolean) {
        isFlashSmsActive = value
    }

    // Flash on/off durations in ms (the seek bars span 50..1500), flash counts per message.
    var flashCallTimeOn: Int
        get() = int("flashCallTimeOn", 200)
        set(value) = put("flashCallTimeOn", value)

    /**
     * The property getter already compiles to getFlashCallTimeOn, so the function is renamed. Both
     * return the stored value, or 200 ms when none is stored.
     */
    @JvmName("getFlashCallTimeOnFun")
    fun getFlashCallTimeOn() = flashCallTimeOn

    @JvmName("setFlashCallTimeOnFun")
    fun setFlashCallTimeOn(value: Int) {
        flashCallTimeOn = value
    }

    var flashCallTimeOff: Int
        get() = int("flashCallTimeOff", 200)
        set(value) = put("flashCallTimeOff", value)

    @JvmName("getFlashCallTimeOffFun")
    fun getFlashCallTimeOff() = flashCallTimeOff

    @JvmName("setFlashCallTimeOffFun")
    fun setFlashCallTimeOff(value: Int) {
        flashCallTimeOff = value
    }

    /**
     * SMS and notification timings keep property accessors only. Each defaults to 200 ms on and
     * 200 ms off.
     */
    var flashSmsTimeOn: Int
        get() = int("flashSmsTimeOn", 200)
        set(value) = put("flashSmsTimeOn", value)

    var flashSmsTimeOff: Int
        get() = int("flashSmsTimeOff", 200)
        set(value) = put("flashSmsTimeOff", value)

    /**
     * Defaults to 3 flashes per message; the notification count has the same default.
     */
    var flashSmsTime: Int
        get() = int("flashSmsTime", 3)
        set(value) = put("flashSmsTime", value)

    var flashNotificationTimeOn: Int
        get() = int("flashNotificationTimeOn", 200)
        set(value) = put("flashNotificationTimeOn", value)

    var flashNotificationTimeOff: Int
        get() = int("flashNotificationTimeOff", 200)
        set(value) = put("flashNotificationTimeOff", value)

    var flashNotificationTime: Int
        get() = int("flashNotificationTime", 3)
        set(value) = put("flashNotificationTime", value)

    // Ringer modes in which flashing is allowed: all on until the user narrows them.
    var isNormalSelected: Boolean
        get() = bool("isNormalSelected", true)
        set(value) = put("isNormalSelected", value)

    @JvmName("isNormalSelectedFun")
    fun isNormalSelected() = isNormalSelected

    @JvmName("setNormalSelectedFun")
    fun setNormalSelected(value: Boolean) {
        isNormalSelected = value
    }

    var isVibrationSelected: Boolean
        get() = bool("isVibrationSelected", true)
        set(value) = put("isVibrationSelected", value)

    @JvmName("isVibrationSelectedFun")
    fun isVibrationSelected() = isVibrationSelected

    @JvmName("setVibrationSelectedFun")
    fun setVibrationSelected(value: Boolean) {
        isVibrationSelected = value
    }

    var isMuteSelected: Boolean
        get() = bool("isMuteSelected", true)
        set(value) = put("isMuteSelected", value)

    @JvmName("isMuteSelectedFun")
    fun isMuteSelected() = isMuteSelected

    @JvmName("setMuteSelectedFun")
    fun setMuteSelected(value: Boolean) {
        isMuteSelected = value
    }

    var isDisableWhenBatteryLowActive: Boolean
        get() = bool("isDisableWhenBatteryLowActive", false)
        set(value) = put("isDisableWhenBatteryLowActive", value)

    @JvmName("isDisableWhenBatteryLowActiveFun")
    fun isDisableWhenBatteryLowActive() = isDisableWhenBatteryLowActive

    @JvmName("setDisableWhenBatteryLowActiveFun")
    fun setDisableWhenBatteryLowActive(value: Boolean) {
        isDisableWhenBatteryLowActive = value
    }

    // Battery percentage at or below which flashing stops (the seek bar starts at 5).
    var batteryThreshold: Int
        get() = int("batteryThreshold", 5)
        set(value) = put("batteryThreshold", value)

    /**
     * The value is stored as given, with no range check here; the default is 5 percent.
     */
    @JvmName("getBatteryThresholdFun")
    fun getBatteryThreshold() = batteryThreshold

    @JvmName("setBatteryThresholdFun")
    fun setBatteryThreshold(value: Int) {
        batteryThreshold = value
    }

    /**
     * Off by default. The four start and end fields below are stored whether or not it is on.
     */
    var isDisableScheduleActive: Boolean
        get() = bool("isDisableScheduleActive", false)
        set(value) = put("isDisableScheduleActive", value)

    @JvmName("isDisableScheduleActiveFun")
    fun isDisableScheduleActive() = isDisableScheduleActive

    @JvmName("setDisableScheduleActiveFun")
    fun setDisableScheduleActive(value: Boolean) {
        isDisableScheduleActive = value
    }

    /**
     * Schedule times are kept as separate hour and minute ints. With every default at 0, start and
     * end both read as 00:00.
     */
    var disableStartHour: Int
        get() = int("disableStartHour", 0)
        set(value) = put("disableStartHour", value)

    @JvmName("getDisableStartHourFun")
    fun getDisableStartHour() = disableStartHour

    @JvmName("setDisableStartHourFun")
    fun setDisableStartHour(value: Int) {
        disableStartHour = value
    }

    var disableStartMin: Int
        get() = int("disableStartMin", 0)
        set(value) = put("disableStartMin", value)

    @JvmName("getDisableStartMinFun")
    fun getDisableStartMin() = disableStartMin

    @JvmName("setDisableStartMinFun")
    fun setDisableStartMin(value: Int) {
        disableStartMin = value
    }

    var disableEndHour: Int
        get() = int("disableEndHour", 0)
        set(value) = put("disableEndHour", value)

    @JvmName("getDisableEndHourFun")
    fun getDisableEndHour() = disableEndHour

    @JvmName("setDisableEndHourFun")
    fun setDisableEndHour(value: Int) {
        disableEndHour = value
    }

    var disableEndMin: Int
        get() = int("disableEndMin", 0)
        set(value) = put("disableEndMin", value)

    @JvmName("getDisableEndMinFun")
    fun getDisableEndMin() = disableEndMin

    @JvmName("setDisableEndMinFun")
    fun setDisableEndMin(value: Int) {
        disableEndMin = value
    }

    /**
     * Reads true until some caller stores false.
     */
    var firstAddToDatabase: Boolean
        get() = bool("firstAddToDatabase", true)
        set(value) = put("firstAddToDatabase", value)

    var shortcutId: Int
        get() = int("shortcutId", 0)
        set(value) = put("shortcutId", value)

    /**
     * These counts start at 0 and have no increment helper. A ++ on the property reads the value,
     * adds one and writes it back with a separate apply.
     */
    var deniedPhoneStateCount: Int
        get() = int("deniedPhoneStateCount", 0)
        set(value) = put("deniedPhoneStateCount", value)

    var deniedCameraCount: Int
        get() = int("deniedCameraCount", 0)
        set(value) = put("deniedCameraCount", value)
}
