/*
 * Dismiss callback for the detail dialog. In every mode it closes Ellis through submitAnswer(null)
 * and any other kind through showDialog(null), then returns Unit.
 */
package app.analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionToggleAction implements Function0 {
    public final int mode;
    /**
     * Dialog kind captured when the callback was created. It is compared by reference with
     * DialogKind.Ellis.
     */
    public final DialogKind state;
    public final DetailViewModel viewModel;

    public SelectionToggleAction(DialogKind state, DetailViewModel viewModel, int mode) {
        this.mode = mode;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The Ellis dialog is closed through submitAnswer(null). Every other kind,
                // including a null state, goes through showDialog(null).
                if (this.state == DialogKind.Ellis) {
                    this.viewModel.submitAnswer(null);
                } else {
                    this.viewModel.showDialog(null);
                }
                return Unit.INSTANCE;
            // Same branches as mode 0, so the value of mode does not change what invoke does.
            default:
                if (this.state == DialogKind.Ellis) {
                    this.viewModel.submitAnswer(null);
                } else {
                    this.viewModel.showDialog(null);
                }
                return Unit.INSTANCE;
        }
    }
}
