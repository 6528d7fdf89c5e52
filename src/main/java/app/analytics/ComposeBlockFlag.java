/*
 * Re-runs Screens.DetailActions with the view model and flag stored at construction and the
 * composer given to invoke. The changed flags are computed from the stored key.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockFlag implements Function2 {

    public final DetailViewModel viewModel;

    /**
     * Forwarded unchanged on every call.
     */
    public final boolean flag;

    public final int key;

    public ComposeBlockFlag(DetailViewModel viewModel, boolean flag, int key) {
        this.viewModel = viewModel;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // key | 1 forces the low bit on.
        composables.Screens.DetailActions(this.viewModel, this.flag, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return Unit.INSTANCE;
    }
}
