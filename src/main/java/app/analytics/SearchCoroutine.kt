package app.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Runs the search for [query], stores its results, then logs a `search` event with the
 * number of results and of available ones.
 */
internal suspend fun search(
    scope: CoroutineScope,
    viewModel: DetailViewModel,
    query: String,
) {
    // Debounce
    delay(250)

    // On failure the previous results stay, but searching is still cleared.
    val outcome = runCatching {
        viewModel.app.apiClient().search(query)
    }
    outcome.getOrNull()?.let { page -> viewModel.searchResults = page.results }
    viewModel.searching = false

    // Both counts are read after this delay, from whatever the results list holds then.
    delay(700)
    val analytics = viewModel.app.analytics()
    analytics.logEvent(
        "search",
        arrayOf(
            "q" to query.trim(),
            "results" to viewModel.searchResults.size,
            "available" to viewModel.searchResults.count { it.status == "available" },
        ),
    )
}
