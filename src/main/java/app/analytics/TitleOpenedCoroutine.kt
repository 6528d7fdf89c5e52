/*
 * Loads the card's detail first so that its status can be logged with the title_opened event.
 */
package app.analytics

import com.brateto.filmpourtous.data.Card

internal suspend fun titleOpened(viewModel: DetailViewModel, card: Card, source: String?) {
    viewModel.loadDetail(card.kind, card.id)
    val detail = viewModel.currentDetail()
    // The season's status wins; otherwise the detail's own status is used, and null without a
    // detail.
    val status = detail?.season?.status ?: detail?.status
    viewModel.app.telemetry.track(
        "title_opened",
        "title" to card.title,
        "from" to source,
        "status" to status,
    )
}
