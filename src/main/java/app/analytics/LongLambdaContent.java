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

    public LongLambdaContent(long v, Function0 content, int flags) {
        this.value = v;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;

        ((Integer) obj2).intValue();

        // Bit 1 is forced on before updateChangedFlags; the Integer argument is read but unused.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        components.Widgets.SpeedBadge(this.value, this.content, composer, i);

        return Unit.INSTANCE;
    }
}
