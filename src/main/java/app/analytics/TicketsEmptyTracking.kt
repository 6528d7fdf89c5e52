/*
 * Records that the empty-tickets state was seen for a detail title.
 */
package app.analytics

import com.brateto.filmpourtous.data.Detail

suspend fun DetailViewModel.trackTicketsEmpty(detail: Detail) {
    app.telemetry.track("tickets_empty_seen", "title" to detail.title)
}
