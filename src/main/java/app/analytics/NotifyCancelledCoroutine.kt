package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.brateto.filmpourtous.data.NotifyItem

/**
 * A failed cancel request shows an error, and the event and the reload are skipped.
 */
internal suspend fun notifyCancelled(viewModel: DetailViewModel, notifyItem: NotifyItem) { runCatching { viewModel.app.api.cancelRequest(notifyItem.kind, notifyItem.id) }.onFailure { viewModel.errorMessage.value = "La demande n'a pas abouti"; return }; viewModel.app.telemetry.track("notify_cancelled", "title" to notifyItem.title); viewModel.loadNotifications() }

/** The launch block that Java builds for [notifyCancelled]; the continuation argument is unused. */
class NotifyCancelledCoroutine(val viewModel: DetailViewModel, val item: NotifyItem, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = notifyCancelled(viewModel, item)
}
