/*
 * Recomposition callback that replays a Screens call with the stored fields and the Composer
 * passed to invoke. Modes 0 and 1 both call CardSection, with items as a List and callback as a
 * DetailViewModel. changedArg is ignored, and the changed value is the stored flags with bit 1
 * set, run through updateChangedFlags.
 */
package app.analytics;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListSectionLambda implements Function2 {
    public final int mode;
    public final String text;
    public final Object items;
    public final Object callback;
    /**
     * Changed mask from creation time, reused unchanged on every replay.
     */
    public final int flags;

    public ListSectionLambda(String text, Object items, Object callback, int flags, int mode) {
        this.mode = mode;
        this.text = text;
        this.items = items;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                composables.Screens.CardSection(this.text, (List) this.items, (DetailViewModel) this.callback, (Composer) composerArg, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                // Same as mode 0, so mode 0 and mode 1 make the same CardSection call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                composables.Screens.CardSection(this.text, (List) this.items, (DetailViewModel) this.callback, (Composer) composerArg, changed);
                return Unit.INSTANCE;
            }
            // Any other mode treats items as a String and callback as a Function0 for LinkRow.
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // If items is not a String or callback not a Function0, these casts throw
                // ClassCastException.
                composables.Screens.LinkRow(this.text, (String) this.items, (Function0) this.callback, (Composer) composerArg, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
