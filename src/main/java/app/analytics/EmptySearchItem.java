package app.analytics;

public final class EmptySearchItem implements K3.f_2 {
	public static final EmptySearchItem INSTANCE = new EmptySearchItem();

	@Override
	public final Object g(Object obj, Object obj2, Object obj3) {
		u.d_2 $this$item = (u.d_2)obj;
		I.p_2 composer = (I.p_2)obj2;
		int changed = ((Number)obj3).intValue();

		L3.k_2.e($this$item, "$this$item");

		// 0x11 is 17. The test is true only when bit 16 is set and bit 1 is clear, and then the
		// body is skipped only if composer.x() is true.
		if ((changed & 0x11) == 16) {
			if (composer.x()) {
				composer.L();
				return x3.y_2.a;
			}
		}

		// The fill element with a top padding of 40 spaces the message below the search field.
		U.o_2 topPadding = androidx.compose.foundation.layout.b_2.f(
				androidx.compose.foundation.layout.c_2.a,
				0.0f,
				40,
				0.0f,
				0.0f,
				13
		);

		B0.J_2 captionStyle = AppStyles.captionStyle;
		F.x_2.a(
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

		return x3.y_2.a;
	}
}
