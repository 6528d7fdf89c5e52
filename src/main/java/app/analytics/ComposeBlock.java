package app.analytics;

import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 calls Screens.ProgressPanel and any other kind calls Screens.RequestList, both with the same view model and map.
 */
public final class ComposeBlock implements Function2 {

    public final int kind;

    public final DetailViewModel viewModel;

    public final Map map;

    public final int key;

    public ComposeBlock(DetailViewModel viewModel, Map map, int key, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.map = map;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // The changed flags are key | 1, which always sets the low bit, so 4 becomes 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.ProgressPanel(this.viewModel, this.map, composer, changed);
                break;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.RequestList(this.viewModel, this.map, composer, changed);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
