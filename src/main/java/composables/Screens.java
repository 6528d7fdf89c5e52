/*
 * Builds every screen of the app from a DetailViewModel: the home feed and search, the downloads
 * list, the title detail, dialogs, the message bar, the player and the bottom bar. Each public
 * composable opens a restart group under a fixed key, folds per-argument change checks into a
 * dirty mask, and skips its body when nothing changed. Otherwise it reads the view model's state,
 * emits layouts through JavaBridge and Widgets, and then registers a restart object holding its
 * arguments and a variant number. Most taps are handed to ActionHandler, DeferredAction or
 * SelectionToggleAction with a numeric code. The private helpers at the end are plain calls that
 * take the composer along.
 */
package composables;

import android.content.Context;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.analytics.ActionHandler;
import app.analytics.AppStyles;
import app.analytics.ButtonStyle;
import app.analytics.CircularProgressDrawer;
import app.analytics.ComposeBlock;
import app.analytics.ComposeBlockFlag;
import app.analytics.ComposeBlockIcon;
import app.analytics.ComposeBlockInt;
import app.analytics.ComposeBlockKey;
import app.analytics.ContentLambda;
import app.analytics.DetailViewModel;
import app.analytics.DialogKind;
import app.analytics.DownloadsPageLambda;
import app.analytics.Icons;
import app.analytics.ItemSectionLambda;
import app.analytics.ListItemAccessor;
import app.analytics.ListItemContent;
import app.analytics.ListSectionLambda;
import app.analytics.MainTab;
import app.analytics.NotifyDialogLambda;
import app.analytics.RequestCardLambda;
import app.analytics.ScreenLambda;
import app.analytics.SelectionToggleAction;
import app.compat.ComposeCalls;
import app.compat.JavaBridge;
import app.json.core.DeferredAction;

import com.brateto.filmpourtous.data.Detail;
import com.brateto.filmpourtous.data.Episode;
import com.brateto.filmpourtous.data.Home;
import com.brateto.filmpourtous.data.LocalItem;
import com.brateto.filmpourtous.data.NotifyItem;
import com.brateto.filmpourtous.data.RemoteItem;
import com.brateto.filmpourtous.data.RemoteRequest;
import com.brateto.filmpourtous.data.SeasonDetail;
import com.brateto.filmpourtous.data.SeasonRef;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.ui.screen.ItemPlayerKt;
import components.Widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The app's screens and sections, in the compiled composable form: restart group, skip test,
 * body, and the restart lambda that re-invokes the composable with its arguments. Layouts go
 * through app.compat.JavaBridge, text through JavaBridge.Text (Widgets.text).
 */
public final class Screens {
    private Screens() {
    }

    // ---------------------------------------------------------------- cards and rows

