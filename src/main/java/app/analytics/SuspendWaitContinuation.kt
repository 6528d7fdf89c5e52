package app.analytics

/**
 * Refresh is just loadDetail with both arguments null.
 */
suspend fun DetailViewModel.refresh() {
    loadDetail(null, null)
}
