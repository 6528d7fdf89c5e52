package app.download

import com.brateto.filmpourtous.data.LocalItem
import com.brateto.filmpourtous.download.DownloadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import v4.fptApp

suspend fun CoroutineScope.syncItemDownload(
    service: DownloadService,
    item: LocalItem,
) {
    val app = service.fptApp()
    val manifest = app.api.fetchManifest(item.itemId)
    // At most four not-yet-done chunks per call, in manifest order; the rest wait for a later
    // call.
    val chunks = manifest.chunks.filter { chunk -> chunk.index !in item.doneChunks }.take(4)
    val file = app.store.videoFile(item.itemId)
    chunks.chunked(2).forEach { batch ->
        // Each pair of chunks is downloaded concurrently, then the finished ones are recorded
        val done = batch.map { chunk ->
            async { downloadChunk(app, chunk, service, file, manifest) }
        }.awaitAll()
        // If either download in a pair throws, awaitAll fails and neither index of that pair is
        // recorded.
        done.forEach { index ->
            app.store.updateItem(item.itemId) { current -> current.withChunk(index, manifest) }
        }
    }
    val next = app.store.state.value[item.itemId] ?: return
    val name = next.label
    val details = name.takeIf { title -> title.isNotEmpty() }
      ?.let { title -> " · ${title.substringBefore(" · ")}" }
      .orEmpty()
    name.run {
        // Playable once contiguous bytes reach a twentieth of the size, e.g. 5,000,000 of
        // 100,000,000; a sizeBytes of 0 never qualifies.
        if (!next.complete && next.sizeBytes > 0 && next.contiguousBytes >= next.sizeBytes / 20 &&
            app.store.persist("play-${next.itemId}")) {
            service.showNotification("Tu peux regarder ${next.title}$details", "Le reste continue de se télécharger", next.itemId.hashCode())
            app.telemetry.track("item_playable", "title" to next.title, "item" to next.label)
        }
    }
    // An empty manifest never counts as complete.
    if (!manifest.complete || manifest.chunks.isEmpty() || !manifest.chunks.all { chunk -> chunk.index in next.doneChunks }) return
    app.store.updateItem(item.itemId) { current -> current.copy(complete = true) }
    if (app.store.persist("done-${next.itemId}")) {
        service.showNotification("${next.title}$details est prêt", "Disponible sans internet", next.itemId.hashCode())
    }
    app.telemetry.track("item_offline_ready", "title" to next.title, "item" to next.label)
    // A failed report is swallowed, so reportedDone stays false.
    runCatching {
        app.api.request("POST", "/v1/items/${item.itemId}/done", null)
    }.onSuccess {
        app.store.updateItem(item.itemId) { current -> current.copy(reportedDone = true) }
    }
}
