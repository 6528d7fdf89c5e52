package app.json.core;

import C1.A_2;

public final class PrettyPrintWriter extends JsonPrinter {
    public final k4.c_2 json;
    public int indent;

    public PrettyPrintWriter(final A_2 writer, final k4.c_2 json) {
        super(writer);
        this.json = json;
    }

    @Override
    public final void beginIndent() {
        // Resetting writingFirst keeps the first item at the new level from getting a leading
        // newline.
        super.writingFirst = true;
        ++this.indent;
    }

    @Override
    public final void endIndent() {
        // Calls must pair with beginIndent. A negative indent makes the newline loop write no
        // indent at all.
        --this.indent;
    }

    // Starts a new line and repeats the configured indent once per nesting level
    @Override
    public final void writeIndentNewline() {
        this.writingFirst = false;
        this.writeRaw("\n");
        for (int i = 0; i < this.indent; ++i) {
            this.writeRaw(this.json.a.g);
        }
    }

    // The first item after an opening bracket needs no separating newline
    @Override
    public final void writeSeparatorOrNewline() {
        final boolean first = this.writingFirst;
        this.writingFirst = false;
        if (!first) {
            this.writeIndentNewline();
        }
    }

    @Override
    public final void writeSpace() {
        this.writeChar(' ');
    }
}
