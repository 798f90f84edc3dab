/*
 * Writes ON_STOP into the shared eventRef when the observed owner stops, so code holding that same
 * reference can later see the stop; other events change nothing.
 */
package pion.datlt.libads.utils.adsuntils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class InterstitialShowObserver(
    val eventRef: Ref.ObjectRef<Lifecycle.Event>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            eventRef.element = event
        }
    }
}
