package com.brateto.filmpourtous.data;

import runtime.Intrinsics;

import decoding.StructureDecoder;

import internal.GeneratedSerializer;
import internal.ListOrSetSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.PluginHelpers;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.json.core.StructureEncoder;

import collections.EmptyList;

import meta.GeneratedCode;

import errors.UnknownFieldException;

/**
 * Wrapper around a list of NotifyItem. "items" is optional and defaults to an empty list.
 */
public final class NotifyList {
    public static final NotifyList.Companion Companion = new NotifyList.Companion();
    public final List items;

    /**
     * The list serializer is held once at index 0 so that childSerializers, deserialize and
     * serialize share the same instance.
     */
    public static final KSerializer[] serializers = new KSerializer[]{
            (KSerializer) (new ListOrSetSerializer((KSerializer) NotifyItem.$serializer.INSTANCE, 0))
    };

    // Used by the generated serializer; a missing "items" field falls back to an empty list
    public NotifyList(int i, List items) {
        super();
        // A clear bit 0 means "items" was absent, so the empty list replaces the null the decoder
        // passed in.
        if ((i & 1) == 0) {
            items = (List) EmptyList.INSTANCE;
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

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) NotifyList.$serializer.INSTANCE;
        }
    }

    @GeneratedCode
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
            StructureDecoder input = decoder.beginStructure(descriptor);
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
                        // The value decoded so far is handed in as the previous value. The bit is
                        // set even when the key repeats.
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
            StructureEncoder output = encoder.beginStructure(descriptor);
            NotifyList.Companion companion = NotifyList.Companion;
            boolean encodeDefaults = output.shouldEncodeDefaults(descriptor);
            // An empty list is left out unless the format asks for defaults. By the List equality
            // contract, any empty list equals EmptyList. Decoding restores it through the mask
            // constructor, so the round trip stays equal.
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
            return PluginHelpers.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            NotifyList.$serializer instance = new NotifyList.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.NotifyList", instance, 1);
            // true marks "items" optional, which lets the decoder accept input without it.
            serialDescriptorImpl.addElement("items", true);
            descriptor = (SerialDescriptor) serialDescriptorImpl;
            $stable = 8;
        }
    }
}
