/*
 * Builds three composable bodies for the downloads and search screens, and the mode field picks
 * one. Mode 0 renders a list header row with a title and header actions, then an offline banner
 * while viewModel.isOnline() is false. Mode 1 renders the empty-state column with an illustration,
 * a caption and a button. Any other mode shows the idle or the results search view, depending on
 * whether the search query is blank. Modes 0 and 1 run as LazyItemScope item content and honour
 * the changed-flag skip, while the default mode runs as AnimatedVisibility content.
 */
package app.analytics;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeCalls;
import app.compat.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DownloadsPageLambda implements Function3 {
    /**
     * Read only by the switch in invoke: 0 gives the header, 1 the empty state, and any other
     * value the search switch.
     */
    public final int mode;
    public final DetailViewModel viewModel;

    public DownloadsPageLambda(DetailViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Every branch returns this same Unit, so the body's only effects are the calls made on
        // the composer.
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                // arg1 must be a LazyItemScope, arg2 a Composer and arg3 a Number holding the
                // changed bitmask, or these casts throw ClassCastException.
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                // A null scope throws here, before any composer call is made.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // The body is skipped, running only composer.skipToGroupEnd(), when changed has bit 0x10 set,
                // bit 0x01 clear and composer.getSkipping() returns true.
                if ((0x11 & changed) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillWidth = JavaBridge.FillMaxWidth;
                    // Full-width row, 44 high. Its SpaceBetween arrangement pushes the title and
                    // the header actions apart along the row.
                    Modifier headerModifier = JavaBridge.height(fillWidth, 44);
                    Alignment.Vertical verticalAlignment = ComposeCalls.CenterVertically;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.SpaceBetween, verticalAlignment, composer, 54);
                    // Long.hashCode folds the composer's long key into the int that is compared
                    // with the remembered value below.
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
                    Function0 factory = ComposeCalls.Constructor;
                    // Opens the header row node. Each property set between here and the matching
                    // endNode applies to this node.
                    composer.startReusableNode();
                    // On first composition a new layout node is built with the factory. On
                    // recomposition the existing node is reused, so the sets that follow update it
                    // in place.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeCalls.SetMeasurePolicy;
                    // Measure policy and composition locals are set first, then the key hash, then
                    // the modifier. Every node in this class uses the same order.
                    ComposeCalls.set(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocalMap = ComposeCalls.SetResolvedCompositionLocals;
                    ComposeCalls.set(composer, setLocalMap, localMap);
                    Function2 setCompositeKey = ComposeCalls.SetCompositeKeyHash;
                    // The key hash is written only on insert or when it differs from
                    // composer.rememberedValue(), so an unchanged key costs no update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        ComposeCalls.setHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    Function2 setModifier = ComposeCalls.SetModifier;
                    ComposeCalls.set(composer, setModifier, materialized);
                    TextStyle titleStyle = AppStyles.titleStyle;
                    // Title text, styled with AppStyles.titleStyle. It is the row's first child,
                    // followed by the header actions.
                    JavaBridge.Text("Téléchargements", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 6, 1572864, 65534);
                    composables.Screens.DownloadsHeaderActions(viewModel, composer, 0);
                    // Closes the header row, so the banner that follows is a sibling node and not
                    // a child of the row.
                    composer.endNode();

                    // Offline banner
                    if (!viewModel.isOnline()) {
                        // isOnline() is read each time this body runs. While it returns true,
                        // nothing in this block is emitted. spacing feeds three places: the second
                        // float of JavaBridge.padding, JavaBridge.roundedCornerShape and the outer JavaBridge.padding. Changing it moves all three
                        // together.
                        float spacing = 12;
                        // clip comes before background in the chain, so the surface colour is
                        // drawn only inside the rounded shape given by
                        // roundedCornerShape(spacing).
                        Modifier bannerModifier = JavaBridge.padding(JavaBridge.background(ClipKt.clip(JavaBridge.padding(modifier,
                                0.0F, spacing, 0.0F, 0.0F, 13).then(fillWidth), JavaBridge.roundedCornerShape(spacing)), AppStyles.surfaceColor, ComposeCalls.RectangleShape), spacing);
                        // The banner row packs its children from the start and reuses the header's
                        // vertical centring and node factory.
                        MeasurePolicy bannerPolicy = RowKt.rowMeasurePolicy(ComposeCalls.ArrangeStart, verticalAlignment, composer, 48);
                        int bannerKey = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap bannerLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier bannerMaterialized = ComposedModifierKt.materializeModifier(composer, bannerModifier);
                        // Second node: the same create-or-reuse and property sequence as the
                        // header row, closed by the endNode after the message.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeCalls.set(composer, setMeasurePolicy, bannerPolicy);
                        ComposeCalls.set(composer, setLocalMap, bannerLocalMap);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), bannerKey)) {
                            ComposeCalls.setHash(bannerKey, composer, bannerKey, setCompositeKey);
                        }
                        ComposeCalls.set(composer, setModifier, bannerMaterialized);
                        ImageVector wifiOffIcon = Icons.wifiOffIcon;
                        // AppStyles.mutedColor tints both the icon and the message text, so they change colour
                        // together.
                        long tint = AppStyles.mutedColor;
                        // Wi-fi-off icon at size 18, with a 10-wide spacer after it that keeps the
                        // message clear of the icon.
                        components.Widgets.TintedIcon(wifiOffIcon, tint, 18, null, composer, 438, 8);
                        ComposeCalls.spacer(composer, JavaBridge.width(10));
                        // Message text in body style, copied with the muted tint at 14 sp.
                        JavaBridge.Text("Pas de connexion · tout est en pause", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null,
                                JavaBridge.copyStyle(AppStyles.bodyStyle, tint, TextUnitKt.getSp(14), null, null, null, 16777212), composer, 6, 0, 65534);
                        // Closes the banner row that was opened inside the offline check.
                        composer.endNode();
                    }
                }
                return unit;
            }
            // Empty-state item. It uses the same argument types and null check as mode 0.
            case 1: {
                LazyItemScope scope = (LazyItemScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Same skip rule as mode 0: bit 0x10 set, bit 0x01 clear and composer.getSkipping() true.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Empty state
                    Modifier columnModifier = JavaBridge.padding(JavaBridge.FillMaxWidth,
                            0.0F, 100, 0.0F, 0.0F, 13);
                    // 100 is the second float to JavaBridge.padding on a full-width modifier, and 16 goes to
                    // JavaBridge.spacedBy for the column policy.
                    Alignment.Horizontal horizontalAlignment = ComposeCalls.CenterHorizontally;
                    // The column centres all three children horizontally: illustration, caption
                    // and button.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(JavaBridge.spacedBy(16), horizontalAlignment, composer, 54);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The modifier is materialised before the node opens, the same as for the rows
                    // in mode 0.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    Function0 factory = ComposeCalls.Constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, ComposeCalls.SetMeasurePolicy, columnPolicy);
                    ComposeCalls.set(composer, ComposeCalls.SetResolvedCompositionLocals, localMap);
                    Function2 setCompositeKey = ComposeCalls.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        ComposeCalls.setHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    ComposeCalls.set(composer, ComposeCalls.SetModifier, materialized);
                    // Illustration at size 120, the first child of the column.
                    components.Widgets.EmptyIllustration(null, 120, composer, 48, 1);
                    // Caption in label style at 17 sp, between the illustration and the button.
                    JavaBridge.Text("Rien pour l'instant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, JavaBridge.copyStyle(AppStyles.labelStyle, 0L, TextUnitKt.getSp(17), null, null, null, 16777213), composer, 6, 0, 65534);
                    ButtonStyle variant = ButtonStyle.Dark;
                    // This replace group brackets only the remember logic, so the cached callback
                    // keeps its slot. startReplaceGroup and endReplaceGroup must stay paired.
                    composer.startReplaceGroup(730253670);
                    // The button action is rebuilt only when composer.changedInstance(viewModel) returns true or
                    // composer.rememberedValue() gave ComposeCalls.Empty. Otherwise the same ActionHandler instance is
                    // reused.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    if (viewModelChanged || remembered == ComposeCalls.Empty) {
                        // ActionHandler is built from the view model and the value 20, then stored
                        // in the slot for later recompositions.
                        remembered = new ActionHandler(viewModel, 20);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onFindMovie = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Dark-style button. A click runs the remembered onFindMovie callback.
                    components.Widgets.AppButton("Trouver un film", variant, null, null, 0.0F, onFindMovie, composer, 54, 28);
                    // Closes the column node opened above.
                    composer.endNode();
                }
                return unit;
            }
            default: {
                // Here arg1 is an AnimatedVisibilityScope, not a LazyItemScope. Passing another
                // scope type throws ClassCastException.
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                // Unlike modes 0 and 1 there is no skip check here, and arg3 is unused. When
                // StringsKt.isBlank returns true the idle view shows, otherwise the results.
                if (StringsKt.isBlank(viewModel.searchQuery.getValue())) {
                    // Each branch calls composer.startReplaceGroup with its own constant and then
                    // composer.endReplaceGroup(). Keep both calls when changing either branch.
                    composer.startReplaceGroup(-1991891698);
                    // An empty or whitespace-only query, such as "   ", shows the idle view.
                    composables.Screens.SearchIdle(viewModel, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1991890515);
                    // Any query with a non-whitespace character, such as " a ", shows the results.
                    composables.Screens.SearchResults(viewModel, composer, 0);
                    composer.endReplaceGroup();
                }
                return unit;
            }
        }
    }
}
