package app.analytics;

/**
 * Re-invokes v4.d_2.f with the stored width and modifier.
 */
public final class LabelContent implements K3.e_2 {
    public final float width;
    public final U.o_2 modifier;
    public final int flags;

    public LabelContent(float width, U.o_2 modifier, int flags) {
        this.width = width;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object h(Object self, Object flags) {
        I.p_2 composer = (I.p_2) self;

        ((Integer) flags).getClass();

        // Bit 1 is forced on before I.d_2.T; the flags argument is only cast-checked.
        int n = I.d_2.T(this.flags | 1);
        v4.d_2.f(this.width, this.modifier, composer, n);

        return x3.y_2.a;
    }
}
