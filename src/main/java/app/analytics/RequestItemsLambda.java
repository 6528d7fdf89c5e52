/*
 * Column content for one request's TicketCard. It walks the request's items in order and renders a
 * RemoteItemRow for each, pairing it with the LocalItem found in localItems under the remote
 * item's id. A one-high, full-width divider comes before every item except the first. The whole
 * body is skipped under the same changed-flag test used elsewhere in this package.
 */
package app.analytics;

import androidx.compose.ui.Modifier;

import com.brateto.filmpourtous.data.LocalItem;
import com.brateto.filmpourtous.data.RemoteItem;
import com.brateto.filmpourtous.data.RemoteRequest;

import java.util.Iterator;
import java.util.Map;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import app.compat.ComposeCalls;
import app.compat.JavaBridge;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RequestItemsLambda implements Function3 {
    public final RemoteRequest request;
    public final DetailViewModel viewModel;
    public final Map localItems;

    public RequestItemsLambda(RemoteRequest request, DetailViewModel viewModel, Map localItems) {
        this.request = request;
        this.viewModel = viewModel;
        this.localItems = localItems;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Composer composer = (Composer) arg2;
        int changed = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter((ColumnScope) arg1, "$this$TicketCard");
        // Skipped, running only composer.skipToGroupEnd(), when changed has 0x10 set, 0x01 clear and
        // composer.getSkipping() is true.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            RemoteRequest remoteRequest = this.request;
            // Items come from the request captured at construction, so the rows follow that list's
            // iteration order.
            Iterator iterator = remoteRequest.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // nextIndex is taken before the overflow check, and index only advances after the
                // item's row has been emitted.
                int nextIndex = index + 1;
                // index turns negative only after int overflow, past Integer.MAX_VALUE items. Then
                // CollectionsKt.throwIndexOverflow() runs and a NullPointerException is thrown.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                RemoteItem remoteItem = (RemoteItem) next;
                // The replace group wraps only the optional divider, so whether it appears can
                // differ per item without shifting the groups of the rows that follow.
                composer.startReplaceGroup(730296067);
                // Divider between consecutive items
                if (index > 0) {
                    Modifier fillWidth = JavaBridge.FillMaxWidth;
                    Modifier divider = JavaBridge.background(JavaBridge.height(fillWidth, 1), AppStyles.dividerColor, ComposeCalls.RectangleShape);
                    BoxKt.Box(divider, composer, 6);
                }
                composer.endReplaceGroup();
                // An id with no entry in the map yields null, and RemoteItemRow receives that null
                // as its local item.
                LocalItem localItem = (LocalItem) this.localItems.get(remoteItem.id);
                // Every row gets the same view model and request object and passes 0 as its
                // changed mask.
                composables.Screens.RemoteItemRow(this.viewModel, remoteRequest, remoteItem, localItem, composer, 0);
                index = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
