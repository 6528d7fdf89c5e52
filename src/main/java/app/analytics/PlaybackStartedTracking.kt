/*
 * Records a playback_started telemetry event describing a local item's download state.
 */
package app.analytics

import com.brateto.filmpourtous.data.LocalItem

suspend fun DetailViewModel.trackPlaybackStarted(item: LocalItem) {
    // Downloaded is a whole percent, e.g. 300 of 1200 bytes gives 25.
    app.telemetry.track(
        "playback_started",
        "title" to item.title,
        "item" to item.label,
        "offline" to item.complete,
        "downloaded" to (item.contiguousBytes * 100 / maxOf(1L, item.sizeBytes)),
        "online" to isOnline,
    )
}
