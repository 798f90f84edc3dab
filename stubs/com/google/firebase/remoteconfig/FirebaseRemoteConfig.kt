// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config). No
// Remote Config server can be reached, so fetchAndActivate() always succeeds and activates the
// defaults read from the XML resource given to setDefaultsAsync (<defaultsMap><entry><key/>
// <value/></entry>...). The XML is parsed with the resources of the activity passed to
// addOnCompleteListener.
package com.google.firebase.remoteconfig

import android.app.Activity
import android.content.Context
import com.google.android.gms.tasks.Task
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private var defaultsResId = 0
    private val defaults = mutableMapOf<String, String>()
    private val active = mutableMapOf<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> =
        Task.completed(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        defaultsResId = resourceId
        return Task.completed(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Task { activity: Activity ->
        loadDefaults(activity)
        active.clear()
        active.putAll(defaults)
        true
    }

    private fun loadDefaults(context: Context) {
        defaults.clear()
        if (defaultsResId == 0) return
        val parser = context.resources.getXml(defaultsResId)
        var key: String? = null
        var tag: String? = null
        while (parser.eventType != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text
                    "value" -> key?.let { defaults[it] = parser.text }
                }
            }
            parser.next()
        }
        parser.close()
    }

    fun getString(key: String): String = active[key] ?: ""

    fun getLong(key: String): Long = active[key]?.trim()?.toLongOrNull() ?: 0L

    fun getBoolean(key: String): Boolean = active[key]?.trim()?.equals("true", true) ?: false

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
