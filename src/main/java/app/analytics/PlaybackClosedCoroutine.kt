package app.analytics

import com.brateto.filmpourtous.data.LocalItem

/**
 * With a null localItem, title and item are logged as null.
 */
internal suspend fun playbackClosed(viewModel: DetailViewModel, localItem: LocalItem?, watchedPct: Int) { viewModel.app.analytics().logEvent("playback_closed", arrayOf("title" to localItem?.title, "item" to localItem?.item, "watched_pct" to watchedPct)) }
