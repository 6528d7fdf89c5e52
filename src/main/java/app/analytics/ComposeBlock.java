package app.analytics;

import java.util.Map;

/**
 * Kind 0 calls r1.c_2.e and any other kind calls r1.c_2.n, both with the same view model and map.
 */
public final class ComposeBlock implements K3.e_2 {

    public final int kind;

    public final DetailViewModel viewModel;

    public final Map map;

    public final int key;

    public ComposeBlock(DetailViewModel detailViewModel, Map map, int key, int kind) {
        this.kind = kind;
        this.viewModel = detailViewModel;
        this.map = map;
        this.key = key;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        switch (kind) {
            case 0: {
                ((Integer) changedArg).intValue();
                // The unboxing above only enforces that changedArg is an Integer. key | 1 always
                // sets the low bit, so 4 becomes 5.
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.e(this.viewModel, this.map, composer, changed);
                break;
            }
            default: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.n(this.viewModel, this.map, composer, changed);
                break;
            }
        }
        return x3.y_2.a;
    }
}
