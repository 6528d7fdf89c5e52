package app.analytics

import com.brateto.filmpourtous.data.RemoteRequest

suspend fun DetailViewModel.deleteRequests(request: RemoteRequest) {
    val api = app.apiClient()
    // A failed server delete is ignored; local items are still removed.
    runCatching { api.request("DELETE", "/v1/requests/${request.id}", null) }
    request.items.forEach { repository.removeItem(it.id) }
    syncRequests()
}
