/*
 * Stores the width, modifier and change bits of one Widgets.DashedProgressBar call so that invoke
 * can repeat it with any Composer. Unlike the other wrappers it carries no defaults value, so the
 * call ends with the changed bits.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes Widgets.DashedProgressBar with the stored width and modifier.
 */
public final class LabelContent implements Function2 {
    public final float width;
    public final Modifier modifier;
    public final int flags;

    public LabelContent(float width, Modifier modifier, int flags) {
        this.width = width;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Bit 1 is forced on before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // The second invoke argument is never read.
        components.Widgets.DashedProgressBar(this.width, this.modifier, composer, changed);

        return Unit.INSTANCE;
    }
}
