package pion.tech.flashcall.util

/**
 * In-memory app flags. isPremium starts false and is restored from MMKVUtils on each
 * MainActivity create; both the property and the function forms use the same field.
 */
object Constant {
    var isPremium: Boolean = false

    @JvmName("isPremiumFun")
    fun isPremium() = isPremium

    @JvmName("setPremiumFun")
    fun setPremium(value: Boolean) {
        isPremium = value
    }
}
