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

    // On failure the previous results stay and no event is logged, but searching is still cleared.
    val outcome = runCatching {
        viewModel.app.api.search(query)
    }
    outcome.getOrNull()?.let { page -> viewModel.searchResults.value = page.results }
    viewModel.searching.value = false
    if (outcome.isFailure) return

    // Both counts are read after this delay, from whatever the results list holds then.
    delay(700)
    viewModel.app.telemetry.track(
        "search",
        "q" to query.trim(),
        "results" to viewModel.searchResults.value.size,
        "available" to viewModel.searchResults.value.count { it.status == "available" },
    )
}
