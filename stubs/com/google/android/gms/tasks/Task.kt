// Stand-in for com.google.android.gms.tasks.Task (play-services-tasks), as the Remote Config
// stand-in uses it: the work runs when a listener is added with an activity, and the listener
// is called on the main looper with the result.
package com.google.android.gms.tasks

import android.app.Activity
import android.os.Handler
import android.os.Looper

class Task<T>(private val work: (Activity) -> T) {
    var isSuccessful = false
        private set
    var result: T? = null
        private set

    fun addOnCompleteListener(activity: Activity, listener: OnCompleteListener<T>): Task<T> {
        result = work(activity)
        isSuccessful = true
        Handler(Looper.getMainLooper()).post { listener.onComplete(this) }
        return this
    }

    companion object {
        fun <T> completed(value: T): Task<T> = Task { value }
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}
