package com.brateto.filmpourtous

import android.os.Looper
import app.analytics.DetailViewModel
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.FptServer
import java.time.Duration

/** The app as the test host starts it, pointed at a server replacement on this machine. */
open class TestSupport {
    val app = RuntimeEnvironment.getApplication() as FptApp
    val server = FptServer().start().also { app.api.baseUrl = "http://127.0.0.1:${it.port}" }

    /** A first start: the view model registers the device and loads the home feed. */
    fun started(): DetailViewModel = DetailViewModel(app).also { vm ->
        waitFor("registration and home") { vm.ticketCount.value == 3 && vm.homeLoaded.value && app.store.token != null }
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

    @org.junit.After
    fun stopServer() {
        idle(10)
        server.stop()
    }
}
