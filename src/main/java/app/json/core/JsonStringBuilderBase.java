/*
 * Gives each builder its own new buffer and a position counter that starts at zero.
 */
package app.json.core;

public abstract class JsonStringBuilderBase {
    public int position;
    public final y3.j_2 buffer;

    public JsonStringBuilderBase() {
        this.buffer = new y3.j_2();
    }
}
