/*
 * Holds two lists of Card values, films and series, and turns them to and from
 * kotlinx.serialization input and output. Home's static block builds one list serializer per field
 * from Card's serializer. The nested $serializer reads from that shared array in deserialize,
 * serialize and childSerializers, so indices 0 and 1 must stay in step with the descriptor.
 * deserialize records the elements it saw in a bitmask, and the mask-taking constructor puts the
 * empty list in place of any unseen list. equals, hashCode and toString cover both lists.
 */
package com.brateto.filmpourtous.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.collections.EmptyList;

/**
 * Holds two lists. Either may be missing from input and then takes the empty list, which is also the value
 * left out when writing.
 */
public final class Home {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Static entry point that returns the same INSTANCE as Companion.serializer(), cast to the
     * typed interface.
     */
    public static KSerializer<Home> serializer() {
        return (KSerializer<Home>) $serializer.INSTANCE;
    }
    public final List<Card> films;
    public final List<Card> series;
    /**
     * Filled in Home's static block; index 0 serves films and index 1 serves series.
     */
    public static final KSerializer[] childSerializers;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Home deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // These start as null; an unseen list is replaced by the empty list in the
            // constructor, so the nulls do not reach the fields.
            List films = null;
            List series = null;
            boolean reading = true;
            int mask = 0;
            while (reading) {
                final int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // Reads through the shared list serializer with the current films passed
                        // as the previous value; a repeated index overwrites the local.
                        films = (List) input.decodeSerializableElement(serialDescriptor, 0, Home.childSerializers[0], films);
                        mask |= 1;
                        break;
                    case 1:
                        series = (List) input.decodeSerializableElement(serialDescriptor, 1, Home.childSerializers[1], series);
                        mask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Any mask is valid here, because the constructor fills the gaps.
            return new Home(mask, films, series);
        }

        public final void serialize(Encoder encoder, Home value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // films is written only when it differs from the empty list (Intrinsics.areEqual), or
            // when the encoder asks for defaults. An omitted list reads back as the empty list, so
            // the round trip keeps the value.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.films, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, Home.childSerializers[0], value.films);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.series, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 1, Home.childSerializers[1], value.series);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a non-Home argument fails with
            // ClassCastException.
            serialize(encoder, (Home) value);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Returns a new array on each call, but it holds the same serializer objects kept in
            // Home.childSerializers.
            return new KSerializer[]{
                    Home.childSerializers[0],
                    Home.childSerializers[1]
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
            // The 2 must match the two addElement calls. Their order puts films at index 0 and series at
            // index 1, matching childSerializers.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Home", instance, 2);
            pluginDescriptor.addElement("films", true);
            pluginDescriptor.addElement("series", true);
            descriptor = pluginDescriptor;
        }
    }

    // Bits of seen0 mark which properties were present; absent ones default to the empty list.
    public Home(
        int seen0,
        List films,
        List series
    ) {
        // Any seen0 is accepted. seen0 2 keeps the decoded series and sets films to the empty list.
        if ((seen0 & 1) == 0) {
            this.films = EmptyList.INSTANCE;
        } else {
            this.films = films;
        }
        if ((seen0 & 2) == 0) {
            this.series = EmptyList.INSTANCE;
        } else {
            this.series = series;
        }
    }

    static {
        // One Card serializer instance backs both list serializers.
        Card.$serializer cardSerializer;
        childSerializers = new KSerializer[]{
                new ArrayListSerializer(cardSerializer = Card.$serializer.INSTANCE),
                new ArrayListSerializer(cardSerializer)
        };
    }

    /**
     * Both fields end up as the same EmptyList.INSTANCE, the same values a Home decoded from input
     * with neither key would hold.
     */
    public Home() {
        List defaultEmptyList = EmptyList.INSTANCE;
        this.films = defaultEmptyList;
        this.series = this.films;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Home)) {
            return false;
        }
        // Lists are compared with their own equals through Intrinsics.areEqual, so element order
        // matters.
        if (!Intrinsics.areEqual(this.films, ((Home) other).films)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.series, ((Home) other).series)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // films hash times 31 plus series hash, so swapping the two lists usually changes the
        // result.
        int result = this.films.hashCode();
        int result2 = result * 31;
        return result2 + this.series.hashCode();
    }

    @Override
    public final String toString() {
        List films = this.films;
        List series = this.series;
        // Each list is printed with its own toString.
        StringBuilder sb = new StringBuilder("Home(films=");
        sb.append(films);
        sb.append(", series=");
        sb.append(series);
        sb.append(")");
        return sb.toString();
    }

}
