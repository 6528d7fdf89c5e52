package app.analytics

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * This event is logged with an empty parameter array.
 */
internal suspend fun pmfShown(viewModel: DetailViewModel) { viewModel.app.telemetry.track("pmf_shown") }

/** The launch block that Java builds for [pmfShown]; the continuation argument is unused. */
class PmfShownCoroutine(val viewModel: DetailViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = pmfShown(viewModel)
}
