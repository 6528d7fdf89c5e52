/*
 * Shows one local item in a full-screen player whose lifetime follows the item's id. remember
 * builds an ExoPlayer per id. The DisposableEffect on the same key gives it a progressive source
 * read through the repository and releases it when the id changes or the composable leaves. The
 * LaunchedEffect on that key stores the playback position every five seconds until it is
 * cancelled. The close text turns position and duration into a whole percent, stores both and
 * passes the percent to ScreenLambda.
 */
package app.ui.screen

import android.net.Uri
import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import app.analytics.DetailViewModel
import app.analytics.ScreenLambda
import app.analytics.trackPlaybackStarted
import app.compat.blockTouches
import app.localdata.ItemPositionUpdater
import app.localdata.ItemProgressUpdater
import app.localdata.LocalFileDataSource
import com.brateto.filmpourtous.data.LocalItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Plays [item] from its local file with Media3, as far as it has arrived; the data source waits
 * for the rest. The position is saved every few seconds; closing saves the progress and reports
 * the watched percent.
 */
@Composable
fun ItemPlayer(vm: DetailViewModel, item: LocalItem) {
    val context = LocalContext.current
    // A new item id builds a new player; the previous one is released by the DisposableEffect
    // below, which shares the key.
    val player = remember(item.itemId) { ExoPlayer.Builder(context).build() }
    DisposableEffect(item.itemId) {
        // The factory hands ExoPlayer a new LocalFileDataSource for each open; the file URI only
        // names what to open, the bytes come through that data source.
        val source = ProgressiveMediaSource.Factory { LocalFileDataSource(vm.repository, item.itemId) }
            .createMediaSource(MediaItem.fromUri(Uri.fromFile(vm.repository.videoFile(item.itemId))))
        // Starts at the stored positionMs, so playback resumes where the last save left it.
        player.setMediaSource(source, item.positionMs)
        player.prepare()
        player.playWhenReady = true
        // Launched in viewModelScope rather than in the composition, so the report is not
        // cancelled when this composable leaves.
        vm.viewModelScope.launch { vm.trackPlaybackStarted(item) }
        // Without this release, each change of item would leave the old player holding its decoder
        // and surface.
        onDispose { player.release() }
    }
    // On the main looper's dispatcher, so the wait follows the looper's clock.
    LaunchedEffect(item.itemId) {
        withContext(Dispatchers.Main) {
            while (true) {
                // Waiting first means nothing is saved during the first five seconds; cancelling
                // the effect ends the loop at this delay.
                delay(5000)
                // Runs on the main thread, where the player was built, so reading currentPosition
                // stays on the player's thread.
                vm.repository.updateItem(item.itemId, ItemPositionUpdater(player.currentPosition) as (LocalItem?) -> LocalItem?)
            }
        }
    }
    // blockTouches takes every pointer event over the full-screen box, so the screen beneath this
    // overlay does not react.
    Box(blockTouches(Modifier.fillMaxSize()).background(Color.Black).testTag("player")) {
        // The factory runs once per view, attaching the new SurfaceView to the player as its video
        // output.
        AndroidView({ SurfaceView(it).also(player::setVideoSurfaceView) }, Modifier.fillMaxSize())
        Text("${item.title} · ${item.label}", color = Color.White, modifier = Modifier.align(Alignment.TopStart).padding(16.dp))
        Text(
            "Fermer",
            color = Color.White,
            modifier = Modifier.align(Alignment.TopEnd).padding(16.dp).clickable {
                val position = player.currentPosition
                // A duration that is not yet known is not positive, so it falls back to 1 and the
                // division cannot fail.
                val duration = player.duration.takeIf { it > 0 } ?: 1L
                // Example: 90 000 ms of 120 000 ms gives 75; with the fallback duration, 5 000 ms
                // gives 500 000, clamped to 100.
                val percent = (position * 100 / duration).toInt().coerceIn(0, 100)
                // In viewModelScope, so the save is not cancelled if this composable leaves right
                // after the tap.
                vm.viewModelScope.launch { vm.repository.updateItem(item.itemId, ItemProgressUpdater(position, percent) as (LocalItem?) -> LocalItem?) }
                // Runs as soon as the save is launched, without waiting for it to finish.
                ScreenLambda(vm, 0).invoke(percent)
            },
        )
    }
}
