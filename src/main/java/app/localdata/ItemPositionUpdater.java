package app.localdata;

import com.brateto.filmpourtous.data.LocalItem;

import kotlin.jvm.functions.Function1;

/** Met à jour la position de lecture d'un item fichier local (et rien d'autre). */
public final class ItemPositionUpdater implements Function1 {
    public final long position;

    public ItemPositionUpdater(long position) {
        this.position = position;
    }

    /**
     * Only the position is replaced; the other fields are copied from the item. A null item gives
     * null.
     */
    @Override
    public final Object invoke(Object current) {
        LocalItem item = (LocalItem) current;
        if (item != null) {
            return LocalItem.copy(item, 0L, 0L, 0L, null, false, false, this.position, 0.0f, 6143);
        }
        return null;
    }
}
