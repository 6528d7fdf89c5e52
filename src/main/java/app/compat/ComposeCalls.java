/*
 * Gives Java layout code the Compose runtime pieces it needs to emit nodes by hand. The set
 * methods push node properties through the Composer in the way Updater does. The constants expose
 * the ComposeUiNode setters, alignments, arrangements and shape, read once through their getters
 * when the class loads. A property update goes through set, which compares with the remembered
 * value so that an unchanged value does not run its setter again.
 */
package app.compat;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Java-callable forms of Compose calls whose real API takes its arguments in another order or
 * is read through a getter. All constants are immutable singletons.
 */
public final class ComposeCalls {
    private ComposeCalls() {
    }

    /** The body of {@code Updater.set(value, setter)}. */
    public static <V> void set(Composer composer, Function2 setter, V value) {
        // While inserting, the node is new and has no remembered value to compare with; otherwise
        // areEqual compares null-safely with equals, so passing an equal Modifier again skips the
        // apply.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The compound-key-hash update inside {@code Layout}. */
    public static void setHash(int remembered, Composer composer, int applied, Function2 setter) {
        // Unlike set this writes every time, and the remembered and applied ints are separate
        // arguments, so callers may store one and apply another.
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(applied), setter);
    }

    public static void spacer(Composer composer, Modifier modifier) {
        // Passes 0 as the $changed bits, so Spacer does not treat its modifier as known unchanged.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** {@code Modifier.weight(1f)} in a row. */
    public static Modifier weight() {
        // RowScopeInstance is a RowScope that needs no row receiver, so Java can call the weight
        // extension; fill true makes the child fill its whole share.
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        // Remembered under key in the current group, so later compositions with the same key reuse
        // one lambda and only update its block; 54 is passed through as the $changed bits.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /**
     * The value rememberedValue returns for a slot that holds nothing yet.
     */
    public static final Object Empty = Composer.Companion.getEmpty();

    /**
     * Creates the layout node when a Layout is emitted while inserting.
     */
    public static final Function0 Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SetModifier = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

    public static final Alignment TopStart = Alignment.Companion.getTopStart();
    public static final Alignment BottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment.Vertical CenterVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal Start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal CenterHorizontally = Alignment.Companion.getCenterHorizontally();

    public static final Arrangement.Horizontal ArrangeStart = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical ArrangeTop = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical SpaceBetween = Arrangement.INSTANCE.getSpaceBetween();

    public static final Shape RectangleShape = RectangleShapeKt.getRectangleShape();
}
