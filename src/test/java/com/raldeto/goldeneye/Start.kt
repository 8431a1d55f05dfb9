package com.raldeto.goldeneye

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (not a test: the test command doesn't run it): boots the GoldenEye Application and the launcher
 * activity under Robolectric against the backend stand-in, writes a screenshot of the first screen and prints
 * its texts. `mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false`
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    @Test
    fun start() {
        val activity = AppRun.launch()
        // Gives the first screen up to a second to settle before it is captured.
        AppRun.idle(1000)
        // The decor view covers the whole window, toolbar included, so the screenshot and the
        // printed texts take in every view.
        val screen = activity.window.decorView
        val png = File("target/start-screen.png")
        AppRun.screenshot(screen, png)
        println("GoldenEye started: ${activity.javaClass.name}, backend ${System.getProperty("goldeneye.baseUrl")}")
        println("Screenshot: ${png.absolutePath}")
        AppRun.texts(screen).forEach { println("  | $it") }
    }
}
