package app.localdata;

import androidx.media3.datasource.DataSpec;

import app.store.ItemStore;

import android.net.Uri;

import com.brateto.filmpourtous.data.LocalItem;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Map;

import androidx.media3.datasource.BaseDataSource;

/**
 * Sert un film local au lecteur, y compris pendant sa copie.
 *
 * <p>Quand le lecteur a tout consommé, {@code read} retourne -1 ; mais l'item peut encore être en cours
 * de copie → on ATTEND une suite au lieu d'annoncer une fin prématurée. Les octets servis viennent du
 * fichier du {@code ItemStore}, jusqu'à la partie déjà copiée.
 */
public final class LocalFileDataSource extends BaseDataSource {
    public final ItemStore repository;
    public final String itemKey;
    public final boolean notifyListeners = false;
    public final ArrayList listeners = new ArrayList(1);
    public int listenerCount;

    public Uri uri;
    public DataSpec dataSpec;
    public RandomAccessFile randomAccessFile;
    public long readPosition;
    public long contentLength;

    public LocalFileDataSource(ItemStore repository, String itemKey) {
        super(false);
        this.repository = repository;
        this.itemKey = itemKey;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    /**
     * Opens the item's file and starts reading at dataSpec.position. Fails with IOException if the item
     * key is absent from the repository map.
     */
    @Override
    public final long open(DataSpec dataSpec) throws IOException {
        uri = dataSpec.uri;
        transferInitializing(dataSpec);

        File file = repository.videoFile(itemKey);
        Map byKey = repository.items.getValue();
        LocalItem item = (LocalItem) byKey.get(itemKey);
        if (item == null) {
            throw new IOException("item inconnu");
        }
        contentLength = item.sizeBytes;

        randomAccessFile = new RandomAccessFile(file, "r");
        readPosition = dataSpec.position;
        this.dataSpec = dataSpec;
        // Début de transfert : le premier flux ouvert démarre l'échantillon de débit.
        transferStarted(dataSpec);

        // With an open-ended request, the answer is the size minus the start offset, or -1 if the
        // size is 0. Example: size 1000 and start 200 give 800.
        long length = dataSpec.length;
        if (length == -1L) {
            long total = contentLength;
            return total > 0L ? total - readPosition : -1L;
        }
        return length;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        // Returns 0 before any lookup or end check.
        if (length == 0) return 0;

        // Fin du fichier connu et tout lu → fin de flux.
        if (contentLength > 0L && readPosition >= contentLength) return -1;

        int waited = 0;
        // On attend que la copie avance, à petits pas.
        while (true) {
            // Looks the item up again on each pass, so copy progress and deletion are seen while
            // waiting.
            Map byKey = repository.items.getValue();
            LocalItem item = (LocalItem) byKey.get(itemKey);
            if (item == null) throw new IOException("item supprimé");
            // Bytes past contiguousBytes are never read until the copy reaches them.
            long available = item.complete ? item.sizeBytes : item.contiguousBytes;

            if (readPosition < available) {
                // The result never exceeds length, so the int cast cannot overflow.
                int toRead = (int) Math.min(length, available - readPosition);
                RandomAccessFile raf = randomAccessFile;
                if (raf == null) throw new IOException("fermé");
                // Seeks on every read, so the file pointer always follows readPosition.
                raf.seek(readPosition);
                int bytesRead = raf.read(buffer, offset, toRead);
                if (bytesRead <= 0) return -1;
                readPosition += bytesRead;
                bytesTransferred(bytesRead);
                return bytesRead;
            }
            // Pas encore couvert : fin réelle atteinte → -1, sinon on attend la suite de la copie.
            if (item.complete) return -1;
            try {
                Thread.sleep(250L);
            } catch (InterruptedException e) {
                // L'interruption est relancée telle quelle, sans enveloppe.
                throw sneakyThrow(e);
            }
            // Polls every 250 ms, giving up after 600000 ms (10 minutes, 2400 polls) without new
            // bytes.
            waited += 250;
            if (waited > 600_000) throw new IOException("la suite n'arrive pas");
        }
    }

    /**
     * Can be called more than once. The uri check runs the end-of-transfer step at most once per open
     * call.
     */
    @Override
    public final void close() throws IOException {
        RandomAccessFile raf = randomAccessFile;
        if (raf != null) raf.close();
        randomAccessFile = null;
        if (uri != null) {
            uri = null;
            // Fin de transfert : mise à jour de l'estimation de débit.
            transferEnded();
            dataSpec = null;
        }
    }

    /**
     * The cast is erased, so a checked exception passes without being declared. The
     * RuntimeException return type lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
