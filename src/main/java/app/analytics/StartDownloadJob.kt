/*
 * Starts a download through the API, then tracks and resyncs on success or reports the failure.
 */
package app.analytics

import app.network.ApiException
import com.brateto.filmpourtous.data.Detail

suspend fun DetailViewModel.startDownload(detail: Detail) {
    runCatching {
        val api = app.api
        // TV sends the chosen season, or 1, with pending episodes; others send season 0, none.
        if (detail.kind == "tv") {
            api.startDownload(detail.kind, detail.id, seasonNumber.value ?: 1, getPendingEpisodes())
        } else {
            api.startDownload(detail.kind, detail.id, 0, emptyList())
        }
    }.onSuccess { created ->
        app.telemetry.track(
            "request_started",
            "title" to detail.title,
            "kind" to detail.kind,
            "items" to created.items.size,
            "tickets_left" to ticketCount.value - 1,
        )
        message.value = "Téléchargement lancé"
        syncRequests()
    }.onFailure {
        // Error code 402 opens the no-tickets dialog instead of an error.
        if (it is ApiException && it.code == 402) showDialog(DialogKind.NoTickets)
        else errorMessage.value = "Le téléchargement n'a pas pu démarrer"
    }
}
