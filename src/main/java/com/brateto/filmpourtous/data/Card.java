/*
 * Holds one card record (kind, numeric id, title, and an optional year, poster, status and
 * estimate) and converts it to and from a serial format through kotlinx.serialization. Reading
 * goes through $serializer.deserialize, which gathers each element into locals and a bitmask of
 * the keys present. It then passes both to the bitmask constructor, which enforces the required
 * keys and fills defaults for the absent ones. Writing goes through $serializer.serialize, which
 * always emits the three required elements and skips an optional one still at its default unless
 * the format asks for defaults. Companion.serializer hands out the single shared serializer
 * instance.
 */
package com.brateto.filmpourtous.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.lang.Deprecated;
import kotlinx.serialization.UnknownFieldException;

public final class Card {
    public static final Companion Companion = new Companion();
    public final String kind;
    public final int id;
    public final String title;
    public final String year;
    public final String poster;
    /**
     * Never null once built through the bitmask constructor: when the key is absent, status
     * becomes "unknown", and when present it is decoded as a non-null string.
     */
    public final String status;
    public final Estimate estimate;

    // Each bit of seenFields marks a property read from the input; kind, id and title are required.
    public Card(int seenFields, String kind, int id, String title, String year, String poster, String status, Estimate estimate) {
        // The low three bits stand for kind, id and title, and all three must be set. For example,
        // input with kind and title but no id gives 1|4 = 5, and 5 & 7 = 5, which is not 7, so
        // construction fails.
        if (7 != (seenFields & 7)) {
            // Throws MissingFieldException naming the absent required keys from the descriptor's
            // element names; the throw that follows is never reached and only closes the branch
            // for Java flow analysis.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.id = id;
        this.title = title;
        // Optional keys fall back by bit: 8 sets year to null, 16 sets poster to null, 32 sets
        // status to "unknown" and 64 sets estimate to null. These defaults must match what
        // serialize treats as skippable, or a written card would read back differently.
        if ((seenFields & 8) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seenFields & 16) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((seenFields & 32) == 0) {
            this.status = "unknown";
        } else {
            this.status = status;
        }
        if ((seenFields & 64) == 0) {
            this.estimate = null;
        } else {
            this.estimate = estimate;
        }
    }

    /**
     * Compares all seven fields in declaration order with null-aware equality; hashCode uses the
     * same fields, so equal cards hash alike.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Card)) {
            return false;
        }
        Card card = (Card) other;
        if (!Intrinsics.areEqual(this.kind, card.kind)) {
            return false;
        }
        if (this.id != card.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, card.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, card.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, card.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, card.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estimate, card.estimate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds kind, id and title through DataHash, then year and poster (a null counts as 0),
        // then status, and finally adds estimate's hash; the visible steps multiply the running
        // value by 31, so field order changes the result.
        int withTitle = DataHash.mixString(DataHash.mixInt(this.id, this.kind.hashCode() * 31, 31), 31, this.title);
        String year = this.year;
        int estimateHash = 0;
        int withYear = (withTitle + (year == null ? 0 : year.hashCode())) * 31;
        String poster = this.poster;
        int withStatus = DataHash.mixString((withYear + (poster == null ? 0 : poster.hashCode())) * 31, 31, this.status);
        Estimate estimate = this.estimate;
        if (estimate != null) {
            estimateHash = estimate.hashCode();
        }
        return withStatus + estimateHash;
    }

    public final String toString() {
        return "Card(kind=" + this.kind + ", id=" + this.id + ", title=" + this.title + ", year=" + this.year + ", poster=" + this.poster + ", status=" + this.status + ", estimate=" + this.estimate + ")";
    }

    // Getters for Java callers. The image is the poster.
    public final String getImage() {
        return this.poster;
    }

    public final String getKind() {
        return this.kind;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getYear() {
        return this.year;
    }

    public final String getStatus() {
        return this.status;
    }

    public final Estimate getEstimate() {
        return this.estimate;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * The single shared serializer; the static block creates it before the descriptor because
         * the descriptor is built with this instance.
         */
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element indices follow the addElement order below, from 0 kind to 6 estimate, and
            // the deserialize switch, serialize's element calls and childSerializers all rely on
            // it. A second argument of true marks a key optional, so only kind, id and title are
            // required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Card", instance, 7);
            pluginDescriptor.addElement("kind", false);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("year", true);
            pluginDescriptor.addElement("poster", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("estimate", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        /**
         * Returns one serializer per element in descriptor index order. Year, poster and estimate
         * are wrapped as nullable, while status is a plain string because its default is "unknown"
         * rather than null.
         */
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(Estimate.$serializer.INSTANCE)};
        }

        public final Card deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seenFields = 0;
            int id = 0;
            String kind = null;
            String title = null;
            String year = null;
            String poster = null;
            String status = null;
            Estimate estimate = null;
            boolean reading = true;
            // Reads keys in whatever order the input gives them until decodeElementIndex returns
            // -1, meaning no elements remain. A repeated key overwrites the earlier value and sets
            // its bit again; any index outside 0–6 raises UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = input.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        id = input.decodeIntElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        year = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, year);
                        seenFields |= 8;
                        break;
                    case 4:
                        poster = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, poster);
                        seenFields |= 16;
                        break;
                    case 5:
                        status = input.decodeStringElement(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        estimate = (Estimate) input.decodeNullableSerializableElement(serialDescriptor, 6, Estimate.$serializer.INSTANCE, estimate);
                        seenFields |= 64;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before construction; missing required keys are caught
            // afterwards by the constructor's bitmask check, not by this loop.
            input.endStructure(serialDescriptor);
            return new Card(seenFields, kind, id, title, year, poster, status, estimate);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, Object value) {
            Card card = (Card) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(card, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, card.kind);
            output.encodeIntElement(serialDescriptor, 1, card.id);
            output.encodeStringElement(serialDescriptor, 2, card.title);
            // Optional elements are written only when the format asks for defaults or the value
            // differs from its default (null for year, poster and estimate, "unknown" for status).
            // A card read from input that lacked those keys therefore writes back without them.
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDescriptor, 3);
            String year = card.year;
            if (encodeDefaults || year != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, year);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || card.poster != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, card.poster);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(card.status, "unknown")) {
                output.encodeStringElement(serialDescriptor, 5, card.status);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || card.estimate != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, Estimate.$serializer.INSTANCE, card.estimate);
            }
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        /**
         * Gives callers the same INSTANCE that the bitmask constructor uses for its descriptor.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
