package app.analytics;

public final class ComposeBlockKey implements K3.e_2 {

    public final int key;

    public ComposeBlockKey(int key) {
        this.key = key;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The low bit of key is always set before the call.
        r1.c_2.y((I.p_2) composerArg, I.d_2.T(this.key | 1));
        return x3.y_2.a;
    }
}
