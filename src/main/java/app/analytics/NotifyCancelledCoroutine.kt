package app.analytics

import com.brateto.filmpourtous.data.NotifyItem

/**
 * A failed cancel request is ignored, so the event and the reload still happen.
 */
internal suspend fun notifyCancelled(viewModel: DetailViewModel, notifyItem: NotifyItem) { val apiClient = viewModel.app.apiClient(); runCatching { apiClient.cancelRequest(notifyItem.kind, notifyItem.id) }; val analytics = viewModel.app.analytics(); analytics.logEvent("notify_cancelled", arrayOf("title" to notifyItem.title)); viewModel.loadNotifications() }
