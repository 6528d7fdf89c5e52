package app.analytics;

import I.n0_2;

import com.brateto.filmpourtous.data.NotifyItem;

import java.util.Map;

/**
 * The constructor used fixes the mode: the I.c0_2 state gives mode 0 and the NotifyItem gives mode
 * 1. This keeps payload's type matched to mode.
 */
public final class NotifyDialogLambda implements K3.f_2 {
    public final int mode;
    public final Object payload;
    public final DetailViewModel viewModel;

    public NotifyDialogLambda(DetailViewModel viewModel, I.c0_2 state) {
        this.mode = 0;
        this.viewModel = viewModel;
        this.payload = state;
    }

    public NotifyDialogLambda(NotifyItem notifyItem, DetailViewModel viewModel) {
        this.mode = 1;
        this.payload = notifyItem;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object arg1, Object arg2, Object arg3) {
        switch (this.mode) {
            case 0: {
                I.p_2 composer = (I.p_2) arg2;
                ((Number) arg3).intValue();
                L3.k_2.e((n.i_2) arg1, "$this$AnimatedVisibility");
                // The state's value must be a Map or this cast throws. 0 is passed as changed,
                // whatever arg3 held.
                Map value = (Map) ((I.c0_2) this.payload).getValue();
                DetailViewModel viewModel = this.viewModel;
                composables.Screens.ProgressPanel(viewModel, value, composer, 0);
                return x3.y_2.a;
            }
            default: {
                t.t_2 scope = (t.t_2) arg1;
                I.p_2 composer = (I.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                L3.k_2.e(scope, "$this$TicketCard");
                // The row is skipped, and only composer.L() runs, when changed has bit 0x10 set
                // and bit 0x01 clear (for example 0x12) and composer.x() is true.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Row: status icon, status text and the cancel action
                    U.f_2 verticalAlignment = U.b_2.p;
                    U.l_2 modifier = U.l_2.a;
                    t.K_2 rowPolicy = t.J_2.a(t.j_2.a, verticalAlignment, composer, 48);
                    int compositeKey = composer.P;
                    n0_2 localMap = composer.m();
                    U.o_2 materialized = U.a_2.d(composer, modifier);
                    s0.j_2.e.getClass();
                    s0.n_2 factory = s0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    I.d_2.Q(composer, s0.i_2.e, rowPolicy);
                    I.d_2.Q(composer, s0.i_2.d, localMap);
                    s0.h_2 setCompositeKey = s0.i_2.f;
                    if (composer.O || !L3.k_2.a(composer.G(), compositeKey)) {
                        C.j_2.s(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    I.d_2.Q(composer, s0.i_2.c, materialized);
                    h0.f_2 icon = AppIcons.notificationIcon;
                    // One accent colour tints the icon, the status line and the cancel label.
                    long accent = ItemRepository.accentColor;
                    components.Widgets.TintedIcon(icon, accent, 13, null, composer, 438, 8);
                    t.c_2.a(composer, androidx.compose.foundation.layout.c_2.h(4));
                    NotifyItem notifyItem = (NotifyItem) this.payload;
                    // notifyItem.available is read on each run. True gives the download message
                    // and false the wait message.
                    String status = notifyItem.available ? "Disponible, tu peux le télécharger"
                            : "On te prévient dès qu'il est là";
                    B0.J_2 statusStyle = B0.J_2.a(ItemRepository.captionStyle, accent, K2.z_2.D(13), G0.A_2.l, null, null, 16777208);
                    F.x_2.a(status, t.L_2.a(), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle,
                            composer, 0, 0, 65532);
                    B0.J_2 cancelStyle = B0.J_2.a(ItemRepository.labelStyle, accent, K2.z_2.D(15), null, null, null, 16777212);
                    composer.Q(1201043407);
                    DetailViewModel viewModel = this.viewModel;
                    // The bitwise | makes both checks run every time. A new NotifyTask is built
                    // only when either check returns true or composer.G() gave I.l_2.a. Otherwise
                    // the object from composer.G() is reused, so onCancel stays the same instance.
                    boolean inputsChanged = composer.h(viewModel) | composer.f(notifyItem);
                    Object remembered = composer.G();
                    if (inputsChanged || remembered == I.l_2.a) {
                        remembered = new NotifyTask(notifyItem, viewModel);
                        composer.a0(remembered);
                    }
                    K3.a_2 onCancel = (K3.a_2) remembered;
                    composer.p(false);
                    // onCancel goes to components.Widgets.clickable on the label, so tapping it
                    // runs NotifyTask mode 0 for this item and view model.
                    F.x_2.a("Annuler", androidx.compose.foundation.layout.b_2.b(components.Widgets.clickable(modifier, false, null, onCancel, 7), 8),
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, cancelStyle, composer, 6, 0,
                            65532);
                    composer.p(true);
                }
                return x3.y_2.a;
            }
        }
    }
}
