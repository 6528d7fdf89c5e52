package app.analytics;

import I.j0_2;

import com.brateto.filmpourtous.data.LocalItem;

import java.util.List;
import java.util.Map;

/**
 * Index 0 expects an Integer argument, and any other index expects the u.g list scope.
 */
public final class ScreenLambda implements K3.c_2 {

    public final int index;

    public final DetailViewModel viewModel;

    public ScreenLambda(DetailViewModel detailViewModel, int index) {
        this.index = index;
        this.viewModel = detailViewModel;
    }

    @Override
    public final Object a(Object obj) {
        x3.y_2 unit = x3.y_2.a;
        switch (index) {
            case 0: {
                int value = ((Integer) obj).intValue();
                DetailViewModel model = this.viewModel;
                // The selected id is read and its item looked up before the id is cleared below.
                String itemId = (String) model.selectedItemId.getValue();
                LocalItem localItem = itemId != null ? (LocalItem) ((Map) ((Z3.O_2) model.repository.g).getValue()).get(itemId) : null;
                model.selectedItemId.setValue(null);
                model.retryCount++;
                W3.C_2.t(androidx.lifecycle.L_2.h(model), null, null, new PlaybackClosedCoroutine(model, localItem, value, null), 3);
                // retryCount is incremented first, so the dialog appears on the call that brings
                // it to 2 or more while answered is false.
                if (model.retryCount >= 2 && !model.answered) {
                    model.setDialog(DialogKind.Ellis);
                    W3.C_2.t(androidx.lifecycle.L_2.h(model), null, null, new PmfShownCoroutine(model, null), 3);
                }
                return unit;
            }
            default: {
                u.g scope = (u.g) obj;
                L3.k_2.e(scope, "$this$LazyColumn");
                DetailViewModel model = this.viewModel;
                boolean searching = ((Boolean) model.searching.getValue()).booleanValue();
                j0_2 results = model.searchResults;
                // The empty placeholder is added only when no search is running and the results
                // are empty. The results section is still registered, with size 0.
                if (!searching && ((List) results.getValue()).isEmpty()) {
                    u.g.a(scope, ComposeSingletons.emptyResults);
                }
                List list = (List) results.getValue();
                W3.u_2 keyOf = new W3.u_2(13);
                int size = list.size();
                D.w_2 keys = new D.w_2(keyOf, 24, list);
                ListItemAccessor accessor = new ListItemAccessor(2, list);
                ListItemContent listItemContent = new ListItemContent(list, model, 1);
                Q.a_2 itemContent = new Q.a_2(-632812321, true, listItemContent);
                T2.l_2 interval = new T2.l_2(keys, accessor, itemContent);
                scope.a.a(size, interval);
                return unit;
            }
        }
    }
}
