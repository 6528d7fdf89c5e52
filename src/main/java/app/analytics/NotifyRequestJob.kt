package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.brateto.filmpourtous.data.Detail

suspend fun DetailViewModel.notifyRequest(cancelled: Boolean, detail: Detail) {
    val title = detail.title
    val id = detail.id
    val kind = detail.kind
    val api = app.api
    // A failed server call shows an error; tracking, the message and the reload are skipped.
    runCatching {
        if (cancelled) api.cancelRequest(kind, id) else api.requestNotification(kind, id, title)
    }.onFailure { errorMessage.value = "La demande n'a pas abouti"; return }
    app.telemetry.track(
        if (cancelled) "notify_cancelled" else "notify_requested",
        "title" to title,
        "status" to detail.status,
    )
    // Cancelling shows no message.
    if (!cancelled) message.value = "Tu recevras une notification dès qu'il est là"
    loadNotifications()
}

/** The launch block that Java builds for [notifyRequest]; the continuation argument is unused. */
class NotifyRequestJob(val cancelled: Boolean, val viewModel: DetailViewModel, val detail: Detail, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.notifyRequest(cancelled, detail)
}
