/*
 * Restart function that, given a Composer as its first argument, recomposes ToggleRow with the
 * label, checked state and onChange callback captured at construction, ignoring the second
 * argument; the variant field selects a switch branch, and every branch makes the same call.
 */
package app.localdata;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.ToggleRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int variant;
    public final String label;
    public final boolean checked;
    public final Function1 onChange;
    public final int changed;

    public ContentLambda(String label, boolean checked, Function1 onChange, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.checked = checked;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0: {
                // The captured changed flags get their lowest bit set and pass through
                // updateChangedFlags before ToggleRow receives them, so the re-invocation carries
                // adjusted flags rather than the raw value.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToggleRowKt.ToggleRow(this.label, this.checked, this.onChange, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ToggleRowKt.ToggleRow(this.label, this.checked, this.onChange, composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
