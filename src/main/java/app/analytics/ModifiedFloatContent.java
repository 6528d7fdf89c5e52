/*
 * Stores the modifier, float value and two flag ints of one Widgets.EmptyIllustration call; invoke
 * replays that call with the Composer it receives.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes Widgets.EmptyIllustration with the stored modifier, value and flags.
 */
public final class ModifiedFloatContent implements Function2 {
    public final Modifier modifier;
    public final float value;
    public final int changed;
    public final int defaults;

    /**
     * Nothing is checked, so a null modifier reaches EmptyIllustration unchanged.
     */
    public ModifiedFloatContent(Modifier modifier, float value, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Bit 1 is forced on before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int defaults = this.defaults;
        // The second invoke argument is never read.
        components.Widgets.EmptyIllustration(this.modifier, this.value, composer, changed, defaults);

        return Unit.INSTANCE;
    }
}
