/*
 * Captures the eight arguments of one Widgets.AppButton call so that invoke can repeat that call
 * against whichever Composer it is given. The constructor sets every field once and invoke only
 * reads them, so each repeat passes the same values apart from the freshly computed changed flags.
 */
package app.analytics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes Widgets.AppButton with every stored argument in constructor order.
 */
public final class ButtonContent implements Function2 {
    /**
     * The fields follow AppButton's parameters in order, and none is validated, so a null value
     * reaches AppButton as it is.
     */
    public final String text;
    public final ButtonStyle style;
    public final Modifier modifier;
    public final ImageVector shape;
    public final float elevation;
    public final Function0 content;
    public final int flags;
    public final int defaultsFlags;

    public ButtonContent(String text, ButtonStyle style, Modifier modifier, ImageVector shape, float elevation, Function0 content, int flags, int defaultsFlags) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
        this.flags = flags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;

        // Bit 1 is forced on before updateChangedFlags. defaultsFlags is passed through unchanged, and
        // the second argument is unused.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // composer is inserted between content and the two int arguments, which is the position
        // AppButton takes it in.
        components.Widgets.AppButton(this.text, this.style, this.modifier, this.shape, this.elevation, this.content, composer, changed, this.defaultsFlags);

        return Unit.INSTANCE;
    }
}
