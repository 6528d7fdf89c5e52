package app.playback

import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow

/**
 * Suspends until the produce scope is cancelled; equal consecutive models are not re-sent.
 */
suspend fun <T> ProduceStateScope<T>.collectPlaybackState(
  source: PlaybackSource,
  sink: PlaybackSink,
) {
  // Re-emits whenever the snapshot state read from the source changes
  snapshotFlow { source.currentModel() }.collect { model ->
    sink.update(this, source, model)
  }
}
