package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.brateto.filmpourtous.data.NotifyItem

/**
 * A failed cancel request shows an error, and the event and the reload are skipped.
 */
internal suspend fun notifyCancelled(viewModel: DetailViewModel, notifyItem: NotifyItem) { val apiClient = viewModel.app.api; runCatching { apiClient.cancelRequest(notifyItem.kind, notifyItem.id) }.onFailure { viewModel.errorMessage.value = "La demande n'a pas abouti"; return }; val analytics = viewModel.app.telemetry; analytics.track("notify_cancelled", *arrayOf("title" to notifyItem.title)); viewModel.loadNotifications() }

/** The launch block that Java builds for [notifyCancelled]; the continuation argument is unused. */
class NotifyCancelledCoroutine(val viewModel: DetailViewModel, val item: NotifyItem, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = notifyCancelled(viewModel, item)
}
