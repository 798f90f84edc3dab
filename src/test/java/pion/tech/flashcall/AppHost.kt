package pion.tech.flashcall

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.MultiInstanceInvalidationService
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import pion.tech.flashcall.framework.MainActivity

/**
 * The host's part that Robolectric leaves to the caller: it starts MainActivity as the launcher
 * does, binds Room's MultiInstanceInvalidationService (declared in the manifest) when the database
 * opens with multi-instance invalidation, and runs the main looper.
 */
object AppHost {
    fun bindServices() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MultiInstanceInvalidationService::class.java)
        val binder = Robolectric.setupService(MultiInstanceInvalidationService::class.java).onBind(intent)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MultiInstanceInvalidationService::class.java), binder
        )
    }

    /** Creates MainActivity from the launcher's intent (or [action]); the caller moves it on. */
    fun create(action: String = Intent.ACTION_MAIN): ActivityController<MainActivity> {
        bindServices()
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction(action).addCategory(Intent.CATEGORY_LAUNCHER)
        return Robolectric.buildActivity(MainActivity::class.java, intent).create()
    }

    /** Starts MainActivity and lets the first screens settle. */
    fun launch(action: String = Intent.ACTION_MAIN): MainActivity {
        val controller = create(action)
        controller.start().postCreate(null).resume().visible()
        idle()
        return controller.get()
    }

    /** The screen that the navigation graph shows in [activity]. */
    fun screen(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    fun idle(millis: Long = 10_000) {
        repeat((millis / 250).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
    }
}
