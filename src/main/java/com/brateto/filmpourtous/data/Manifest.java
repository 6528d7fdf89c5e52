/*
 * Describes an item's chunk layout, namely a status, an optional total size, the chunk size, a
 * completion flag and an ordered list of Chunk values, and reads and writes it with
 * kotlinx.serialization under snake_case element names. Decoding records present elements in a bit
 * mask, and the mask constructor rejects input missing any element except size_bytes, which then
 * becomes null. Serialize leaves out only a null size_bytes and writes everything else.
 * LocalItem.withChunk reads chunks, sizeBytes and chunkBytes from here to recompute download
 * progress.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

import java.lang.Deprecated;

public final class Manifest {
    public static final Companion Companion = new Companion();
    /**
     * Only index 5, chunks, needs a serializer: a list of Chunk elements read back as an
     * ArrayList, keeping input order.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, new ArrayListSerializer(Chunk.$serializer.INSTANCE)};
    public final String itemId;
    public final String status;
    public final Long sizeBytes;
    public final long chunkBytes;
    public final boolean complete;
    public final List<Chunk> chunks;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Manifest", $serializer, 6);
            // Input must use these snake_case keys, not the Java field names; only size_bytes is
            // marked optional.
            generatedDescriptor.addElement("item_id", false);
            generatedDescriptor.addElement("status", false);
            generatedDescriptor.addElement("size_bytes", true);
            generatedDescriptor.addElement("chunk_bytes", false);
            generatedDescriptor.addElement("complete", false);
            generatedDescriptor.addElement("chunks", false);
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
            KSerializer[] fieldSerializers = Manifest.serializers;
            LongSerializer longSerial = LongSerializer.INSTANCE;
            // The nullable wrapper lets size_bytes be written and read as null.
            KSerializer nullableSize = BuiltinSerializersKt.getNullable(longSerial);

            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullableSize, longSerial, BooleanSerializer.INSTANCE, fieldSerializers[5]};
        }

        @Override
        public final Manifest deserialize(Decoder decoder) {
            String itemId = null;
            String status = null;
            Long sizeBytes = null;
            long chunkBytes = 0;
            boolean reading = true;
            boolean complete = false;
            List chunks = null;
            int seen = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            KSerializer[] fieldSerializers = Manifest.serializers;
            while (reading) {
                // Elements may arrive in any order; each case sets the element's bit in seen.
                int index = reader.decodeElementIndex(desc);
                switch(index) {
                    // -1 is the end-of-structure signal.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        itemId = reader.decodeStringElement(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        status = reader.decodeStringElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // Present-but-null and absent both leave sizeBytes null, but only the
                        // first sets bit 4.
                        sizeBytes = (Long) reader.decodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, sizeBytes);
                        seen |= 4;
                        continue;
                    case 3:
                        chunkBytes = reader.decodeLongElement(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        complete = reader.decodeBooleanElement(desc, 4);
                        seen |= 16;
                        continue;
                    case 5:
                        chunks = (List) reader.decodeSerializableElement(desc, 5, fieldSerializers[5], chunks);
                        seen |= 32;
                        continue;
                    // An index outside 0 to 5 stops decoding with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            reader.endStructure(desc);

            return new Manifest(seen, itemId, status, sizeBytes, chunkBytes, complete, chunks);
        }

        public final void serialize(Encoder encoder, Manifest manifest) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(manifest, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            writer.encodeStringElement(desc, 0, manifest.itemId);
            writer.encodeStringElement(desc, 1, manifest.status);
            // A null size is left out unless the format asks for defaults; decoding then restores
            // null because bit 4 stays clear.
            if (writer.shouldEncodeElementDefault(desc, 2) || manifest.sizeBytes != null) {
                writer.encodeNullableSerializableElement(desc, 2, LongSerializer.INSTANCE, manifest.sizeBytes);
            }
            // Required elements are always written so the output passes the mask check on decode.
            writer.encodeLongElement(desc, 3, manifest.chunkBytes);
            writer.encodeBooleanElement(desc, 4, manifest.complete);
            writer.encodeSerializableElement(desc, 5, Manifest.serializers[5], manifest.chunks);
            writer.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Manifest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Bit n of seen is set when element n was present in the decoded input; only size_bytes may be absent.
    public Manifest(int seen, String itemId, String status, Long sizeBytes, long chunkBytes, boolean complete, List chunks) {
        // 59 is binary 111011, every element bit except 4 for size_bytes; for example seen = 55
        // lacks chunk_bytes, 55 & 59 = 51, and decoding throws.
        if (59 != (seen & 59)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 59, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemId = itemId;
        this.status = status;
        if ((seen & 4) == 0) {
            this.sizeBytes = null;
        } else {
            this.sizeBytes = sizeBytes;
        }
        this.chunkBytes = chunkBytes;
        this.complete = complete;
        // Taken as decoded, without a null check in this constructor.
        this.chunks = chunks;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Manifest)) {
            return false;
        }
        Manifest manifest = (Manifest) other;
        // chunks uses List equality, so the same chunks in another order make manifests unequal.
        return Intrinsics.areEqual(this.itemId, manifest.itemId) && Intrinsics.areEqual(this.status, manifest.status) && Intrinsics.areEqual(this.sizeBytes, manifest.sizeBytes) && this.chunkBytes == manifest.chunkBytes && this.complete == manifest.complete && Intrinsics.areEqual(this.chunks, manifest.chunks);
    }

    @Override
    public final int hashCode() {
        int sizeHash;
        int prefix = DataHash.mixString(this.itemId.hashCode() * 31, 31, this.status);
        Long size = this.sizeBytes;
        if (size == null) {
            sizeHash = 0;
        } else {
            sizeHash = size.hashCode();
        }

        // Draws on exactly the fields equals compares, so equal manifests hash alike; a null size
        // adds 0.
        return this.chunks.hashCode() + DataHash.mixBoolean(DataHash.mixLong((prefix + sizeHash) * 31, 31, this.chunkBytes), 31, this.complete);
    }

    @Override
    public final String toString() {
        Long size = this.sizeBytes;
        boolean complete = this.complete;

        // Labels use the serial names rather than the field names.
        return "Manifest(item_id=" + this.itemId + ", status=" + this.status + ", size_bytes=" + size + ", chunk_bytes=" + this.chunkBytes + ", complete=" + complete + ", chunks=" + this.chunks + ")";
    }

    /**
     * Same singleton as Companion.serializer, typed for Java callers.
     */
    public static KSerializer<Manifest> serializer() {
        return (KSerializer<Manifest>) $serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
