package pion.tech.flashcall

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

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
        val controller = AppHost.create()
        val activity = controller.get()
        val reached = mutableListOf<String>()
        activity.getNavHost().addOnDestinationChangedListener { _, destination, _ ->
            reached += activity.resources.getResourceEntryName(destination.id)
        }
        controller.start().postCreate(null).resume().visible()
        AppHost.idle()
        println("Destinations reached: " + reached.joinToString(" -> "))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Window written to " + png.absolutePath)
    }
}
