/*
 * Holds the app's colours as packed Compose colour longs and four text styles, all built once when
 * the class loads. Each style starts from TextStyle's default and replaces only colour, size in sp
 * and weight through JavaBridge.copyStyle, so every other attribute keeps the library default.
 */
package app.analytics;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import app.compat.JavaBridge;

/**
 * The text styles and packed colours (ColorKt.Color longs) the screens read. Dark text on a white
 * background; the accent tells active and selected states apart from the grey idle ones.
 */
public final class AppStyles {
    private AppStyles() {
    }

    public static final long backgroundColor = ColorKt.Color(0xFFFFFFFF);
    public static final long textColor = ColorKt.Color(0xFF141414);
    public static final long mutedColor = ColorKt.Color(0xFF666666);
    public static final long darkColor = ColorKt.Color(0xFF1E1E22);
    public static final long onDarkColor = ColorKt.Color(0xFFFFFFFF);
    public static final long scrimColor = ColorKt.Color(0x99000000);
    public static final long placeholderColor = ColorKt.Color(0xFFE2E2E2);
    public static final long trackColor = ColorKt.Color(0xFFD6D6D6);
    public static final long accentColor = ColorKt.Color(0xFFC62828);
    public static final long surfaceColor = ColorKt.Color(0xFFF1F1F3);
    public static final long dividerColor = ColorKt.Color(0xFFE4E4E4);
    public static final long softColor = ColorKt.Color(0xFFE3E3E8);

    /**
     * The styles read textColor and mutedColor during static initialisation, so those fields must
     * stay declared above them; Java rejects a forward reference by simple name.
     */
    public static final TextStyle titleStyle = style(textColor, 18, FontWeight.Companion.getSemiBold());
    public static final TextStyle bodyStyle = style(textColor, 15, FontWeight.Companion.getNormal());
    public static final TextStyle captionStyle = style(mutedColor, 13, FontWeight.Companion.getNormal());
    public static final TextStyle labelStyle = style(textColor, 15, FontWeight.Companion.getMedium());

    private static TextStyle style(long color, int sizeSp, FontWeight weight) {
        // Mask 0 leaves all three mask bits clear, so copyStyle applies the given colour, size and
        // weight; the two nulls fill its unused parameters.
        return JavaBridge.copyStyle(TextStyle.Companion.getDefault(), color, TextUnitKt.getSp(sizeSp), weight, null, null, 0);
    }
}
