/*
 * Holds a registration result of a device id, a token and an integer tickets count, and converts
 * it to and from a kotlinx.serialization format. All three elements are required: deserialize
 * reads them in any order while recording one mask bit each, and the mask constructor throws
 * unless every bit is set. The serial key for deviceId is "device_id", as set in the descriptor,
 * so formats read and write that name rather than the field name.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

import kotlinx.serialization.UnknownFieldException;

public final class Registered {
    public static final Registered.Companion Companion = new Registered.Companion();
    public final String deviceId;
    public final String token;
    public final int tickets;

    // Used by the generated serializer; all three fields are required
    public Registered(int seen0, int tickets, String deviceId, String token) {
        // The constructor takes tickets before deviceId and token, unlike the descriptor order.
        // The seen0 bits follow the descriptor: device_id 1, token 2, tickets 4. So an input
        // missing tickets gives 3, which is not 7, and the missing-field exception is thrown.
        if (7 != (seen0 & 0x07)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.token = token;
        this.tickets = tickets;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Registered)) {
            return false;
        }
        Registered registered = (Registered) other;
        if (!Intrinsics.areEqual(this.deviceId, registered.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(token, registered.token)) {
            return false;
        }
        return tickets == registered.tickets;
    }

    @Override
    public final int hashCode() {
        // Multiplies deviceId's hash by 31, passes it and token to DataHash with the argument 31,
        // then adds tickets' Integer hash, covering the same three fields as equals.
        int combined = DataHash.mixString(deviceId.hashCode() * 31, 31, token);
        return Integer.hashCode(tickets) + combined;
    }

    @Override
    public final String toString() {
        // Prints the serial key device_id rather than the field name.
        return "Registered(device_id=" + deviceId + ", token=" + token + ", tickets=" + tickets + ")";
    }

    public static KSerializer<Registered> serializer() {
        return (KSerializer<Registered>) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer[] childSerializers() {
            // Positions 0 to 2 match device_id, token and tickets in the descriptor; both strings
            // share StringSerializer.INSTANCE.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final Registered deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String deviceId = null;
            String token = null;
            boolean reading = true;
            int tickets = 0;
            int mask = 0;

            while (reading) {
                // -1 ends the loop, and an index above 2 fails with UnknownFieldException. A
                // repeated key overwrites the earlier value.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        deviceId = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        token = input.decodeStringElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        tickets = input.decodeIntElement(descriptor, 2);
                        mask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // Arguments go as tickets, deviceId, token to match the constructor signature, not the
            // decoding order.
            return new Registered(mask, tickets, deviceId, token);
        }

        public final void serialize(Encoder encoder, Registered value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All three are always written since none is optional; the indices must match those
            // read in deserialize.
            output.encodeStringElement(descriptor, 0, value.deviceId);
            output.encodeStringElement(descriptor, 1, value.token);
            output.encodeIntElement(descriptor, 2, value.tickets);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Registered) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            Registered.$serializer instance = new Registered.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Registered", instance, 3);
            // The serial name device_id differs from the Java field deviceId; renaming it changes
            // the key every stored or received payload must use.
            serialDescriptorImpl.addElement("device_id", false);
            serialDescriptorImpl.addElement("token", false);
            serialDescriptorImpl.addElement("tickets", false);
            descriptor = serialDescriptorImpl;
            $stable = 8;
        }
    }
}
