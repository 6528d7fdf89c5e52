/*
 * Maps an integer index to one action on a DetailViewModel and always returns Unit. Most actions
 * are small state changes such as switching currentScreen, clearing message, showing or closing a
 * dialog, or turning loading off. Some of these are paired with a logEvent call. Two actions read
 * state first. One flips the exclusion of every episode of the current season in excludedEpisodes.
 * The other checks whether the current title is already in notifications, then launches
 * NotifyRequestJob in the view model's scope. Indexes 7 and 8, 12 and 13, and 14 and 15 share
 * bodies, and 11 matches the default.
 */
package app.analytics;

import com.brateto.filmpourtous.data.Detail;
import com.brateto.filmpourtous.data.Episode;
import com.brateto.filmpourtous.data.NotifyItem;
import com.brateto.filmpourtous.data.SeasonDetail;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.lifecycle.ViewModelKt;
import app.compat.JavaBridge;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Function0 {

    /**
     * Fixed at construction, so an instance always runs the same branch. Any value outside 0 to 19
     * takes the default branch.
     */
    public final int index;

    public final DetailViewModel viewModel;

    public ActionHandler(DetailViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0: {
                // The message is cleared before the screen changes to Downloads.
                this.viewModel.message.setValue(null);
                this.viewModel.currentScreen.setValue(MainTab.Downloads);
                return unit;
            }
            case 1:
                this.viewModel.showDialog(null);
                return unit;
            case 2: {
                // Indexes 2, 3 and 4 log the same event name and differ only in the choice value,
                // buy, invite or wait, before showing the same FakeDoorThanks dialog.
                this.viewModel.logEvent("tickets_empty_choice", new Pair("choice", "buy"));
                this.viewModel.showDialog(DialogKind.FakeDoorThanks);
                return unit;
            }
            case 3: {
                this.viewModel.logEvent("tickets_empty_choice", new Pair("choice", "invite"));
                this.viewModel.showDialog(DialogKind.FakeDoorThanks);
                return unit;
            }
            case 4: {
                this.viewModel.logEvent("tickets_empty_choice", new Pair("choice", "wait"));
                this.viewModel.showDialog(DialogKind.FakeDoorThanks);
                return unit;
            }
            case 5:
                this.viewModel.showDialog(null);
                return unit;
            case 6:
                this.viewModel.currentScreen.setValue(MainTab.Home);
                return unit;
            case 7:
                this.viewModel.setLoading(false);
                return unit;
            case 8:
                this.viewModel.setLoading(false);
                return unit;
            case 9: {
                this.viewModel.showDialog(DialogKind.TicketsInfo);
                // The event carries the value of currentTickets() read after the dialog is
                // requested.
                this.viewModel.logEvent("tickets_info_opened", new Pair("tickets", this.viewModel.currentTickets()));
                return unit;
            }
            case 10: {
                // Nothing changes when there is no current detail, no season, or a season with a
                // null or empty episode list.
                Detail detail = this.viewModel.currentDetail();
                if (detail != null) {
                    SeasonDetail seasonDetail = detail.season;
                    List episodes = seasonDetail != null ? seasonDetail.episodes : null;
                    if (episodes != null && !episodes.isEmpty()) {
                        SnapshotStateMap excludedEpisodes = this.viewModel.excludedEpisodes;
                        // Include all episodes when any is excluded, otherwise exclude all.
                        boolean excludeAll = true;
                        if (!episodes.isEmpty()) {
                            Iterator iterator = episodes.iterator();
                            while (iterator.hasNext()) {
                                // Only an entry equal to Boolean.TRUE counts as excluded, so an
                                // episode missing from the map or mapped to false leaves
                                // excludeAll true. Example: with episodes 1, 2 and 3 and only 2
                                // excluded, all three are set to false. With none excluded, all
                                // three become true.
                                if (Intrinsics.areEqual(excludedEpisodes.get(this.viewModel.episodeKey(((Episode) iterator.next()).episodeNumber)), Boolean.TRUE)) {
                                    excludeAll = false;
                                    break;
                                }
                            }
                        }
                        for (Episode episode : (List<Episode>) episodes) {
                            excludedEpisodes.put(this.viewModel.episodeKey(episode.episodeNumber), excludeAll);
                        }
                    }
                }
                return unit;
            }
            case 11:
                this.viewModel.currentScreen.setValue(MainTab.Home);
                this.viewModel.setLoading(false);
                return unit;
            case 12:
                this.viewModel.currentScreen.setValue(MainTab.Downloads);
                return unit;
            case 13:
                this.viewModel.currentScreen.setValue(MainTab.Downloads);
                return unit;
            case 14:
                this.viewModel.useTicket();
                return unit;
            case 15:
                this.viewModel.useTicket();
                return unit;
            case 16: {
                this.viewModel.currentScreen.setValue(MainTab.Downloads);
                // Same as index 12, plus the downloads_opened event.
                this.viewModel.logEvent("downloads_opened");
                return unit;
            }
            case 17: {
                Detail detail = this.viewModel.currentDetail();
                if (detail != null) {
                    // notifications must hold a non-null List here. found becomes true only when
                    // an entry matches both the kind and the id of the current detail, and it is
                    // handed to NotifyRequestJob together with that detail.
                    List notifications = (List) this.viewModel.notifications.getValue();
                    boolean found = false;
                    if (!notifications.isEmpty()) {
                        Iterator iterator = notifications.iterator();
                        while (iterator.hasNext()) {
                            NotifyItem notifyItem = (NotifyItem) iterator.next();
                            if (Intrinsics.areEqual(notifyItem.kind, detail.kind) && notifyItem.id == detail.id) {
                                found = true;
                                break;
                            }
                        }
                    }
                    JavaBridge.launch(ViewModelKt.getViewModelScope(this.viewModel), null, null, new NotifyRequestJob(found, this.viewModel, detail, null), 3);
                }
                return unit;
            }
            case 18:
                // Searches with an empty query.
                this.viewModel.search("");
                return unit;
            case 19:
                this.viewModel.submitAnswer(null);
                return unit;
            default:
                this.viewModel.currentScreen.setValue(MainTab.Home);
                this.viewModel.setLoading(false);
                return unit;
        }
    }
}
