package app.analytics

/**
 * Each step waits for the previous one, so the flush runs only after all loads finish.
 */
internal suspend fun appOpened(viewModel: DetailViewModel) { viewModel.loadAccount(); val analytics = viewModel.app.telemetry; analytics.track("app_opened", *arrayOf("cold_start" to true)); viewModel.loadHome(); viewModel.syncRequests(); viewModel.loadNotifications(); viewModel.app.telemetry.flush() }
