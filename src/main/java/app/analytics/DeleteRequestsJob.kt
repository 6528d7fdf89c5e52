package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import com.brateto.filmpourtous.data.RemoteRequest

suspend fun DetailViewModel.deleteRequests(request: RemoteRequest) {
    val api = app.api
    // A failed server delete shows an error and keeps the local items.
    runCatching { api.request("DELETE", "/v1/requests/${request.id}", null) }
        .onFailure { errorMessage.value = "La suppression n'a pas abouti"; return }
    request.items.forEach { repository.removeItem(it.id) }
    syncRequests()
}

/** The launch block that Java builds for [deleteRequests]; the continuation argument is unused. */
class DeleteRequestsJob(val viewModel: DetailViewModel, val request: RemoteRequest, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteRequests(request)
}
