package pion.tech.libads.utils

/**
 * Flags shared by the ad classes. Callers use both the fields and the isX()/setX() forms.
 */
object AdsConstant {
    @JvmField
    var isDebug = false

    @JvmField
    var isPremium = false

    @JvmStatic
    fun isDebug(): Boolean = isDebug

    @JvmStatic
    fun isPremium(): Boolean = isPremium

    @JvmStatic
    fun setPremium(premium: Boolean) {
        isPremium = premium
    }
}
