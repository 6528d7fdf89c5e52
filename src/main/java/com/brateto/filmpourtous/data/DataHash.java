package com.brateto.filmpourtous.data;

/**
 * Hash steps shared by the data classes' hashCode methods. Each one adds the
 * value's hash to acc and multiplies by mul (always 31), as the Kotlin data-class fold does.
 */
final class DataHash {
    static int mixString(int acc, int mul, String value) { return (acc + value.hashCode()) * mul; }
    static int mixLong(int acc, int mul, long value) { return (acc + Long.hashCode(value)) * mul; }
    static int mixBoolean(int acc, int mul, boolean value) { return (acc + Boolean.hashCode(value)) * mul; }
    static int mixInt(int value, int acc, int mul) { return (acc + Integer.hashCode(value)) * mul; } // value first

    private DataHash() {}
}
