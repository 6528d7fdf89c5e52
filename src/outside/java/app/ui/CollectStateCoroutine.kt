package app.ui

import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import y3.g

// Consumes the press and its release so that other gesture handlers skip them.
internal suspend fun AwaitPointerEventScope.collectState(holder: (Offset) -> Unit) { val result = g(); result.consume(); holder(result.position); waitForUpOrCancellation(PointerEventPass.Main)?.consume() }
