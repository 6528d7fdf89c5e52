package app.analytics;

import com.brateto.filmpourtous.data.NotifyItem;

import java.io.IOException;

/**
 * Mode 0 launches NotifyCancelledCoroutine and mode 1 drives a reader loop. The constructor fixes
 * the mode, and owner and payload hold different types per mode.
 */
public final class NotifyTask implements K3.a_2 {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public NotifyTask(NotifyItem notifyItem, DetailViewModel viewModel) {
        this.mode = 0;
        this.owner = viewModel;
        this.payload = notifyItem;
    }

    public NotifyTask(u4.n_2 connection, u4.r_2 reader) {
        this.mode = 1;
        this.payload = connection;
        this.owner = reader;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                DetailViewModel viewModel = (DetailViewModel) this.owner;
                // Throws NullPointerException here if owner is null, before anything is launched.
                viewModel.getClass();
                NotifyItem notifyItem = (NotifyItem) this.payload;
                W3.C_2.t(androidx.lifecycle.L_2.h(viewModel), null, null, new NotifyCancelledCoroutine(viewModel, notifyItem, null), 3);
                return x3.y_2.a;
            default:
                u4.n_2 connection = (u4.n_2) this.payload;
                u4.r_2 reader = (u4.r_2) this.owner;
                try {
                    boolean needsPreface = true;
                    // The first read must succeed with needsPreface true. Otherwise the
                    // IOException below ends the task before the loop starts.
                    if (!reader.a(needsPreface, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    while (reader.a(false, this)) {
                        // keep reading frames until the stream ends
                    }
                } catch (IOException e) {
                    // An IOException is reported as 2, 2 with its cause and then swallowed, so the
                    // caller sees a normal return.
                    connection.a(2, 2, e);
                    o4.b_2.d(reader);
                    return x3.y_2.a;
                } catch (Throwable th) {
                    // Any other failure is reported as 3, 3 and rethrown after the reader goes to
                    // o4.b_2.d.
                    connection.a(3, 3, null);
                    o4.b_2.d(reader);
                    throw th;
                }
                // Reached only when the loop ends without an exception. o4.b_2.d(reader) runs on
                // all three exits.
                connection.a(1, 9, null);
                o4.b_2.d(reader);
                return x3.y_2.a;
        }
    }
}
