/*
 * Click callback that hands cancellation of a notify item to a coroutine. invoke launches
 * NotifyCancelledCoroutine, with the stored view model and item, in the view model's
 * viewModelScope, then returns Unit.
 */
package app.analytics;

import androidx.lifecycle.ViewModelKt;

import app.compat.JavaBridge;

import com.brateto.filmpourtous.data.NotifyItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 launches NotifyCancelledCoroutine. The only constructor fixes
 * the mode to 0, with the view model in owner and the item in payload.
 */
public final class NotifyTask implements Function0 {
    public final int mode;
    public final Object owner;
    public final Object payload;

    public NotifyTask(NotifyItem notifyItem, DetailViewModel viewModel) {
        this.mode = 0;
        this.owner = viewModel;
        this.payload = notifyItem;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DetailViewModel viewModel = (DetailViewModel) this.owner;
                // getClass() serves only as a null check: a null view model throws
                // NullPointerException here, before anything is launched.
                viewModel.getClass();
                NotifyItem notifyItem = (NotifyItem) this.payload;
                JavaBridge.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new NotifyCancelledCoroutine(viewModel, notifyItem, null), 3);
                return Unit.INSTANCE;
            // Does nothing and returns Unit. The only constructor sets mode 0.
            default:
                return Unit.INSTANCE;
        }
    }
}
