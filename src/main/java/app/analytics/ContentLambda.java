/*
 * Recomposition callback that replays one of two Screens composables with the stored arguments and
 * the Composer passed to invoke. Mode 0 casts target and content to an ImageVector and a Function0
 * for ActionIcon. Any other mode casts them to a DetailViewModel and a DialogKind for
 * DialogContent. changedArg is ignored, because the changed value always comes from the stored
 * flags.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final int mode;
    public final Object target;
    public final Object content;
    public final int flags;

    public ContentLambda(int flags, int mode, Object target, Object content) {
        this.mode = mode;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                // Whatever the caller passed, bit 1 is always set on flags before updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                composables.Screens.ActionIcon((ImageVector) this.target, (Function0) this.content, (Composer) composerArg, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // If the stored objects do not match the types this mode expects, the casts here
                // throw ClassCastException.
                composables.Screens.DialogContent((DetailViewModel) this.target, (DialogKind) this.content, (Composer) composerArg, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
