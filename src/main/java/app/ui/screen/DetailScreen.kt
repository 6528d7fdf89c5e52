package app.ui.screen

import androidx.compose.runtime.Composable
import app.analytics.DetailViewModel

/** The root screen. */
object DetailScreen {
    @JvmStatic
    @Composable
    fun content(vm: DetailViewModel) {
    }
}
