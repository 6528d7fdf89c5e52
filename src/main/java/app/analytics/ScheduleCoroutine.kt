/*
 * Runs one download poll through the view model, suspending until it ends.
 */
package app.analytics

internal suspend fun schedule(viewModel: DetailViewModel) { viewModel.pollDownloads() }
