/*
 * Per-index body for a lazy list. The list calls invoke with an item scope, an index, a Composer
 * and change bits, and variant, fixed at construction, decides which layout is emitted for
 * entries.get(index). Each layout first works out whether it may skip, then opens a replace group
 * with its own key. It builds its nodes by hand, pairing each startReusableNode with createNode or
 * useNode, the ComposeCalls setters and a closing endNode. The card layouts remember a
 * CardOpenAction per card as the click handler, and the notification layout hands a
 * NotifyDialogLambda to Screens.TicketCard.
 */
package app.analytics;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import com.brateto.filmpourtous.data.Card;
import com.brateto.filmpourtous.data.Estimate;
import com.brateto.filmpourtous.data.NotifyItem;

import java.util.List;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;
import app.compat.ComposeCalls;
import app.compat.JavaBridge;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Item content with three layouts picked by variant: 0 is a poster card, 1 is a row with poster,
 * title, subtitle and status chip, and any other value is a notification entry. For 0 and 1,
 * entries must hold Card elements, otherwise NotifyItem elements, or the cast in invoke throws
 * ClassCastException.
 */
public final class ListItemContent extends Lambda implements Function4 {
    /**
     * The switch reads it on every invoke, and because it is final, one instance always renders
     * the same layout.
     */
    public final int variant;
    /**
     * The index argument is used directly as the position, so an index outside the list makes
     * List.get throw.
     */
    public final List entries;
    /**
     * Passed to each CardOpenAction and NotifyDialogLambda; composer.changedInstance compares it
     * by identity to decide when a remembered action is rebuilt.
     */
    public final DetailViewModel viewModel;

