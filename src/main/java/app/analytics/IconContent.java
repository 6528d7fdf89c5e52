package app.analytics;

/**
 * Re-invokes v4.d_2.b with the stored painter, tint, size and modifier.
 */
public final class IconContent implements K3.e_2 {
    public final h0.f_2 painter;
    public final long tint;
    public final float size;
    public final U.o_2 modifier;
    public final int flags;
    public final int defaultsFlags;

    public IconContent(h0.f_2 painter, long tint, float size, U.o_2 modifier, int flags, int defaultsFlags) {
        this.painter = painter;
        this.tint = tint;
        this.size = size;
        this.modifier = modifier;
        this.flags = flags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;

        ((Integer) obj2).getClass();

        // Bit 1 is forced on before I.d_2.T. defaultsFlags is passed unchanged, and the second
        // argument is only cast-checked.
        int n = I.d_2.T(this.flags | 1);
        v4.d_2.b(this.painter, this.tint, this.size, this.modifier, composer, n, this.defaultsFlags);

        return x3.y_2.a;
    }
}
