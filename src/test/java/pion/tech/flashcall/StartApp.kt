package pion.tech.flashcall

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pion.tech.flashcall.framework.MainActivity

/**
 * The README's start command (`mvn test -Dtest=StartApp`): starts MainActivity under Robolectric,
 * runs the main looper until the first screens settle, prints the destinations it went through and
 * writes a PNG of the window to target/start-screen.png. Surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val reached = mutableListOf<String>()
        activity.getNavHost().addOnDestinationChangedListener { _, destination, _ ->
            reached += activity.resources.getResourceEntryName(destination.id)
        }
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) }
        println("Destinations reached: " + reached.joinToString(" -> "))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window written to " + png.absolutePath)
    }
}
