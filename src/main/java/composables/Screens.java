package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.analytics.DetailViewModel;
import app.analytics.DialogKind;

import com.brateto.filmpourtous.data.LocalItem;
import com.brateto.filmpourtous.data.RemoteItem;
import com.brateto.filmpourtous.data.RemoteRequest;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/** The app's screens and sections (signatures first; bodies follow). */
public final class Screens {
    private Screens() {
    }

    public static void TicketCard(String poster, String title, String subtitle, ComposableLambda content, Composer composer, int changed) {
    }

    public static void ProgressPanel(DetailViewModel vm, Map items, Composer composer, int changed) {
    }

    public static void RequestList(DetailViewModel vm, Map localItems, Composer composer, int changed) {
    }

    public static void DetailActions(DetailViewModel vm, boolean hasRequest, Composer composer, int changed) {
    }

    public static void NavItem(String label, ImageVector icon, boolean selected, int count, Modifier modifier, Function0 onClick, Composer composer, int changed) {
    }

    public static void LoadingIndicator(Composer composer, int changed) {
    }

    public static void HomeScreen(DetailViewModel vm, Composer composer, int changed) {
    }

    public static void DownloadsScreen(DetailViewModel vm, Composer composer, int changed) {
    }

    public static void DetailPane(DetailViewModel vm, Composer composer, int changed) {
    }

    public static void SearchIdle(DetailViewModel vm, Composer composer, int changed) {
    }

    public static void SearchResults(DetailViewModel vm, Composer composer, int changed) {
    }

    public static void DownloadsHeaderActions(DetailViewModel vm, Composer composer, int changed) {
    }

    public static void MessageBar(DetailViewModel vm, Composer composer, int changed) {
    }

    public static void PlayerScreen(DetailViewModel vm, Composer composer, int changed) {
    }

    public static void BottomBar(DetailViewModel vm, Composer composer, int changed) {
    }

    public static void RemoteItemRow(DetailViewModel vm, RemoteRequest request, RemoteItem item, LocalItem local, Composer composer, int changed) {
    }

    public static void ActionIcon(ImageVector icon, Function0 onClick, Composer composer, int changed) {
    }

    public static void DialogContent(DetailViewModel vm, DialogKind kind, Composer composer, int changed) {
    }

    public static void CardSection(String title, List cards, DetailViewModel vm, Composer composer, int changed) {
    }

    public static void LinkRow(String label, String value, Function0 onClick, Composer composer, int changed) {
    }
}
