/*
 * Checks that ItemStore's saved state comes back in a second ItemStore built on the same app, as
 * after a restart, and pins the JSON rules behind that file. The first test writes metadata, an
 * item, chunk progress and a seen id, then reloads and compares. The second uses
 * kotlinx.serialization directly: required fields, unknown keys and default omission.
 */
package com.brateto.filmpourtous

import app.store.ItemStore
import com.brateto.filmpourtous.data.Chunk
import com.brateto.filmpourtous.data.LocalItem
import com.brateto.filmpourtous.data.Manifest
import com.brateto.filmpourtous.data.Persisted
import com.brateto.filmpourtous.data.RemoteItem
import com.brateto.filmpourtous.data.RemoteRequest
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The saved state survives a restart; the serializers' own rules. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoreTest {
    /**
     * The same application object each time, so both stores read and write the same filesDir.
     */
    private val app get() = RuntimeEnvironment.getApplication() as FptApp

    @Test
    fun stateSurvivesRestart() = runBlocking {
        val store = ItemStore(app)
        store.updateMetadata("device-1", "token-1")
        val request = RemoteRequest("r1", "movie", 7, null, "downloading", "Le Film", null, 300, listOf(RemoteItem("i1", "Film", 3, 300)))
        store.addIfAbsent("i1") { LocalItem(request.items[0], request) }
        // Three chunks of 100 bytes; only chunks 0 and 2 are marked done below.
        val manifest = Manifest(63, "i1", "ready", 300L, 100L, true, listOf(Chunk(7, 0, 100L, "/c/0"), Chunk(7, 1, 100L, "/c/1"), Chunk(7, 2, 100L, "/c/2")))
        store.updateItem("i1") { it?.withChunk(0, manifest) }
        store.updateItem("i1") { it?.withChunk(2, manifest) }
        // True on the first add and false on a duplicate, so the id is kept as a set.
        assertTrue(store.addIdIfAbsent("play-i1"))
        assertFalse(store.addIdIfAbsent("play-i1"))

        val item = store.items.value.getValue("i1")
        assertEquals(setOf(0, 2), item.doneChunks)
        // chunk 1 is missing: only the first chunk is contiguous
        assertEquals(100L, item.contiguousBytes)

        // A fresh store has no memory of the first one and must load everything from state.json.
        val reloaded = ItemStore(app)
        assertEquals("token-1", reloaded.token)
        assertEquals(store.items.value, reloaded.items.value)
        // The seen id survives the reload, so a duplicate is still refused.
        assertFalse(reloaded.addIdIfAbsent("play-i1"))
        val saved = File(app.filesDir, "state.json").readText()
        assertTrue(saved, saved.contains("\"deviceId\":\"device-1\""))
    }

    @Test
    fun serializerRules() {
        // Mirrors the store's own Json setting, so unknown keys are skipped rather than refused.
        val json = Json { ignoreUnknownKeys = true }
        // a missing required field is refused
        val missing = runCatching { Json.decodeFromString(Manifest.serializer(), """{"item_id":"i"}""") }
        assertTrue(missing.exceptionOrNull() is MissingFieldException)
        // an unknown key is ignored by the store's Json
        val state = json.decodeFromString(Persisted.serializer(), """{"token":"t","extra":1}""")
        assertEquals("t", state.token)
        // defaults are left out when written and come back when read
        val empty = Persisted(null, null, emptyMap(), emptySet())
        // With every field at its default, nothing is written, which gives an empty object.
        assertEquals("{}", json.encodeToString(Persisted.serializer(), empty))
        assertEquals(empty, json.decodeFromString(Persisted.serializer(), "{}"))
    }
}
