/*
 * After loading the account, tracks a cold-start app_opened event, then loads the rest in order
 * and flushes telemetry.
 */
package app.analytics

internal suspend fun appOpened(viewModel: DetailViewModel) { viewModel.loadAccount(); viewModel.app.telemetry.track("app_opened", "cold_start" to true); viewModel.loadHome(); viewModel.syncRequests(); viewModel.loadNotifications(); viewModel.app.telemetry.flush() }
