package app.analytics;

/**
 * Re-invokes v4.d_2.i with the stored modifier, value and flags.
 */
public final class ModifiedFloatContent implements K3.e_2 {
    public final U.o_2 modifier;
    public final float value;
    public final int changed;
    public final int defaults;

    public ModifiedFloatContent(U.o_2 modifier, float v, int changed, int changedv) {
        this.modifier = modifier;
        this.value = v;
        this.changed = changed;
        this.defaults = changedv;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;

        ((Integer) obj2).getClass();

        // Bit 1 is forced on before I.d_2.T. The second argument is only cast-checked, so a
        // non-Integer throws.
        int changed = I.d_2.T(this.changed | 1);
        int default_ = this.defaults;
        v4.d_2.i(this.modifier, this.value, composer, changed, default_);

        return x3.y_2.a;
    }
}
