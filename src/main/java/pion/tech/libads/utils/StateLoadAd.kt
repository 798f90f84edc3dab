package pion.tech.libads.utils

/**
 * Load state of one ad space. NULL is reported for a space that has no ad instance yet.
 */
enum class StateLoadAd {
    NONE, NULL, LOADING, SUCCESS, FAILED, HAS_BEEN_OPENED
}
