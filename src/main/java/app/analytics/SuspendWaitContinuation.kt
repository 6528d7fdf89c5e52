package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Refresh is just loadDetail with both arguments null.
 */
suspend fun DetailViewModel.refresh() {
    loadDetail(null, null)
}

/** The launch block that Java builds for [refresh]; the continuation argument is unused. */
class SuspendWaitContinuation(val viewModel: DetailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
