/*
 * Reports a JSON encoding error. Both constructors pass only the message to the parent exception.
 */
package app.json.core;

public final class JsonEncodingException extends f4.c_2 {
    public JsonEncodingException(final String message) {
        super(message);
    }

    public JsonEncodingException(final String message, final int marker) {
        super(message);
    }
}
