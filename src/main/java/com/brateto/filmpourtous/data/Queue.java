/*
 * Holds two int counters, ahead and etaS, keyed ahead and eta_s, and converts them to and from
 * kotlinx.serialization formats. Both elements are optional. deserialize records each element it
 * reads in a bit mask, and the constructor fills any unread field with 0. serialize omits a zero
 * field unless the encoder asks for defaults. Together these make 0 the value that an absent key
 * stands for in both directions.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

public final class Queue {
    /**
     * Companion.serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final int ahead;
    public final int etaS;

    public static final class Companion {

        public final KSerializer<Queue> serializer() {
            return Queue.$serializer.INSTANCE;
        }
    }

    public String toString() {
        return "Queue(ahead=" + this.ahead + ", eta_s=" + this.etaS + ")";
    }

    public int hashCode() {
        // Example: ahead = 3 and etaS = 45 give 3*31 + 45 = 138.
        return (Integer.hashCode(this.ahead) * 31) + Integer.hashCode(this.etaS);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Queue)) {
            return false;
        }
        Queue queue = (Queue) other;
        // Both fields are primitive ints, so plain == compares them and there is no null case.
        if (this.ahead != queue.ahead || this.etaS != queue.etaS) {
            return false;
        }
        return true;
    }

    // seen holds one bit per decoded field; missing fields default to 0
    public Queue(int seen, int ahead, int etaS) {
        // Example: input holding only eta_s = 30 yields seen = 2, so ahead becomes 0 and etaS
        // becomes 30. No mask value throws, so an empty object decodes to two zeros.
        if ((seen & 1) == 0) {
            this.ahead = 0;
        } else {
            this.ahead = ahead;
        }
        if ((seen & 2) == 0) {
            this.etaS = 0;
        } else {
            this.etaS = etaS;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<Queue> {
        public static final Queue.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // true makes both elements optional. Index 0 is ahead and index 1 is eta_s for
            // deserialize, serialize and childSerializers.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Queue", INSTANCE, 2);
            serialDesc.addElement("ahead", true);
            serialDesc.addElement("eta_s", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Int for each of the two elements, in descriptor order.
            return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public Queue deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int seen = 0;
            int ahead = 0;
            int etaS = 0;
            // Reads until decodeElementIndex returns -1; a repeated index overwrites the earlier
            // value.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    ahead = input.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    etaS = input.decodeIntElement(serialDesc, 1);
                    seen |= 2;
                } else {
                    // Indices above 1 throw.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Unread fields are zeroed by the constructor through the seen mask, not here.
            return new Queue(seen, ahead, etaS);
        }

        @Override
        public void serialize(Encoder encoder, Queue value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A zero field is skipped unless shouldEncodeElementDefault(index) is true. The constructor's
            // default of 0 restores it, so 0 round-trips either way.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.ahead != 0) {
                // Example: ahead = 0 and etaS = 30 write only eta_s when the encoder skips
                // defaults; decoding then restores ahead to 0 through the clear bit.
                output.encodeIntElement(serialDesc, 0, value.ahead);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.etaS != 0) {
                output.encodeIntElement(serialDesc, 1, value.etaS);
            }
            // Closes the structure opened by beginStructure, after both conditional writes.
            output.endStructure(serialDesc);
        }
    }
}
