/*
 * Reads the pool size once at class load from the kotlinx.serialization.json.pool.size system
 * property. It falls back to 2097152 when the lookup or parse throws, or when it gives no integer.
 */
package app.json.core;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

public abstract class JsonDefaults {
    public static final int poolSize;

    static {
        Object parsed;
        try {
            final String property = System.getProperty("kotlinx.serialization.json.pool.size");
            // toIntOrNull returns null for text that is not an integer, so a value such as abc
            // also ends at the default.
            parsed = StringsKt.toIntOrNull(property);
        }
        catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        final boolean failed = parsed instanceof Result.Failure;
        Object value = parsed;
        if (failed) {
            value = null;
        }
        final Integer size = (Integer)value;
        int intValue = 2097152;
        if (size != null) {
            intValue = size;
        }
        poolSize = intValue;
    }
}
