package com.callevan.magicstature

import android.graphics.Bitmap
import android.graphics.Canvas
import com.callevan.magicstature.activity.GuideActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): under Robolectric, StandInApplication starts the stand-in backend with
 * the data folder given as -Dmagicstature.data, BaseApplication starts, and the launcher GuideActivity
 * opens; its screen is saved to app/target/screenshots/guide.png (native graphics: not on Arm).
 * Not one of the tests (surefire runs *Test classes only).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        println("stand-in backend at " + AppRun.server.url())
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val root = guide.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/guide.png").apply { parentFile!!.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("started " + guide.javaClass.name + "; screen saved to " + out.absolutePath)
    }
}
