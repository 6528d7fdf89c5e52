/*
 * Describes a saved title with a kind, a numeric id, a title, an optional year and poster, and a
 * long addedAt, plus its kotlinx.serialization mapping. Callers build instances with the
 * six-argument constructor, which rejects a null kind or title. The nested $serializer decodes
 * elements into locals and a presence mask and hands them to the mask constructor. That
 * constructor requires kind, id and title and sets year and poster to null and addedAt to 0 when
 * they are absent. Encoding writes the three required elements every time, and the others only
 * when they differ from those defaults or the encoder asks for defaults.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class SavedTitle {
    /**
     * Companion.serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * kind, id and title are required in decoded input under mask bits 1, 2 and 4.
     */
    public final String kind;
    public final int id;
    public final String title;
    /**
     * year and poster may be null; null is also what they become when missing from input, and
     * hashCode counts a null as 0.
     */
    public final String year;
    public final String poster;
    /**
     * Becomes 0 when missing from input (mask bit 32), and serialize skips a 0 unless defaults are
     * requested.
     */
    public final long addedAt;

    /**
     * checkNotNullParameter rejects a null kind or title before any field is set; year and poster
     * are stored as given, null included.
     */
    public SavedTitle(String kind, int id, String title, String year, String poster, long addedAt) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(title, "title");
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.year = year;
        this.poster = poster;
        this.addedAt = addedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedTitle)) {
            return false;
        }
        SavedTitle other = (SavedTitle) o;
        String kind = other.kind;
        // Intrinsics.areEqual compares the nullable year and poster, so two null values count as
        // equal.
        if (Intrinsics.areEqual(this.kind, kind) && id == other.id && Intrinsics.areEqual(title, other.title) && Intrinsics.areEqual(year, other.year) && Intrinsics.areEqual(poster, other.poster) && addedAt == other.addedAt) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // kind and title are hashed without a null check, while year and poster add 0 when null
        // and addedAt is folded in with Long.hashCode.
        int result = kind.hashCode();
        result = result * 31 + Integer.hashCode(id);
        result = result * 31 + title.hashCode();
        result = result * 31 + (year == null ? 0 : year.hashCode());
        result = result * 31 + (poster == null ? 0 : poster.hashCode());
        result = result * 31 + Long.hashCode(addedAt);
        return result;
    }

    @Override
    public String toString() {
        return "SavedTitle(kind=" + kind + ", id=" + id + ", title=" + title + ", year=" + year + ", poster=" + poster + ", addedAt=" + addedAt + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();

        static {
            // Element indexes run from kind at 0 to addedAt at 5, and the second argument marks
            // year, poster and addedAt as optional.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.SavedTitle", INSTANCE, 6);
            serialDesc.addElement("kind", false);
            serialDesc.addElement("id", false);
            serialDesc.addElement("title", false);
            serialDesc.addElement("year", true);
            serialDesc.addElement("poster", true);
            serialDesc.addElement("addedAt", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // year and poster get nullable wrappers of the string serializer so that an explicit
            // null in input is accepted; the order matches the descriptor indexes.
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
        }

        @Override
        public SavedTitle deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Bit n of mask records that element n was read; bits 1, 2 and 4 must all be set for
            // the constructor to accept the result.
            int mask = 0;
            boolean reading = true;
            String kind = null;
            int id = 0;
            String title = null;
            String year = null;
            String poster = null;
            long addedAt = 0L;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        id = input.decodeIntElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // The element may decode to null, and bit 8 is still set in that case, so
                        // an explicit null and a missing year both end as null.
                        year = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, year);
                        mask |= 8;
                        break;
                    case 4:
                        poster = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, poster);
                        mask |= 16;
                        break;
                    case 5:
                        addedAt = input.decodeLongElement(desc, 5);
                        mask |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // Input with only kind, id and title gives mask 7, which passes the constructor check
            // and leaves year and poster null and addedAt 0.
            return new SavedTitle(mask, kind, id, title, year, poster, addedAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SavedTitle value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // The three required elements are written every time, matching the elements decoding
            // insists on.
            output.encodeStringElement(desc, 0, value.kind);
            output.encodeIntElement(desc, 1, value.id);
            output.encodeStringElement(desc, 2, value.title);
            // Fields holding their default value are only written when the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(desc, 3) || value.year != null) {
                // A null year is skipped unless defaults are requested, so null appears in the
                // output only when the encoder asks for defaults.
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.year);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.poster != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.poster);
            }
            // Only 0 counts as the default; any other addedAt, negative ones included, is always
            // written.
            if (output.shouldEncodeElementDefault(desc, 5) || value.addedAt != 0L) {
                output.encodeLongElement(desc, 5, value.addedAt);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped serializer interface to the typed overload; a non-SavedTitle
            // value fails with ClassCastException.
            serialize(encoder, (SavedTitle) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // SavedTitle takes no type parameters, so no type-argument serializers are reported.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Deserialization constructor: mask flags which fields were present; kind, id and title are required.
    public SavedTitle(int mask, String kind, int id, String title, String year, String poster, long addedAt) {
        // mask & 7 keeps the three required bits. For example, mask 13 (kind, title and year)
        // gives 5, so the missing id is reported. throwMissingFieldException throws, and the throw
        // null only satisfies the compiler.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.id = id;
        this.title = title;
        // The optional fields fall back to null, null and 0, the same values serialize treats as
        // defaults, so an omitted element decodes back to the value it had.
        if ((mask & 8) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((mask & 16) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((mask & 32) == 0) {
            this.addedAt = 0L;
        } else {
            this.addedAt = addedAt;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
