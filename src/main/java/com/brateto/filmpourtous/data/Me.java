/*
 * Holds a device id and an int count named tickets, and reads and writes them with
 * kotlinx.serialization under the keys device_id and tickets. Both elements are required: decoding
 * collects a presence mask, the mask constructor throws unless both bits are set, and serialize
 * always writes both.
 */
package com.brateto.filmpourtous.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.UnknownFieldException;

import java.lang.Deprecated;

public final class Me {
    public static final Companion Companion = new Companion();
    public final String deviceId;
    public final int tickets;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Me", $serializer, 2);
            // Neither element is optional, so input missing either fails the mask check.
            generatedDescriptor.addElement("device_id", false);
            generatedDescriptor.addElement("tickets", false);
            descriptor = generatedDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor: device_id first, tickets second.
            return new KSerializer[]{StringSerializer.INSTANCE,IntSerializer.INSTANCE}

            ;
        }

        @Override
        public final Me deserialize(Decoder decoder) {
            String deviceId = null;
            int seen = 0;
            int tickets = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            boolean reading = true;
            // Elements may arrive in either order; each branch sets the element's bit in seen.
            while (reading) {
                int index = reader.decodeElementIndex(desc);
                // -1 is the end-of-structure signal.
                if(index == -1){
                    reading = false;
                }
                else if(index == 0) {
                    deviceId = reader.decodeStringElement(desc,0);
                    seen |= 1;
                }
                else if(index == 1) {
                    tickets = reader.decodeIntElement(desc, 1);
                    seen |= 2;
                }
                else {
                    // Any other index stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
            reader.endStructure(desc);

            // The constructor takes tickets before deviceId, the reverse of element order, so the
            // two must not be swapped here.
            return new Me(seen, tickets, deviceId);
        }

        public final void serialize(Encoder encoder, Me me) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(me, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            writer.encodeStringElement(desc, 0,me.deviceId);
            // Written even when zero, since the element is required.
            writer.encodeIntElement(desc, 1, me.tickets);

            writer.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Me) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Bit n of seen is set when element n was present in the decoded input.
    public Me(int seen, int tickets,  String deviceId) {
        // Mask 3 covers both bits; seen = 1 means tickets is missing, 1 & 3 = 1, and the
        // constructor throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.tickets = tickets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Me)) {
            return false;
        }
        Me me = (Me) other;
        // Compares exactly the two fields that hashCode uses, keeping both consistent.
        return Intrinsics.areEqual(this.deviceId, me.deviceId) && this.tickets == me.tickets;
    }

    @Override
    public final int hashCode() {
        // deviceId is not null-checked here, so a Me built with a null id throws when hashed.
        return Integer.hashCode(this.tickets) + (this.deviceId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Me(device_id=" + this.deviceId + ", tickets=" + this.tickets + ")";
    }

    /**
     * Same singleton as Companion.serializer, typed for Java callers.
     */
    public static KSerializer<Me> serializer() {
        return (KSerializer<Me>) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
