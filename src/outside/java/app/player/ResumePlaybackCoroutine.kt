/*
 * Only when owner.y is true and owner.u is non-null does playFrom run, inside a child coroutine
 * scope.
 */
package app.player

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.coroutineScope
import app.player.v_2

internal suspend fun resumePlayback(scope: PressGestureScope, owner: v_2, position: Offset) { if (owner.y) { val source = owner.u ?: return; coroutineScope { playFrom(scope, position, source, owner) } } }
