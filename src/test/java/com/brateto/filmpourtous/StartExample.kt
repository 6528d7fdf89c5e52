package com.brateto.filmpourtous

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.FptServer
import java.io.File

/**
 * The start command's host (not part of the test run): starts the server replacement on the port
 * of the app's setting, launches the app as the launcher does, then writes a screenshot of the
 * first screen to target/start/first-screen.png and prints the texts it shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample : TestSupport() {
    override fun newServer() = FptServer(Uri.parse(app.getString(R.string.api_base_url)).port)

    @Test
    fun start() {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        waitFor("the home screen") { texts(activity).isNotEmpty() && server.eventNames.isNotEmpty() }
        val started = System.currentTimeMillis()
        waitFor("the posters") { System.currentTimeMillis() - started > 2000 }
        val file = File("target/start/first-screen.png")
        screenshot(activity, file)
        println("screenshot: ${file.absolutePath}")
        texts(activity).filter { it.isNotBlank() }.forEach { println("text: $it") }
    }
}
