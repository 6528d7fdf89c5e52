package app.analytics;

/**
 * Both modes run the same code.
 */
public final class SelectionToggleAction implements K3.a_2 {
    public final int mode;
    public final DialogKind state;
    public final DetailViewModel viewModel;

    public SelectionToggleAction(DialogKind state, DetailViewModel viewModel, int mode) {
        this.mode = mode;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                // The Ellis dialog is closed through submitAnswer(null). Every other kind,
                // including a null state, goes through setDialog(null).
                if (this.state == DialogKind.Ellis) {
                    this.viewModel.submitAnswer(null);
                } else {
                    this.viewModel.setDialog(null);
                }
                return x3.y_2.a;
            default:
                if (this.state == DialogKind.Ellis) {
                    this.viewModel.submitAnswer(null);
                } else {
                    this.viewModel.setDialog(null);
                }
                return x3.y_2.a;
        }
    }
}
