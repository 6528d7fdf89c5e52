/*
 * Draws the app's small reusable controls: chips, tinted icons, a speed badge, a dashed progress
 * bar, buttons, a switch and an empty-state disc. It also formats durations and speeds the French
 * way. Each composable opens a restart group under its own key, folds per-argument change checks
 * into a dirty mask, skips its body when every checked argument is unchanged, fills defaulted
 * arguments from the defaults mask, emits its layout through JavaBridge, and registers a restart
 * object built from its original arguments. Nested content goes through content(), which remembers
 * the lambda under a key, and all text goes through text().
 */
package components;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;

import app.analytics.AppStyles;
import app.analytics.ButtonContent;
import app.analytics.ButtonStyle;
import app.analytics.ChipContent;
import app.analytics.IconContent;
import app.analytics.Icons;
import app.analytics.LabelContent;
import app.analytics.LongLambdaContent;
import app.analytics.ModifiedFloatContent;
import app.analytics.ProgressBarDrawer;
import app.analytics.SwitchContent;
import app.compat.ComposeCalls;
import app.compat.JavaBridge;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The app's small widgets, in the compiled composable form: restart group, skip test, body, and
 * the restart lambda that re-invokes the widget with its arguments.
 */
public final class Widgets {
    private Widgets() {
    }

