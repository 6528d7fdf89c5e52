/*
 * Holds one shared buffer instance, created once when the class loads.
 */
package app.json.core;

public final class DefaultJsonBuffer extends JsonStringBuilderBase {
    public static final DefaultJsonBuffer INSTANCE;

    static {
        INSTANCE = new DefaultJsonBuffer();
    }
}
