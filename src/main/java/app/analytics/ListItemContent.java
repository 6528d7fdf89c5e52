package app.analytics;

import I.n0_2;

import androidx.compose.foundation.layout.FillElement;

import com.brateto.filmpourtous.data.Card;
import com.brateto.filmpourtous.data.Estimate;
import com.brateto.filmpourtous.data.NotifyItem;

import java.util.List;

/**
 * Item content with three layouts picked by variant: 0 is a poster card, 1 is a row with poster,
 * title, subtitle and status chip, and any other value is a notification entry. For 0 and 1,
 * entries must hold Card elements, otherwise NotifyItem elements, or the cast in f throws
 * ClassCastException.
 */
public final class ListItemContent extends L3.l_2 implements K3.g {
    public final int variant;
    public final List entries;
    public final DetailViewModel viewModel;

    public ListItemContent(List list, DetailViewModel vm, int i) {
        super(4);
        variant = i;
        entries = list;
        viewModel = vm;
    }

    @Override
    public final Object f(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                u.d_2 items = (u.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                I.p_2 composer = (I.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                // The 2 and 4 bits record whether items changed. When the caller set neither
                // (flags & 6 is 0), the composer is asked: 4 means changed, 2 means unchanged.
                if ((flags & 6) == 0) flags |= composer.f(items) ? 4 : 2;
                // The index uses the same scheme in the 16 and 32 bits.
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                // 147 masks the bits 1, 2, 16 and 128. The result is 146 only when items and index
                // are both marked unchanged, 128 is set and 1 is clear. Only then, and only if
                // composer.x() is true, is the body skipped.
                if ((flags & 147) == 146 && composer.x()) {
                    composer.L();
                    return x3.y_2.a;
                }

                // index must lie within entries, or get throws IndexOutOfBoundsException.
                Card card = (Card) entries.get(index);

                composer.Q(1733053475);

                U.l_2 mod = U.l_2.a;
                U.o_2 m = androidx.compose.foundation.layout.c_2.h(128);

                composer.Q(1441378951);
                DetailViewModel vm = viewModel;
                boolean changedViewModel = composer.h(vm);
                boolean changedCard = composer.f(card);

                // The stored object is reused unless the view model or card changed or the slot
                // holds I.l_2.a, so one click action is kept across recompositions of the same
                // card.
                Object k = composer.G();

                if (changedViewModel || changedCard || k == I.l_2.a) {
                    // The last argument is this branch's variant: 0 here and 1 in the row layout.
                    k = new CardOpenAction(vm, card, 0);
                    composer.a0(k);
                }

                K3.a_2 onClick = (K3.a_2) k;

                // Pairs with Q(1441378951) above. Throughout f, every Q call is closed by one
                // p(false) and every U call by one p(true) before returning.
                composer.p(false);
                U.o_2 clickable = v4.d_2.q(m, false, null, onClick, 7);
                t.s_2 columnPolicy = t.q_2.a(t.j_2.b, U.b_2.r, composer, 0);
                // columnHash and columnLocals are read before U is called. The poster box and
                // badge below repeat this same sequence.
                int columnHash = composer.P;
                n0_2 columnLocals = composer.m();
                U.o_2 columnModifier = U.a_2.d(composer, clickable);
                s0.j_2.e.getClass();
                s0.n_2 nodeFactory = s0.i_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                s0.h_2 setPolicy = s0.i_2.e;
                I.d_2.Q(composer, setPolicy, columnPolicy);
                s0.h_2 setLocals = s0.i_2.d;
                I.d_2.Q(composer, setLocals, columnLocals);
                s0.h_2 setHash = s0.i_2.f;
                if (composer.O || !L3.k_2.a(composer.G(), columnHash))
                    C.j_2.s(columnHash, composer, columnHash, setHash);
                s0.h_2 setModifier = s0.i_2.c;
                I.d_2.Q(composer, setModifier, columnModifier);
                // The poster is 128 by 192, a 2:3 ratio matching the 128 width given to m. Corners
                // are rounded by 10, with placeholderColor behind the image.
                U.o_2 posterSize = androidx.compose.foundation.layout.c_2.f(mod, 128, 192);
                U.o_2 posterClip = a.a_2.k(
                        posterSize,
                        y.e_2.a(10)
                );
                U.o_2 posterModifier = androidx.compose.foundation.a_2.b(
                        posterClip,
                        AppStyles.placeholderColor,
                        b0.q_2.a
                );
                U.g topStart = U.b_2.f;
                q0.H_2 boxPolicy = t.n_2.e(topStart, false);
                int boxHash = composer.P;
                n0_2 boxLocals = composer.m();
                U.o_2 boxModifier = U.a_2.d(composer, posterModifier);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                I.d_2.Q(composer, setPolicy, boxPolicy);
                I.d_2.Q(composer, setLocals, boxLocals);
                if (composer.O || !L3.k_2.a(composer.G(), boxHash))
                    C.j_2.s(boxHash, composer, boxHash, setHash);
                I.d_2.Q(composer, setModifier, boxModifier);
                // boxScope is used only to align the badge below.
                androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                U.g bottomAlignment = U.b_2.l;
                Y2.x_2.b(
                        card.getImage(),
                        androidx.compose.foundation.layout.c_2.c,
                        composer,
                        1573296
                );
                // Q and its p(false) run even when estimate is null, so the call count is the same
                // on both paths.
                composer.Q(1580077211);
                Estimate estimate = card.getEstimate();
                if (estimate != null) {
                    // The badge sits at the box's bottom alignment with padding 6. It shows
                    // getPlayMin formatted by v4.d_2.D.
                    U.o_2 badgeAlign = androidx.compose.foundation.layout.b_2.b(boxScope.a(bottomAlignment), 6);
                    q0.H_2 badgePolicy = t.n_2.e(topStart, false);
                    int badgeHash = composer.P;
                    n0_2 badgeLocals = composer.m();
                    U.o_2 badgeModifier = U.a_2.d(composer, badgeAlign);
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    I.d_2.Q(composer, setPolicy, badgePolicy);
                    I.d_2.Q(composer, setLocals, badgeLocals);
                    if (composer.O || !L3.k_2.a(composer.G(), badgeHash))
                        C.j_2.s(badgeHash, composer, badgeHash, setHash);
                    I.d_2.Q(composer, setModifier, badgeModifier);
                    String duration = v4.d_2.D(estimate.getPlayMin());
                    v4.d_2.a(duration, true, null, composer, 48, 4);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                String title = card.getTitle();
                // Copy of AppStyles.titleStyle built with K2.z_2.D(14); the other arguments are 0L
                // or null.
                B0.J_2 titleStyle = B0.J_2.a(
                        AppStyles.titleStyle,
                        0L, K2.z_2.D(14), null, null, null, 16777213
                );
                // Top padding of 8 separates the title from the poster.
                F.x_2.a(
                        title,
                        androidx.compose.foundation.layout.b_2.f(mod, 0.0F, 8, 0.0F, 0.0F, 13),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        2,
                        0,
                        null,
                        titleStyle,
                        composer,
                        48,
                        3120,
                        55292
                );
                composer.p(true);
                composer.p(false);
                return x3.y_2.a;
            }
            case 1: {
                u.d_2 items = (u.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                I.p_2 composer = (I.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) flags |= composer.f(items) ? 4 : 2;
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.x()) {
                    composer.L();
                    return x3.y_2.a;
                }

                Card card = (Card) entries.get(index);

                // Row layout: a 52 by 78 poster (2:3, corners 8) followed by a column with title
                // and subtitle, then a status chip.
                composer.Q(387981703);
                U.l_2 mod = U.l_2.a;
                FillElement m = androidx.compose.foundation.layout.c_2.a;

                composer.Q(1397989138);
                DetailViewModel vm = viewModel;
                boolean changedViewModel = composer.h(vm);
                boolean changedCard = composer.f(card);

                Object k = composer.G();

                if (changedViewModel || changedCard || k == I.l_2.a) {
                    k = new CardOpenAction(vm, card, 1);
                    composer.a0(k);
                }

                K3.a_2 onClick = (K3.a_2) k;

                composer.p(false);
                U.o_2 clickable = v4.d_2.q(m, false, null, onClick, 7);
                U.o_2 rowPadding = androidx.compose.foundation.layout.b_2.d(clickable, 0.0F, 8, 1);
                U.f_2 centerVertically = U.b_2.p;
                // Row children are centred vertically.
                t.K_2 rowPolicy = t.J_2.a(t.j_2.a, centerVertically, composer, 48);
                int rowHash = composer.P;
                n0_2 rowLocals = composer.m();
                U.o_2 rowModifier = U.a_2.d(composer, rowPadding);
                s0.j_2.e.getClass();
                s0.n_2 nodeFactory = s0.i_2.b;
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                s0.h_2 setPolicy = s0.i_2.e;
                I.d_2.Q(composer, setPolicy, rowPolicy);
                s0.h_2 setLocals = s0.i_2.d;
                I.d_2.Q(composer, setLocals, rowLocals);
                s0.h_2 setHash = s0.i_2.f;
                if (composer.O || !L3.k_2.a(composer.G(), rowHash))
                    C.j_2.s(rowHash, composer, rowHash, setHash);
                s0.h_2 setModifier = s0.i_2.c;
                I.d_2.Q(composer, setModifier, rowModifier);
                String image = card.getImage();

                U.o_2 posterSize = androidx.compose.foundation.layout.c_2.f(mod, 52, 78);
                U.o_2 posterClip = a.a_2.k(
                        posterSize,
                        y.e_2.a(8.0F)
                );
                U.o_2 posterModifier = androidx.compose.foundation.a_2.b(
                        posterClip,
                        AppStyles.placeholderColor,
                        b0.q_2.a
                );
                Y2.x_2.b(image, posterModifier, composer, 1572912);
                // Padding of 14 separates the text column from the poster.
                U.o_2 columnPadding = androidx.compose.foundation.layout.b_2.d(t.L_2.a(), 14, 0.0F, 2);
                t.s_2 columnPolicy = t.q_2.a(t.j_2.b, U.b_2.r, composer, 0);
                int columnHash = composer.P;
                n0_2 columnLocals = composer.m();
                U.o_2 columnModifier = U.a_2.d(composer, columnPadding);
                composer.U();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.d0();
                }
                I.d_2.Q(composer, setPolicy, columnPolicy);
                I.d_2.Q(composer, setLocals, columnLocals);
                if (composer.O || !L3.k_2.a(composer.G(), columnHash))
                    C.j_2.s(columnHash, composer, columnHash, setHash);
                I.d_2.Q(composer, setModifier, columnModifier);
                String title = card.getTitle();
                B0.J_2 titleStyle = AppStyles.titleStyle;

                F.x_2.a(
                        title,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        titleStyle,
                        composer,
                        0,
                        1575984,
                        55294
                );

                // Only a kind equal to "movie" gets "Film"; every other kind is labelled "Série".
                boolean isMovie = L3.k_2.a(card.getKind(), "movie");
                String kindLabel = isMovie ? "Film" : "Série";
                // Year and kind label are joined with " · ", so year "2019" for a movie gives
                // "2019 · Film".
                String subtitle = y3.l_2.q0(
                        y3.m_2.b0(
                                new String[]{card.getYear(), kindLabel}
                        ),
                        " · ",
                        null,
                        null,
                        null,
                        62
                );
                B0.J_2 captionStyle = AppStyles.captionStyle;
                // Top padding of 6 spaces the subtitle below the title.
                F.x_2.a(
                        subtitle,
                        androidx.compose.foundation.layout.b_2.f(mod, 0.0F, 6, 0.0F, 0.0F, 13),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        captionStyle,
                        composer,
                        48,
                        1572864,
                        65532
                );
                // Closes the text column, so the status chip that follows sits in the row beside
                // it.
                composer.p(true);
                String status = card.getStatus();
                Estimate estimate;
                // An "available" card with no estimate fails this test and the next one, so it
                // gets no chip.
                if (L3.k_2.a(status, "available") && (estimate = card.getEstimate()) != null) {
                    composer.Q(674874664);
                    String duration = v4.d_2.D(estimate.getPlayMin());
                    v4.d_2.a(duration, true, null, composer, 48, 4);
                    composer.p(false);
                } else if (y3.m_2.a0(new String[]{"unreleased", "missing"}).contains(status)) {
                    composer.Q(674878315);
                    String notYet = "Pas encore";
                    v4.d_2.a(notYet, false, null, composer, 6, 6);
                    composer.p(false);
                } else {
                    // The empty branch still has its own Q key and p(false), so all three outcomes
                    // are bracketed alike.
                    composer.Q(-553562585);
                    composer.p(false);
                }
                composer.p(true);
                composer.p(false);
                return x3.y_2.a;
            }
            default: {
                u.d_2 items = (u.d_2) scopeArg;
                int index = ((Number) indexArg).intValue();
                I.p_2 composer = (I.p_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) flags |= composer.f(items) ? 4 : 2;
                if ((flags & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.x()) {
                    composer.L();
                    return x3.y_2.a;
                }

                // In this branch, entries must hold NotifyItem elements.
                NotifyItem item = (NotifyItem) entries.get(index);

                composer.Q(463710802);

                String title = item.getTitle();
                // The text depends only on getAvailable: "Il est là" when true, "Pas encore
                // disponible" otherwise.
                String text = item.getAvailable() ? "Il est là" : "Pas encore disponible";

                // The slot passed to r1.c_2.w wraps a NotifyDialogLambda built from this item and
                // viewModel.
                r1.c_2.w(
                        null,
                        title,
                        text,
                        Q.f_2.b(
                                1885228630,
                                new NotifyDialogLambda(item, viewModel),
                                composer
                        ),
                        composer,
                        3078
                );

                composer.p(false);
                return x3.y_2.a;
            }
        }
    }
}
