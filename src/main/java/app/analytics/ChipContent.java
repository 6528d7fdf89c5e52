package app.analytics;

/**
 * Re-invokes v4.d_2.a with the stored text, selection and shape.
 */
public final class ChipContent implements K3.e_2 {
    public final String text;
    public final boolean selected;
    public final h0.f_2 shape;
    public final int flags;
    public final int defaultsFlags;

    public ChipContent(String text, boolean selected, h0.f_2 shape, int flags, int defaultsFlags) {
        this.text = text;
        this.selected = selected;
        this.shape = shape;
        this.flags = flags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;

        ((Integer) obj2).getClass();

        // Bit 1 is forced on before I.d_2.T, and defaultsFlags is passed unchanged.
        int n = I.d_2.T(this.flags | 1);
        v4.d_2.a(this.text, this.selected, this.shape, composer, n, this.defaultsFlags);

        return x3.y_2.a;
    }
}
