package app.analytics;

import androidx.compose.runtime.MutableState;

import com.brateto.filmpourtous.data.LocalItem;

import java.util.List;
import java.util.Map;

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
import kotlinx.coroutines.flow.StateFlow;

/**
 * Index 0 expects an Integer argument, and any other index expects the LazyListIntervalContent list scope.
 */
public final class ScreenLambda implements Function1 {

    public final int index;

    public final DetailViewModel viewModel;

    public ScreenLambda(DetailViewModel detailViewModel, int index) {
        this.index = index;
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                int value = ((Integer) obj).intValue();
                DetailViewModel model = this.viewModel;
                // The selected id is read and its item looked up before the id is cleared below.
                String itemId = (String) model.selectedItemId.getValue();
                LocalItem localItem = itemId != null ? (LocalItem) ((Map) ((StateFlow) model.repository.items).getValue()).get(itemId) : null;
                model.selectedItemId.setValue(null);
                model.retryCount++;
                JavaBridge.launch(ViewModelKt.getViewModelScope(model), null, null, new PlaybackClosedCoroutine(model, localItem, value, null), 3);
                // retryCount is incremented first, so the dialog appears on the call that brings
                // it to 2 or more while answered is false.
                if (model.retryCount >= 2 && !model.answered) {
                    model.showDialog(DialogKind.Ellis);
                    JavaBridge.launch(ViewModelKt.getViewModelScope(model), null, null, new PmfShownCoroutine(model, null), 3);
                }
                return unit;
            }
            default: {
                LazyListIntervalContent scope = (LazyListIntervalContent) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                DetailViewModel model = this.viewModel;
                boolean searching = ((Boolean) model.searching.getValue()).booleanValue();
                MutableState results = model.searchResults;
                // The empty placeholder is added only when no search is running and the results
                // are empty. The results section is still registered, with size 0.
                if (!searching && ((List) results.getValue()).isEmpty()) {
                    scope.item(null, null, (Function3) ComposeSingletons.emptySearchContent);
                }
                List list = (List) results.getValue();
                // A search result is keyed by its kind and id, which stay unique across films and series.
                Function1 keyOf = card -> ((Card) card).kind + ":" + ((Card) card).id;
                int size = list.size();
                Function1 keys = (Function1<Integer, Object>) i -> keyOf.invoke(list.get(i));
                ListItemAccessor accessor = new ListItemAccessor(2, list);
                ListItemContent listItemContent = new ListItemContent(list, model, 1);
                Function4 itemContent = new ComposableLambdaImpl(-632812321, true, listItemContent);
                LazyListInterval interval = new LazyListInterval(keys, accessor, itemContent);
                scope.getIntervals().addInterval(size, interval);
                return unit;
            }
        }
    }
}
