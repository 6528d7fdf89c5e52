package com.brateto.filmpourtous

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import java.io.File
import app.analytics.DetailViewModel
import com.brateto.filmpourtous.download.DownloadService
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.FptServer
import java.time.Duration

/** The app as the test host starts it, pointed at a server replacement on this machine. */
open class TestSupport {
    lateinit var app: FptApp
    lateinit var server: FptServer
    open fun newServer() = FptServer()

    @Before
    fun startServer() {
        app = RuntimeEnvironment.getApplication() as FptApp
        // lifecycle keeps the first test's application in a process-wide factory: one app per test here
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        server = newServer().start()
        app.api.baseUrl = "http://127.0.0.1:${server.port}"
    }

    /** A first start: the view model registers the device and loads the home feed. */
    fun started(): DetailViewModel = DetailViewModel(app).also { vm ->
        waitFor("registration and home") { vm.ticketCount.value == 3 && vm.homeLoaded.value && app.store.token != null }
    }

    /** The app started as the launcher does. */
    fun launch(): Pair<MainActivity, DetailViewModel> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vm = activity.viewModelDelegate.value as DetailViewModel
        waitFor("the home screen") { vm.homeLoaded.value && vm.ticketCount.value == 3 }
        idle(20)
        return activity to vm
    }

    /** Requests a film through the screens; returns its item id once the app tracks it. */
    fun requestFilm(activity: Activity, vm: DetailViewModel): String {
        click(activity, "Le Voyage de Lina")
        waitFor("the detail") { vm.detail.value != null }
        click(activity, "Télécharger · 1 ticket")
        waitFor("the item") { app.store.items.value.isNotEmpty() }
        return app.store.items.value.keys.single()
    }

    /** The host's part: runs the download service the app asked to start. */
    fun runStartedService(): DownloadService {
        val intent = shadowOf(app).nextStartedService
        assertEquals(DownloadService::class.java.name, intent.component!!.className)
        return Robolectric.buildService(DownloadService::class.java, intent).create().startCommand(0, 1).get()
    }

    /** Runs the main looper (fake clock) and yields real time to the I/O threads until [done]. */
    fun waitFor(what: String, timeoutMs: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            idle()
            Thread.sleep(2)
        }
    }

    fun idle(steps: Int = 1) = repeat(steps) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }

    /** Every semantics node the activity's Compose views show. */
    fun nodes(activity: Activity): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = (if (v is ViewRootForTest) listOf(v) else emptyList()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        return roots(activity.window.decorView).flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    fun node(activity: Activity, text: String): SemanticsNode? = nodes(activity).firstOrNull { node ->
        node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text } ||
            node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }.contains(text) ||
            node.config.getOrNull(SemanticsProperties.TestTag) == text
    }

    /** Clicks the node showing [text] (or described or tagged so), or its nearest clickable parent. */
    fun click(activity: Activity, text: String) {
        var n: SemanticsNode? = node(activity, text) ?: error("no node \"$text\" in ${texts(activity)}")
        while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle(10)
    }

    fun type(activity: Activity, tag: String, value: String) {
        node(activity, tag)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        idle(10)
    }

    fun screenshot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Stops the server, so calls still in flight fail at once, then drains the main looper: a
     * message that Compose's process-wide dispatcher posts after the test would be dropped by
     * Robolectric's reset, and no later test would recompose.
     */
    @After
    fun stopServer() {
        server.stop()
        repeat(30) {
            idle(2)
            Thread.sleep(5)
        }
    }
}
