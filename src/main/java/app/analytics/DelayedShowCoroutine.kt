/*
 * Sets the given visibility state to true after 600 ms.
 */
package app.analytics

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedShow(visibleState: MutableState<Boolean>) { delay(600L); visibleState.value = true }
