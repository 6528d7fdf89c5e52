/*
 * Recomposition callback that replays one of two Screens calls with the stored fields and the
 * Composer passed to invoke: TicketCard in mode 0 and RemoteItemRow in any other mode. changedArg
 * is ignored. Both branches take the stored flags with bit 1 forced on and pass them through
 * updateChangedFlags.
 */
package app.analytics;

import com.brateto.filmpourtous.data.LocalItem;
import com.brateto.filmpourtous.data.RemoteItem;
import com.brateto.filmpourtous.data.RemoteRequest;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The field names fit only the default mode. In mode 0, owner, request and item carry the three
 * Strings for TicketCard, and localItem carries the ComposableLambda content.
 */
public final class ItemSectionLambda implements Function2 {
    public final int mode;
    public final Object owner;
    public final Object request;
    public final Object item;
    public final Object localItem;
    /**
     * Changed mask recorded when the callback was created. It is reused unchanged on every replay.
     */
    public final int flags;

    public ItemSectionLambda(Object owner, Object request, Object item, Object localItem, int flags, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.request = request;
        this.item = item;
        this.localItem = localItem;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                composables.Screens.TicketCard((String) this.owner, (String) this.request, (String) this.item, (ComposableLambda) this.localItem, (Composer) composerArg, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Default mode needs a DetailViewModel, RemoteRequest, RemoteItem and LocalItem,
                // in field order, or the casts throw ClassCastException.
                composables.Screens.RemoteItemRow((DetailViewModel) this.owner, (RemoteRequest) this.request, (RemoteItem) this.item, (LocalItem) this.localItem, (Composer) composerArg, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
