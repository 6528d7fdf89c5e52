/*
 * Stores the arguments of one Screens.NavItem call and replays them when invoked with a composer,
 * so the item is composed again with the same label, icon, selection, count, modifier and click
 * handler.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockIcon implements Function2 {

    public final String label;

    public final ImageVector icon;

    public final boolean selected;

    public final int count;

    public final Modifier modifier;

    /**
     * Passed to NavItem as is, and invoke never calls it.
     */
    public final Function0 onClick;

    /**
     * Changed flags are derived from this value on every call; for example, key 4 is passed on as
     * 5 before conversion.
     */
    public final int key;

    /**
     * Holds every argument so that Screens.NavItem can be called later with them unchanged.
     */
    public ComposeBlockIcon(String label, ImageVector icon, boolean selected, int count, Modifier modifier, Function0 onClick, int key) {
        this.label = label;
        this.icon = icon;
        this.selected = selected;
        this.count = count;
        this.modifier = modifier;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // The changed flags are key | 1, which always has the low bit set.
        composables.Screens.NavItem(this.label, this.icon, this.selected, this.count, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return Unit.INSTANCE;
    }
}
