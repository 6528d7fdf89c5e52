package app.analytics;

import L2.w_2;

public final class ProgressBarDrawer implements K3.c_2 {
    public final float progress;

    public ProgressBarDrawer(float f) {
        this.progress = f;
    }

    @Override
    public final Object a(Object obj) {
        d0.d_2 Canvas = (d0.d_2) obj;
        L3.k_2.e(Canvas, "$this$Canvas");

        // With a gap of 3 and a bar of 6 after conversion, bars start at 0, 9, 18 and so on.
        float gapWidth = Canvas.M(3);
        float totalBarWidth = Canvas.M(6);
        float x = 0.0f;

        // Dashed track: bars of fixed width separated by gaps, the last one clipped to the width
        while (x < a0.f_2.d(Canvas.c())) {
            // The last bar is cut to the remaining width, so nothing is drawn past the canvas
            // edge.
            float barWidth = Math.min(totalBarWidth, a0.f_2.d(Canvas.c()) - x);

            d0.d_2.S(Canvas, AppStyles.trackColor, y3.x_2.d(x, 0.0f),
                    r1.c_2.v(barWidth, a0.f_2.b(Canvas.c())),
                    w_2.a(3.0f, 3.0f), null, 240);

            x += totalBarWidth + gapWidth;
        }

        // Progress is clamped to 0..1: 1.4 fills the full width and -0.2 draws zero width.
        float progressWidth = k0.c_2.v(this.progress, 0.0f, 1.0f) * a0.f_2.d(Canvas.c());

        d0.d_2.S(Canvas, AppStyles.accentColor, 0L,
                r1.c_2.v(progressWidth, a0.f_2.b(Canvas.c())),
                w_2.a(a0.f_2.b(Canvas.c()) / 2, a0.f_2.b(Canvas.c()) / 2),
                null, 240);

        return x3.y_2.a;
    }
}
