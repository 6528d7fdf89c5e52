package app.analytics;

import com.brateto.filmpourtous.data.RemoteRequest;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import app.compat.ComposeCalls;
import app.compat.JavaBridge;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestCardLambda extends Lambda implements Function4 {
    public final List requests;
    public final DetailViewModel viewModel;
    public final Map localItems;

    public RequestCardLambda(List requests, DetailViewModel viewModel, Map localItems) {
        super(4);
        this.requests = requests;
        this.viewModel = viewModel;
        this.localItems = localItems;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        LazyItemScope scope = (LazyItemScope) arg1;
        int index = ((Number) arg2).intValue();
        Composer composer = (Composer) arg3;
        int changed = ((Number) arg4).intValue();

        // When the caller left bits 0x06 empty, 4 is added if composer.changed(scope) is true, else 2.
        // Bits 0x30 are filled the same way from composer.changed(index), with 0x20 or 0x10.
        int scopeBits = changed & 6;
        int dirty = changed;
        if (scopeBits == 0) {
            dirty = changed | (!composer.changed(scope) ? 2 : 4);
        }
        if ((changed & 0x30) == 0) {
            dirty |= !composer.changed(index) ? 0x10 : 0x20;
        }

        // The early return needs 0x80 from the caller's changed, since it is never added here. For
        // example, dirty 0x92 with composer.getSkipping() true skips, while 0x12 never does.
        if ((dirty & 0x93) == 0x92) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        // index must be within requests, or get throws before composer.startReplaceGroup runs.
        RemoteRequest request = (RemoteRequest) this.requests.get(index);
        composer.startReplaceGroup(464468008);

        boolean isMovie = Intrinsics.areEqual(request.kind, "movie");
        List items = request.items;
        String subtitle;
        // Only kind "movie" counts as a film. Any other kind gets the season line, where "épisode"
        // gains an s above one item, so 0 items reads "0 épisode".
        if (isMovie) {
            subtitle = "Film";
        } else {
            int episodeCount = items.size();
            String suffix = items.size() > 1 ? "s" : "";
            subtitle = "Saison " + request.season + " · " + episodeCount + " épisode" + suffix;
        }

        // A null sizeBytes leaves formattedSize null, and no size is computed.
        Number sizeBytes = request.sizeBytes;
        String formattedSize = null;
        if (sizeBytes != null) {
            // Example: 10 bytes over 3 items gives (10 / 3) × 3 = 9. With no items, max(1, …)
            // avoids division by zero and the result is 0. Kinds other than "tv" keep the full
            // size.
            long size = sizeBytes.longValue();
            // For series the size is rounded down to a whole multiple of the episode count
            long totalSize = Intrinsics.areEqual(request.kind, "tv")
                    ? (size / Math.max(1, items.size())) * items.size()
                    : size;
            // Bytes are divided by 2^30 and shown with one decimal and a French comma, so
            // 1610612736 gives "1,5 Go".
            formattedSize = String.format(Locale.FRANCE, "%.1f Go", Arrays.copyOf(new Object[]{totalSize / 1073741824.0}, 1));
        }

        List parts = CollectionsKt.listOfNotNull(new String[]{subtitle, formattedSize});
        String details = JavaBridge.joinToString(parts, " · ", null, null, null, 62);

        ComposableLambda itemsContent = ComposeCalls.rememberLambda(1120630130, new RequestItemsLambda(request, this.viewModel, this.localItems), composer);
        String poster = request.poster;
        String title = request.title;
        composables.Screens.TicketCard(poster, title, details, itemsContent, composer, 3072);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
