package app.ui.content;

import androidx.lifecycle.V_2;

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
        // Kind chooses what is supplied: 0 gives the factory delegate's value, 1 the result of
        // d(), and any other kind the result of c().
        switch (this.kind) {
            case 0:
                V_2 factory = (V_2)this.activity.factoryDelegate.getValue();
                return factory;
            case 1:
                return this.activity.d();
            default:
                return this.activity.c();
        }
    }
}
