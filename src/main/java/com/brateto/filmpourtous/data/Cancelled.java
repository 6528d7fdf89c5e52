/*
 * Holds a boolean refunded flag and an int tickets count, and converts them to and from
 * kotlinx.serialization formats under the keys refunded and tickets. $serializer.deserialize
 * collects the elements by index into locals and tracks them in a bit mask. It then hands them to
 * the mask-checking constructor, which throws unless both bits are set. serialize always writes
 * both elements in descriptor order, and equals and hashCode compare and hash the two fields
 * together.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

public final class Cancelled {
    /**
     * Companion.serializer() returns the shared $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    public final boolean refunded;
    public final int tickets;

    public static final class Companion {

        public final KSerializer<Cancelled> serializer() {
            return Cancelled.$serializer.INSTANCE;
        }
    }

    public String toString() {
        return "Cancelled(refunded=" + this.refunded + ", tickets=" + this.tickets + ")";
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. Example: refunded = true and
        // tickets = 2 give 1231*31 + 2 = 38163.
        return (Boolean.hashCode(this.refunded) * 31) + Integer.hashCode(this.tickets);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cancelled)) {
            return false;
        }
        Cancelled cancelled = (Cancelled) other;
        // Both fields are primitives, so plain == is enough and there is no null case.
        if (this.refunded != cancelled.refunded || this.tickets != cancelled.tickets) {
            return false;
        }
        return true;
    }

    // seen holds one bit per decoded field; both fields are required
    public Cancelled(int seen, int tickets, boolean refunded) {
        // The parameters come as tickets then refunded, the reverse of the element order, and
        // deserialize passes its locals in that same order, so the two must change together.
        // Example: seen = 1 (only refunded read) gives 1 & 3 = 1, not 3, so the constructor throws
        // with required mask 3.
        if (3 == (seen & 3)) {
            this.refunded = refunded;
            this.tickets = tickets;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, Cancelled.$serializer.INSTANCE.getDescriptor());
        // Never reached, because the call above always throws.
        throw null;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<Cancelled> {
        public static final Cancelled.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // Index 0 is refunded and index 1 is tickets; deserialize, serialize and
            // childSerializers depend on that numbering. false makes both elements required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Cancelled", INSTANCE, 2);
            serialDesc.addElement("refunded", false);
            serialDesc.addElement("tickets", false);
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
            // Boolean for index 0 and Int for index 1, in descriptor order.
            return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public Cancelled deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean reading = true;
            int seen = 0;
            boolean refunded = false;
            int tickets = 0;
            // Reads until decodeElementIndex returns -1; a repeated index overwrites the earlier
            // value.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    refunded = input.decodeBooleanElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    tickets = input.decodeIntElement(serialDesc, 1);
                    seen |= 2;
                } else {
                    // Indices other than 0 and 1 throw.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // A missing element is caught by the constructor through the seen mask, not by this
            // method.
            return new Cancelled(seen, tickets, refunded);
        }

        @Override
        public void serialize(Encoder encoder, Cancelled value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are always written, so the output always carries refunded and tickets.
            output.encodeBooleanElement(serialDesc, 0, value.refunded);
            output.encodeIntElement(serialDesc, 1, value.tickets);
            output.endStructure(serialDesc);
        }
    }
}
