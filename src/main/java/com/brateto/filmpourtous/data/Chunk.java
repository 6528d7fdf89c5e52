/*
 * Holds a numbered piece n with its url and byte count, and converts it to and from a serial
 * format through kotlinx.serialization. $serializer.deserialize gathers the three elements into
 * locals plus a bitmask of the keys seen. The bitmask constructor then rejects input that is
 * missing any of them. serialize always writes all three in index order, and Companion.serializer
 * returns the shared serializer instance.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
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

import java.lang.Deprecated;

public final class Chunk {
    public static final Companion Companion = new Companion();
    public final int n;
    public final String url;
    public final long bytes;

    // Each bit of seenFields marks a property read from the input; all three are required.
    public Chunk(int seenFields, int n, long bytes, String url) {
        // Bits 1, 2 and 4 stand for n, url and bytes. For example, input with n and bytes but no
        // url gives 1|4 = 5, which fails the check and throws MissingFieldException; the throw
        // that follows is never reached.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // The parameter order (n, bytes, url) differs from both the field order and the descriptor
        // order (n, url, bytes), so callers such as deserialize must follow the constructor's
        // order.
        this.n = n;
        this.url = url;
        this.bytes = bytes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Chunk)) {
            return false;
        }
        Chunk chunk = (Chunk) other;
        if (this.n != chunk.n) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, chunk.url)) {
            return false;
        }
        if (this.bytes != chunk.bytes) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int withUrl = DataHash.mixString(Integer.hashCode(this.n) * 31, 31, this.url);
        long bytes = this.bytes;
        // The long is folded to an int by XORing its high and low 32-bit halves. For example,
        // bytes = 0x1_0000_0002 gives 0x1_0000_0002 ^ 0x1 = 0x1_0000_0003, which truncates to 3
        // before the url-based value is added.
        return ((int) (bytes ^ (bytes >>> 32))) + withUrl;
    }

    public final String toString() {
        return "Chunk(n=" + this.n + ", url=" + this.url + ", bytes=" + this.bytes + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Three required elements at indices 0 n, 1 url and 2 bytes; deserialize and serialize
            // use these indices, and childSerializers lists its serializers in the same order.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Chunk", instance, 3);
            pluginDescriptor.addElement("n", false);
            pluginDescriptor.addElement("url", false);
            pluginDescriptor.addElement("bytes", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE};
        }

        public final Chunk deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seenFields = 0;
            String url = null;
            long bytes = 0;
            boolean reading = true;
            int n = 0;
            // Loops until decodeElementIndex returns -1. A repeated key overwrites the earlier
            // value, and any index above 2 raises UnknownFieldException. An absent key leaves its
            // local at 0 or null, which the constructor then rejects through the unset bit.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    n = input.decodeIntElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    url = input.decodeStringElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    bytes = input.decodeLongElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new Chunk(seenFields, n, bytes, url);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, Object value) {
            Chunk chunk = (Chunk) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(chunk, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // There are no default checks here: every element is always written, matching a
            // descriptor in which none is optional.
            output.encodeIntElement(serialDescriptor, 0, chunk.n);
            output.encodeStringElement(serialDescriptor, 1, chunk.url);
            output.encodeLongElement(serialDescriptor, 2, chunk.bytes);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
