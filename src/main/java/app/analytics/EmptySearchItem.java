/*
 * Stateless item body for a lazy list, wrapped once by ComposeSingletons.emptySearchContent, that
 * emits a single full-width caption Text padded by 40. It keeps no state, so the one INSTANCE
 * serves every call. invoke casts its scope, composer and change bits, and it may return early
 * through skipToGroupEnd.
 */
package app.analytics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import app.compat.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EmptySearchItem implements Function3 {
	public static final EmptySearchItem INSTANCE = new EmptySearchItem();

	@Override
	public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
		LazyItemScope scope = (LazyItemScope)scopeArg;
		Composer composer = (Composer)composerArg;
		int changed = ((Number)changedArg).intValue();

		// A null scope makes this check throw before any text is composed.
		Intrinsics.checkNotNullParameter(scope, "$this$item");

		// 0x11 is 17. The test is true only when bit 16 is set and bit 1 is clear, and then the
		// body is skipped only if composer.getSkipping() is true.
		if ((changed & 0x11) == 16) {
			if (composer.getSkipping()) {
				composer.skipToGroupEnd();
				return Unit.INSTANCE;
			}
		}

		Modifier topPadding = JavaBridge.padding(
				JavaBridge.FillMaxWidth,
				0.0f,
				40,
				0.0f,
				0.0f,
				13
		);

		// The look comes only from AppStyles.captionStyle; the other style-like arguments to Text
		// are 0L or null.
		TextStyle captionStyle = AppStyles.captionStyle;
		JavaBridge.Text(
				"Aucun film ou série à ce nom",
				topPadding,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				captionStyle,
				composer,
				54,
				1572864,
				65532
		);

		return Unit.INSTANCE;
	}
}
