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

    public ModifiedFloatContent(Modifier modifier, float v, int changed, int changedv) {
        this.modifier = modifier;
        this.value = v;
        this.changed = changed;
        this.defaults = changedv;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        ((Integer) obj2).getClass();

        // Bit 1 is forced on before updateChangedFlags. The second argument is only cast-checked, so a
        // non-Integer throws.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int default_ = this.defaults;
        components.Widgets.EmptyIllustration(this.modifier, this.value, composer, changed, default_);

        return Unit.INSTANCE;
    }
}
