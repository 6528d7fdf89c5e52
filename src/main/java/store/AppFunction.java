package store;

import com.brateto.filmpourtous.FptApp;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the stored token to the API client (null before the device is registered). The app
 * only creates kind 6, and invoke does not read the kind.
 */
public final class AppFunction implements Function0 {
    public final int kind;
    public final Object receiver;

    public AppFunction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        return ((FptApp) this.receiver).getStore().getToken();
    }
}
