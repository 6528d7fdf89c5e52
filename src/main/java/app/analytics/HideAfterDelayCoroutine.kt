/*
 * Clears the view model's message 3.5 seconds after being called.
 */
package app.analytics

import kotlinx.coroutines.delay

internal suspend fun hideAfterDelay(viewModel: DetailViewModel) { delay(3500L); viewModel.message.value = null }
