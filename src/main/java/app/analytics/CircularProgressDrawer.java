/*
 * Draw callback for a canvas that first paints a full circle in AppStyles.trackColor and then an
 * AppStyles.accentColor arc whose sweep follows progress. Both are inset by half the stroke so the
 * stroke stays inside the drawing area.
 */
package app.analytics;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import app.compat.JavaBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CircularProgressDrawer implements Function1 {
	public final float strokeWidth;
	public final float progress;

	public CircularProgressDrawer(float strokeWidth, float progress) {
		this.strokeWidth = strokeWidth;
		this.progress = progress;
	}

	@Override
	public final Object invoke(Object arg) {
		DrawScope drawScope = (DrawScope) arg;
		Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");

		// strokeWidth only picks the stroke size: a value below 30 gives 3 and anything else gives
		// 4, before conversion to pixels, so 24 draws a stroke of 3.
		float strokeWidthPx = JavaBridge.toPx(drawScope, Float.compare(this.strokeWidth, 30) < 0 ? 3 : 4);
		float inset = strokeWidthPx / 2;

		JavaBridge.drawArc(drawScope,
				AppStyles.trackColor,
				0.0f,
				360.0f,
				OffsetKt.Offset(inset, inset),
				SizeKt.Size(JavaBridge.drawWidth(drawScope) - strokeWidthPx,
						JavaBridge.drawHeight(drawScope) - strokeWidthPx),
				1.0f,
				JavaBridge.stroke(strokeWidthPx, 0.0f, 0, 0, 30),
				null,
				3
		);

		// progress is clamped first, so 0.25 sweeps 90 degrees from the -90 start and 1.5 sweeps
		// the full 360.
		float sweep = 360.0f * RangesKt.coerceIn(this.progress, 0.0f, 1.0f);

		JavaBridge.drawArc(drawScope,
				AppStyles.accentColor,
				-90.0f,
				sweep,
				OffsetKt.Offset(inset, inset),
				SizeKt.Size(JavaBridge.drawWidth(drawScope) - strokeWidthPx,
						JavaBridge.drawHeight(drawScope) - strokeWidthPx),
				1.0f,
				JavaBridge.stroke(strokeWidthPx, 0.0f, 1, 0, 26),
				null,
				3
		);

		return Unit.INSTANCE;
	}
}
