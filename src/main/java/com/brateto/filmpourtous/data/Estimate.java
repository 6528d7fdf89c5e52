/*
 * Holds four numeric figures, two int minute counts and two long byte counts, and turns them to
 * and from kotlinx.serialization input and output. Every element is optional: deserialize tracks
 * the indices it saw in a bitmask, and the mask-taking constructor fills any unseen field with
 * zero. serialize leaves out each zero value unless the encoder asks for defaults. The nested
 * $serializer owns the single descriptor, built in its static block, whose element order fixes the
 * indices used by both directions and by childSerializers. equals, hashCode and toString cover all
 * four fields, and getPlayMin exposes the first one.
 */
package com.brateto.filmpourtous.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import java.lang.Deprecated;

public final class Estimate {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Serial names are play_min, ready_min, bytes and first_item_bytes in field order; each is 0
     * when absent from input.
     */
    public final int playMin;
    public final int readyMin;
    public final long bytes;
    public final long firstItemBytes;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Shared by deserialize, serialize and getDescriptor, so indices 0 to 3 mean the same
         * element everywhere.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Estimate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Locals default to zero, the same value the constructor assigns for an unseen
            // element, so a missing key and an explicit 0 give equal objects.
            int playMin = 0;
            int readyMin = 0;
            long bytes = 0L;
            long firstItemBytes = 0L;
            boolean reading = true;
            // mask bit 1 is play_min, 2 ready_min, 4 bytes and 8 first_item_bytes. Example: input
            // with only bytes gives mask 4, so the result has bytes set and the other three at 0.
            int mask = 0;
            while (reading) {
                final int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        playMin = input.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        readyMin = input.decodeIntElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        bytes = input.decodeLongElement(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        firstItemBytes = input.decodeLongElement(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    default:
                        // An index outside -1 to 3 aborts the whole decode.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // No element is required, so even an empty object yields an Estimate of all zeros.
            return new Estimate(mask, playMin, readyMin, bytes, firstItemBytes);
        }

        public final void serialize(Encoder encoder, Estimate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // A zero value is skipped unless the encoder asks for defaults. The decoder then leaves that
            // bit clear and the constructor restores 0, so nothing is lost.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || value.playMin != 0) {
                output.encodeIntElement(serialDescriptor, 0, value.playMin);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.readyMin != 0) {
                output.encodeIntElement(serialDescriptor, 1, value.readyMin);
            }
            // Compared against 0L, so a negative byte count is non-zero and is written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.bytes != 0L) {
                output.encodeLongElement(serialDescriptor, 2, value.bytes);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.firstItemBytes != 0L) {
                output.encodeLongElement(serialDescriptor, 3, value.firstItemBytes);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a non-Estimate argument fails with
            // ClassCastException.
            serialize(encoder, (Estimate) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // Indices 0 and 1 reuse the int serializer and 2 and 3 the long one, matching
            // descriptor order.
            KSerializer longSerializer = LongSerializer.INSTANCE;
            return new KSerializer[]{
                    intSerializer,
                    intSerializer,
                    longSerializer,
                    longSerializer
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $stable = 8;
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The count 4 must match the addElement calls; each is marked true because the
            // constructor defaults every one to 0.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Estimate", instance, 4);
            pluginDescriptor.addElement("play_min", true);
            pluginDescriptor.addElement("ready_min", true);
            pluginDescriptor.addElement("bytes", true);
            pluginDescriptor.addElement("first_item_bytes", true);
            descriptor = pluginDescriptor;
        }
    }

    // Bits of seen0 mark which properties were present; absent ones default to zero.
    public Estimate(
        int seen0,
        int playMin,
        int readyMin,
        long bytes,
        long firstItemBytes
    ) {
        // Each bit is tested on its own, so any mask from 0 to 15 is accepted.
        if ((seen0 & 1) == 0) {
            this.playMin = 0;
        } else {
            this.playMin = playMin;
        }
        if ((seen0 & 2) == 0) {
            this.readyMin = 0;
        } else {
            this.readyMin = readyMin;
        }
        if ((seen0 & 4) == 0) {
            this.bytes = 0L;
        } else {
            this.bytes = bytes;
        }
        if ((seen0 & 8) == 0) {
            this.firstItemBytes = 0L;
        } else {
            this.firstItemBytes = firstItemBytes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Estimate)) {
            return false;
        }
        // All four fields are primitives, so they are compared by value with no null handling.
        if (this.playMin != ((Estimate) other).playMin) {
            return false;
        }
        if (this.readyMin != ((Estimate) other).readyMin) {
            return false;
        }
        if (this.bytes != ((Estimate) other).bytes) {
            return false;
        }
        if (this.firstItemBytes != ((Estimate) other).firstItemBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from playMin, folds in readyMin and bytes through the DataHash helpers with
        // factor 31, then adds Long.hashCode of firstItemBytes last.
        int result = Integer.hashCode(this.playMin);
        int result2 = result * 31;
        int result3 = DataHash.mixInt(this.readyMin, result2, 31);
        int result4 = DataHash.mixLong(result3, 31, this.bytes);
        int result5 = Long.hashCode(this.firstItemBytes);
        return result4 + result5;
    }

    @Override
    public final String toString() {
        int playMin = this.playMin;
        int readyMin = this.readyMin;
        long bytes = this.bytes;
        long firstItemBytes = this.firstItemBytes;
        // Labels use the serial names, not the field names.
        StringBuilder sb = new StringBuilder("Estimate(play_min=");
        sb.append(playMin);
        sb.append(", ready_min=");
        sb.append(readyMin);
        sb.append(", bytes=");
        sb.append(bytes);
        sb.append(", first_item_bytes=");
        sb.append(firstItemBytes);
        sb.append(")");
        return sb.toString();
    }

    // Getter for Java callers.
    public final int getPlayMin() {
        return this.playMin;
    }
}
