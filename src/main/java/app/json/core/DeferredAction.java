/*
 * Packs one of eight detail-screen actions into a no-argument callback. The kind chosen at
 * construction picks the branch, and the argument's expected type depends on that kind. Every
 * branch casts receiver to DetailViewModel. Invoking it logs events, changes the dialog or season
 * state, launches a job in the view model scope, or starts a download, and every branch returns
 * Unit.
 */
package app.json.core;

import app.compat.JavaBridge;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.analytics.DeleteRequestsJob;
import app.analytics.DetailViewModel;
import app.analytics.DialogKind;
import app.analytics.SuspendWaitContinuation;

import com.brateto.filmpourtous.data.Detail;
import com.brateto.filmpourtous.data.Episode;
import com.brateto.filmpourtous.data.LocalItem;
import com.brateto.filmpourtous.data.RemoteItem;
import com.brateto.filmpourtous.data.RemoteRequest;
import com.brateto.filmpourtous.data.SeasonRef;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    /**
     * Selects the branch in invoke. Values 1 to 7 have their own cases, and any other value runs
     * the LocalItem download.
     */
    public final int kind;
    public final Object receiver;
    /**
     * Its required type varies with kind: Context for 1, String for 2, Detail for 3, SeasonRef for
     * 4, Episode for 5, RemoteItem for 6, RemoteRequest for 7 and LocalItem otherwise. A mismatch
     * throws ClassCastException inside invoke.
     */
    public final Object argument;

    public DeferredAction(final Object receiver, final int kind, final Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Confirms a share. It logs the title, closes the dialog by passing null, then opens
            // the system chooser over a plain-text send intent through the Context argument.
            case 1: {
                final DetailViewModel detailViewModel = (DetailViewModel)this.receiver;
                final Detail detail = detailViewModel.currentDetail();
                // A missing detail is logged with a null title instead of failing.
                final String title = detail != null ? detail.title : null;
                detailViewModel.logEvent("share_sent", new Pair("title", title));
                detailViewModel.showDialog(null);
                final Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain");
                final Detail currentDetail = detailViewModel.currentDetail();
                // Java string concatenation puts the literal text null into the message when there
                // is no current detail.
                final Intent shareIntent = intent.putExtra(Intent.EXTRA_TEXT,
                        "Regarde \u00ab " + (currentDetail != null ? currentDetail.title : null) + " \u00bb sur filmpourtous");
                final Intent chooser = Intent.createChooser(shareIntent, null);
                ((Context)this.argument).startActivity(chooser);
                return Unit.INSTANCE;
            }
            case 2:
                ((DetailViewModel)this.receiver).submitAnswer((String)this.argument);
                return Unit.INSTANCE;
            // Opens the share dialog and logs share_opened. Unlike case 1, the Detail argument is
            // dereferenced directly, so it must not be null here.
            case 3: {
                final DetailViewModel detailViewModel = (DetailViewModel)this.receiver;
                detailViewModel.showDialog(DialogKind.Share);
                final Pair[] params = new Pair[1];
                final Detail detail = (Detail)this.argument;
                params[0] = new Pair("title", detail.title);
                detailViewModel.logEvent("share_opened", params);
                return Unit.INSTANCE;
            }
            case 4: {
                // The season number is an Integer, so a null value from SeasonRef is stored as is
                // before the job is launched.
                final Integer seasonNumber = ((SeasonRef)this.argument).seasonNumber;
                final DetailViewModel detailViewModel = (DetailViewModel)this.receiver;
                detailViewModel.seasonNumber.setValue(seasonNumber);
                // The job is started in the view model scope, so it runs for as long as that scope
                // lives.
                JavaBridge.launch(ViewModelKt.getViewModelScope(detailViewModel), null, null, new SuspendWaitContinuation(detailViewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                final int episodeNumber = ((Episode)this.argument).episodeNumber;
                ((DetailViewModel)this.receiver).toggleEpisode(episodeNumber);
                return Unit.INSTANCE;
            }
            case 6: {
                // Remote items are selected by id, while local items in the default case are
                // selected by itemId. Both go through startDownload.
                final String id = ((RemoteItem)this.argument).id;
                ((DetailViewModel)this.receiver).startDownload(id);
                return Unit.INSTANCE;
            }
            case 7: {
                final DetailViewModel detailViewModel = (DetailViewModel)this.receiver;
                final RemoteRequest remoteRequest = (RemoteRequest)this.argument;
                // Launches DeleteRequestsJob for this request in the view model scope, passing the
                // same launch arguments as case 4.
                JavaBridge.launch(ViewModelKt.getViewModelScope(detailViewModel), null, null, new DeleteRequestsJob(detailViewModel, remoteRequest, null), 3);
                return Unit.INSTANCE;
            }
            // Every kind outside 1 to 7 lands here and expects a LocalItem argument.
            default: {
                final String itemId = ((LocalItem)this.argument).itemId;
                ((DetailViewModel)this.receiver).startDownload(itemId);
                return Unit.INSTANCE;
            }
        }
    }
}
