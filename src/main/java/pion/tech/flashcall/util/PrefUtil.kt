package pion.tech.flashcall.util

import android.content.SharedPreferences
import javax.inject.Inject

/**
 * Holds the injected preferences and their editor; screens receive it through their constructors.
 */
class PrefUtil @Inject constructor(
    val sharedPreferences: SharedPreferences,
    val preferencesEditor: SharedPreferences.Editor
)
