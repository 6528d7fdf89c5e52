package app.analytics

/**
 * This event is logged with an empty parameter array.
 */
internal suspend fun pmfShown(viewModel: DetailViewModel) { viewModel.app.analytics().logEvent("pmf_shown", arrayOf()) }
