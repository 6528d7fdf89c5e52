/*
 * Re-runs one Screens composable that takes only the view model, chosen by kind, each time invoke
 * is called with a composer. Each branch converts the stored key through updateChangedFlags and
 * passes the result along with the composer and view model.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind picks the Screens function, and several kinds share one target. Kinds 3 and 4 call SearchIdle, 6 to 8
 * call DownloadsHeaderActions, 9 to 11 call MessageBar, and 13 or any unlisted kind calls BottomBar.
 */
public final class ComposeBlockInt implements Function2 {

    /**
     * Fixed at construction, so an instance always renders the same target. A new kind needs its
     * own case above default; otherwise it renders BottomBar.
     */
    public final int kind;

    public final DetailViewModel viewModel;

    /**
     * Kept as given; only the copy passed to updateChangedFlags gets bit 0 set.
     */
    public final int key;

    public ComposeBlockInt(DetailViewModel viewModel, int key, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The cast throws ClassCastException if composerArg is not a Composer, before any branch
        // runs.
        Composer composer = (Composer) composerArg;
        // Every branch passes key | 1, which sets the low bit: key 6 becomes 7 and key 7 stays 7.
        switch (kind) {
            // Kinds 0, 1, 2, 5 and 12 are the only ones mapped to HomeScreen, DownloadsScreen,
            // DetailPane, SearchResults and PlayerScreen respectively.
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.HomeScreen(this.viewModel, composer, changed);
                break;
            }
            case 1: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.DownloadsScreen(this.viewModel, composer, changed);
                break;
            }
            case 2: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.DetailPane(this.viewModel, composer, changed);
                break;
            }
            // Kinds 3 and 4 run identical bodies, as do 6 to 8 and 9 to 11. Any kind of a group
            // makes the same call for the same view model and key.
            case 3: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.SearchIdle(this.viewModel, composer, changed);
                break;
            }
            case 4: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.SearchIdle(this.viewModel, composer, changed);
                break;
            }
            case 5: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.SearchResults(this.viewModel, composer, changed);
                break;
            }
            case 6: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.DownloadsHeaderActions(this.viewModel, composer, changed);
                break;
            }
            case 7: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.DownloadsHeaderActions(this.viewModel, composer, changed);
                break;
            }
            case 8: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.DownloadsHeaderActions(this.viewModel, composer, changed);
                break;
            }
            case 9: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.MessageBar(this.viewModel, composer, changed);
                break;
            }
            case 10: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.MessageBar(this.viewModel, composer, changed);
                break;
            }
            case 11: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.MessageBar(this.viewModel, composer, changed);
                break;
            }
            case 12: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.PlayerScreen(this.viewModel, composer, changed);
                break;
            }
            // Worked case: kind 13 with key 0 calls BottomBar with updateChangedFlags(1), and kind
            // 20 makes exactly the same call.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
                composables.Screens.BottomBar(this.viewModel, composer, changed);
                break;
            }
        }
        // Unit.INSTANCE is returned after the composable call for every kind, because Function2
        // must produce a value.
        return Unit.INSTANCE;
    }
}
