package app.analytics;

/**
 * Re-invokes v4.d_2.h with the stored width, height and checked state.
 */
public final class SwitchContent implements K3.e_2 {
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
	public final Object h(Object obj, Object obj2) {
		I.p_2 composer = (I.p_2) obj;

		((Integer) obj2).getClass();

		// Bit 1 is forced on before I.d_2.T; the Integer argument is unused.
		int newFlags = I.d_2.T(this.flags | 1);

		v4.d_2.h(this.width, this.height, this.checked, composer, newFlags);

		return x3.y_2.a;
	}
}