    /** A small pill: accent with light text when highlighted, grey otherwise; an optional icon. */
    public static void StatusChip(String text, boolean highlighted, ImageVector icon, Composer composer, int changed, int defaults) {
        // Each parameter owns a three-bit slot in dirty, starting at bit value 2 for the first
        // parameter. A caller's changed slot of zero means "unknown", so the composer compares the
        // value: 4 means changed, 2 means the same.
        composer = composer.startRestartGroup(-1290113442);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(text) ? 4 : 2;
        }
        // Bit 2 of defaults marks highlighted as omitted. Its slot is then set to 48, so it counts
        // as unchanged and is never compared.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= composer.changed(highlighted) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(icon) ? 256 : 128;
        }
        // 146 is 2+16+128, the "same" value of all three slots; 147 also takes in the lowest bit.
        // A set lowest bit therefore always runs the body, even when every argument is equal.
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Defaults are filled in only when the body runs; the restart object below still
            // receives the caller's values and the defaults mask, so each restart reapplies them.
            if ((defaults & 2) != 0) {
                highlighted = false;
            }
            if ((defaults & 4) != 0) {
                icon = null;
            }
            // Text and icon share one ink colour: light on the accent fill when highlighted, the
            // normal text colour on the grey fill otherwise.
            final long ink = highlighted ? AppStyles.onDarkColor : AppStyles.textColor;
            final ImageVector chipIcon = icon;
            final String label = text;
            Modifier chip = JavaBridge.padding(
                    JavaBridge.background(Modifier.Companion, highlighted ? AppStyles.accentColor : AppStyles.surfaceColor, JavaBridge.roundedCornerShape(6)),
                    8, 3, 0);
            JavaBridge.AppRow(chip, 4, false, content(-1290110021, composer, (scope, c, ch) -> {
                // The replace group brackets the optional icon, so the composition keeps the same
                // group structure whether or not an icon is present.
                c.startReplaceGroup(-1290109001);
                if (chipIcon != null) {
                    // Defaults 8 marks TintedIcon's modifier as omitted, so the null passed here
                    // becomes Modifier.Companion.
                    TintedIcon(chipIcon, ink, 12, null, c, 0, 8);
                }
                c.endReplaceGroup();
                text(label, null, JavaBridge.copyStyle(AppStyles.labelStyle, ink, TextUnitKt.getSp(12), null, null, null, 4), 1, c);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object is built from the pre-default arguments plus changed and
            // defaults, so a later restart calls StatusChip exactly as its caller did.
            scope.updateScope(new ChipContent(text, highlighted, icon, changed, defaults));
        }
    }

    /** An icon tinted with a packed colour, sizeDp square. */
    public static void TintedIcon(ImageVector icon, long tint, float sizeDp, Modifier modifier, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1553086274);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(icon) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(tint) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(sizeDp) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // Four parameters give 1170 (2+16+128+1024); 1171 adds the lowest bit, which forces the
        // body.
        if ((dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 8) != 0) {
                modifier = Modifier.Companion;
            }
            // No content description is passed, so the icon carries none of its own; callers that
            // need one describe the surrounding modifier.
            JavaBridge.VectorIcon(icon, null, tint, sizeDp, modifier, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconContent(icon, tint, sizeDp, modifier, changed, defaults));
        }
    }

    /** The download speed ("1,2 Mo/s") with the down arrow; clickable when onClick is given. */
    public static void SpeedBadge(long bytesPerSecond, Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-402337110);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(bytesPerSecond) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            // changedInstance compares the lambda by identity, so a new lambda object each
            // composition counts as a change.
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // 18 is the "same" value of both slots; 19 also checks the lowest bit, which forces the
        // body.
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final String speed = formatSpeed(bytesPerSecond);
            Modifier badge = JavaBridge.background(Modifier.Companion, AppStyles.surfaceColor, JavaBridge.roundedCornerShape(8));
            // A null onClick leaves the badge as plain display with no click handling.
            if (onClick != null) {
                badge = JavaBridge.clickable(badge, true, null, onClick, 2);
            }
            JavaBridge.AppRow(JavaBridge.padding(badge, 8, 4, 0), 4, false, content(-402334540, composer, (scope, c, ch) -> {
                TintedIcon(Icons.downIcon, AppStyles.accentColor, 14, null, c, 0, 8);
                text(speed, null, JavaBridge.copyStyle(AppStyles.labelStyle, AppStyles.accentColor, TextUnitKt.getSp(13), null, null, null, 4), 1, c);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LongLambdaContent(bytesPerSecond, onClick, changed));
        }
    }

    /** A dashed 6-dp track with the accent bar over the downloaded part (drawn by ProgressBarDrawer). */
    public static void DashedProgressBar(float progress, Modifier modifier, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1754011690);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(progress) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The spoken percentage clamps progress to 0..1 and rounds. 0.456 gives 46, and 1.3
            // gives 100.
            int percent = Math.round(Math.max(0f, Math.min(1f, progress)) * 100);
            Modifier bar = JavaBridge.height(modifier != null ? modifier : Modifier.Companion, 6);
            // The description text is attached to the canvas, so the bar, which draws no text
            // itself, still reports its percentage.
            CanvasKt.Canvas(JavaBridge.describe(bar, "Progression " + percent + " %"), new ProgressBarDrawer(progress), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelContent(progress, modifier, changed));
        }
    }

    /** A rounded button in one of the four styles; Off is shown greyed and does not react. */
    public static void AppButton(String text, ButtonStyle style, Modifier modifier, ImageVector icon, float heightDp, Function0 onClick, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1208473522);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(text) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(style) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.changed(icon) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changed(heightDp) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }
        // Six slots give 74898 (2+16+128+1024+8192+65536); 74899 adds the lowest bit, which forces
        // the body.
        if ((dirty & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if ((defaults & 8) != 0) {
                icon = null;
            }
            if ((defaults & 16) != 0) {
                // With defaults bit 16 the height becomes 44 dp whatever heightDp held.
                heightDp = 44;
            }
            long fill;
            final long ink;
            // Every style not named in a case, which includes Off, falls to default and gets the
            // grey fill and the muted ink.
            switch (style) {
                case Primary:
                    fill = AppStyles.accentColor;
                    ink = AppStyles.onDarkColor;
                    break;
                case Dark:
                    fill = AppStyles.darkColor;
                    ink = AppStyles.onDarkColor;
                    break;
                case Soft:
                    fill = AppStyles.softColor;
                    ink = AppStyles.textColor;
                    break;
                default:
                    fill = AppStyles.surfaceColor;
                    ink = AppStyles.mutedColor;
                    break;
            }
            // The height is applied first, then the clip to a 10-dp rounded shape, so the
            // background added next fills only the rounded area.
            Modifier button = ClipKt.clip(JavaBridge.height(modifier != null ? modifier : Modifier.Companion, heightDp), JavaBridge.roundedCornerShape(10));
            // The clickable is disabled only for Off; every other style reacts to taps with
            // onClick.
            button = JavaBridge.clickable(JavaBridge.background(button, fill, ComposeCalls.RectangleShape), style != ButtonStyle.Off, null, onClick, 2);
            final ImageVector buttonIcon = icon;
            final String label = text;
            JavaBridge.AppBox(JavaBridge.padding(button, 18, 0, 2), Alignment.Companion.getCenter(), content(1208476003, composer, (box, c, ch) -> {
                JavaBridge.AppRow(null, 8, false, content(1208476950, c, (row, c2, ch2) -> {
                    c2.startReplaceGroup(1208477101);
                    if (buttonIcon != null) {
                        TintedIcon(buttonIcon, ink, 18, null, c2, 0, 8);
                    }
                    c2.endReplaceGroup();
                    // With zero font size passed, the label keeps the label style's own size and
                    // only the ink colour changes.
                    text(label, null, JavaBridge.copyStyle(AppStyles.labelStyle, ink, 0L, null, null, null, 6), 1, c2);
                    return Unit.INSTANCE;
                }), c, 0);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonContent(text, style, modifier, icon, heightDp, onClick, changed, defaults));
        }
    }

    /** A switch track with its thumb at the end (accent) when checked, at the start (grey) otherwise. */
    public static void AppSwitch(float width, float height, boolean checked, Composer composer, int changed) {
        composer = composer.startRestartGroup(-587355462);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(width) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(height) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        if ((dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier track = JavaBridge.size(Modifier.Companion, width, height);
            // A corner radius of half the height turns the track into a pill; a 24-dp height gives
            // 12-dp corners.
            track = JavaBridge.background(track, checked ? AppStyles.accentColor : AppStyles.trackColor, JavaBridge.roundedCornerShape(height / 2));
            // The description follows checked, so accessibility services read the state even
            // though the switch has no text.
            track = JavaBridge.describe(JavaBridge.padding(track, 3), checked ? "Sélectionné" : "Non sélectionné");
            // The padding of 3 on each side leaves height minus 6 for the thumb; a 24-dp track
            // gets an 18-dp round thumb.
            final float thumb = height - 6;
            // Checked moves the thumb to the end of the track, unchecked to the start; the thumb
            // itself is always the light colour.
            JavaBridge.AppBox(track, checked ? Alignment.Companion.getCenterEnd() : Alignment.Companion.getCenterStart(), content(-587352201, composer, (box, c, ch) -> {
                BoxKt.Box(JavaBridge.background(JavaBridge.size(Modifier.Companion, thumb, thumb), AppStyles.onDarkColor, JavaBridge.roundedCornerShape(thumb / 2)), c, 0);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchContent(width, height, checked, changed));
        }
    }

    /** The empty-state picture: a grey disc with the download arrow. */
    public static void EmptyIllustration(Modifier modifier, float sizeDp, Composer composer, int changed, int defaults) {
        composer = composer.startRestartGroup(1930215462);
        int dirty = changed;
        // Here the modifier is the first parameter, so defaults bit 1 marks it omitted and its
        // slot is forced to 6.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(sizeDp) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier = Modifier.Companion;
            }
            // The arrow takes 40 % of the disc; a 120-dp disc holds a 48-dp icon.
            final float iconSize = sizeDp * 0.4f;
            Modifier disc = JavaBridge.background(JavaBridge.size(modifier, sizeDp, sizeDp), AppStyles.surfaceColor, JavaBridge.roundedCornerShape(sizeDp / 2));
            JavaBridge.AppBox(disc, Alignment.Companion.getCenter(), content(1930218011, composer, (box, c, ch) -> {
                TintedIcon(Icons.downIcon, AppStyles.trackColor, iconSize, null, c, 0, 8);
                return Unit.INSTANCE;
            }), composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifiedFloatContent(modifier, sizeDp, changed, defaults));
        }
    }

    /** A 24×24 vector of stroked paths. */
    public static ImageVector strokeIcon(String name, String[] pathData, float strokeWidth) {
        return JavaBridge.strokeIcon(name, pathData, strokeWidth);
    }

    /** 45 → "45 min", 104 → "1 h 44", 120 → "2 h". */
    public static String formatDuration(int minutes) {
        // Negative values are floored at zero, so -5 gives "0 min".
        if (minutes < 60) {
            return Math.max(0, minutes) + " min";
        }
        int rest = minutes % 60;
        // Minutes under 10 get a leading zero: 65 gives "1 h 05", and 104 gives "1 h 44".
        return (minutes / 60) + " h" + (rest == 0 ? "" : (rest < 10 ? " 0" : " ") + rest);
    }

    /** 1258291 → "1,2 Mo/s", 870400 → "850 Ko/s". */
    public static String formatSpeed(long bytesPerSecond) {
        if (bytesPerSecond >= 1048576) {
            // Locale.FRANCE gives the decimal comma, and 1258291 / 1048576 rounds to 1,2.
            return String.format(Locale.FRANCE, "%.1f Mo/s", bytesPerSecond / 1048576.0);
        }
        // Integer division drops the remainder, so 1023 gives "0 Ko/s", and any negative value is
        // clamped to 0.
        return Math.max(0, bytesPerSecond / 1024) + " Ko/s";
    }

    // ---- shared helpers (plain calls that pass the composer on) ----

    /** A remembered composable content lambda for the JavaBridge layouts (scope, composer, changed). */
    public static Function3 content(int key, Composer composer, Function3<Object, Composer, Integer, Unit> block) {
        // The block is remembered under the key, so recompositions reuse the same lambda object
        // instead of handing the layout a new one each time.
        return (Function3) ComposeCalls.rememberLambda(key, block, composer);
    }

    /** One material3 Text: style given, ellipsised after maxLines; the modifier may be null. */
    public static void text(String text, Modifier modifier, TextStyle style, int maxLines, Composer composer) {
        // Callers choose only the text, modifier, style and line limit. Every other Text argument,
        // and the masks at the end, is fixed here, so all text in the app goes through one
        // configuration.
        JavaBridge.Text(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, maxLines, 0, null, style,
                composer, 0, 0, 55292);
    }
}
