/*
 * Maps a LocalItem to a copy carrying a new playback position and a watched fraction that never
 * decreases; a null item maps to null.
 */
package app.localdata;

import com.brateto.filmpourtous.data.LocalItem;

import kotlin.jvm.functions.Function1;

/** Met à jour la position et la progression (max) d'un item fichier local. */
public final class ItemProgressUpdater implements Function1 {
    public final long position;
    public final int percent;

    public ItemProgressUpdater(long position, int percent) {
        this.position = position;
        this.percent = percent;
    }

    @Override
    public final Object invoke(Object current) {
        LocalItem item = (LocalItem) current;
        if (item != null) {
            float fraction = ((float) this.percent) / 100.0f;
            // Math.max keeps the larger fraction: with watchedMax 0.6 and percent 45 (0.45) the
            // copy keeps 0.6.
            return LocalItem.copy(item, 0L, 0L, 0L, null, false, false, this.position, Math.max(item.watchedMax, fraction), 2047);
        }
        return null;
    }
}
