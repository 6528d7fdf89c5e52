/*
 * A smaller season record with a required number "n" and a status string that defaults to
 * "unknown", read and written through kotlinx.serialization. Its element names and indexes match
 * the first two elements of SeasonDetail. deserialize collects "n" and "status" into locals and
 * sets bit 0 or bit 1 of a mask for each one it sees. The three-argument constructor throws when
 * bit 0 is missing and substitutes "unknown" when bit 1 is missing. serialize always writes "n"
 * and drops a status equal to "unknown" unless the encoder asks for defaults.
 */
package com.brateto.filmpourtous.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import androidx.compose.runtime.internal.StabilityInferred;

public final class SeasonRef {

    public static final Companion Companion = new Companion();

    /**
     * This is written as "n" and is required when decoding.
     */
    public final int seasonNumber;
    /**
     * When the key is missing, the constructor stores "unknown" here rather than null.
     */
    public final String status;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element count 2 must match the two addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.SeasonRef", serializer, 2);
            // "n" becomes index 0 and is required. "status" becomes index 1 and is optional.
            pluginGeneratedSerialDescriptor.addElement("n", false);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.internal.GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The order matches the descriptor indexes: an Int serializer for "n" and a String
            // serializer for "status".
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SeasonRef deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String status = null;
            int seen = 0;
            int seasonNumber = 0;
            boolean reading = true;
            // For example, input {"status":"ended","n":3} gives index 1 and then index 0, so seen
            // = 2 | 1 = 3 and both values are kept. Input {"status":"ended"} gives seen = 2, and
            // the constructor throws.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    seasonNumber = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else {
                    // Only indexes 0 and 1 exist, so any other index is rejected.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    status = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            composite.endStructure(serialDescriptor);
            // Locals that were never read keep null or 0. The mask tells the constructor to ignore
            // them.
            return new SeasonRef(seen, seasonNumber, status);
        }

        public final void serialize(Encoder encoder, SeasonRef value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // "n" has no default, so it is written every time.
            composite.encodeIntElement(serialDescriptor, 0, value.seasonNumber);
            // Leaving out "unknown" is safe for round trips because the constructor puts the same
            // value back when the key is missing.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.status, "unknown")) {
                composite.encodeStringElement(serialDescriptor, 1, value.status);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // This is the untyped SerializationStrategy entry point. Any other class fails the
            // cast.
            serialize(encoder, (SeasonRef) value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonRef)) {
            return false;
        }
        SeasonRef seasonRef = (SeasonRef) other;
        // Equality compares the number and the status text, in that order.
        return this.seasonNumber == seasonRef.seasonNumber && Intrinsics.areEqual(this.status, seasonRef.status);
    }

    @Override
    public final int hashCode() {
        // This equals 31 * n + status.hashCode(), because Integer.hashCode(n) is n. For n = 1 the
        // result is status.hashCode() + 31.
        return this.status.hashCode() + (Integer.hashCode(this.seasonNumber) * 31);
    }

    @Override
    public final String toString() {
        return "SeasonRef(n=" + this.seasonNumber + ", status=" + this.status + ")";
    }

    // Bit n of seen0 is set when element n was present; "n" is required, "status" defaults to "unknown".
    public SeasonRef(int seen0, int seasonNumber, String status) {
        // The thrown exception stops construction before any field is set when "n" was not
        // present.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.seasonNumber = seasonNumber;
        // Bit 1 unset means no "status" key was read, so the default is stored instead of the null
        // local.
        if ((seen0 & 2) == 0) {
            this.status = "unknown";
        } else {
            this.status = status;
        }
    }
}
