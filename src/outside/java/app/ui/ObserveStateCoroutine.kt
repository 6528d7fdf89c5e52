package app.ui

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.l_2
import app.ui.n_2

/** Handles every gesture in turn and stores the position of each press in [controller]. */
internal suspend fun observeState(scope: PointerInputScope, controller: n_2) { val onDown: (Offset) -> Unit = { controller.a.value = l_2(it) }; scope.awaitEachGesture { collectState(onDown) } }
