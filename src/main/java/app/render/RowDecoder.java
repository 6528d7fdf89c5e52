/*
 * Decodes run-length coded rows from s into outPixels, filling every second row from row 0 or row
 * 1. Each run code gives a 2-bit index into alphaTable and a run length. valueAt and withAlpha are
 * separate static helpers.
 */
package app.render;

import L1.J_2;

import android.graphics.Rect;

import java.util.Arrays;

public final class RowDecoder {
    public final int[] alphaTable = new int[4];
    public int rowWidth;
    public int rowCount;
    public int[] pixels;
    public Rect bounds;
    public boolean hasRows;
    public boolean isInverted;
    public int lastRow  = -1;
    public int lastColumn = -1;

    public static int valueAt(int[] arr, int idx) {
        return (idx < 0 || idx >= arr.length) ? arr[0] : arr[idx];
    }

    public static int withAlpha(int color, int alpha) {
        // An alpha of 0 to 15 is scaled by 17 to 0 to 255; for example, withAlpha(0x123456, 8)
        // gives 0x88123456.
        return (color & 0x00FFFFFF) | (alpha * 0x11 << 24);
    }

    public final void decodeRows(J_2 s, boolean parityFlip,
                                 Rect rowBounds, int[] outPixels) {
        int w = rowBounds.width();
        int h = rowBounds.height();
        int row   = parityFlip ? 0 : 1;
        int offset = row * w;

        while (true) {
            int count = 0;
            while (true) {
                int bits  = 1;
                int code  = 0;
                int value;
                int decoded;
                // A run code is read nibble by nibble; a code below 4 fills the rest of the row.
                while (true) {
                    // Reading stops once code is at least 4, 16 or 64 after the first, second or
                    // third nibble, or after a fourth nibble. Example: nibbles 1 then 5 give code
                    // 0x15, so value 1 and a run of 5.
                    if (code >= bits || bits > 64) {
                        value   = code & 3;
                        decoded = code < 4 ? w : (code >> 2);
                        break;
                    }
                    if (s.b() < 4) {
                        value   = -1;
                        decoded = 0;
                        break;
                    }
                    code = (code << 4) | s.i(4);
                    bits <<= 2;
                }
                // The stream ran out: the rows not reached yet stay as they are.
                if (value < 0) return;

                // A run longer than the space left in the row is cut to fit; for example, a run of
                // 9 with 3 pixels left fills 3.
                int end = Math.min(decoded, w - count);
                if (end > 0) {
                    int span = offset + end;
                    Arrays.fill(outPixels, offset, span, alphaTable[value]);
                    count += end;
                    offset = span;
                }
                if (count >= w) {
                    row += 2;
                    if (row >= h) return;
                    // Rows are laid out as w pixels each, starting at index 0 of outPixels.
                    offset = row * w;
                    s.c();
                    break;
                }
            }
        }
    }

}
