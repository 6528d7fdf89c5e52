/*
 * Prints byte, short, int and long values as unsigned decimal numbers. The quoted flag decides
 * whether each number is wrapped as a JSON string or written raw.
 */
package app.json.core;

import C1.A_2;

public final class UnsignedPrimitiveWriter extends JsonPrinter {
    public final boolean quoted;

    public UnsignedPrimitiveWriter(final A_2 writer, final boolean quoted) {
        super(writer);
        this.quoted = quoted;
    }

    @Override
    public final void writeByte(final byte b) {
        if (this.quoted) {
            // Masking with 0xFF turns the byte -1 into 255, so no minus sign is written.
            this.writeString(String.valueOf(b & 0xFF));
        } else {
            this.writeRaw(String.valueOf(b & 0xFF));
        }
    }

    @Override
    public final void writeInt(final int n) {
        final boolean quoted = this.quoted;
        // Treats the bits as unsigned, so -1 is printed as 4294967295.
        final String unsignedString = Integer.toUnsignedString(n);
        if (quoted) {
            this.writeString(unsignedString);
        } else {
            this.writeRaw(unsignedString);
        }
    }

    @Override
    public final void writeLong(final long n) {
        final boolean quoted = this.quoted;
        // Treats the bits as unsigned, so -1 is printed as 18446744073709551615.
        final String unsignedString = Long.toUnsignedString(n);
        if (quoted) {
            this.writeString(unsignedString);
        } else {
            this.writeRaw(unsignedString);
        }
    }

    @Override
    public final void writeShort(final short n) {
        if (this.quoted) {
            // Masking with 0xFFFF turns the short -1 into 65535.
            this.writeString(String.valueOf(n & 0xFFFF));
        } else {
            this.writeRaw(String.valueOf(n & 0xFFFF));
        }
    }
}
