/*
 * Wraps a list of NotifyItem entries and serializes it as an object with one optional "items"
 * element. The shared serializers array holds the list serializer built on NotifyItem's
 * serializer, and both the read and write paths take it from index 0. On reading, the mask records
 * whether "items" appeared, and the mask constructor substitutes an empty list when it did not. On
 * writing, an empty list is left out unless the format asks for default values, so both sides
 * round-trip to an equal object.
 */
package com.brateto.filmpourtous.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.EmptyList;

import java.lang.Deprecated;

import kotlinx.serialization.UnknownFieldException;

public final class NotifyList {
    public static final NotifyList.Companion Companion = new NotifyList.Companion();
    public final List<NotifyItem> items;

    /**
     * Index 0 lines up with the descriptor's only element; each entry of the list goes through
     * NotifyItem's serializer, so its required-field check applies per entry.
     */
    public static final KSerializer[] serializers = new KSerializer[]{
            new ArrayListSerializer(NotifyItem.$serializer.INSTANCE)
    };

    // Used by the generated serializer; a missing "items" field falls back to an empty list
    public NotifyList(int seen0, List items) {
        super();
        // Bit 1 set means "items" was decoded; with seen0 0, as for an input of {}, items becomes
        // EmptyList.INSTANCE instead of the null passed by deserialize.
        if ((seen0 & 1) == 0) {
            items = EmptyList.INSTANCE;
        }
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyList)) {
            return false;
        }
        NotifyList list = (NotifyList) other;
        // Equality and hashCode delegate to the list, so two wrappers holding equal items in the
        // same order are equal.
        if (!Intrinsics.areEqual(items, list.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return items.hashCode();
    }

    @Override
    public final String toString() {
        return "NotifyList(items=" + items + ")";
    }

    /**
     * Static accessor returning the same instance as Companion.serializer(), typed for callers
     * that need KSerializer<NotifyList>.
     */
    public static KSerializer<NotifyList> serializer() {
        return (KSerializer<NotifyList>) NotifyList.$serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return NotifyList.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final NotifyList.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{NotifyList.serializers[0]};
        }

        @Override
        public final NotifyList deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] childSerializers = NotifyList.serializers;
            List items = null;
            int mask = 0;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The current value is passed back as the previous one, so the list
                        // serializer receives whatever an earlier occurrence of the key produced.
                        items = (List) input.decodeSerializableElement(descriptor, 0, childSerializers[0], items);
                        mask |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            return new NotifyList(mask, items);
        }

        public final void serialize(Encoder encoder, NotifyList value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Any empty list equals EmptyList.INSTANCE by List equality, so an empty items list is
            // omitted unless the format requests defaults; reading that output back restores an
            // empty list through the mask constructor.
            boolean encodeDefaults = output.shouldEncodeElementDefault(descriptor, 0);
            if (encodeDefaults || !Intrinsics.areEqual(value.items, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(descriptor, 0, NotifyList.serializers[0], value.items);
            }

            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (NotifyList) value);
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
            NotifyList.$serializer instance = new NotifyList.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.NotifyList", instance, 1);
            // true marks "items" as optional, which is what lets deserialize finish without it and
            // serialize skip it.
            serialDescriptorImpl.addElement("items", true);
            descriptor = serialDescriptorImpl;
            $stable = 8;
        }
    }
}
