/*
 * Holds a list of Card values that kotlinx.serialization reads and writes as a structure with one
 * optional element, "results". The nested $serializer singleton owns the descriptor. Its
 * deserialize method loops over element indexes, records the ones that arrived in a bit mask, and
 * passes that mask to the two-argument constructor, which puts in an empty list when "results"
 * never appeared. serialize writes "results" only when the list is non-empty or the encoder asks
 * for defaults. Companion.serializer and the static serializer() both return that same singleton.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import androidx.compose.runtime.internal.StabilityInferred;

public final class SearchResult {
    /**
     * Index 0 holds the list serializer for "results". childSerializers, deserialize and serialize
     * all read this one static slot instead of building their own.
     */
    public static final KSerializer[] $childSerializers = {new ArrayListSerializer(Card.$serializer.INSTANCE)};
    public static final Companion Companion = new Companion();
    /**
     * Input without the key leaves this as the shared empty list rather than null.
     */
    public final List<Card> results;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * This is an unchecked cast of the singleton that Companion.serializer also returns, so
     * callers get a typed serializer without casting.
     */
    public static KSerializer<SearchResult> serializer() {
        return (KSerializer<SearchResult>) $serializer.INSTANCE;
    }

    @StabilityInferred(parameters = 0)
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;
        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        static {
            // The last argument is the element count and must match the single addElement call
            // below. The true flag marks "results" as optional, so input without it still decodes.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.SearchResult", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("results", true);
            descriptor = pluginGeneratedSerialDescriptor;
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
            return new KSerializer[]{SearchResult.$childSerializers[0]};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final SearchResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            KSerializer[] serializers = SearchResult.$childSerializers;
            boolean reading = true;
            List results = null;
            int seen = 0;
            while (reading) {
                // The value -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index other
                // than 0 has no element in this descriptor and is rejected with
                // UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The current list is passed as the previous value in case the key repeats.
                    // Bit 0 of seen records presence for the constructor.
                    results = (List) composite.decodeSerializableElement(serialDescriptor, 0, serializers[0], results);
                    seen |= 1;
                }
            }
            // endStructure closes what beginStructure opened and has to run before the object is
            // built and returned.
            composite.endStructure(serialDescriptor);
            return new SearchResult(seen, results);
        }

        public final void serialize(Encoder encoder, SearchResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Intrinsics.areEqual uses the list's own equals, so any empty list counts as the
            // default, not only EmptyList.INSTANCE. For example, results = [] writes nothing,
            // while results = [card] writes one element.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.results, EmptyList.INSTANCE)) {
                composite.encodeSerializableElement(serialDescriptor, 0, SearchResult.$childSerializers[0], value.results);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            // This untyped overload is the SerializationStrategy entry point. A value of another
            // class fails the cast with ClassCastException.
            serialize(encoder, (SearchResult) value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchResult)) {
            return false;
        }
        // Two results are equal only when their lists hold equal Cards in the same order.
        return Intrinsics.areEqual(this.results, ((SearchResult) other).results);
    }

    @Override
    public final int hashCode() {
        return this.results.hashCode();
    }

    @Override
    public final String toString() {
        return "SearchResult(results=" + this.results + ")";
    }

    // Bit 0 of seen0 is set when "results" was present; otherwise the empty list is used.
    public SearchResult(int seen0, List results) {
        // With seen0 = 1 the decoded list is kept. With seen0 = 0 the constructor stores
        // EmptyList.INSTANCE, so a missing key leaves no null behind for hashCode or toString.
        this.results = (seen0 & 1) == 0 ? EmptyList.INSTANCE : results;
    }
}
