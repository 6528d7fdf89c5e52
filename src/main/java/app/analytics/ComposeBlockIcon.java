package app.analytics;

public final class ComposeBlockIcon implements K3.e_2 {

    public final String label;

    public final h0.f_2 icon;

    public final boolean selected;

    public final int count;

    public final U.o_2 modifier;

    public final K3.a_2 onClick;

    public final int key;

    /**
     * Holds every argument so that r1.c_2.o can be called later with them unchanged.
     */
    public ComposeBlockIcon(String label, h0.f_2 icon, boolean selected, int count, U.o_2 modifier, K3.a_2 onClick, int key) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.count = count;
        this.modifier = modifier;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg must be an Integer or the unboxing above throws. key | 1 always has the low
        // bit set.
        r1.c_2.o(this.label, this.icon, this.selected, this.count, this.modifier, this.onClick, composer, I.d_2.T(this.key | 1));
        return x3.y_2.a;
    }
}
