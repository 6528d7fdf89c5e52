/*
 * Draw callback for a canvas that paints a dashed track across the full width, then a rounded
 * accent bar over it whose length follows progress.
 */
package app.analytics;

import androidx.compose.ui.geometry.CornerRadiusKt;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compat.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class ProgressBarDrawer implements Function1 {
    public final float progress;

    public ProgressBarDrawer(float progress) {
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope drawScope = (DrawScope) arg;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");

        // Dashes are 6 and gaps 3 before toPx, so each step along x covers 9 of those units.
        float gapWidth = JavaBridge.toPx(drawScope, 3);
        float fullBarWidth = JavaBridge.toPx(drawScope, 6);
        float x = 0.0f;

        // Dashed track: bars of fixed width separated by gaps, the last one clipped to the width
        while (x < JavaBridge.drawWidth(drawScope)) {
            // If toPx gives 6 and 3 and the width is 20, dashes start at 0, 9 and 18, and the last
            // one is cut to 20 - 18 = 2 wide. A width of 0 draws no dash at all.
            float barWidth = Math.min(fullBarWidth, JavaBridge.drawWidth(drawScope) - x);

            JavaBridge.drawRoundRect(drawScope, AppStyles.trackColor, OffsetKt.Offset(x, 0.0f),
                    SizeKt.Size(barWidth, JavaBridge.drawHeight(drawScope)),
                    CornerRadiusKt.CornerRadius(3.0f, 3.0f), null, 240);

            x += fullBarWidth + gapWidth;
        }

        // progress is clamped, so 0.5 on a width of 200 fills 100 and any value above 1 fills the
        // whole width.
        float progressWidth = RangesKt.coerceIn(this.progress, 0.0f, 1.0f) * JavaBridge.drawWidth(drawScope);

        // A corner radius of half the height gives the bar round ends, and the bar starts at the
        // left edge.
        JavaBridge.drawRoundRect(drawScope, AppStyles.accentColor, 0L,
                SizeKt.Size(progressWidth, JavaBridge.drawHeight(drawScope)),
                CornerRadiusKt.CornerRadius(JavaBridge.drawHeight(drawScope) / 2, JavaBridge.drawHeight(drawScope) / 2),
                null, 240);

        return Unit.INSTANCE;
    }
}
