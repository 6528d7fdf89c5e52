package app.analytics;

/**
 * Holds the arguments for one of two screen calls. Mode picks the call, and any mode other than 0
 * takes the DialogContent path.
 */
public final class ContentLambda implements K3.e_2 {
    public final int mode;
    public final Object target;
    public final Object content;
    public final int flags;

    public ContentLambda(int flags, int mode, Object target, Object content) {
        this.mode = mode;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0: {
                ((Number) arg2).intValue();
                // arg2 must be a Number or the cast above throws, and its value is dropped. Bit 1
                // is always set on flags before I.d_2.T.
                int changed = I.d_2.T(this.flags | 1);
                composables.Screens.ActionIcon((h0.f_2) this.target, (K3.a_2) this.content, (I.p_2) arg1, changed);
                return x3.y_2.a;
            }
            default: {
                ((Number) arg2).intValue();
                int changed = I.d_2.T(this.flags | 1);
                composables.Screens.DialogContent((DetailViewModel) this.target, (DialogKind) this.content, (I.p_2) arg1, changed);
                return x3.y_2.a;
            }
        }
    }
}
