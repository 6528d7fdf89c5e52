/*
 * Re-runs Screens.LoadingIndicator with the composer given to invoke and changed flags from the
 * stored key with bit 0 set. Key 0 and key 1 both produce updateChangedFlags(1).
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockKey implements Function2 {

    public final int key;

    public ComposeBlockKey(int key) {
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        composables.Screens.LoadingIndicator((Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return Unit.INSTANCE;
    }
}
