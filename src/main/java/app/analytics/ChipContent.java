/*
 * Holds the text, selection flag, shape and two int flag values of one Widgets.StatusChip call,
 * and invoke replays that call with the Composer it receives and recomputed changed bits.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes Widgets.StatusChip with the stored text, selection and shape.
 */
public final class ChipContent implements Function2 {
    public final String text;
    public final boolean selected;
    public final ImageVector shape;
    public final int flags;
    public final int defaultsFlags;

    /**
     * Values are stored as given, and nothing here checks text or shape for null.
     */
    public ChipContent(String text, boolean selected, ImageVector shape, int flags, int defaultsFlags) {
        this.text = text;
        this.selected = selected;
        this.shape = shape;
        this.flags = flags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Bit 1 is forced on before updateChangedFlags, and defaultsFlags is passed unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The second invoke argument is never read; only composerArg and the stored fields feed
        // this call.
        components.Widgets.StatusChip(this.text, this.selected, this.shape, composer, changed, this.defaultsFlags);

        return Unit.INSTANCE;
    }
}
