package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes Widgets.AppSwitch with the stored width, height and checked state.
 */
public final class SwitchContent implements Function2 {
	public final float width;
	public final float height;
	public final boolean checked;
	public final int flags;

	public SwitchContent(float width, float height, boolean checked, int flags) {
		this.width = width;
		this.height = height;
		this.checked = checked;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Composer composer = (Composer) composerArg;

		// Bit 1 is forced on before updateChangedFlags; the Integer argument is unused.
		int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);

		components.Widgets.AppSwitch(this.width, this.height, this.checked, composer, changed);

		return Unit.INSTANCE;
	}
}
