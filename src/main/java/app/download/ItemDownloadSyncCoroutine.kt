/*
 * Advances an item's offline download by up to four missing chunks per call, fetched two at a time
 * and written at their offsets in the item's video file, then recorded in the store. It then
 * re-reads the stored item to decide on a one-time "playable" notice. Once every manifest chunk is
 * done, it updates the item, notifies once and reports completion to the server.
 */
package app.download

import app.util.fptApp
import com.brateto.filmpourtous.FptApp
import com.brateto.filmpourtous.data.Chunk
import com.brateto.filmpourtous.data.LocalItem
import com.brateto.filmpourtous.data.Manifest
import com.brateto.filmpourtous.download.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import java.io.File
import java.io.RandomAccessFile

suspend fun CoroutineScope.syncItemDownload(
    service: DownloadService,
    item: LocalItem,
) {
    val app = service.fptApp
    val manifest = app.api.fetchManifest(item.itemId)
    // Only chunks not yet in doneChunks are kept, in manifest order, capped at four per call.
    val chunks = manifest.chunks.filter { chunk -> chunk.n !in item.doneChunks }.take(4)
    val file = app.store.videoFile(item.itemId)
    // Four pending chunks give two batches; three give [a, b] then [c].
    chunks.chunked(2).forEach { batch ->
        // Each pair of chunks is downloaded concurrently, then the finished ones are recorded
        val done = batch.map { chunk ->
            async { downloadChunk(app, chunk, service, file, manifest) }
        }.awaitAll()
        done.forEach { index ->
            app.store.updateItem(item.itemId) { current -> current?.withChunk(index, manifest) }
        }
    }
    // The item parameter predates the updates above, so the fresh stored copy is read; if it was
    // removed, nothing more happens.
    val next = app.store.items.value[item.itemId] ?: return
    val label = next.label
    // A label "HD · 1.2 Go" yields " · HD"; an empty label yields "".
    val details = label.takeIf { text -> text.isNotEmpty() }
      ?.let { text -> " · ${text.substringBefore(" · ")}" }
      .orEmpty()
    // Five percent threshold: with sizeBytes 1,000,000, at least 50,000 contiguous bytes are
    // needed; the notice fires only when addIdIfAbsent returns true.
    if (!next.complete && next.sizeBytes > 0 && next.contiguousBytes >= next.sizeBytes / 20 &&
        app.store.addIdIfAbsent("play-${next.itemId}")) {
        service.showNotification("Tu peux regarder ${next.title}$details", "Le reste continue de se télécharger", next.itemId.hashCode())
        app.telemetry.track("item_playable", "title" to next.title, "item" to next.label)
    }
    if (!manifest.complete || manifest.chunks.isEmpty() || !manifest.chunks.all { chunk -> chunk.n in next.doneChunks }) return
    app.store.updateItem(item.itemId) { current -> current?.let { LocalItem.copy(it, 0L, 0L, 0L, null, true, false, 0L, 0f, 7679) } }
    if (app.store.addIdIfAbsent("done-${next.itemId}")) {
        service.showNotification("${next.title}$details est prêt", "Disponible sans internet", next.itemId.hashCode())
        app.telemetry.track("item_offline_ready", "title" to next.title, "item" to next.label)
    }
    // A failed request is swallowed, and the second store update runs only on success.
    runCatching {
        app.api.request("POST", "/v1/items/${item.itemId}/done", null)
    }.onSuccess {
        app.store.updateItem(item.itemId) { current -> current?.let { LocalItem.copy(it, 0L, 0L, 0L, null, false, true, 0L, 0f, 7167) } }
    }
}

/**
 * Fetches one chunk and writes it at its place in the item's file, `n * chunkBytes`.
 * Returns the chunk's index.
 */
private suspend fun downloadChunk(app: FptApp, chunk: Chunk, service: DownloadService, file: File, manifest: Manifest): Int {
    val bytes = app.api.request("GET", chunk.url, null)
    withContext(Dispatchers.IO) {
        RandomAccessFile(file, "rw").use { out ->
            out.seek(chunk.n * manifest.chunkBytes)
            out.write(bytes)
        }
    }
    return chunk.n
}
