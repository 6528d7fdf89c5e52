package app.analytics;

/**
 * Re-invokes v4.d_2.g with every stored argument in constructor order.
 */
public final class ButtonContent implements K3.e_2 {
    public final String text;
    public final ButtonStyle style;
    public final U.o_2 modifier;
    public final h0.f_2 shape;
    public final float elevation;
    public final K3.a_2 content;
    public final int flags;
    public final int defaultsFlags;

    public ButtonContent(String text, ButtonStyle style, U.o_2 modifier, h0.f_2 shape, float elevation, K3.a_2 content, int flags, int defaultsFlags) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;

        ((Integer) obj2).getClass();

        // Bit 1 is forced on before I.d_2.T. defaultsFlags is passed through unchanged, and the
        // second argument is only cast-checked.
        int n = I.d_2.T(this.flags | 1);
        v4.d_2.g(this.text, this.style, this.modifier, this.shape, this.elevation, this.content, composer, n, this.defaultsFlags);

        return x3.y_2.a;
    }
}
