package app.analytics;

import androidx.compose.foundation.layout.FillElement;

import com.brateto.filmpourtous.data.LocalItem;
import com.brateto.filmpourtous.data.RemoteItem;
import com.brateto.filmpourtous.data.RemoteRequest;

import java.util.Iterator;
import java.util.Map;

/**
 * Lists the items of one request with a divider between neighbours, and pairs each item with its
 * local entry.
 */
public final class RequestItemsLambda implements K3.f_2 {
    public final RemoteRequest request;
    public final DetailViewModel viewModel;
    public final Map localItems;

    public RequestItemsLambda(RemoteRequest request, DetailViewModel viewModel, Map localItems) {
        this.request = request;
        this.viewModel = viewModel;
        this.localItems = localItems;
    }

    @Override
    public final Object g(Object arg1, Object arg2, Object arg3) {
        I.p_2 composer = (I.p_2) arg2;
        int changed = ((Number) arg3).intValue();
        L3.k_2.e((t.t_2) arg1, "$this$TicketCard");
        // Skipped, running only composer.L(), when changed has 0x10 set, 0x01 clear and
        // composer.x() is true.
        if ((changed & 0x11) == 16 && composer.x()) {
            composer.L();
        } else {
            RemoteRequest remoteRequest = this.request;
            Iterator it = remoteRequest.items.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // index turns negative only after int overflow, past Integer.MAX_VALUE items. Then
                // y3.m_2.e0() runs and a NullPointerException is thrown.
                if (index < 0) {
                    y3.m_2.e0();
                    throw null;
                }
                RemoteItem remoteItem = (RemoteItem) next;
                composer.Q(730296067);
                // Divider between consecutive items
                if (index > 0) {
                    // For 3 items this draws 2 dividers and none above the first. The 1 is passed
                    // with fillWidth.
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    U.o_2 divider = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.a(fillWidth, 1), ItemRepository.dividerColor, b0.q_2.a);
                    t.n_2.a(divider, composer, 6);
                }
                composer.p(false);
                // An item with no entry in localItems gets null, and RemoteItemRow receives that
                // null.
                LocalItem localItem = (LocalItem) this.localItems.get(remoteItem.id);
                composables.Screens.RemoteItemRow(this.viewModel, remoteRequest, remoteItem, localItem, composer, 0);
                index = nextIndex;
            }
        }
        return x3.y_2.a;
    }
}
