package app.analytics;

import I.n0_2;

import androidx.compose.foundation.layout.FillElement;

/**
 * Mode 0 is the downloads header with an optional offline banner, mode 1 is the empty state, and
 * any other mode is the search area. All three read the same viewModel.
 */
public final class DownloadsPageLambda implements K3.f_2 {
    public final int mode;
    public final DetailViewModel viewModel;

    public DownloadsPageLambda(DetailViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object g(Object arg1, Object arg2, Object arg3) {
        x3.y_2 unit = x3.y_2.a;
        DetailViewModel viewModel = this.viewModel;
        switch (this.mode) {
            case 0: {
                u.d_2 scope = (u.d_2) arg1;
                I.p_2 composer = (I.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                L3.k_2.e(scope, "$this$item");
                // The body is skipped, running only composer.L(), when changed has bit 0x10 set,
                // bit 0x01 clear and composer.x() returns true.
                if ((0x11 & changed) == 16 && composer.x()) {
                    composer.L();
                } else {
                    U.l_2 modifier = U.l_2.a;
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // The header row is full width, with 44 passed alongside fillWidth. The title
                    // and the header actions share this row.
                    U.o_2 headerModifier = androidx.compose.foundation.layout.c_2.a(fillWidth, 44);
                    U.f_2 verticalAlignment = U.b_2.p;
                    t.K_2 rowPolicy = t.J_2.a(t.j_2.d, verticalAlignment, composer, 54);
                    int compositeKey = composer.P;
                    n0_2 localMap = composer.m();
                    U.o_2 materialized = U.a_2.d(composer, headerModifier);
                    s0.j_2.e.getClass();
                    s0.n_2 factory = s0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    s0.h_2 setMeasurePolicy = s0.i_2.e;
                    I.d_2.Q(composer, setMeasurePolicy, rowPolicy);
                    s0.h_2 setLocalMap = s0.i_2.d;
                    I.d_2.Q(composer, setLocalMap, localMap);
                    s0.h_2 setCompositeKey = s0.i_2.f;
                    if (composer.O || !L3.k_2.a(composer.G(), compositeKey)) {
                        C.j_2.s(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    s0.h_2 setModifier = s0.i_2.c;
                    I.d_2.Q(composer, setModifier, materialized);
                    B0.J_2 titleStyle = ItemRepository.titleStyle;
                    F.x_2.a("Téléchargements", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, titleStyle, composer, 6, 1572864, 65534);
                    composables.Screens.DownloadsHeaderActions(viewModel, composer, 0);
                    composer.p(true);

                    // Offline banner
                    if (!viewModel.isOnline()) {
                        // isOnline() is read each time this body runs. While it returns true,
                        // nothing in this block is emitted. spacing feeds three places: the second
                        // float of b_2.f, y.e_2.a and the outer b_2.b. Changing it moves all three
                        // together.
                        float spacing = 12;
                        U.o_2 bannerModifier = androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.a_2.b(a.a_2.k(androidx.compose.foundation.layout.b_2.f(modifier,
                                0.0F, spacing, 0.0F, 0.0F, 13).d(fillWidth), y.e_2.a(spacing)), ItemRepository.surfaceColor, b0.q_2.a), spacing);
                        // The banner reuses factory and the setter objects taken for the header
                        // row. Those locals must stay declared above this block.
                        t.K_2 bannerPolicy = t.J_2.a(t.j_2.a, verticalAlignment, composer, 48);
                        int bannerKey = composer.P;
                        n0_2 bannerLocalMap = composer.m();
                        U.o_2 bannerMaterialized = U.a_2.d(composer, bannerModifier);
                        composer.U();
                        if (composer.O) {
                            composer.l(factory);
                        } else {
                            composer.d0();
                        }
                        I.d_2.Q(composer, setMeasurePolicy, bannerPolicy);
                        I.d_2.Q(composer, setLocalMap, bannerLocalMap);
                        if (composer.O || !L3.k_2.a(composer.G(), bannerKey)) {
                            C.j_2.s(bannerKey, composer, bannerKey, setCompositeKey);
                        }
                        I.d_2.Q(composer, setModifier, bannerMaterialized);
                        h0.f_2 wifiOffIcon = AppIcons.wifiOffIcon;
                        // b0.v_2.c tints both the icon and the message text, so they change colour
                        // together.
                        long tint = b0.v_2.c;
                        components.Widgets.TintedIcon(wifiOffIcon, tint, 18, null, composer, 438, 8);
                        t.c_2.a(composer, androidx.compose.foundation.layout.c_2.h(10));
                        F.x_2.a("Pas de connexion · tout est en pause", null, 0L, 0L, null, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null,
                                B0.J_2.a(ItemRepository.bodyStyle, tint, K2.z_2.D(14), null, null, null, 16777212), composer, 6, 0, 65534);
                        composer.p(true);
                    }
                }
                return unit;
            }
            case 1: {
                u.d_2 scope = (u.d_2) arg1;
                I.p_2 composer = (I.p_2) arg2;
                int changed = ((Number) arg3).intValue();
                L3.k_2.e(scope, "$this$item");
                // Same skip rule as mode 0: bit 0x10 set, bit 0x01 clear and composer.x() true.
                if ((changed & 0x11) == 16 && composer.x()) {
                    composer.L();
                } else {
                    // Empty state
                    U.o_2 columnModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a,
                            0.0F, 100, 0.0F, 0.0F, 13);
                    // 100 is the second float to b_2.f on a full-width modifier, and 16 goes to
                    // t.g for the column policy.
                    U.e_2 horizontalAlignment = U.b_2.s;
                    t.b_2 topArrangement = t.j_2.a;
                    t.s_2 columnPolicy = t.q_2.a(new t.g(16), horizontalAlignment, composer, 54);
                    int compositeKey = composer.P;
                    n0_2 localMap = composer.m();
                    U.o_2 materialized = U.a_2.d(composer, columnModifier);
                    s0.j_2.e.getClass();
                    s0.n_2 factory = s0.i_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    I.d_2.Q(composer, s0.i_2.e, columnPolicy);
                    I.d_2.Q(composer, s0.i_2.d, localMap);
                    s0.h_2 setCompositeKey = s0.i_2.f;
                    if (composer.O || !L3.k_2.a(composer.G(), compositeKey)) {
                        C.j_2.s(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    I.d_2.Q(composer, s0.i_2.c, materialized);
                    components.Widgets.EmptyIllustration(null, 120, composer, 48, 1);
                    F.x_2.a("Rien pour l'instant", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, B0.J_2.a(ItemRepository.labelStyle, 0L, K2.z_2.D(17), null, null, null, 16777213), composer, 6, 0, 65534);
                    ButtonVariant variant = ButtonVariant.Dark;
                    composer.Q(730253670);
                    // The button action is rebuilt only when composer.h(viewModel) returns true or
                    // composer.G() gave I.l_2.a. Otherwise the same ViewModelAction instance is
                    // reused.
                    boolean viewModelChanged = composer.h(viewModel);
                    Object remembered = composer.G();
                    if (viewModelChanged || remembered == I.l_2.a) {
                        remembered = new ViewModelAction(viewModel, 20);
                        composer.a0(remembered);
                    }
                    K3.a_2 onFindMovie = (K3.a_2) remembered;
                    composer.p(false);
                    components.Widgets.AppButton("Trouver un film", variant, null, null, 0.0F, onFindMovie, composer, 54, 28);
                    composer.p(true);
                }
                return unit;
            }
            default: {
                n.i_2 scope = (n.i_2) arg1;
                I.p_2 composer = (I.p_2) arg2;
                ((Number) arg3).intValue();
                L3.k_2.e(scope, "$this$AnimatedVisibility");
                // Unlike modes 0 and 1 there is no skip check here, and arg3 is only cast. The
                // searchQuery value must be a String or the cast throws. When T3.j_2.B0 returns
                // true the idle view shows, otherwise the results.
                if (T3.j_2.B0((String) viewModel.searchQuery.getValue())) {
                    // Each branch calls composer.Q with its own constant and then
                    // composer.p(false). Keep both calls when changing either branch.
                    composer.Q(-1991891698);
                    composables.Screens.SearchIdle(viewModel, composer, 0);
                    composer.p(false);
                } else {
                    composer.Q(-1991890515);
                    composables.Screens.SearchResults(viewModel, composer, 0);
                    composer.p(false);
                }
                return unit;
            }
        }
    }
}
