package app.analytics;

public final class ComposeBlockFlag implements K3.e_2 {

    public final DetailViewModel viewModel;

    public final boolean flag;

    public final int key;

    public ComposeBlockFlag(DetailViewModel detailViewModel, boolean flag, int key) {
        this.viewModel = detailViewModel;
        this.flag = flag;
        this.key = key;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changedArg is unboxed only to enforce its type. key | 1 forces the low bit on.
        r1.c_2.i(this.viewModel, this.flag, (I.p_2) composerArg, I.d_2.T(this.key | 1));
        return x3.y_2.a;
    }
}
