/*
 * Writes strings either as quoted JSON strings through the parent printer or, when quoted is
 * false, as raw text without quotes.
 */
package app.json.core;

import C1.A_2;

public final class ConditionalStringWriter extends JsonPrinter {
    public final boolean quoted;

    public ConditionalStringWriter(final A_2 writer, final boolean quoted) {
        super(writer);
        this.quoted = quoted;
    }

    @Override
    public final void writeString(final String s) {
        if (this.quoted) {
            super.writeString(s);
        } else {
            this.writeRaw(s);
        }
    }
}
