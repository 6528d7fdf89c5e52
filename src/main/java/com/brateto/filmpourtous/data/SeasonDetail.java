/*
 * Describes one season: a required number "n", a status string that defaults to "unknown", an
 * optional Estimate, and a list of Episode values that defaults to empty. The $serializer
 * singleton reads elements in whatever order the format gives them and ORs one bit per element
 * index into a mask. It then passes the values and the mask to the five-argument constructor,
 * which rejects input without "n" and fills defaults for the rest. Encoding always writes "n" and
 * leaves out each optional element that equals its default, unless the encoder asks for defaults.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import androidx.compose.runtime.internal.StabilityInferred;

public final class SeasonDetail {

    public static final Companion Companion = new Companion();

    /**
     * Only index 3, the Episode list, needs a prebuilt serializer. The null slots keep array
     * positions lined up with element indexes 0 to 2, whose serializers are chosen in
     * childSerializers and deserialize.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, new ArrayListSerializer(Episode.$serializer.INSTANCE)};
    /**
     * This is null both when the key is missing and when the input holds an explicit null.
     */
    public final Estimate estimate;
    /**
     * This is written under the name "n". The constructor throws before assigning it if bit 0 of
     * the mask is unset, so the local default of 0 from deserialize never lands here.
     */
    public final int seasonNumber;
    public final String status;

    public final List<Episode> episodes;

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
            // The count 4 must match the four addElement calls. Their order fixes the indexes: 0
            // is "n", 1 is "status", 2 is "estimate" and 3 is "episodes". deserialize, serialize
            // and the mask bits all depend on these indexes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.SeasonDetail", serializer, 4);
            // false makes "n" required, while the other three are marked optional.
            pluginGeneratedSerialDescriptor.addElement("n", false);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("estimate", true);
            pluginGeneratedSerialDescriptor.addElement("episodes", true);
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
            KSerializer[] serializers = SeasonDetail.$childSerializers;
            // The array order must follow the descriptor indexes. The Estimate serializer is
            // wrapped as nullable so that an explicit null is accepted.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(Estimate.$serializer.INSTANCE), serializers[3]};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SeasonDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SeasonDetail.$childSerializers;
            int seasonNumber = 0;
            int seen = 0;
            boolean reading = true;
            String status = null;
            Estimate estimate = null;
            List episodes = null;
            // For example, input {"episodes":[...],"n":2} gives index 3 and then index 0, so seen
            // = 8 | 1 = 9. The constructor then falls back to "unknown" for status and null for
            // estimate.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    seasonNumber = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    status = composite.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // An explicit null still sets bit 2, and the constructor treats it like a
                    // missing key because both give null.
                    estimate = (Estimate) composite.decodeNullableSerializableElement(serialDescriptor, 2, Estimate.$serializer.INSTANCE, estimate);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Any index outside 0 to 3 has no matching element and stops decoding.
                        throw new UnknownFieldException(index);
                    }
                    episodes = (List) composite.decodeSerializableElement(serialDescriptor, 3, serializers[3], episodes);
                    seen |= 8;
                }
            }
            composite.endStructure(serialDescriptor);
            // Locals left at null or 0 are harmless here, because the constructor uses the mask,
            // not the values, to decide what was present.
            return new SeasonDetail(seen, seasonNumber, status, estimate, episodes);
        }

        public final void serialize(Encoder encoder, SeasonDetail value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeIntElement(serialDescriptor, 0, value.seasonNumber);
            // A status equal to "unknown" is left out because it matches the constructor default,
            // so decoding restores the same value. The comparison uses equals, not identity.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.status, "unknown")) {
                composite.encodeStringElement(serialDescriptor, 1, value.status);
            }
            // A null estimate is left out. A non-null one goes through the Estimate serializer.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.estimate != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, Estimate.$serializer.INSTANCE, value.estimate);
            }
            // List equality ignores the concrete list class, so any empty episode list is left
            // out.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.episodes, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 3, SeasonDetail.$childSerializers[3], value.episodes);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SeasonDetail) value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SeasonDetail)) {
            return false;
        }
        SeasonDetail seasonDetail = (SeasonDetail) other;
        return this.seasonNumber == seasonDetail.seasonNumber && Intrinsics.areEqual(this.status, seasonDetail.status) && Intrinsics.areEqual(this.estimate, seasonDetail.estimate) && Intrinsics.areEqual(this.episodes, seasonDetail.episodes);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(n) is n itself. So for n = 2 this step gives (62 + status.hashCode()) *
        // 31, and each later field is added and multiplied by 31 in turn.
        int statusHash = (Integer.hashCode(this.seasonNumber) * 31 + this.status.hashCode()) * 31;
        Estimate estimate = this.estimate;
        // A null estimate contributes 0 to the hash.
        int estimateHash = (statusHash + (estimate == null ? 0 : estimate.hashCode())) * 31;
        // episodes is added last without a final multiply. status and episodes are dereferenced
        // directly, since a missing key gives them non-null defaults in the constructor.
        return this.episodes.hashCode() + estimateHash;
    }

    @Override
    public final String toString() {
        // The labels use the serial name "n" rather than the field name.
        return "SeasonDetail(n=" + this.seasonNumber + ", status=" + this.status + ", estimate=" + this.estimate + ", episodes=" + this.episodes + ")";
    }

    // Bit n of seen0 is set when element n was present; "n" is required, the others fall back to defaults.
    public SeasonDetail(int seen0, int seasonNumber, String status, Estimate estimate, List episodes) {
        // throwMissingFieldException throws, so the lines below run only when "n" was read. It
        // receives seen0, the required mask 1 and the descriptor, which lets it report which
        // required element is missing.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
        }
        this.seasonNumber = seasonNumber;
        if ((seen0 & 2) == 0) {
            this.status = "unknown";
        } else {
            this.status = status;
        }
        // Bits 1 to 3 are checked independently, so any mix of optional elements can be missing.
        this.estimate = (seen0 & 4) == 0 ? null : estimate;
        if ((seen0 & 8) == 0) {
            this.episodes = EmptyList.INSTANCE;
        } else {
            this.episodes = episodes;
        }
    }
}
