/*
 * Tracks a playback_closed telemetry event; PlaybackClosedCoroutine keeps the view model, item and
 * percentage so it can be launched as a scoped block that makes the same call.
 */
package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.brateto.filmpourtous.data.LocalItem

/**
 * A null item still sends the event, with null title and item fields.
 */
internal suspend fun playbackClosed(viewModel: DetailViewModel, localItem: LocalItem?, watchedPct: Int) { viewModel.app.telemetry.track("playback_closed", "title" to localItem?.title, "item" to localItem?.label, "watched_pct" to watchedPct) }

/** The launch block that Java builds for [playbackClosed]; the continuation argument is unused. */
class PlaybackClosedCoroutine(val viewModel: DetailViewModel, val localItem: LocalItem?, val watchedPct: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playbackClosed(viewModel, localItem, watchedPct)
}