    /** A grey card: poster, title and subtitle on top, then the content (a ColumnScope lambda). */
    public static void TicketCard(String poster, String title, String subtitle, ComposableLambda content, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1826473110);
        int dirty = changed;
        // As in every composable here, each argument has a three-bit slot filled only when the
        // caller's slot is zero (unknown): 4 when composer.changed finds a new value, 2 when it is
        // the same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(poster) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(content) ? 2048 : 1024;
        }
        // 1170 is the "same" value of all four slots; 1171 adds the lowest bit, so a forced
        // recomposition always runs the body.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's lambda is invoked further down with the column scope, so its children
            // stack under the poster row with the column's 10-dp spacing.
            final Function3 cardContent = (Function3) content;
            Modifier card = JavaBridge.padding(JavaBridge.background(JavaBridge.FillMaxWidth, AppStyles.surfaceColor, JavaBridge.roundedCornerShape(14)), 14);
            JavaBridge.AppColumn(card, 10, false, Widgets.content(-1826470021, composer, (column, c, ch) -> {
                JavaBridge.AppRow(JavaBridge.FillMaxWidth, 12, false, Widgets.content(-1826469002, c, (row, c2, ch2) -> {
                    c2.startReplaceGroup(-1826468113);
                    // Without a poster the row holds only the weighted text column, which then
                    // takes the full width.
                    if (poster != null) {
                        JavaBridge.AsyncImageCrop(poster, posterModifier(52, 78, 8), c2, 0);
                    }
                    c2.endReplaceGroup();
                    JavaBridge.AppColumn(((RowScope) row).weight(Modifier.Companion, 1f, true), 4, false, Widgets.content(-1826467004, c2, (texts, c3, ch3) -> {
                        Widgets.text(title, null, AppStyles.titleStyle, 2, c3);
                        Widgets.text(subtitle, null, AppStyles.captionStyle, 2, c3);
                        return Unit.INSTANCE;
                    }), c2, 0);
                    return Unit.INSTANCE;
                }), c, 0);
                // The content is drawn after the header row, inside the same card column, with
                // changed 0 so it compares its own inputs.
                cardContent.invoke(column, c, 0);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 0 of ItemSectionLambda re-invokes TicketCard with these same arguments.
            scope.updateScope(new ItemSectionLambda(poster, title, subtitle, content, changed, 0));
        }
    }

    /** One item of a request in the downloads list: label, progress, status, play and delete. */
    public static void RemoteItemRow(DetailViewModel vm, RemoteRequest request, RemoteItem item, LocalItem local, Composer composer, int changed) {
        composer = composer.startRestartGroup(1504120434);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(request) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(item) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(local) ? 2048 : 1024;
        }
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Identity comparison with the request's first item puts the delete button on exactly
            // one row per request. An empty item list never gets it.
            final boolean first = !request.items.isEmpty() && request.items.get(0) == item;
            JavaBridge.AppRow(JavaBridge.padding(JavaBridge.FillMaxWidth, 0, 10, 1), 10, false, Widgets.content(1504123011, composer, (row, c, ch) -> {
                JavaBridge.AppColumn(((RowScope) row).weight(Modifier.Companion, 1f, true), 6, false, Widgets.content(1504124022, c, (column, c2, ch2) -> {
                    Widgets.text(item.label, null, AppStyles.bodyStyle, 1, c2);
                    // Changed 48 sets the modifier slot, so DashedProgressBar does not compare the
                    // fixed full-width modifier.
                    Widgets.DashedProgressBar(progressOf(local), JavaBridge.FillMaxWidth, c2, 48);
                    Widgets.text(statusOf(request, local), null, AppStyles.captionStyle, 1, c2);
                    return Unit.INSTANCE;
                }), c, 0);
                c.startReplaceGroup(1504125033);
                // "Regarder" appears only once playable() holds: the item is complete, or at least
                // 5 % of it is stored in one piece.
                if (playable(local)) {
                    Widgets.AppButton("Regarder", ButtonStyle.Primary, null, Icons.playIcon, 36, new DeferredAction(vm, 6, item), c, 0, 4);
                }
                c.endReplaceGroup();
                c.startReplaceGroup(1504126044);
                if (first) {
                    // Defaults 12 marks both the modifier and the icon as omitted, while the 36-dp
                    // height is kept. The delete action gets the whole request, not the item.
                    Widgets.AppButton("Supprimer", ButtonStyle.Soft, null, null, 36, new DeferredAction(vm, 7, request), c, 0, 12);
                }
                c.endReplaceGroup();
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 1 of ItemSectionLambda restarts RemoteItemRow with these four arguments.
            scope.updateScope(new ItemSectionLambda(vm, request, item, local, changed, 1));
        }
    }

    /** A tappable row: label on the left, value in the accent colour on the right. */
    public static void LinkRow(String label, String value, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-205871786);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(value) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The clickable wraps the full-width modifier before the padding is added, so the
            // padded area also reacts to taps.
            Modifier row = JavaBridge.padding(JavaBridge.clickable(JavaBridge.FillMaxWidth, true, null, onClick, 2), 0, 12, 1);
            JavaBridge.AppRow(row, 0, true, Widgets.content(-205868001, composer, (scope, c, ch) -> {
                Widgets.text(label, null, AppStyles.bodyStyle, 1, c);
                Widgets.text(value, null, JavaBridge.copyStyle(AppStyles.labelStyle, AppStyles.accentColor, 0L, null, null, null, 6), 1, c);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListSectionLambda(label, value, onClick, changed, 2));
        }
    }

    /** A 40-dp icon button; its content description and test tag come from the icon's name. */
    public static void ActionIcon(ImageVector icon, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(388471106);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(icon) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier button = JavaBridge.clickable(ClipKt.clip(JavaBridge.size(Modifier.Companion, 40, 40), JavaBridge.roundedCornerShape(20)), true, null, onClick, 2);
            // The description comes from the icon's name through describeIcon, so "back" is read
            // as "Retour" and unknown names are read as they are.
            button = JavaBridge.describe(button, describeIcon(icon.getName()));
            JavaBridge.AppBox(button, Alignment.Companion.getCenter(), Widgets.content(388474003, composer, (box, c, ch) -> {
                Widgets.TintedIcon(icon, AppStyles.textColor, 22, null, c, 0, 8);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(changed, 0, icon, onClick));
        }
    }

    /** A bottom-bar entry: icon and label, accent when selected, a count badge when count > 0. */
    public static void NavItem(String label, ImageVector icon, boolean selected, int count, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1052913534);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(label) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(icon) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(count) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final long tint = selected ? AppStyles.accentColor : AppStyles.mutedColor;
            // A null modifier falls back to Modifier.Companion, and the clickable is added before
            // the padding so the whole padded entry is tappable.
            Modifier item = JavaBridge.padding(JavaBridge.clickable(modifier != null ? modifier : Modifier.Companion, true, null, onClick, 2), 0, 8, 1);
            JavaBridge.AppColumn(item, 2, true, Widgets.content(-1052910001, composer, (column, c, ch) -> {
                JavaBridge.AppRow(null, 4, false, Widgets.content(-1052909002, c, (row, c2, ch2) -> {
                    Widgets.TintedIcon(icon, tint, 22, null, c2, 0, 8);
                    c2.startReplaceGroup(-1052908003);
                    // With count 0 or less no badge is drawn. Otherwise the count appears in a
                    // highlighted StatusChip beside the icon.
                    if (count > 0) {
                        Widgets.StatusChip(String.valueOf(count), true, null, c2, 0, 4);
                    }
                    c2.endReplaceGroup();
                    return Unit.INSTANCE;
                }), c, 0);
                Widgets.text(label, null, JavaBridge.copyStyle(AppStyles.captionStyle, tint, TextUnitKt.getSp(12), null, null, null, 4), 1, c);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockIcon(label, icon, selected, count, modifier, onClick, changed));
        }
    }

    /** A spinner-like ring and "Chargement…", shown only once delayedShow has waited. */
    public static void LoadingIndicator(Composer composer, int changed) {
        composer = composer.startRestartGroup(-1190233126);
        // With no parameters there is no dirty mask; changed of zero is enough to allow skipping.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean visible = JavaBridge.rememberDelayedShow(composer, 0);
            // The replace group brackets the optional column, so the hidden and the shown states
            // keep the same group structure.
            composer.startReplaceGroup(-1190230011);
            if (visible) {
                JavaBridge.AppColumn(JavaBridge.padding(JavaBridge.FillMaxWidth, 0, 40, 1), 10, true, Widgets.content(-1190229002, composer, (column, c, ch) -> {
                    CanvasKt.Canvas(JavaBridge.size(Modifier.Companion, 36, 36), new CircularProgressDrawer(36, 0.3f), c, 0);
                    Widgets.text("Chargement…", null, AppStyles.captionStyle, 1, c);
                    return Unit.INSTANCE;
                }), composer, 0);
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockKey(changed));
        }
    }

    // ---------------------------------------------------------------- home and search

    /** The home tab: title, tickets and speed, the search field, then the feed or the results. */
    public static void HomeScreen(DetailViewModel vm, Composer composer, int changed) {
        composer = composer.startRestartGroup(-760212530);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaBridge.AppColumn(JavaBridge.FillMaxSize, 12, false, Widgets.content(-760209001, composer, (column, c, ch) -> {
                Modifier header = JavaBridge.padding(JavaBridge.FillMaxWidth, 16, 12, 16, 0, 0);
                JavaBridge.AppRow(header, 0, true, Widgets.content(-760208002, c, (row, c2, ch2) -> {
                    Widgets.text("filmpourtous", null, JavaBridge.copyStyle(AppStyles.titleStyle, 0L, TextUnitKt.getSp(22), FontWeight.Companion.getBold(), null, null, 1), 1, c2);
                    JavaBridge.AppRow(null, 8, false, Widgets.content(-760207003, c2, (actions, c3, ch3) -> {
                        // The view model's speed is cast to whole bytes per second for SpeedBadge.
                        long speed = (long) vm.currentSpeed();
                        c3.startReplaceGroup(-760206004);
                        // The badge needs both a positive speed and at least one request that is
                        // queued or downloading, so a leftover speed after downloads end is not
                        // shown.
                        if (speed > 0 && hasActiveDownloads(vm)) {
                            Widgets.SpeedBadge(speed, new ActionHandler(vm, 12), c3, 0);
                        }
                        c3.endReplaceGroup();
                        ticketsChip(vm, c3);
                        return Unit.INSTANCE;
                    }), c2, 0);
                    return Unit.INSTANCE;
                }), c, 0);
                searchBar(vm, c);
                // A blank query is trimmed first. With home not loaded and a query of "  ",
                // nothing is visible and the loading indicator is shown instead.
                boolean visible = vm.homeLoaded.getValue() || !vm.searchQuery.getValue().trim().isEmpty();
                // The visible content comes from variant 2 of DownloadsPageLambda, remembered
                // under its key so the same lambda is reused across recompositions.
                JavaBridge.AppVisible(visible, (Function3) ComposeCalls.rememberLambda(-760205005, new DownloadsPageLambda(vm, 2), c), c, 0);
                c.startReplaceGroup(-760204006);
                if (!visible) {
                    LoadingIndicator(c, 0);
                }
                c.endReplaceGroup();
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockInt(vm, changed, 0));
        }
    }

    /** The feed shown while the query is blank: a row of films and a row of series. */
    public static void SearchIdle(DetailViewModel vm, Composer composer, int changed) {
        composer = composer.startRestartGroup(1611046586);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Home home = vm.home.getValue();
            // A home answer with null lists is treated as empty lists.
            final List films = home.films != null ? home.films : Collections.emptyList();
            final List series = home.series != null ? home.series : Collections.emptyList();
            // With both lists empty a single message is shown. The restart group is closed here
            // before returning, with variant 3, so the groups stay balanced.
            if (films.isEmpty() && series.isEmpty()) {
                Widgets.text("Rien à voir pour l'instant", JavaBridge.padding(JavaBridge.FillMaxWidth, 16, 40, 16, 0, 0), AppStyles.captionStyle, 2, composer);
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposeBlockInt(vm, changed, 3));
                }
                return;
            }
            // Each row is its own lazy item under its own key, so the films row and the series row
            // recompose apart from each other.
            JavaBridge.AppLazyColumn(JavaBridge.FillMaxSize, 0, 20, list -> {
                item(list, 1611049001, (s, c, ch) -> {
                    CardSection("Films", films, vm, c, 0);
                    return Unit.INSTANCE;
                });
                item(list, 1611049002, (s, c, ch) -> {
                    CardSection("Séries", series, vm, c, 0);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Variant 4 is the restart of the filled feed; the empty path registers variant 3
            // instead.
            scope.updateScope(new ComposeBlockInt(vm, changed, 4));
        }
    }

    /** A titled row of poster cards (ListItemContent variant 0); nothing when the list is empty. */
    public static void CardSection(String title, List cards, DetailViewModel vm, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1472566218);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(title) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(cards) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(vm) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null or empty list emits nothing at all, so no title is left without cards. The
            // group is closed early with variant 0.
            if (cards == null || cards.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ListSectionLambda(title, cards, vm, changed, 0));
                }
                return;
            }
            JavaBridge.AppColumn(JavaBridge.FillMaxWidth, 10, false, Widgets.content(-1472563001, composer, (column, c, ch) -> {
                Widgets.text(title, JavaBridge.padding(Modifier.Companion, 16, 0, 2), AppStyles.titleStyle, 1, c);
                JavaBridge.AppLazyRow(JavaBridge.FillMaxWidth, 16, 12, row -> {
                    // The item count is read here; ListItemAccessor variant 0 and ListItemContent
                    // variant 0 draw each poster card from the same list.
                    row.items(cards.size(), null, new ListItemAccessor(0, cards),
                            (Function4) new ComposableLambdaImpl(-1472562002, true, new ListItemContent(cards, vm, 0)));
                    return Unit.INSTANCE;
                }, c, 0);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListSectionLambda(title, cards, vm, changed, 1));
        }
    }

    /** The search results (ScreenLambda fills the list; EmptySearchItem when nothing matches). */
    public static void SearchResults(DetailViewModel vm, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1330950826);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            JavaBridge.AppColumn(JavaBridge.FillMaxSize, 0, false, Widgets.content(-1330948001, composer, (column, c, ch) -> {
                c.startReplaceGroup(-1330947002);
                // "Recherche…" sits above the results list only while the search is running; the
                // results themselves stay shown under it.
                if (vm.searching.getValue()) {
                    Widgets.text("Recherche…", JavaBridge.padding(Modifier.Companion, 16, 0, 2), AppStyles.captionStyle, 1, c);
                }
                c.endReplaceGroup();
                // Variant 1 of ScreenLambda fills the list from the view model, including the
                // empty-result item.
                JavaBridge.AppLazyColumn(JavaBridge.FillMaxSize, 16, 4, new ScreenLambda(vm, 1), c, 0);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockInt(vm, changed, 5));
        }
    }

    // ---------------------------------------------------------------- downloads

    /** The downloads tab: the list of requests over the stored items. */
    public static void DownloadsScreen(DetailViewModel vm, Composer composer, int changed) {
        composer = composer.startRestartGroup(2030611514);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The repository's item flow is collected as State, so every change to the stored
            // items recomposes the list.
            State items = SnapshotStateKt.collectAsState(vm.repository.items, null, composer, 0, 1);
            RequestList(vm, (Map) items.getValue(), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockInt(vm, changed, 1));
        }
    }

    /**
     * The downloads list: header, one TicketCard per request (RequestCardLambda), the "notify me"
     * titles (ListItemContent variant 2), and the empty state when there is neither.
     */
    public static void RequestList(DetailViewModel vm, Map localItems, Composer composer, int changed) {
        composer = composer.startRestartGroup(-2098813062);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(localItems) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A null map is treated as empty, so every request then shows its items as waiting.
            final Map items = localItems != null ? localItems : Collections.emptyMap();
            final List requests = vm.requests.getValue();
            final List notifications = vm.notifications.getValue();
            JavaBridge.AppLazyColumn(JavaBridge.FillMaxSize, 16, 14, list -> {
                // The header is always the first lazy item, whatever the list state.
                list.item(null, null, (Function3) new ComposableLambdaImpl(-2098810001, true, new DownloadsPageLambda(vm, 0)));
                list.items(requests.size(), null, new ListItemAccessor(1, requests),
                        (Function4) new ComposableLambdaImpl(-2098810002, true, new RequestCardLambda(requests, vm, items)));
                // The "On te prévient" title and its entries are added only when at least one
                // notify-me title exists.
                if (!notifications.isEmpty()) {
                    item(list, -2098810003, (s, c, ch) -> {
                        Widgets.text("On te prévient", JavaBridge.padding(Modifier.Companion, 0, 8, 0, 0, 13), AppStyles.titleStyle, 1, c);
                        return Unit.INSTANCE;
                    });
                    list.items(notifications.size(), null, new ListItemAccessor(1, notifications),
                            (Function4) new ComposableLambdaImpl(-2098810004, true, new ListItemContent(notifications, vm, 2)));
                }
                // The empty state is added only when there are neither requests nor notify-me
                // titles.
                if (requests.isEmpty() && notifications.isEmpty()) {
                    list.item(null, null, (Function3) new ComposableLambdaImpl(-2098810005, true, new DownloadsPageLambda(vm, 1)));
                }
                return Unit.INSTANCE;
            }, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlock(vm, localItems, changed, 1));
        }
    }

    /** Right side of the downloads header: the speed while something downloads, and the tickets. */
    public static void DownloadsHeaderActions(DetailViewModel vm, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1919394314);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final long speed = (long) vm.currentSpeed();
            // Only the tickets chip is shown when offline, when there is no positive speed, or
            // when no request is queued or downloading. The group is then closed early.
            if (!vm.isOnline() || speed <= 0 || !hasActiveDownloads(vm)) {
                ticketsChip(vm, composer);
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    // The early path registers variant 7 when online and 6 when offline; the full
                    // path registers 8.
                    scope.updateScope(new ComposeBlockInt(vm, changed, vm.isOnline() ? 7 : 6));
                }
                return;
            }
            JavaBridge.AppRow(null, 8, false, Widgets.content(-1919391001, composer, (row, c, ch) -> {
                // Passing null as onClick makes the badge display-only here; changed 48 skips the
                // comparison of that constant null.
                Widgets.SpeedBadge(speed, null, c, 48);
                ticketsChip(vm, c);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockInt(vm, changed, 8));
        }
    }

    /** The current title's download: each item with its progress and "Regarder" once playable. */
    public static void ProgressPanel(DetailViewModel vm, Map items, Composer composer, int changed) {
        composer = composer.startRestartGroup(711309050);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(items) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // When there is no active request the replace group stays empty and the panel draws
            // nothing.
            final RemoteRequest request = vm.findActiveRequest();
            final Map localItems = items != null ? items : Collections.emptyMap();
            composer.startReplaceGroup(711311001);
            if (request != null) {
                Modifier panel = JavaBridge.padding(JavaBridge.background(JavaBridge.FillMaxWidth, AppStyles.surfaceColor, JavaBridge.roundedCornerShape(12)), 12);
                JavaBridge.AppColumn(panel, 10, false, Widgets.content(711311002, composer, (column, c, ch) -> {
                    Widgets.text("Ton téléchargement", null, AppStyles.labelStyle, 1, c);
                    for (RemoteItem item : request.items) {
                        // Items not yet stored locally give null, which shows 0 progress, "En
                        // attente", and no "Regarder" button.
                        final LocalItem local = (LocalItem) localItems.get(item.id);
                        // The replace group has the same key on each pass of the loop, so every
                        // item row gets a group of the same shape.
                        c.startReplaceGroup(711311003);
                        JavaBridge.AppRow(JavaBridge.FillMaxWidth, 10, false, Widgets.content(711311004, c, (row, c2, ch2) -> {
                            JavaBridge.AppColumn(((RowScope) row).weight(Modifier.Companion, 1f, true), 4, false, Widgets.content(711311005, c2, (texts, c3, ch3) -> {
                                Widgets.text(item.label, null, AppStyles.bodyStyle, 1, c3);
                                Widgets.DashedProgressBar(progressOf(local), JavaBridge.FillMaxWidth, c3, 48);
                                Widgets.text(statusOf(request, local), null, AppStyles.captionStyle, 1, c3);
                                return Unit.INSTANCE;
                            }), c2, 0);
                            c2.startReplaceGroup(711311006);
                            if (playable(local)) {
                                // Unlike the list row, this button passes the local item rather
                                // than the server item, under action code 8.
                                Widgets.AppButton("Regarder", ButtonStyle.Primary, null, Icons.playIcon, 36, new DeferredAction(vm, 8, local), c2, 0, 4);
                            }
                            c2.endReplaceGroup();
                            return Unit.INSTANCE;
                        }), c, 0);
                        c.endReplaceGroup();
                    }
                    return Unit.INSTANCE;
                }), composer, 0);
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlock(vm, items, changed, 0));
        }
    }

    // ---------------------------------------------------------------- title detail

    /** The title detail (in the home tab's place): back, share, poster, facts, actions, seasons, episodes. */
    public static void DetailPane(DetailViewModel vm, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1455914250);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The detail and the stored items are read once per composition and captured by the
            // lambdas below.
            final Detail detail = vm.currentDetail();
            final State items = SnapshotStateKt.collectAsState(vm.repository.items, null, composer, 0, 1);
            Modifier pane = JavaBridge.background(JavaBridge.FillMaxSize, AppStyles.backgroundColor, ComposeCalls.RectangleShape);
            JavaBridge.AppColumn(pane, 0, false, Widgets.content(-1455911001, composer, (column, c, ch) -> {
                JavaBridge.AppRow(JavaBridge.padding(JavaBridge.FillMaxWidth, 8, 4, 0), 0, true, Widgets.content(-1455910002, c, (bar, c2, ch2) -> {
                    ActionIcon(Icons.backIcon, new ActionHandler(vm, 7), c2, 0);
                    c2.startReplaceGroup(-1455909003);
                    // Share needs a loaded title; while the detail is null only the back button is
                    // shown.
                    if (detail != null) {
                        ActionIcon(Icons.shareIcon, new DeferredAction(vm, 3, detail), c2, 0);
                    }
                    c2.endReplaceGroup();
                    return Unit.INSTANCE;
                }), c, 0);
                // Without a detail, an error message with a "Retour" button is shown. With no
                // error the loading indicator is shown instead, and the lazy list is not built.
                if (detail == null) {
                    c.startReplaceGroup(-1455908004);
                    String error = vm.errorMessage.getValue();
                    if (error != null) {
                        JavaBridge.AppColumn(JavaBridge.padding(JavaBridge.FillMaxWidth, 24), 16, true, Widgets.content(-1455907005, c, (box, c2, ch2) -> {
                            Widgets.text(error, null, AppStyles.bodyStyle, 3, c2);
                            // Defaults 28 marks the modifier, icon and height as omitted, so the
                            // 0f height becomes 44 dp.
                            Widgets.AppButton("Retour", ButtonStyle.Soft, null, null, 0f, new ActionHandler(vm, 8), c2, 0, 28);
                            return Unit.INSTANCE;
                        }), c, 0);
                    } else {
                        LoadingIndicator(c, 0);
                    }
                    c.endReplaceGroup();
                    return Unit.INSTANCE;
                }
                c.startReplaceGroup(-1455906006);
                // Whether a request exists is checked once per composition and shared by the
                // actions and the notify-dialog item.
                final boolean hasRequest = vm.findActiveRequest() != null;
                final SeasonDetail season = detail.season;
                // Episodes come only from the loaded season; a film or a season without episodes
                // leaves the list empty.
                final List episodes = season != null && season.episodes != null ? season.episodes : Collections.emptyList();
                final List seasons = detail.seasons != null ? detail.seasons : Collections.emptyList();
                JavaBridge.AppLazyColumn(JavaBridge.FillMaxSize, 16, 14, list -> {
                    item(list, -1455905001, (s, c2, ch2) -> {
                        detailHeader(detail, c2);
                        return Unit.INSTANCE;
                    });
                    item(list, -1455905002, (s, c2, ch2) -> {
                        DetailActions(vm, hasRequest, c2, 0);
                        return Unit.INSTANCE;
                    });
                    item(list, -1455905003, (s, c2, ch2) -> {
                        int tickets = vm.currentTickets();
                        // Only counts above 1 take the plural: 0 and 1 read "restant", and 2 reads
                        // "2 restants".
                        LinkRow("Tickets", tickets + (tickets > 1 ? " restants" : " restant"), new ActionHandler(vm, 9), c2, 0);
                        return Unit.INSTANCE;
                    });
                    item(list, -1455905004, (s, c2, ch2) -> {
                        // This item exists in every detail but shows its content only while a
                        // request exists; it also receives the collected items State.
                        JavaBridge.AppVisible(hasRequest, (Function3) ComposeCalls.rememberLambda(-1455904001, new NotifyDialogLambda(vm, items), c2), c2, 0);
                        return Unit.INSTANCE;
                    });
                    // The season chips and the episodes section are added to the lazy list only
                    // when there is something to show.
                    if (!seasons.isEmpty()) {
                        item(list, -1455905005, (s, c2, ch2) -> {
                            seasonChips(vm, seasons, c2);
                            return Unit.INSTANCE;
                        });
                    }
                    if (!episodes.isEmpty()) {
                        item(list, -1455905006, (s, c2, ch2) -> {
                            episodesHeader(vm, episodes, c2);
                            return Unit.INSTANCE;
                        });
                        // Each episode row is looked up by index in the list captured above.
                        list.items(episodes.size(), null, new ListItemAccessor(1, episodes),
                                (Function4) new ComposableLambdaImpl(-1455905007, true, (Function4<Object, Integer, Composer, Integer, Unit>) (s, index, c2, ch2) -> {
                                    episodeRow(vm, (Episode) episodes.get(index), c2);
                                    return Unit.INSTANCE;
                                }));
                    }
                    return Unit.INSTANCE;
                }, c, 0);
                c.endReplaceGroup();
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockInt(vm, changed, 2));
        }
    }

    /**
     * The detail's main actions: watch the running download; request with a ticket; wait while
     * checking; or "notify me" (and its cancel) for a title not there yet.
     */
    public static void DetailActions(DetailViewModel vm, boolean hasRequest, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1684713190);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(hasRequest) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Detail detail = vm.currentDetail();
            composer.startReplaceGroup(-1684711001);
            if (detail != null) {
                // A season's own status, when present, replaces the title's status, so each season
                // of a series can differ.
                String status = detail.season != null && detail.season.status != null ? detail.season.status : detail.status;
                boolean tv = "tv".equals(detail.kind);
                // The branches are ordered: an existing request wins over every status, then
                // available, then checking, then the notify-me state.
                if (hasRequest) {
                    Widgets.AppButton("Voir dans mes téléchargements", ButtonStyle.Dark, JavaBridge.FillMaxWidth, Icons.downIcon, 48, new ActionHandler(vm, 13), composer, 0, 0);
                } else if ("available".equals(status)) {
                    if (tv) {
                        // The count reads the episodes still selected. 3 gives "Télécharger 3
                        // épisodes · 1 ticket", 1 gives "1 épisode", and 0 gives "0 épisode".
                        int pending = vm.getPendingEpisodes().size();
                        String label = "Télécharger " + pending + " épisode" + (pending > 1 ? "s" : "") + " · 1 ticket";
                        // With no episode selected the button switches to Off, which shows it grey
                        // and turns off its clickable.
                        Widgets.AppButton(label, pending > 0 ? ButtonStyle.Primary : ButtonStyle.Off, JavaBridge.FillMaxWidth, Icons.ticketIcon, 48, new ActionHandler(vm, 15), composer, 0, 0);
                    } else {
                        Widgets.AppButton("Télécharger · 1 ticket", ButtonStyle.Primary, JavaBridge.FillMaxWidth, Icons.ticketIcon, 48, new ActionHandler(vm, 14), composer, 0, 0);
                    }
                } else if ("checking".equals(status)) {
                    // The Off style leaves this button inert even though it carries action code
                    // 14.
                    Widgets.AppButton("Vérification en cours…", ButtonStyle.Off, JavaBridge.FillMaxWidth, null, 48, new ActionHandler(vm, 14), composer, 0, 0);
                } else if (isNotified(vm, detail)) {
                    Widgets.AppButton("Ne plus me prévenir", ButtonStyle.Soft, JavaBridge.FillMaxWidth, Icons.bellIcon, 48, new ActionHandler(vm, 17), composer, 0, 0);
                } else {
                    Widgets.AppButton("Me prévenir quand il est là", ButtonStyle.Dark, JavaBridge.FillMaxWidth, Icons.bellIcon, 48, new ActionHandler(vm, 17), composer, 0, 0);
                }
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockFlag(vm, hasRequest, changed));
        }
    }

    // ---------------------------------------------------------------- overlays and bars

    /** The message (with "Voir") or the error (with "OK") in a dark bar at the bottom. */
    public static void MessageBar(DetailViewModel vm, Composer composer, int changed) {
        composer = composer.startRestartGroup(-123915786);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String message = vm.message.getValue();
            final String error = vm.errorMessage.getValue();
            // With neither a message nor an error nothing is drawn, and the group is closed early
            // with variant 9.
            if (message == null && error == null) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new ComposeBlockInt(vm, changed, 9));
                }
                return;
            }
            // An error takes precedence over a message when both are set.
            final String shown = error != null ? error : message;
            Modifier bar = JavaBridge.background(JavaBridge.padding(JavaBridge.FillMaxWidth, 12), AppStyles.darkColor, JavaBridge.roundedCornerShape(12));
            bar = JavaBridge.padding(JavaBridge.blockTouches(bar), 14, 6, 0);
            final Modifier barModifier = bar;
            JavaBridge.AppBox(JavaBridge.FillMaxSize, Alignment.Companion.getBottomCenter(), Widgets.content(-123912002, composer, (box, c, ch) -> {
                JavaBridge.AppRow(barModifier, 0, true, Widgets.content(-123912003, c, (row, c2, ch2) -> {
                    Widgets.text(shown, ((RowScope) row).weight(Modifier.Companion, 1f, true), JavaBridge.copyStyle(AppStyles.bodyStyle, AppStyles.onDarkColor, 0L, null, null, null, 6), 3, c2);
                    // "OK" clears the error directly on the view model. "Voir" hands the message
                    // to ActionHandler code 0.
                    Function0 action = error != null
                            ? (Function0<Unit>) () -> {
                                vm.errorMessage.setValue(null);
                                return Unit.INSTANCE;
                            }
                            : new ActionHandler(vm, 0);
                    Modifier link = JavaBridge.padding(JavaBridge.clickable(Modifier.Companion, true, null, action, 2), 10);
                    Widgets.text(error != null ? "OK" : "Voir", link, JavaBridge.copyStyle(AppStyles.labelStyle, AppStyles.onDarkColor, 0L, FontWeight.Companion.getBold(), null, null, 2), 1, c2);
                    return Unit.INSTANCE;
                }), c, 0);
                return Unit.INSTANCE;
            }), composer, 0);
            // The drawing path closes the group and returns here, with variant 10 for an error and
            // 11 for a message.
            ScopeUpdateScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateScope(new ComposeBlockInt(vm, changed, error != null ? 10 : 11));
            }
            return;
        }
        // Only the skipped path reaches this closing call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockInt(vm, changed, 11));
        }
    }

    /** The dialog of `kind` over a scrim; tapping the scrim dismisses it (SelectionToggleAction). */
    public static void DialogContent(DetailViewModel vm, DialogKind kind, Composer composer, int changed) {
        composer = composer.startRestartGroup(1877437562);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(kind) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The context is read from the composition here and passed to the dialog body, where
            // the share action uses it.
            final Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // A tap on the scrim goes to SelectionToggleAction variant 0, the one that dismisses
            // the dialog.
            final Modifier scrim = JavaBridge.clickable(JavaBridge.background(JavaBridge.FillMaxSize, AppStyles.scrimColor, ComposeCalls.RectangleShape), true, null, new SelectionToggleAction(kind, vm, 0), 2);
            JavaBridge.AppBox(JavaBridge.FillMaxSize, Alignment.Companion.getCenter(), Widgets.content(1877440001, composer, (box, c, ch) -> {
                // The scrim is the card's sibling, not its parent, so the card's texts stay their own nodes.
                BoxKt.Box(scrim, c, 0);
                Modifier card = JavaBridge.background(JavaBridge.padding(JavaBridge.FillMaxWidth, 24), AppStyles.backgroundColor, JavaBridge.roundedCornerShape(16));
                card = JavaBridge.padding(JavaBridge.blockTouches(card), 20);
                JavaBridge.AppColumn(card, 12, false, Widgets.content(1877440002, c, (column, c2, ch2) -> {
                    // The dialog body is chosen by kind inside a column with 12-dp spacing.
                    dialogBody(vm, kind, context, c2);
                    return Unit.INSTANCE;
                }), c, 0);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda(changed, 1, vm, kind));
        }
    }

    /** The player: the selected item in the Media3 ItemPlayer. */
    public static void PlayerScreen(DetailViewModel vm, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1040452490);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            State items = SnapshotStateKt.collectAsState(vm.repository.items, null, composer, 0, 1);
            String itemId = vm.selectedItemId.getValue();
            // Nothing is drawn when no item is selected or the selected id is not in the stored
            // items.
            final LocalItem local = itemId != null ? (LocalItem) ((Map) items.getValue()).get(itemId) : null;
            if (local != null) {
                ItemPlayerKt.ItemPlayer(vm, local, composer, 0);
            }
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockInt(vm, changed, 12));
        }
    }

    /** The two tabs: Accueil and Téléchargements (with the count of running requests). */
    public static void BottomBar(DetailViewModel vm, Composer composer, int changed) {
        composer = composer.startRestartGroup(1196311414);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(vm) ? 4 : 2;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final boolean home = vm.currentScreen.getValue() == MainTab.Home;
            final int running = activeRequestCount(vm);
            // A 1-dp divider is drawn above the bar.
            BoxKt.Box(JavaBridge.background(JavaBridge.height(JavaBridge.FillMaxWidth, 1), AppStyles.dividerColor, ComposeCalls.RectangleShape), composer, 6);
            Modifier bar = JavaBridge.background(JavaBridge.FillMaxWidth, AppStyles.backgroundColor, ComposeCalls.RectangleShape);
            JavaBridge.AppRow(bar, 0, false, Widgets.content(1196314001, composer, (row, c, ch) -> {
                Modifier half = ((RowScope) row).weight(Modifier.Companion, 1f, true);
                // A tap on Accueil sends code 11 while home is already shown and code 6 from
                // another screen.
                NavItem("Accueil", Icons.homeIcon, home, 0, half, new ActionHandler(vm, home ? 11 : 6), c, 0);
                // The badge counts the requests that are queued or downloading; the Accueil entry
                // always passes 0 and never has one.
                NavItem("Téléchargements", Icons.downIcon, !home, running, half, new ActionHandler(vm, 16), c, 0);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeBlockInt(vm, changed, 13));
        }
    }

    // ---------------------------------------------------------------- parts (plain calls that pass the composer on)

    private static void item(LazyListScope list, int key, Function3<Object, Composer, Integer, Unit> content) {
        // Wraps a content block as a lazy item under a fixed key, so its group keeps the same
        // identity across recompositions.
        list.item(null, null, (Function3) new ComposableLambdaImpl(key, true, content));
    }

    private static Modifier posterModifier(float width, float height, float corner) {
        // Size, then clip, then the placeholder fill, so any part not covered by the image shows a
        // rounded placeholder colour.
        return JavaBridge.background(ClipKt.clip(JavaBridge.size(Modifier.Companion, width, height), JavaBridge.roundedCornerShape(corner)),
                AppStyles.placeholderColor, ComposeCalls.RectangleShape);
    }

    /** The tickets count as a chip; tapping it opens the tickets dialog (ActionHandler 9). */
    private static void ticketsChip(DetailViewModel vm, Composer composer) {
        int tickets = vm.currentTickets();
        Modifier tap = JavaBridge.clickable(Modifier.Companion, true, null, new ActionHandler(vm, 9), 2);
        JavaBridge.AppBox(tap, null, Widgets.content(-301577001, composer, (box, c, ch) -> {
            // Only counts above 1 take the plural: "1 ticket", "0 ticket", "3 tickets".
            Widgets.StatusChip(tickets + (tickets > 1 ? " tickets" : " ticket"), false, Icons.ticketIcon, c, 0, 0);
            return Unit.INSTANCE;
        }), composer, 0);
    }

    /** The search field with its icon, and the clear control (ActionHandler 18) while a query is typed. */
    private static void searchBar(DetailViewModel vm, Composer composer) {
        final String query = vm.searchQuery.getValue();
        Modifier box = JavaBridge.background(JavaBridge.padding(JavaBridge.FillMaxWidth, 16, 0, 2), AppStyles.surfaceColor, JavaBridge.roundedCornerShape(12));
        JavaBridge.AppRow(JavaBridge.padding(box, 12, 2, 0), 8, false, Widgets.content(-301578001, composer, (row, c, ch) -> {
            Widgets.TintedIcon(Icons.searchIcon, AppStyles.mutedColor, 18, null, c, 0, 8);
            Modifier field = TestTagKt.testTag(JavaBridge.padding(((RowScope) row).weight(Modifier.Companion, 1f, true), 0, 10, 1), "search");
            // Every edit is sent to vm.search as it happens; the field shows the view model's
            // current query.
            JavaBridge.SearchField(query, text -> {
                vm.search(text);
                return Unit.INSTANCE;
            }, "Rechercher un film, une série", AppStyles.bodyStyle, JavaBridge.copyStyle(AppStyles.bodyStyle, AppStyles.mutedColor, 0L, null, null, null, 6), field, c, 0);
            c.startReplaceGroup(-301578002);
            // The clear control appears for any non-empty query, even one of only spaces, which
            // HomeScreen still treats as blank.
            if (!query.isEmpty()) {
                ActionIcon(Icons.closeIcon, new ActionHandler(vm, 18), c, 0);
            }
            c.endReplaceGroup();
            return Unit.INSTANCE;
        }), composer, 0);
    }

    /** Poster, title, year · kind · runtime, genres, status and overview. */
    private static void detailHeader(Detail detail, Composer composer) {
        JavaBridge.AppColumn(JavaBridge.FillMaxWidth, 12, false, Widgets.content(-301579001, composer, (column, c, ch) -> {
            JavaBridge.AppRow(JavaBridge.FillMaxWidth, 14, false, Widgets.content(-301579002, c, (row, c2, ch2) -> {
                JavaBridge.AsyncImageCrop(detail.poster, posterModifier(110, 165, 10), c2, 0);
                JavaBridge.AppColumn(((RowScope) row).weight(Modifier.Companion, 1f, true), 6, false, Widgets.content(-301579003, c2, (texts, c3, ch3) -> {
                    Widgets.text(detail.title, null, JavaBridge.copyStyle(AppStyles.titleStyle, 0L, TextUnitKt.getSp(22), null, null, null, 5), 3, c3);
                    // The facts line is assembled piece by piece: a year of 2019 and 104 minutes
                    // give "2019 · Film · 1 h 44", and a missing year drops its part and
                    // separator.
                    StringBuilder facts = new StringBuilder();
                    if (detail.year != null) {
                        facts.append(detail.year).append(" · ");
                    }
                    // Any kind other than "movie" is shown as "Série".
                    facts.append("movie".equals(detail.kind) ? "Film" : "Série");
                    if (detail.runtime != null) {
                        facts.append(" · ").append(Widgets.formatDuration(detail.runtime));
                    }
                    Widgets.text(facts.toString(), null, AppStyles.captionStyle, 1, c3);
                    if (detail.genres != null && !detail.genres.isEmpty()) {
                        Widgets.text(JavaBridge.joinToString(detail.genres, ", ", null, null, null, 62), null, AppStyles.captionStyle, 2, c3);
                    }
                    // Season status wins over title status, as in DetailActions, and the chip is
                    // highlighted only for "available".
                    String status = detail.season != null && detail.season.status != null ? detail.season.status : detail.status;
                    Widgets.StatusChip(statusLabel(status), "available".equals(status), null, c3, 0, 4);
                    return Unit.INSTANCE;
                }), c2, 0);
                return Unit.INSTANCE;
            }), c, 0);
            if (detail.overview != null) {
                Widgets.text(detail.overview, null, AppStyles.bodyStyle, 12, c);
            }
            return Unit.INSTANCE;
        }), composer, 0);
    }

    /** One chip per season; the selected one highlighted; a tap loads it (DeferredAction 4). */
    private static void seasonChips(DetailViewModel vm, List seasons, Composer composer) {
        // The selected season is read once per composition; when it is null, no chip is
        // highlighted.
        Integer selected = vm.seasonNumber.getValue();
        JavaBridge.AppLazyRow(JavaBridge.FillMaxWidth, 0, 8, list -> {
            list.items(seasons.size(), null, new ListItemAccessor(1, seasons),
                    (Function4) new ComposableLambdaImpl(-301580001, true, (Function4<Object, Integer, Composer, Integer, Unit>) (s, index, c, ch) -> {
                        SeasonRef ref = (SeasonRef) seasons.get(index);
                        // A tap on a chip passes that season's reference under action code 4.
                        Modifier tap = JavaBridge.clickable(Modifier.Companion, true, null, new DeferredAction(vm, 4, ref), 2);
                        JavaBridge.AppBox(tap, null, Widgets.content(-301580002, c, (box, c2, ch2) -> {
                            Widgets.StatusChip("Saison " + ref.seasonNumber, selected != null && selected == ref.seasonNumber, null, c2, 0, 4);
                            return Unit.INSTANCE;
                        }), c, 0);
                        return Unit.INSTANCE;
                    }));
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** "Épisodes" with the count chosen, and select all / none (ActionHandler 10). */
    private static void episodesHeader(DetailViewModel vm, List episodes, Composer composer) {
        int pending = vm.getPendingEpisodes().size();
        // The toggle offers "Tout sélectionner" while fewer episodes are selected than exist. With
        // 3 of 10 selected it selects all; with 10 of 10 it offers to unselect.
        String toggle = pending < episodes.size() ? "Tout sélectionner" : "Tout désélectionner";
        JavaBridge.AppRow(JavaBridge.FillMaxWidth, 0, true, Widgets.content(-301581001, composer, (row, c, ch) -> {
            Widgets.text("Épisodes · " + pending + "/" + episodes.size(), null, AppStyles.titleStyle, 1, c);
            Modifier link = JavaBridge.padding(JavaBridge.clickable(Modifier.Companion, true, null, new ActionHandler(vm, 10), 2), 6);
            Widgets.text(toggle, link, JavaBridge.copyStyle(AppStyles.labelStyle, AppStyles.accentColor, 0L, null, null, null, 6), 1, c);
            return Unit.INSTANCE;
        }), composer, 0);
    }

    /** One episode; the switch shows whether it is part of the request; a tap toggles it (DeferredAction 5). */
    private static void episodeRow(DetailViewModel vm, Episode episode, Composer composer) {
        // An episode is chosen unless its key maps to TRUE in excludedEpisodes; a missing key
        // counts as chosen.
        boolean chosen = !Boolean.TRUE.equals(vm.excludedEpisodes.get(vm.episodeKey(episode.episodeNumber)));
        String name = episode.episodeName != null ? episode.episodeName : "";
        // A null or empty name leaves just "Épisode 4"; otherwise it reads "Épisode 4 · <name>".
        String label = "Épisode " + episode.episodeNumber + (name.isEmpty() ? "" : " · " + name);
        Modifier row = JavaBridge.padding(JavaBridge.clickable(JavaBridge.FillMaxWidth, true, null, new DeferredAction(vm, 5, episode), 2), 0, 8, 1);
        JavaBridge.AppRow(row, 12, false, Widgets.content(-301582001, composer, (scope, c, ch) -> {
            Widgets.text(label, ((RowScope) scope).weight(Modifier.Companion, 1f, true), AppStyles.bodyStyle, 2, c);
            Widgets.AppSwitch(40, 24, chosen, c, 0);
            return Unit.INSTANCE;
        }), composer, 0);
    }

    /** The body of each dialog kind; every choice goes through an ActionHandler, DeferredAction or SelectionToggleAction. */
    private static void dialogBody(DetailViewModel vm, DialogKind kind, Context context, Composer composer) {
        // One larger title style is built once and shared by every dialog kind.
        TextStyle title = JavaBridge.copyStyle(AppStyles.titleStyle, 0L, TextUnitKt.getSp(20), null, null, null, 5);
        switch (kind) {
            case TicketsInfo: {
                int tickets = vm.currentTickets();
                Widgets.text("Tes tickets", null, title, 1, composer);
                Widgets.text("Tu as " + tickets + (tickets > 1 ? " tickets" : " ticket") + ". Un ticket te donne un film ou une saison entière, à garder sur ton téléphone.",
                        null, AppStyles.bodyStyle, 6, composer);
                Widgets.AppButton("OK", ButtonStyle.Dark, JavaBridge.FillMaxWidth, null, 44, new ActionHandler(vm, 1), composer, 0, 24);
                break;
            }
            case NoTickets: {
                Widgets.text("Plus de tickets", null, title, 1, composer);
                Widgets.text("Il te faut un ticket pour télécharger ce titre. Comment veux-tu en avoir ?", null, AppStyles.bodyStyle, 6, composer);
                Widgets.AppButton("Acheter des tickets", ButtonStyle.Primary, JavaBridge.FillMaxWidth, null, 44, new ActionHandler(vm, 2), composer, 0, 24);
                Widgets.AppButton("Inviter un ami", ButtonStyle.Soft, JavaBridge.FillMaxWidth, null, 44, new ActionHandler(vm, 3), composer, 0, 24);
                Widgets.AppButton("Attendre", ButtonStyle.Soft, JavaBridge.FillMaxWidth, null, 44, new ActionHandler(vm, 4), composer, 0, 24);
                break;
            }
            case FakeDoorThanks: {
                Widgets.text("Merci !", null, title, 1, composer);
                Widgets.text("Ce n'est pas encore possible, mais ton choix nous aide à décider. On te tient au courant.", null, AppStyles.bodyStyle, 6, composer);
                Widgets.AppButton("OK", ButtonStyle.Dark, JavaBridge.FillMaxWidth, null, 44, new ActionHandler(vm, 5), composer, 0, 24);
                break;
            }
            case Share: {
                Detail detail = vm.currentDetail();
                Widgets.text("Partager", null, title, 1, composer);
                // With no current detail, the sentence shows empty quotes.
                Widgets.text("Envoie « " + (detail != null ? detail.title : "") + " » à un ami.", null, AppStyles.bodyStyle, 4, composer);
                Widgets.AppButton("Envoyer", ButtonStyle.Primary, JavaBridge.FillMaxWidth, Icons.shareIcon, 44, new DeferredAction(vm, 1, context), composer, 0, 16);
                Widgets.AppButton("Annuler", ButtonStyle.Soft, JavaBridge.FillMaxWidth, null, 44, new SelectionToggleAction(kind, vm, 1), composer, 0, 24);
                break;
            }
            // Any kind not matched above shows the satisfaction question; each answer is sent
            // under code 2 with its fixed answer string.
            default: {
                Widgets.text("Une petite question", null, title, 1, composer);
                Widgets.text("Comment te sentirais-tu si tu ne pouvais plus utiliser filmpourtous ?", null, AppStyles.bodyStyle, 6, composer);
                Widgets.AppButton("Très déçu·e", ButtonStyle.Soft, JavaBridge.FillMaxWidth, null, 44, new DeferredAction(vm, 2, "very_disappointed"), composer, 0, 24);
                Widgets.AppButton("Un peu déçu·e", ButtonStyle.Soft, JavaBridge.FillMaxWidth, null, 44, new DeferredAction(vm, 2, "somewhat_disappointed"), composer, 0, 24);
                Widgets.AppButton("Pas déçu·e", ButtonStyle.Soft, JavaBridge.FillMaxWidth, null, 44, new DeferredAction(vm, 2, "not_disappointed"), composer, 0, 24);
                Widgets.AppButton("Passer", ButtonStyle.Dark, JavaBridge.FillMaxWidth, null, 44, new ActionHandler(vm, 19), composer, 0, 24);
                break;
            }
        }
    }

    // ---------------------------------------------------------------- small pure helpers

    private static float progressOf(LocalItem local) {
        if (local == null) {
            return 0f;
        }
        if (local.complete) {
            return 1f;
        }
        // Progress counts only the contiguous bytes. 50 of 200 bytes gives 0.25, and an unknown
        // size of 0 gives 0.
        return local.sizeBytes > 0 ? (float) local.contiguousBytes / (float) local.sizeBytes : 0f;
    }

    /** Playable once complete or once 5 % is there in one piece (the "Tu peux regarder" point). */
    private static boolean playable(LocalItem local) {
        // contiguous × 20 ≥ size means at least 5 %. For size 1000, 50 bytes qualify and 49 do
        // not, and zero contiguous bytes never qualify.
        return local != null && (local.complete || (local.contiguousBytes > 0 && local.contiguousBytes * 20 >= local.sizeBytes));
    }

    private static String statusOf(RemoteRequest request, LocalItem local) {
        // A failed request is reported first, even for items already stored.
        if ("failed".equals(request.status)) {
            return "Échec du téléchargement";
        }
        if (local == null) {
            return "En attente";
        }
        if (local.complete) {
            return "Téléchargé";
        }
        // The rounded percent of contiguous progress, for example "25 %", gains " · tu peux
        // regarder" once playable.
        int percent = Math.round(progressOf(local) * 100);
        return percent + " %" + (playable(local) ? " · tu peux regarder" : "");
    }

    private static String statusLabel(String status) {
        if ("available".equals(status)) {
            return "Disponible";
        }
        if ("checking".equals(status)) {
            return "Vérification…";
        }
        if ("unreleased".equals(status)) {
            return "Pas encore sorti";
        }
        // Any other status, and a null one, reads "Pas encore disponible".
        return "Pas encore disponible";
    }

    private static String describeIcon(String name) {
        switch (name) {
            case "back":
                return "Retour";
            case "share":
                return "Partager";
            case "close":
                return "Effacer";
            case "search":
                return "Rechercher";
            default:
                // Unknown icon names are used as their own description.
                return name;
        }
    }

    private static boolean isNotified(DetailViewModel vm, Detail detail) {
        for (NotifyItem item : vm.notifications.getValue()) {
            // A title counts as notified only when both the id and the kind match one entry.
            if (item.id == detail.id && detail.kind.equals(item.kind)) {
                return true;
            }
        }
        return false;
    }

    private static int activeRequestCount(DetailViewModel vm) {
        int count = 0;
        for (RemoteRequest request : vm.requests.getValue()) {
            String status = request.status;
            // Only "queued" and "downloading" count as active; every other status is left out.
            if ("queued".equals(status) || "downloading".equals(status)) {
                count++;
            }
        }
        return count;
    }

    private static boolean hasActiveDownloads(DetailViewModel vm) {
        // The speed badges use this test to stay hidden when nothing is queued or downloading.
        return activeRequestCount(vm) > 0;
    }
}
