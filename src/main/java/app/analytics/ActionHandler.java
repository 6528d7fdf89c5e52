package app.analytics;

import com.brateto.filmpourtous.data.Detail;
import com.brateto.filmpourtous.data.Episode;
import com.brateto.filmpourtous.data.NotifyItem;
import com.brateto.filmpourtous.data.SeasonDetail;

import java.util.Iterator;
import java.util.List;

/**
 * One handler class serves many callbacks. index is fixed at construction and selects the action,
 * and any index not listed falls to the default.
 */
public final class ActionHandler implements K3.a_2 {

    public final int index;

    public final DetailViewModel viewModel;

    public ActionHandler(DetailViewModel detailViewModel, int index) {
        this.index = index;
        this.viewModel = detailViewModel;
    }

    /**
     * Every branch returns the same unit value. Several indexes share an action: 1 and 5, 7 and 8,
     * 12 and 13, 14 and 15, and 11 with the default.
     */
    @Override
    public final Object b() {
        x3.y_2 unit = x3.y_2.a;
        switch (index) {
            case 0: {
                DetailViewModel model = this.viewModel;
                // The message is cleared before switching to Downloads.
                model.message.setValue(null);
                model.currentScreen.setValue(MainTab.Downloads);
                return unit;
            }
            case 1:
                this.viewModel.setDialog(null);
                return unit;
            case 2: {
                DetailViewModel model = this.viewModel;
                // Cases 2 to 4 differ only in the logged choice, and all three end on the
                // FakeDoorThanks dialog.
                model.logEvent("tickets_empty_choice", new x3.j_2("choice", "buy"));
                model.setDialog(DialogKind.FakeDoorThanks);
                return unit;
            }
            case 3: {
                DetailViewModel model = this.viewModel;
                model.logEvent("tickets_empty_choice", new x3.j_2("choice", "invite"));
                model.setDialog(DialogKind.FakeDoorThanks);
                return unit;
            }
            case 4: {
                DetailViewModel model = this.viewModel;
                model.logEvent("tickets_empty_choice", new x3.j_2("choice", "wait"));
                model.setDialog(DialogKind.FakeDoorThanks);
                return unit;
            }
            case 5:
                this.viewModel.setDialog(null);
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
                DetailViewModel model = this.viewModel;
                model.setDialog(DialogKind.TicketsInfo);
                // The ticket count is logged as it stands when the dialog opens.
                model.logEvent("tickets_info_opened", new x3.j_2("tickets", model.getTicketCount()));
                return unit;
            }
            case 10: {
                DetailViewModel model = this.viewModel;
                Detail detail = model.getDetail();
                // Nothing changes when there is no detail, no season or an empty episode list.
                if (detail != null) {
                    SeasonDetail seasonDetail = detail.season;
                    List episodes = seasonDetail != null ? seasonDetail.episodes : null;
                    if (episodes != null && !episodes.isEmpty()) {
                        S.w_2 expandedEpisodes = model.expandedEpisodes;
                        // Collapse all episodes when any is expanded, otherwise expand all.
                        Object expandAll = true;
                        if (!episodes.isEmpty()) {
                            Iterator iterator = episodes.iterator();
                            while (iterator.hasNext()) {
                                if (L3.k_2.a(expandedEpisodes.get(model.buildEpisodeKey(((Episode) iterator.next()).episodeNumber)), Boolean.TRUE)) {
                                    expandAll = false;
                                    break;
                                }
                            }
                        }
                        // Every episode of the season gets an entry written, including episodes
                        // that had none before.
                        for (Episode episode : (List<Episode>) episodes) {
                            expandedEpisodes.put(model.buildEpisodeKey(episode.episodeNumber), expandAll);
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
                DetailViewModel model = this.viewModel;
                model.currentScreen.setValue(MainTab.Downloads);
                model.logEvent("downloads_opened");
                return unit;
            }
            case 17: {
                DetailViewModel model = this.viewModel;
                Detail detail = model.getDetail();
                if (detail != null) {
                    // notifications must hold a non-null list, or the isEmpty call throws.
                    List list = (List) model.notifications.getValue();
                    boolean found = false;
                    if (!list.isEmpty()) {
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            NotifyItem notifyItem = (NotifyItem) iterator.next();
                            // A notification matches the current detail only on both kind and id.
                            if (L3.k_2.a(notifyItem.kind, detail.kind) && notifyItem.id == detail.id) {
                                found = true;
                                break;
                            }
                        }
                    }
                    // found is computed before the job starts, so the job receives a fixed value.
                    W3.C_2.t(androidx.lifecycle.L_2.h(model), null, null, new NotifyRequestJob(found, model, detail, null), 3);
                }
                return unit;
            }
            case 18:
                // An empty query is passed here, not null.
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
