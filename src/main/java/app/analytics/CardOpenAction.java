/*
 * Deferred click action that, when invoked, calls viewModel.openDetail on the stored card with a
 * source label chosen by mode: "home" for 0 and "search" for any other value, then returns Unit.
 */
package app.analytics;

import com.brateto.filmpourtous.data.Card;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CardOpenAction implements Function0 {
    public final int mode;
    public final DetailViewModel viewModel;
    public final Card card;

    public CardOpenAction(DetailViewModel viewModel, Card card, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                viewModel.openDetail(card, "home");
                break;
            default:
                viewModel.openDetail(card, "search");
                break;
        }
        return Unit.INSTANCE;
    }
}
