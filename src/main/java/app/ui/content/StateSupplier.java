package app.ui.content;

import com.brateto.filmpourtous.MainActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StateSupplier extends Lambda implements Function0 {
    public final MainActivity activity;
    public final int kind;
    public StateSupplier(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object invoke() {
        // Kind chooses what is supplied: 0 gives the default view model factory, 1 the view
        // model store, and any other kind the default creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
