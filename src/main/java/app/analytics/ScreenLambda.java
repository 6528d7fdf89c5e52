/*
 * Handles two view model callbacks chosen by index. Index 0 takes a watched percentage and looks
 * up the selected local item. It then clears the selection, counts the close and launches
 * PlaybackClosedCoroutine, and may also show the Ellis dialog and launch PmfShownCoroutine. Any
 * other index fills the search list with an empty-state item when idle with no results, then one
 * lazy interval with a keyed entry per result card.
 */
package app.analytics;

import androidx.compose.runtime.MutableState;

import com.brateto.filmpourtous.data.LocalItem;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelKt;
import app.compat.JavaBridge;
import com.brateto.filmpourtous.data.Card;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Index 0 expects an Integer argument, and any other index expects the LazyListIntervalContent list scope.
 */
public final class ScreenLambda implements Function1 {

    /**
     * Fixed at construction. A mismatched index makes the cast in invoke fail, because the two
     * branches expect different argument types.
     */
    public final int index;

    public final DetailViewModel viewModel;

    public ScreenLambda(DetailViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                int watchedPct = ((Integer) arg).intValue();
                // The item is read before the selection is cleared, because after setValue(null)
                // the lookup would be skipped. localItem is null when nothing was selected.
                String itemId = this.viewModel.selectedItemId.getValue();
                LocalItem localItem = itemId != null ? this.viewModel.repository.items.getValue().get(itemId) : null;
                this.viewModel.selectedItemId.setValue(null);
                this.viewModel.playbackCloseCount++;
                JavaBridge.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new PlaybackClosedCoroutine(this.viewModel, localItem, watchedPct, null), 3);
                // playbackCloseCount is incremented first, so the dialog appears on the call that
                // brings it to 2 or more while answered is false.
                if (this.viewModel.playbackCloseCount >= 2 && !this.viewModel.answered) {
                    this.viewModel.showDialog(DialogKind.Ellis);
                    JavaBridge.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new PmfShownCoroutine(this.viewModel, null), 3);
                }
                return unit;
            }
            default: {
                LazyListIntervalContent scope = (LazyListIntervalContent) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                boolean searching = this.viewModel.searching.getValue();
                MutableState results = this.viewModel.searchResults;
                // The empty-state item is added only when no search is running and the result list
                // is empty, so a running search with no results shows no empty state.
                if (!searching && ((List) results.getValue()).isEmpty()) {
                    scope.item(null, null, (Function3) ComposeSingletons.emptySearchContent);
                }
                // cards is read once here. The key function, accessor and item content all index
                // this same list, so keys and content stay aligned with size.
                List cards = (List) results.getValue();
                // A search result is keyed by its kind and id, which stay unique across films and series.
                Function1 keyOf = card -> ((Card) card).kind + ":" + ((Card) card).id;
                int size = cards.size();
                // The key for index i comes from card i; for example, a card of kind K and id 7
                // gets key K:7.
                Function1 keys = (Function1<Integer, Object>) i -> keyOf.invoke(cards.get(i));
                ListItemAccessor accessor = new ListItemAccessor(2, cards);
                ListItemContent listItemContent = new ListItemContent(cards, this.viewModel, 1);
                Function4 itemContent = new ComposableLambdaImpl(-632812321, true, listItemContent);
                LazyListInterval interval = new LazyListInterval(keys, accessor, itemContent);
                scope.getIntervals().addInterval(size, interval);
                return unit;
            }
        }
    }
}
