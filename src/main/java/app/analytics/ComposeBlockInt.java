package app.analytics;

/**
 * kind picks the r1.c_2 function, and several kinds share one target. Kinds 3 and 4 call g, 6 to 8
 * call f, 9 to 11 call c, and 13 or any unlisted kind calls s.
 */
public final class ComposeBlockInt implements K3.e_2 {

    public final int kind;

    public final DetailViewModel viewModel;

    public final int key;

    public ComposeBlockInt(DetailViewModel detailViewModel, int key, int kind) {
        this.kind = kind;
        this.viewModel = detailViewModel;
        this.key = key;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        I.p_2 composer = (I.p_2) composerArg;
        // Every branch unboxes changedArg, which fails on a null or non-Integer value. Every
        // branch also passes key | 1, which sets the low bit: key 6 becomes 7 and key 7 stays 7.
        switch (kind) {
            case 0: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.d(this.viewModel, composer, changed);
                break;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.x(this.viewModel, composer, changed);
                break;
            }
            case 2: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.a(this.viewModel, composer, changed);
                break;
            }
            case 3: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.g(this.viewModel, composer, changed);
                break;
            }
            case 4: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.g(this.viewModel, composer, changed);
                break;
            }
            case 5: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.q(this.viewModel, composer, changed);
                break;
            }
            case 6: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.f(this.viewModel, composer, changed);
                break;
            }
            case 7: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.f(this.viewModel, composer, changed);
                break;
            }
            case 8: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.f(this.viewModel, composer, changed);
                break;
            }
            case 9: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.c(this.viewModel, composer, changed);
                break;
            }
            case 10: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.c(this.viewModel, composer, changed);
                break;
            }
            case 11: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.c(this.viewModel, composer, changed);
                break;
            }
            case 12: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.h(this.viewModel, composer, changed);
                break;
            }
            default: {
                ((Integer) changedArg).intValue();
                int changed = I.d_2.T(this.key | 1);
                r1.c_2.s(this.viewModel, composer, changed);
                break;
            }
        }
        // The same unit value is returned for every kind.
        return x3.y_2.a;
    }
}
