package app.analytics;

import com.brateto.filmpourtous.data.Card;

/**
 * Mode 0 opens the detail with source "home". Any other mode, not only 1, uses "search".
 */
public final class CardOpenAction implements K3.a_2 {
    public final int mode;
    public final DetailViewModel viewModel;
    public final Card card;

    public CardOpenAction(DetailViewModel viewModel, Card card, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.card = card;
    }

    @Override
    public final Object b() {
        switch (mode) {
            case 0:
                viewModel.openDetail(card, "home");
                break;
            default:
                viewModel.openDetail(card, "search");
                break;
        }
        return x3.y_2.a;
    }
}
