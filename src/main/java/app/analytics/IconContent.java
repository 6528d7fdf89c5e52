/*
 * Stores the painter, tint, size, modifier and two flag values of one Widgets.TintedIcon call;
 * invoke replays that call with the Composer passed in and changed bits recomputed from flags.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes Widgets.TintedIcon with the stored painter, tint, size and modifier.
 */
public final class IconContent implements Function2 {
    public final ImageVector painter;
    /**
     * The tint is kept as a raw long and passed through unchanged.
     */
    public final long tint;
    public final float size;
    public final Modifier modifier;
    public final int flags;
    public final int defaultsFlags;

    /**
     * No argument is checked, so a null painter or modifier reaches TintedIcon as given.
     */
    public IconContent(ImageVector painter, long tint, float size, Modifier modifier, int flags, int defaultsFlags) {
        this.painter = painter;
        this.tint = tint;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Bit 1 is forced on before updateChangedFlags. defaultsFlags is passed unchanged, and the
        // second argument is unused.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // composer goes after modifier and before the two int arguments.
        components.Widgets.TintedIcon(this.painter, this.tint, this.size, this.modifier, composer, changed, this.defaultsFlags);

        return Unit.INSTANCE;
    }
}
