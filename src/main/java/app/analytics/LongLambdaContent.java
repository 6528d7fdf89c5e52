package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes Widgets.SpeedBadge with the stored value and content.
 */
public final class LongLambdaContent implements Function2 {
    public final long value;
    public final Function0 content;
    public final int flags;

    public LongLambdaContent(long value, Function0 content, int flags) {
        this.value = value;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Bit 1 is forced on before updateChangedFlags; the Integer argument is unused.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        components.Widgets.SpeedBadge(this.value, this.content, composer, changed);

        return Unit.INSTANCE;
    }
}
