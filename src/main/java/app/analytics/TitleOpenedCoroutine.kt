package app.analytics

import com.brateto.filmpourtous.data.Card

internal suspend fun titleOpened(viewModel: DetailViewModel, card: Card, source: String) {
    // The detail is loaded first so the status below comes from it.
    viewModel.loadDetail(card.kind, card.id)
    val analytics = viewModel.app.analytics()
    val detail = viewModel.getDetail()
    // Season status wins; the title's own status is the fallback, and null if both are missing.
    val status = detail?.season?.status ?: viewModel.getDetail()?.status
    analytics.logEvent(
        "title_opened",
        arrayOf(
            "title" to card.title,
            "from" to source,
            "status" to status,
        ),
    )
}
