package app.store

import android.content.Intent
import com.brateto.filmpourtous.FptApp
import com.brateto.filmpourtous.data.LocalItem
import com.brateto.filmpourtous.data.Persisted
import com.brateto.filmpourtous.download.DownloadService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import java.io.File

/**
 * JSON disk persistence + in-memory mirror. Mutations run under a coroutine [Mutex].
 * `persist()` re-serialises the whole snapshot.
 */
class ItemStore(private val app: FptApp) {
    private val stateFile = File(app.filesDir, "state.json")
    private val serializer = Json { ignoreUnknownKeys = true }
    private val lock = Mutex()
    /**
     * A missing or unparsable file yields an empty snapshot, which the next persist() overwrites.
     */
    private var state: Persisted =
        try { serializer.decodeFromString(Persisted.serializer(), stateFile.readText()) }
        catch (_: Throwable) { Persisted(null, null, emptyMap(), emptySet()) }

    /**
     * Seeded from the loaded snapshot, so collectors see disk state before any mutation.
     */
    private val _items = MutableStateFlow(state.items)

    /**
     * Reactive projection of the persisted snapshot — re-emits on every `persist()`.
     */
    @JvmField
    val items: StateFlow<Map<String, LocalItem>> = _items

    /** The device's session token, null before the first registration. */
    val token: String?
        get() = state.token

    /**
     * True only the first time an id is recorded; a repeat neither changes nor persists state.
     */
    suspend fun addIdIfAbsent(itemId: String): Boolean = lock.withLock {
        if (state.notified.contains(itemId)) {
            return@withLock false
        }
        state = Persisted(state.token, state.deviceId, state.items, state.notified + itemId)
        persist()
        true
    }

    /**
     * The lock is taken inside updateItem and released before the file is deleted.
     */
    suspend fun removeItem(itemId: String) {
        updateItem(itemId) { null }
        // Fire-and-forget: the disk file may not exist yet, that's fine.
        videoFile(itemId).delete()
    }

    suspend fun updateMetadata(deviceId: String, token: String) = lock.withLock {
        state = Persisted(token, deviceId, state.items, state.notified)
        persist()
    }

    /**
     * Applies [transform] to the item stored under [itemId]; a `null` result removes the item.
     * The new snapshot is persisted.
     */
    suspend fun updateItem(itemId: String, transform: (LocalItem?) -> LocalItem?) = lock.withLock {
        val transformed = transform(state.items[itemId])
        val nextItems = when (transformed) {
            // Removing an id that is not present still persists an unchanged snapshot.
            null -> state.items - itemId
            else -> state.items + (itemId to transformed)
        }
        state = Persisted(state.token, state.deviceId, nextItems, state.notified)
        persist()
    }

    /**
     * Writes the whole snapshot to a temporary file, renames it over the state file and
     * publishes the items. Called inside [lock].
     */
    fun persist() {
        // Writing to a sibling file and renaming keeps a crash mid-write from leaving a truncated
        // state file.
        val tmp = File(stateFile.path + ".tmp")
        tmp.writeText(serializer.encodeToString(Persisted.serializer(), state))
        tmp.renameTo(stateFile)
        // Published only after the write, so emitted items match what was written.
        _items.value = state.items
    }

    /**
     * Adds the item that [create] makes unless [itemId] is already stored.
     */
    suspend fun addIfAbsent(itemId: String, create: () -> LocalItem) = lock.withLock {
        if (state.items.containsKey(itemId)) return@withLock
        state = Persisted(state.token, state.deviceId, state.items + (itemId to create()), state.notified)
        persist()
    }

    /**
     * Makes sure the item's download runs: an incomplete item (re)starts the download service.
     */
    fun download(item: LocalItem) {
        if (!item.complete) app.startForegroundService(Intent(app, DownloadService::class.java))
    }

    fun videoFile(itemId: String): File {
        val dir = File(app.filesDir, "videos")
        // Created on every call so callers can write immediately.
        dir.mkdirs()
        return File(dir, "$itemId.bin")
    }
}