    /**
     * The parameter order differs from the field order: entries and viewModel come before variant.
     */
    public ListItemContent(List entries, DetailViewModel viewModel, int variant) {
        // The Lambda arity is 4, matching the four invoke parameters of Function4.
        super(4);
        this.variant = variant;
        this.entries = entries;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                // indexArg must be a Number and composerArg a Composer, or these casts throw
                // ClassCastException.
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // The 2 and 4 bits record whether itemScope changed. When the caller set neither
                // (flags & 6 is 0), the composer is asked: 4 means changed, 2 means unchanged.
                if ((flags & 6) == 0) flags |= composer.changed(itemScope) ? 4 : 2;
                // The same pattern applies to index in the 16 and 32 bits. With both values
                // unchanged, a caller's 0 becomes 18 and a caller's 128 becomes 146, and only the
                // second can reach the skip below.
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // 147 masks the bits 1, 2, 16 and 128. The result is 146 only when itemScope and index
                // are both marked unchanged, 128 is set and 1 is clear. Only then, and only if
                // composer.getSkipping() is true, is the body skipped.
                if ((flags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // The card is read only after the skip test, so a skipped item never touches
                // entries.
                Card card = (Card) entries.get(index);

                // Outer group for the poster-card layout; its endReplaceGroup is the last call
                // before returning.
                composer.startReplaceGroup(1733053475);

                Modifier.Companion modifier = Modifier.Companion;
                // The width is fixed at 128, the same width the poster below uses.
                Modifier cardWidth = JavaBridge.width(128);

                composer.startReplaceGroup(1441378951);
                // Both comparisons run before the if rather than inside the short-circuit ||, so
                // the composer records both values on every pass, even when the first already
                // reports a change.
                boolean changedViewModel = composer.changedInstance(viewModel);
                boolean changedCard = composer.changed(card);

                // The stored object is reused unless the view model or card changed or the slot
                // holds ComposeCalls.Empty, so one click action is kept across recompositions of the same
                // card.
                Object remembered = composer.rememberedValue();

                if (changedViewModel || changedCard || remembered == ComposeCalls.Empty) {
                    // The third argument follows variant: 0 here and 1 in the row layout.
                    remembered = new CardOpenAction(viewModel, card, 0);
                    composer.updateRememberedValue(remembered);
                }

                // The slot holds either the action stored just above or the one kept from an
                // earlier pass, so the cast to Function0 relies on CardOpenAction being one.
                Function0 onClick = (Function0) remembered;

                // Pairs with startReplaceGroup(1441378951) above. Throughout invoke, every startReplaceGroup call is closed by one
                // endReplaceGroup() and every startReusableNode call by one endNode() before returning.
                composer.endReplaceGroup();
                // clickable wraps the width-128 modifier, so the whole card column, poster and
                // title alike, reacts to a tap.
                Modifier clickable = JavaBridge.clickable(cardWidth, false, null, onClick, 7);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.ArrangeTop, ComposeCalls.Start, composer, 0);
                // columnHash and columnLocals are read before startReusableNode is called. The poster box and
                // badge below repeat this same sequence.
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                // materializeModifier resolves any composed parts of clickable against this
                // composer before the node takes the modifier.
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, clickable);
                // nodeFactory is reused for the poster box and the badge node.
                Function0 nodeFactory = ComposeCalls.Constructor;
                // Opens the column node; the endNode after the title Text closes it.
                composer.startReusableNode();
                // On first composition a new node is created; after that the existing node at this
                // position is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeCalls.SetMeasurePolicy;
                // Policy, locals, hash and modifier are applied to the node just opened, in this
                // order, and the box and badge repeat the same order.
                ComposeCalls.set(composer, setPolicy, columnPolicy);
                Function2 setLocals = ComposeCalls.SetResolvedCompositionLocals;
                ComposeCalls.set(composer, setLocals, columnLocals);
                Function2 setHash = ComposeCalls.SetCompositeKeyHash;
                // The hash is written only when inserting or when the stored value differs from
                // columnHash, so an unchanged hash causes no update.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash))
                    ComposeCalls.setHash(columnHash, composer, columnHash, setHash);
                Function2 setModifier = ComposeCalls.SetModifier;
                ComposeCalls.set(composer, setModifier, columnModifier);
                // The poster is 128 by 192, a 2:3 ratio matching the 128 width given to cardWidth. Corners
                // are rounded by 10, with placeholderColor behind the image.
                Modifier posterSize = JavaBridge.size(modifier, 128, 192);
                Modifier posterClip = ClipKt.clip(
                        posterSize,
                        JavaBridge.roundedCornerShape(10)
                );
                Modifier posterModifier = JavaBridge.background(
                        posterClip,
                        AppStyles.placeholderColor,
                        ComposeCalls.RectangleShape
                );
                Alignment topStart = ComposeCalls.TopStart;
                // Box content aligns to TopStart by default, and the badge overrides this with its
                // own alignment.
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, posterModifier);
                // Opens the poster box node; the endNode right after the badge group's
                // endReplaceGroup closes it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.set(composer, setPolicy, boxPolicy);
                ComposeCalls.set(composer, setLocals, boxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxHash))
                    ComposeCalls.setHash(boxHash, composer, boxHash, setHash);
                ComposeCalls.set(composer, setModifier, boxModifier);
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Alignment bottomAlignment = ComposeCalls.BottomStart;
                // The image fills the box, so the box's rounded clip and placeholder background
                // shape it.
                JavaBridge.AsyncImageCrop(
                        card.getImage(),
                        JavaBridge.FillMaxSize,
                        composer,
                        0
                );
                // startReplaceGroup and its endReplaceGroup() run even when estimate is null, so the call count is the same
                // on both paths.
                composer.startReplaceGroup(1580077211);
                // A card without an estimate gets no badge; only the empty replace group is
                // emitted.
                Estimate estimate = card.getEstimate();
                if (estimate != null) {
                    // The badge sits at the box's bottom alignment with padding 6. It shows
                    // getPlayMin formatted by Widgets.formatDuration.
                    Modifier badgeAlign = JavaBridge.padding(boxScope.align(Modifier.Companion, bottomAlignment), 6);
                    // The badge gets its own box node, closed by the endNode right after
                    // StatusChip, so that node sits inside the poster box.
                    MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    int badgeHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap badgeLocals = composer.getCurrentCompositionLocalMap();
                    Modifier badgeModifier = ComposedModifierKt.materializeModifier(composer, badgeAlign);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeCalls.set(composer, setPolicy, badgePolicy);
                    ComposeCalls.set(composer, setLocals, badgeLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeHash))
                        ComposeCalls.setHash(badgeHash, composer, badgeHash, setHash);
                    ComposeCalls.set(composer, setModifier, badgeModifier);
                    String duration = components.Widgets.formatDuration(estimate.getPlayMin());
                    // The chip is shown selected and with a null shape.
                    components.Widgets.StatusChip(duration, true, null, composer, 48, 4);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                // Closes the poster box, so the title Text that follows lands in the column under
                // the poster.
                composer.endNode();
                String title = card.getTitle();
                // Copy of AppStyles.titleStyle built with TextUnitKt.getSp(14); the other arguments are 0L
                // or null.
                TextStyle titleStyle = JavaBridge.copyStyle(
                        AppStyles.titleStyle,
                        0L, TextUnitKt.getSp(14), null, null, null, 16777213
                );
                // The title gets padding 8 through JavaBridge.padding on a plain Modifier, which
                // separates it from the poster above.
                JavaBridge.Text(
                        title,
                        JavaBridge.padding(modifier, 0.0F, 8, 0.0F, 0.0F, 13),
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
                // Closes the column opened before the poster box.
                composer.endNode();
                // Closes the outer group; by this point every start call in this case has been
                // matched.
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Row layout: the skip test is the same as in the poster layout; only the group keys
            // and the content differ.
            case 1: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) flags |= composer.changed(itemScope) ? 4 : 2;
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                Card card = (Card) entries.get(index);

                composer.startReplaceGroup(387981703);
                Modifier.Companion modifier = Modifier.Companion;
                // The click target spans the full width of the list.
                Modifier fillWidth = JavaBridge.FillMaxWidth;

                composer.startReplaceGroup(1397989138);
                boolean changedViewModel = composer.changedInstance(viewModel);
                boolean changedCard = composer.changed(card);

                Object remembered = composer.rememberedValue();

                if (changedViewModel || changedCard || remembered == ComposeCalls.Empty) {
                    // Rebuilt under the same conditions as in the poster layout, with 1 as the
                    // third argument.
                    remembered = new CardOpenAction(viewModel, card, 1);
                    composer.updateRememberedValue(remembered);
                }

                Function0 onClick = (Function0) remembered;

                composer.endReplaceGroup();
                Modifier clickable = JavaBridge.clickable(fillWidth, false, null, onClick, 7);
                // Padding comes after clickable in the chain, so the padded area is part of the
                // click target.
                Modifier rowPadding = JavaBridge.padding(clickable, 0.0F, 8, 1);
                Alignment.Vertical centerVertically = ComposeCalls.CenterVertically;
                // Children are laid out from the start and centred vertically, so the poster, the
                // text column and the chip line up on one axis.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeCalls.ArrangeStart, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowPadding);
                Function0 nodeFactory = ComposeCalls.Constructor;
                // Opens the row node; the endNode just before the final endReplaceGroup closes it.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Function2 setPolicy = ComposeCalls.SetMeasurePolicy;
                ComposeCalls.set(composer, setPolicy, rowPolicy);
                Function2 setLocals = ComposeCalls.SetResolvedCompositionLocals;
                ComposeCalls.set(composer, setLocals, rowLocals);
                Function2 setHash = ComposeCalls.SetCompositeKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowHash))
                    ComposeCalls.setHash(rowHash, composer, rowHash, setHash);
                Function2 setModifier = ComposeCalls.SetModifier;
                ComposeCalls.set(composer, setModifier, rowModifier);
                String image = card.getImage();

                // 52 by 78 keeps the 2:3 ratio of the 128 by 192 poster card, with corners rounded
                // by 8.
                Modifier posterSize = JavaBridge.size(modifier, 52, 78);
                Modifier posterClip = ClipKt.clip(
                        posterSize,
                        JavaBridge.roundedCornerShape(8.0F)
                );
                Modifier posterModifier = JavaBridge.background(
                        posterClip,
                        AppStyles.placeholderColor,
                        ComposeCalls.RectangleShape
                );
                // Unlike the poster layout, the image carries the size, clip and background
                // itself, with no box node around it.
                JavaBridge.AsyncImageCrop(image, posterModifier, composer, 0);
                Modifier columnPadding = JavaBridge.padding(ComposeCalls.weight(), 14, 0.0F, 2);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(ComposeCalls.ArrangeTop, ComposeCalls.Start, composer, 0);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnPadding);
                // Opens the text column, which is closed once the subtitle Text is emitted.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.set(composer, setPolicy, columnPolicy);
                ComposeCalls.set(composer, setLocals, columnLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnHash))
                    ComposeCalls.setHash(columnHash, composer, columnHash, setHash);
                ComposeCalls.set(composer, setModifier, columnModifier);
                String title = card.getTitle();
                TextStyle titleStyle = AppStyles.titleStyle;

                JavaBridge.Text(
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

                // Only a kind equal to movie gives Film; any other value, null included, gives
                // Série.
                boolean isMovie = Intrinsics.areEqual(card.getKind(), "movie");
                String kindLabel = isMovie ? "Film" : "Série";
                // listOfNotNull drops a null year. A card with a year gives the year, the " · "
                // separator and the kind label, and a card without one gives the label alone, such
                // as Film.
                String subtitle = JavaBridge.joinToString(
                        CollectionsKt.listOfNotNull(
                                new String[]{card.getYear(), kindLabel}
                        ),
                        " · ",
                        null,
                        null,
                        null,
                        62
                );
                TextStyle captionStyle = AppStyles.captionStyle;
                JavaBridge.Text(
                        subtitle,
                        JavaBridge.padding(modifier, 0.0F, 6, 0.0F, 0.0F, 13),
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
                // Closing the column here places the status chip after it in the row.
                composer.endNode();
                String status = card.getStatus();
                Estimate estimate;
                // estimate is assigned inside the condition and read only when status is
                // available. An available card with no estimate falls through to the next test,
                // which fails, so it gets the empty group.
                if (Intrinsics.areEqual(status, "available") && (estimate = card.getEstimate()) != null) {
                    // Each outcome has its own group key, so the composer can tell the three
                    // branches apart when status changes.
                    composer.startReplaceGroup(674874664);
                    String duration = components.Widgets.formatDuration(estimate.getPlayMin());
                    components.Widgets.StatusChip(duration, true, null, composer, 48, 4);
                    composer.endReplaceGroup();
                } else if (CollectionsKt.listOf(new String[]{"unreleased", "missing"}).contains(status)) {
                    composer.startReplaceGroup(674878315);
                    String notYet = "Pas encore";
                    // This chip is unselected, unlike the selected duration chip.
                    components.Widgets.StatusChip(notYet, false, null, composer, 6, 6);
                    composer.endReplaceGroup();
                } else {
                    // The empty branch still has its own startReplaceGroup key and endReplaceGroup(), so all three outcomes
                    // are bracketed alike.
                    composer.startReplaceGroup(-553562585);
                    composer.endReplaceGroup();
                }
                // Closes the row node opened before the poster.
                composer.endNode();
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // Notification layout: the same skip test, then a single Screens.TicketCard call per
            // entry.
            default: {
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                if ((flags & 6) == 0) flags |= composer.changed(itemScope) ? 4 : 2;
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                // NotifyItem exposes title and available as fields rather than through getters.
                NotifyItem item = (NotifyItem) entries.get(index);

                // One replace group brackets the whole TicketCard call.
                composer.startReplaceGroup(463710802);

                String title = item.title;
                // The text depends only on available: "Il est là" when true, "Pas encore
                // disponible" otherwise.
                String text = item.available ? "Il est là" : "Pas encore disponible";

                // The slot passed to Screens.TicketCard wraps a NotifyDialogLambda built from this item and
                // viewModel.
                composables.Screens.TicketCard(
                        null,
                        title,
                        text,
                        ComposeCalls.rememberLambda(
                                1885228630,
                                new NotifyDialogLambda(item, viewModel),
                                composer
                        ),
                        composer,
                        3078
                );

                // Closes the group and returns; this layout opens no layout nodes of its own.
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
        }
    }
}
