/*
 * Runs the download service on a film requested through the launched activity. It checks the saved
 * file against the server's bytes, the telemetry, the single ready notification and the deletion
 * of the request. The second test cuts the server mid-download and requires the run to end with no
 * uncaught exception and with partial chunks kept. It then restarts the server and a new service
 * run, which must finish from those chunks.
 */
package com.brateto.filmpourtous

import android.app.NotificationManager
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.analytics.DetailViewModel
import app.analytics.MainTab
import app.analytics.deleteRequests
import com.brateto.filmpourtous.download.DownloadService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.CopyOnWriteArrayList

/** Background download, also across a lost connection; its notification opens the downloads tab; deleting a request. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadTest : TestSupport() {

    @Test
    fun requestedTitleDownloadsNotifiesAndDeletes() {
        val (activity, vm) = launch()
        val itemId = requestFilm(activity, vm)
        runStartedService()
        // The wait is on reportedDone; complete, the file bytes and the event counts are checked
        // after it.
        waitFor("the download") { app.store.items.value[itemId]?.reportedDone == true }

        val item = app.store.items.value.getValue(itemId)
        assertTrue(item.complete)
        assertArrayEquals(server.itemBytes(itemId), app.store.videoFile(itemId).readBytes())
        runBlocking { app.telemetry.flush() }
        assertEquals(1, server.eventNames.count { it == "item_playable" })
        assertEquals(1, server.eventNames.count { it == "item_offline_ready" })
        assertTrue(app.store.items.value.isNotEmpty())
        // A false return means the play- key for this item was already stored.
        runBlocking { assertFalse(app.store.addIdIfAbsent("play-$itemId")) }

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Le Voyage de Lina · Film est prêt", posted.extras.getString("android.title"))
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals("downloads", tap.getStringExtra("tab"))
        // A new MainActivity started with a copy of the tapped notification's intent must open on
        // the Downloads tab.
        val opened = Robolectric.buildActivity(MainActivity::class.java, Intent(tap)).setup().get()
        assertEquals(MainTab.Downloads, ViewModelProvider(opened)[DetailViewModel::class.java].currentScreen.value)

        // Deleting the request removes the stored item, its video file and the request itself.
        runBlocking { vm.deleteRequests(vm.requests.value.single()) }
        assertTrue(app.store.items.value.isEmpty())
        assertFalse(app.store.videoFile(itemId).exists())
        assertTrue(vm.requests.value.isEmpty())
    }

    @Test
    fun lostConnectionEndsTheRunAndTheNextRunFinishes() {
        val uncaught = CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Exceptions thrown on any thread, the service's included, are collected so the test can
        // require none; the previous handler is put back in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val (activity, vm) = launch()
            val itemId = requestFilm(activity, vm)
            val service = runStartedService()
            // Stopping the server only after some chunks are done makes the cut fall mid-download.
            waitFor("the first chunks") { app.store.items.value.getValue(itemId).doneChunks.isNotEmpty() }
            server.stop()
            waitFor("the run to end") { shadowOf(service).isStoppedBySelf }
            // A short extra idle lets late failures reach the handler before the first check.
            idle(20)
            assertEquals(emptyList<Throwable>(), uncaught)
            val kept = app.store.items.value.getValue(itemId)
            assertFalse(kept.complete)
            assertTrue(kept.doneChunks.isNotEmpty())
            assertTrue(app.store.videoFile(itemId).exists())

            // The restarted server's base URL is handed to the api, since it may differ from the
            // first one.
            app.api.baseUrl = server.start().baseUrl
            Robolectric.buildService(DownloadService::class.java).create().startCommand(0, 2)
            waitFor("the download") { app.store.items.value.getValue(itemId).complete }
            // Every chunk saved before the cut must still be done after the second run.
            assertTrue(app.store.items.value.getValue(itemId).doneChunks.containsAll(kept.doneChunks))
            assertArrayEquals(server.itemBytes(itemId), app.store.videoFile(itemId).readBytes())
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
