/*
 * Holds one notification entry of five fields and converts it to and from any
 * kotlinx.serialization format. The nested serializer writes the fields in a fixed order by
 * element index. On reading, it collects them in any order and sets one bit per field in a mask,
 * and the mask constructor then rejects the object unless all five bits are set. The descriptor
 * built in the static block names the keys and marks each as required, so the indices 0 to 4 used
 * in childSerializers, deserialize and serialize must stay aligned with it.
 */
package com.brateto.filmpourtous.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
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

import com.brateto.filmpourtous.data.DataHash;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.lang.Deprecated;

import kotlinx.serialization.UnknownFieldException;

public final class NotifyItem {
    public static final NotifyItem.Companion Companion = new NotifyItem.Companion();
    public final String kind;
    public final int id;
    public final String title;
    public final boolean available;
    public final boolean delivered;

    // Used by the generated serializer; every bit of the mask marks a decoded field
    public NotifyItem(int seen0, String kind, int id, String title, boolean available, boolean delivered) {
        // 0x1f keeps the low five bits, one per field in descriptor order: kind 1, id 2, title 4,
        // available 8, delivered 16. For example, input without "delivered" yields seen0 15, which
        // differs from 31, so the missing-field exception is thrown with the descriptor, and no
        // field is assigned.
        if (31 != (seen0 & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.available = available;
        this.delivered = delivered;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotifyItem)) {
            return false;
        }
        NotifyItem item = (NotifyItem) other;
        if (!Intrinsics.areEqual(this.kind, item.kind)) {
            return false;
        }
        if (id != item.id) {
            return false;
        }
        if (!Intrinsics.areEqual(title, item.title)) {
            return false;
        }
        if (available != item.available) {
            return false;
        }
        return delivered == item.delivered;
    }

    @Override
    public final int hashCode() {
        // Starts from kind's hash times 31, passes id, title and available through DataHash with
        // the argument 31, then adds delivered's Boolean hash; it uses the same five fields as
        // equals, so equal objects hash alike.
        int result = kind.hashCode() * 31;
        int combined = DataHash.mixBoolean(DataHash.mixString(DataHash.mixInt(id, result, 31), 31, title), 31, available);
        return Boolean.hashCode(delivered) + combined;
    }

    @Override
    public final String toString() {
        return "NotifyItem(kind=" + kind + ", id=" + id + ", title=" + title + ", available=" + available + ", delivered=" + delivered + ")";
    }

    // Getters for Java callers.
    public final String getTitle() {
        return title;
    }

    public final boolean getAvailable() {
        return available;
    }

    public static final class Companion {
        /**
         * Returns the one shared serializer instance, the entry point for encoding or decoding a
         * NotifyItem through a format.
         */
        public final KSerializer serializer() {
            return NotifyItem.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final NotifyItem.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer[] childSerializers() {
            // Array positions match the descriptor element indices; kind and title share the
            // single StringSerializer instance.
            KSerializer[] serializers = new KSerializer[5];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = string;
            serializers[3] = BooleanSerializer.INSTANCE;
            serializers[4] = BooleanSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final NotifyItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // Locals start at Java defaults; a field absent from the input keeps that default only
            // until the constructor's mask check rejects the result.
            int id = 0;
            int mask = 0;
            boolean delivered = false;
            boolean available = false;
            String kind = null;
            String title = null;
            boolean reading = true;

            while (reading) {
                // -1 is CompositeDecoder's end-of-structure marker; any index above 4 fails with
                // UnknownFieldException. Keys may arrive in any order, and a repeated key
                // overwrites the earlier value while its mask bit stays set.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = input.decodeStringElement(descriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        id = input.decodeIntElement(descriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(descriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        available = input.decodeBooleanElement(descriptor, 3);
                        mask |= 8;
                        break;
                    case 4:
                        delivered = input.decodeBooleanElement(descriptor, 4);
                        mask |= 16;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            // endStructure runs before construction so the format finishes consuming the object;
            // only then does the constructor validate the mask.
            input.endStructure(descriptor);
            return new NotifyItem(mask, kind, id, title, available, delivered);
        }

        /**
         * Writes every field unconditionally in index order, since all five are required and none
         * has a default to omit.
         */
        public final void serialize(Encoder encoder, NotifyItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.kind);
            output.encodeIntElement(descriptor, 1, value.id);
            output.encodeStringElement(descriptor, 2, value.title);
            output.encodeBooleanElement(descriptor, 3, value.available);
            output.encodeBooleanElement(descriptor, 4, value.delivered);
            output.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped interface entry point; a value that is not a NotifyItem fails the cast with
            // ClassCastException.
            serialize(encoder, (NotifyItem) value);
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
            NotifyItem.$serializer instance = new NotifyItem.$serializer();
            INSTANCE = instance;
            // The element count 5 must equal the number of addElement calls below, and the false
            // flag on each marks that element as not optional.
            PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.NotifyItem", instance, 5);
            serialDescriptorImpl.addElement("kind", false);
            serialDescriptorImpl.addElement("id", false);
            serialDescriptorImpl.addElement("title", false);
            serialDescriptorImpl.addElement("available", false);
            serialDescriptorImpl.addElement("delivered", false);
            descriptor = serialDescriptorImpl;
            $stable = 8;
        }
    }
}
