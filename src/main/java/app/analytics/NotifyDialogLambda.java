/*
 * Supplies composable content for two notification surfaces. Mode 0 is AnimatedVisibility content:
 * it reads the current Map from the held State and passes it, with the view model, to
 * ProgressPanel. Mode 1 is TicketCard column content for one NotifyItem: a row holding a bell
 * icon, a status line that depends on whether the item is available, and a clickable cancel label.
 * The cancel label's callback is a remembered NotifyTask. Only mode 1 checks the changed flags for
 * a skip, and mode 0 never reads arg3.
 */
package app.analytics;

import androidx.compose.runtime.CompositionLocalMap;

import com.brateto.filmpourtous.data.NotifyItem;

import java.util.Map;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeCalls;
import app.compat.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor used fixes the mode: the State state gives mode 0 and the NotifyItem gives mode
 * 1. This keeps payload's type matched to mode.
 */
public final class NotifyDialogLambda implements Function3 {
    public final int mode;
    public final Object payload;
    public final DetailViewModel viewModel;

    public NotifyDialogLambda(DetailViewModel viewModel, State state) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.payload = state;
    }

    public NotifyDialogLambda(NotifyItem notifyItem, DetailViewModel viewModel) {
        this.mode = 1;
        this.payload = notifyItem;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (this.mode) {
            case 0: {
                // arg2 is the Composer, and arg1 is cast on the next line only for its null check.
                Composer composer = (Composer) arg2;
                Intrinsics.checkNotNullParameter((AnimatedVisibilityScope) arg1, "$this$AnimatedVisibility");
                // Reading State.getValue during composition makes this content recompose when the
                // state holds a new value. The value must be a Map, or the cast throws.
                Map items = (Map) ((State) this.payload).getValue();
                // 0 is passed as ProgressPanel's changed mask.
                composables.Screens.ProgressPanel(this.viewModel, items, composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                // arg1 is TicketCard's ColumnScope receiver and arg3 is the changed bitmask.
                ColumnScope scope = (ColumnScope) arg1;
                Composer composer = (Composer) arg2;
                int changed = ((Number) arg3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TicketCard");
                // The row is skipped, and only composer.skipToGroupEnd() runs, when changed has bit 0x10 set
                // and bit 0x01 clear (for example 0x12) and composer.getSkipping() is true.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Row: status icon, status text and the cancel action
                    Alignment.Vertical verticalAlignment = ComposeCalls.CenterVertically;
                    Modifier.Companion modifier = Modifier.Companion;
                    // The row packs its children from the start and centres them vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.ArrangeStart, verticalAlignment, composer, 48);
                    int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // The row uses the bare Modifier companion, so it adds no size or padding of
                    // its own.
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                    Function0 factory = ComposeCalls.Constructor;
                    // Node sequence: start, create on insert or reuse on recomposition, set the
                    // properties, emit the children, then the endNode after the cancel label.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, ComposeCalls.SetMeasurePolicy, rowPolicy);
                    ComposeCalls.set(composer, ComposeCalls.SetResolvedCompositionLocals, localMap);
                    Function2 setCompositeKey = ComposeCalls.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                        // The key hash is written only on insert or when it differs from the
                        // remembered value.
                        ComposeCalls.setHash(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    ComposeCalls.set(composer, ComposeCalls.SetModifier, materialized);
                    ImageVector icon = Icons.bellIcon;
                    long accent = AppStyles.accentColor;
                    // Bell icon at size 13 in the accent colour, followed by a 4-wide spacer.
                    components.Widgets.TintedIcon(icon, accent, 13, null, composer, 438, 8);
                    ComposeCalls.spacer(composer, JavaBridge.width(4));
                    NotifyItem notifyItem = (NotifyItem) this.payload;
                    // available true gives the ready-to-download message, and false gives the
                    // we-will-notify message.
                    String status = notifyItem.available ? "Disponible, tu peux le télécharger"
                            : "On te prévient dès qu'il est là";
                    // Caption style copied with the accent colour, 13 sp and medium weight. The
                    // icon and the cancel label use the same accent colour.
                    TextStyle statusStyle = JavaBridge.copyStyle(AppStyles.captionStyle, accent, TextUnitKt.getSp(13), FontWeight.Companion.getMedium(), null, null, 16777208);
                    // The status text gets ComposeCalls.weight() as its modifier and passes 0 as
                    // its changed mask, where the cancel label passes 6.
                    JavaBridge.Text(status, ComposeCalls.weight(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle,
                            composer, 0, 0, 65532);
                    // Cancel label style: label style in the accent colour at 15 sp.
                    TextStyle cancelStyle = JavaBridge.copyStyle(AppStyles.labelStyle, accent, TextUnitKt.getSp(15), null, null, null, 16777212);
                    // This replace group brackets only the remember logic, so the cached callback
                    // keeps its slot. Keep start and end paired.
                    composer.startReplaceGroup(1201043407);
                    // The bitwise | makes both checks run every time. A new NotifyTask is built
                    // only when either check returns true or composer.rememberedValue() gave ComposeCalls.Empty. Otherwise
                    // the object from composer.rememberedValue() is reused, so onCancel stays the same instance.
                    boolean inputsChanged = composer.changedInstance(viewModel) | composer.changed(notifyItem);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == ComposeCalls.Empty) {
                        // NotifyTask's constructor always sets mode 0, so this callback launches
                        // the cancellation coroutine for this item and view model.
                        remembered = new NotifyTask(notifyItem, viewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onCancel = (Function0) remembered;
                    composer.endReplaceGroup();
                    // onCancel goes to JavaBridge.clickable on the label, so tapping it
                    // runs NotifyTask mode 0 for this item and view model.
                    JavaBridge.Text("Annuler", JavaBridge.padding(JavaBridge.clickable(modifier, false, null, onCancel, 7), 8),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, composer, 6, 0,
                            65532);
                    // Closes the row node, which holds everything from the icon to the cancel
                    // label as children.
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
