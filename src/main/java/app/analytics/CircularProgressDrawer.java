package app.analytics;

public final class CircularProgressDrawer implements K3.c_2 {
	public final float strokeWidth;
	public final float progress;

	public CircularProgressDrawer(float strokeWidth, float progress) {
		this.strokeWidth = strokeWidth;
		this.progress = progress;
	}

	@Override
	public final Object a(Object obj) {
		d0.d_2 Canvas = (d0.d_2) obj;
		L3.k_2.e(Canvas, "$this$Canvas");

		// Stroke is 3 for widths below 30, otherwise 4. A NaN width also gets 4.
		float strokeWidthPx = Canvas.M(Float.compare(this.strokeWidth, 30) < 0 ? 3 : 4);
		// Insetting by half the stroke on each side keeps the full stroke inside the canvas.
		float radius = strokeWidthPx / 2;

		Canvas.r(
				AppStyles.trackColor,
				0.0f,
				360.0f,
				y3.x_2.d(radius, radius),
				r1.c_2.v(a0.f_2.d(Canvas.c()) - strokeWidthPx,
						a0.f_2.b(Canvas.c()) - strokeWidthPx),
				1.0f,
				new d0.g(strokeWidthPx, 0.0f, 0, 0, 30),
				null,
				3
		);

		// For example, progress 0.25 sweeps 90 degrees clockwise from the top, since the start is
		// -90.
		float sweep = 360.0f * k0.c_2.v(this.progress, 0.0f, 1.0f);

		Canvas.r(
				AppStyles.accentColor,
				-90.0f,
				sweep,
				y3.x_2.d(radius, radius),
				r1.c_2.v(a0.f_2.d(Canvas.c()) - strokeWidthPx,
						a0.f_2.b(Canvas.c()) - strokeWidthPx),
				1.0f,
				new d0.g(strokeWidthPx, 0.0f, 1, 0, 26),
				null,
				3
		);

		return x3.y_2.a;
	}
}
