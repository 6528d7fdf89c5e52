/*
 * Plays a downloaded or partly downloaded item through the UI on a 400 by 1000 dp screen, then
 * checks the stored item and the flushed telemetry. One test plays to the end and closes twice,
 * expecting the survey on the second close. The other writes only part of the file and expects
 * playback to hold where the data ends until the service fetches the rest.
 */
package com.brateto.filmpourtous

import app.analytics.DialogKind
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.RandomAccessFile

/** The player over the item's local file, its saved position, its events and the survey. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1000dp")
class PlayerTest : TestSupport() {

    /** 8 kHz, 16-bit mono after a 44-byte header. */
    private fun durationMs(itemId: String) = (server.itemBytes(itemId).size - 44) / 16L

    private fun saved(itemId: String) = app.store.items.value.getValue(itemId)

    /**
     * Flushes telemetry first so the server holds the events before they are filtered by name.
     */
    private fun events(name: String): List<Map<String, Any?>> {
        runBlocking { app.telemetry.flush() }
        return server.events.filter { it.first == name }.map { it.second }
    }

    @Test
    fun playsToTheEndSavesPositionAndAsksTheSurveyOnSecondClose() {
        val (a, vm) = launch()
        val itemId = requestFilm(a, vm)
        runStartedService()
        waitFor("the download") { saved(itemId).complete }
        click(a, "Téléchargements")
        click(a, "Regarder")
        waitFor("the player") { node(a, "player") != null }
        val end = durationMs(itemId)
        // Ending within 50 ms of the computed duration counts as the end; the 60 s limit allows
        // for real-time playback.
        waitFor("the end", 60_000) { saved(itemId).positionMs >= end - 50 }
        click(a, "Fermer")
        // A full watch gives watchedMax 1 and a watched_pct of 100, sent as a Long.
        assertEquals(1f, saved(itemId).watchedMax)
        assertEquals(1, events("playback_started").size)
        assertEquals(100L, events("playback_closed").single()["watched_pct"])

        click(a, "Regarder")
        waitFor("the player") { node(a, "player") != null }
        click(a, "Fermer")
        // The second close brings up the Ellis survey dialog with its question.
        waitFor("the survey") { vm.dialog.value == DialogKind.Ellis && "Une petite question" in texts(a) }
        click(a, "Très déçu·e")
        assertTrue("Merci !" in texts(a))
        assertEquals("very_disappointed", events("pmf_answer").single()["answer"])
    }

    @Test
    fun waitsForTheNextChunksWhileDownloading() {
        val (a, vm) = launch()
        val itemId = requestFilm(a, vm)
        // all but the last four chunks (about a second) have arrived
        val manifest = runBlocking { app.api.fetchManifest(itemId) }
        val arrivedChunks = manifest.chunks.dropLast(4)
        val arrivedBytes = arrivedChunks.sumOf { it.bytes }
        // Copies the leading arrivedBytes of the server's item to the start of the local file, and
        // the next line marks each of those chunks done, as if the service had fetched them.
        RandomAccessFile(app.store.videoFile(itemId), "rw").use { it.write(server.itemBytes(itemId), 0, arrivedBytes.toInt()) }
        arrivedChunks.forEach { chunk -> runBlocking { app.store.updateItem(itemId) { it?.withChunk(chunk.n, manifest) } } }
        click(a, "Téléchargements")
        click(a, "Regarder")
        // Same formula as durationMs: 160044 bytes arrived would give (160044 - 44) / 16 = 10000
        // ms.
        val arrived = (arrivedBytes - 44) / 16
        waitFor("the part that arrived") { saved(itemId).positionMs in (arrived - 100)..arrived }
        idle(600)
        // 600 ms later the position must still not pass the written data, so the player waits
        // rather than running on.
        assertTrue("it waits", saved(itemId).positionMs <= arrived)
        // Starting the service brings the four missing chunks, and playback must then reach the
        // end.
        runStartedService()
        waitFor("the rest", 60_000) { saved(itemId).positionMs >= durationMs(itemId) - 50 }
    }
}
