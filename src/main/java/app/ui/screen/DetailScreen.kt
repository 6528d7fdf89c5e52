package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.analytics.AppStyles
import app.analytics.DetailViewModel
import app.analytics.DialogKind
import app.analytics.MainTab
import app.analytics.flushAnalytics
import app.analytics.hideAfterDelay
import app.analytics.trackTicketsEmpty
import composables.Screens
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The root screen: the current tab over a bottom bar of two NavItems; in the home tab the title
 * detail while `loading`; the message bar; and over everything the player while an item is
 * selected and the dialog of `dialog`.
 */
object DetailScreen {
    @JvmStatic
    @Composable
    fun content(vm: DetailViewModel) {
        val tab = vm.currentScreen.value
        val message = vm.message.value
        val itemId = vm.selectedItemId.value
        val dialog = vm.dialog.value
        Box(Modifier.fillMaxSize().background(Color(AppStyles.backgroundColor.toULong())).systemBarsPadding()) {
            Column(Modifier.fillMaxSize()) {
                Box(Modifier.weight(1f).fillMaxWidth()) {
                    when (tab) {
                        // The title detail takes the home tab's place while it is open.
                        MainTab.Home -> if (vm.loading.value) DetailPaneOver(vm) else HomeTab(vm)
                        MainTab.Downloads -> {
                            DownloadsTab(vm)
                            // Each time the downloads tab shows: send the kept events, then sync.
                            LaunchedEffect(Unit) { vm.flushAnalytics() }
                        }
                    }
                    if (message != null || vm.errorMessage.value != null) MessageBarOver(vm)
                    // A message hides after 3.5 s; a newer message restarts the wait.
                    // On the main looper's dispatcher, so the wait follows the looper's clock.
                    if (message != null) LaunchedEffect(message) { withContext(Dispatchers.Main) { hideAfterDelay(vm) } }
                }
                BottomBarOf(vm)
            }
            if (itemId != null) PlayerOver(vm)
            if (dialog != null) {
                DialogOver(vm, dialog)
                if (dialog == DialogKind.NoTickets) {
                    LaunchedEffect(dialog) { vm.currentDetail()?.let { vm.trackTicketsEmpty(it) } }
                }
            }
        }
    }

    // The Java composables take the composer and `$changed` themselves (0: uncertain).

    @Composable
    private fun HomeTab(vm: DetailViewModel) = Screens.HomeScreen(vm, currentComposer, 0)

    @Composable
    private fun DownloadsTab(vm: DetailViewModel) = Screens.DownloadsScreen(vm, currentComposer, 0)

    @Composable
    private fun DetailPaneOver(vm: DetailViewModel) = Screens.DetailPane(vm, currentComposer, 0)

    @Composable
    private fun MessageBarOver(vm: DetailViewModel) = Screens.MessageBar(vm, currentComposer, 0)

    @Composable
    private fun BottomBarOf(vm: DetailViewModel) = Screens.BottomBar(vm, currentComposer, 0)

    @Composable
    private fun PlayerOver(vm: DetailViewModel) = Screens.PlayerScreen(vm, currentComposer, 0)

    @Composable
    private fun DialogOver(vm: DetailViewModel, kind: DialogKind) = Screens.DialogContent(vm, kind, currentComposer, 0)
}
