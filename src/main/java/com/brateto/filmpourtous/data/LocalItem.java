/*
 * Holds one locally tracked item: its ids, title and label, download progress counted in bytes and
 * finished chunks, and playback progress, and converts it to and from kotlinx.serialization
 * formats. Decoding records which of the thirteen elements appeared in a bit mask and passes it to
 * the mask-taking constructor, which fills each absent optional element with a default. Encoding
 * leaves out optional elements that still hold those same defaults, so encoding and then decoding
 * restores the same field values. New items start from a remote item and request, and withChunk
 * and copy build updated instances, because every field is final.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.EmptySet;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.UnknownFieldException;

import java.lang.Deprecated;

public final class LocalItem {
    public static final Companion Companion = new Companion();
    /**
     * Serializers indexed like the descriptor's elements; only index 8, doneChunks, needs one, a
     * set of ints read back as a LinkedHashSet, while the null slots are elements handled by the
     * primitive encode and decode calls.
     */
    public static final KSerializer[] serializers = {null, null, null, null, null, null, null, null, new LinkedHashSetSerializer(IntSerializer.INSTANCE), null, null, null, null};
    public final String itemId;
    public final String requestId;
    public final String title;
    public final String label;
    /**
     * Nullable; null is both the decode default and what the RemoteItem constructor passes.
     */
    public final Integer runtimeMin;
    public final long sizeBytes;
    public final long chunkBytes;
    /**
     * Set by withChunk to the byte total of the leading run of done chunks in manifest order.
     */
    public final long contiguousBytes;
    /**
     * Chunk n values already done; EmptySet.INSTANCE stands for none, both on decode and for a new
     * item.
     */
    public final Set<Integer> doneChunks;
    public final boolean complete;
    public final boolean reportedDone;
    public final long positionMs;
    public final float watchedMax;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The element count 13 must match the addElement calls below and the highest bit used
            // in seen, 4096, which is bit 12.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.LocalItem", $serializer, 13);
            // The order of these calls fixes each element's index in the encode and decode calls
            // and its bit in seen; the boolean marks whether the element may be absent, so only
            // the first three are required.
            generatedDescriptor.addElement("itemId", false);
            generatedDescriptor.addElement("requestId", false);
            generatedDescriptor.addElement("title", false);
            generatedDescriptor.addElement("label", true);
            generatedDescriptor.addElement("runtimeMin", true);
            generatedDescriptor.addElement("sizeBytes", true);
            generatedDescriptor.addElement("chunkBytes", true);
            generatedDescriptor.addElement("contiguousBytes", true);
            generatedDescriptor.addElement("doneChunks", true);
            generatedDescriptor.addElement("complete", true);
            generatedDescriptor.addElement("reportedDone", true);
            generatedDescriptor.addElement("positionMs", true);
            generatedDescriptor.addElement("watchedMax", true);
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
            // childSerializers returns one serializer per element in descriptor order; runtimeMin
            // gets a nullable wrapper so a null value can be written and read.
            KSerializer[] fieldSerializers = LocalItem.serializers;
            KSerializer nullableRuntime = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
            LongSerializer longSerial = LongSerializer.INSTANCE;
            FloatSerializer floatSerial = FloatSerializer.INSTANCE;

            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, nullableRuntime, longSerial, longSerial, longSerial, fieldSerializers[8], BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, longSerial, floatSerial};
        }

        @Override
        public final LocalItem deserialize(Decoder decoder) {
            String title = null;
            String requestId = null;
            String label = null;
            Integer runtimeMin = null;
            boolean reading = true;
            String itemId = null;
            Set doneChunks = null;
            long chunkBytes = 0;
            long contiguousBytes = 0;
            long sizeBytes = 0;
            long positionMs = 0;
            boolean complete = false;
            boolean reportedDone = false;
            float watchedMax = 0.0f;
            // Bit n is set once element n is decoded, e.g. 1 for itemId and 4096 for watchedMax.
            int seen = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder reader = decoder.beginStructure(desc);
            KSerializer[] fieldSerializers = LocalItem.serializers;
            // Elements may arrive in any order, and the format reports each by its index until it
            // signals the end.
            while (reading) {
                int index = reader.decodeElementIndex(desc);
                switch(index) {
                    // -1 is the end-of-structure signal from decodeElementIndex.
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        itemId = reader.decodeStringElement(desc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        requestId = reader.decodeStringElement(desc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        title = reader.decodeStringElement(desc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        label = reader.decodeStringElement(desc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        // The current value is passed as the previous one, so a repeated element
                        // replaces it.
                        runtimeMin = (Integer) reader.decodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, runtimeMin);
                        seen |= 16;
                        continue;
                    case 5:
                        sizeBytes = reader.decodeLongElement(desc, 5);
                        seen |= 32;
                        continue;
                    case 6:
                        chunkBytes = reader.decodeLongElement(desc, 6);
                        seen |= 64;
                        continue;
                    case 7:
                        contiguousBytes = reader.decodeLongElement(desc, 7);
                        seen |= 128;
                        continue;
                    case 8:
                        doneChunks = (Set) reader.decodeSerializableElement(desc, 8, fieldSerializers[8], doneChunks);
                        seen |= 256;
                        continue;
                    case 9:
                        complete = reader.decodeBooleanElement(desc, 9);
                        seen |= 512;
                        continue;
                    case 10:
                        reportedDone = reader.decodeBooleanElement(desc, 10);
                        seen |= 1024;
                        continue;
                    case 11:
                        positionMs = reader.decodeLongElement(desc, 11);
                        seen |= 2048;
                        continue;
                    case 12:
                        watchedMax = reader.decodeFloatElement(desc, 12);
                        seen |= 4096;
                        continue;
                    // An index outside 0 to 12 is an element this descriptor does not know, and
                    // decoding stops with UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            reader.endStructure(desc);

            // Required-field checks and defaults for absent elements happen in this constructor,
            // not here.
            return new LocalItem(seen, itemId, requestId, title, label, runtimeMin, sizeBytes, chunkBytes, contiguousBytes, doneChunks, complete, reportedDone, positionMs, watchedMax);
        }

        /**
         * The three required strings are always written; every later element is written only when
         * the format asks for defaults or the value differs from the default the seen constructor
         * fills in.
         */
        public final void serialize(Encoder encoder, LocalItem localItem) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(localItem, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder writer = encoder.beginStructure(desc);
            writer.encodeStringElement(desc, 0, localItem.itemId);
            writer.encodeStringElement(desc, 1, localItem.requestId);
            writer.encodeStringElement(desc, 2, localItem.title);
            if (writer.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(localItem.label, "")) {
                writer.encodeStringElement(desc, 3, localItem.label);
            }
            if (writer.shouldEncodeElementDefault(desc, 4) || localItem.runtimeMin != null) {
                writer.encodeNullableSerializableElement(desc, 4, IntSerializer.INSTANCE, localItem.runtimeMin);
            }
            // For example sizeBytes 0 is left out, and on decode bit 32 stays clear so the
            // constructor sets 0 again.
            if (writer.shouldEncodeElementDefault(desc, 5) || localItem.sizeBytes != 0) {
                writer.encodeLongElement(desc, 5, localItem.sizeBytes);
            }
            if (writer.shouldEncodeElementDefault(desc, 6) || localItem.chunkBytes != 0) {
                writer.encodeLongElement(desc, 6, localItem.chunkBytes);
            }
            if (writer.shouldEncodeElementDefault(desc, 7) || localItem.contiguousBytes != 0) {
                writer.encodeLongElement(desc, 7, localItem.contiguousBytes);
            }
            // Set equality makes any empty set match EmptySet.INSTANCE, so an empty LinkedHashSet
            // is also left out and decodes back as EmptySet.
            if (writer.shouldEncodeElementDefault(desc, 8) || !Intrinsics.areEqual(localItem.doneChunks, EmptySet.INSTANCE)) {
                writer.encodeSerializableElement(desc, 8, LocalItem.serializers[8], localItem.doneChunks);
            }
            if (writer.shouldEncodeElementDefault(desc, 9) || localItem.complete) {
                writer.encodeBooleanElement(desc, 9, localItem.complete);
            }
            if (writer.shouldEncodeElementDefault(desc, 10) || localItem.reportedDone) {
                writer.encodeBooleanElement(desc, 10, localItem.reportedDone);
            }
            if (writer.shouldEncodeElementDefault(desc, 11) || localItem.positionMs != 0) {
                writer.encodeLongElement(desc, 11, localItem.positionMs);
            }
            // Float.compare tells -0.0f apart from 0.0f, so -0.0f and NaN are both written.
            if (writer.shouldEncodeElementDefault(desc, 12) || Float.compare(localItem.watchedMax, 0.0f) != 0) {
                writer.encodeFloatElement(desc, 12, localItem.watchedMax);
            }
            writer.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LocalItem) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // LocalItem has no type parameters, so there are no parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Bit n of seen is set when element n was present in the decoded input.
    public LocalItem(int seen, String itemId, String requestId, String title, String label, Integer runtimeMin, long sizeBytes, long chunkBytes, long contiguousBytes, Set doneChunks, boolean complete, boolean reportedDone, long positionMs, float watchedMax) {
        // Mask 7 covers bits 0 to 2, the three required strings. For example, seen = 5 (binary
        // 101) lacks requestId and fails here. The throw null stops the constructor from
        // continuing if throwMissingFieldException ever returns.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.itemId = itemId;
        this.requestId = requestId;
        this.title = title;
        // A clear bit means the element was absent, so the argument is ignored and the same
        // default that serialize leaves out is used.
        if ((seen & 8) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
        if ((seen & 16) == 0) {
            this.runtimeMin = null;
        } else {
            this.runtimeMin = runtimeMin;
        }
        if ((seen & 32) == 0) {
            this.sizeBytes = 0;
        } else {
            this.sizeBytes = sizeBytes;
        }
        if ((seen & 64) == 0) {
            this.chunkBytes = 0;
        } else {
            this.chunkBytes = chunkBytes;
        }
        if ((seen & 128) == 0) {
            this.contiguousBytes = 0;
        } else {
            this.contiguousBytes = contiguousBytes;
        }
        if ((seen & 256) == 0) {
            this.doneChunks = EmptySet.INSTANCE;
        } else {
            this.doneChunks = doneChunks;
        }
        if ((seen & 512) == 0) {
            this.complete = false;
        } else {
            this.complete = complete;
        }
        if ((seen & 1024) == 0) {
            this.reportedDone = false;
        } else {
            this.reportedDone = reportedDone;
        }
        if ((seen & 2048) == 0) {
            this.positionMs = 0;
        } else {
            this.positionMs = positionMs;
        }
        if ((seen & 4096) == 0) {
            this.watchedMax = 0.0f;
        } else {
            this.watchedMax = watchedMax;
        }
    }

    @Override
    public final int hashCode() {
        // Built only from the fields that equals compares, in the same order, each combined
        // through DataHash with 31, so equal items give equal hashes; a null runtimeMin adds 0.
        int prefix = DataHash.mixString(DataHash.mixString(DataHash.mixString(this.itemId.hashCode() * 31, 31, this.requestId), 31, this.title), 31, this.label);
        Integer runtimeMin = this.runtimeMin;
        int sizes = DataHash.mixLong(DataHash.mixLong(DataHash.mixLong((prefix + (runtimeMin == null ? 0 : runtimeMin.hashCode())) * 31, 31, this.sizeBytes), 31, this.chunkBytes), 31, this.contiguousBytes);
        int flags = DataHash.mixLong(DataHash.mixBoolean(DataHash.mixBoolean((this.doneChunks.hashCode() + sizes) * 31, 31, this.complete), 31, this.reportedDone), 31, this.positionMs);
        // Float.hashCode matches the Float.compare test in equals, so 0.0f and -0.0f hash apart
        // just as they compare unequal.
        return Float.hashCode(this.watchedMax) + flags;
    }

    // A set bit in defaults keeps the item's own value for that property instead of the argument.
    public static LocalItem copy(LocalItem item, long sizeBytes, long chunkBytes, long contiguousBytes, LinkedHashSet doneChunks, boolean complete, boolean reportedDone, long positionMs, float watchedMax, int defaults) {
        // The first five fields always come from item; no argument can change them.
        String itemId = item.itemId;
        String requestId = item.requestId;
        String title = item.title;
        String label = item.label;
        Integer runtimeMin = item.runtimeMin;
        // Mask bits sit at the element's index as in seen; for example defaults = 0x800 | 0x1000 =
        // 6144 keeps positionMs and watchedMax and takes every other progress field from the
        // arguments.
        long newSizeBytes = (defaults & 0x20) != 0 ? item.sizeBytes : sizeBytes;
        long newChunkBytes = (defaults & 0x40) != 0 ? item.chunkBytes : chunkBytes;
        long newContiguousBytes = (defaults & 0x80) != 0 ? item.contiguousBytes : contiguousBytes;
        Set newDoneChunks = (defaults & 0x100) != 0 ? item.doneChunks : doneChunks;
        boolean newComplete = (defaults & 0x200) != 0 ? item.complete : complete;
        boolean newReportedDone = (defaults & 0x400) != 0 ? item.reportedDone : reportedDone;
        long newPositionMs = (defaults & 0x800) != 0 ? item.positionMs : positionMs;
        float newWatchedMax = (defaults & 0x1000) != 0 ? item.watchedMax : watchedMax;

        // The checking constructor runs, so a null doneChunks argument with bit 0x100 clear fails
        // its null check.
        return new LocalItem(itemId, requestId, title, label, runtimeMin, newSizeBytes, newChunkBytes, newContiguousBytes, newDoneChunks, newComplete, newReportedDone, newPositionMs, newWatchedMax);
    }

    @Override
    public final String toString() {
        return "LocalItem(itemId=" + this.itemId + ", requestId=" + this.requestId + ", title=" + this.title + ", label=" + this.label + ", runtimeMin=" + this.runtimeMin + ", sizeBytes=" + this.sizeBytes + ", chunkBytes=" + this.chunkBytes + ", contiguousBytes=" + this.contiguousBytes + ", doneChunks=" + this.doneChunks + ", complete=" + this.complete + ", reportedDone=" + this.reportedDone + ", positionMs=" + this.positionMs + ", watchedMax=" + this.watchedMax + ")";
    }

    /**
     * Rejects null for the four strings and doneChunks with NullPointerException; runtimeMin may
     * be null and no number is range-checked.
     */
    public LocalItem(String itemId, String requestId, String title, String label, Integer runtimeMin, long sizeBytes, long chunkBytes, long contiguousBytes, Set doneChunks, boolean complete, boolean reportedDone, long positionMs, float watchedMax) {
        Intrinsics.checkNotNullParameter(itemId, "itemId");
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(doneChunks, "doneChunks");
        this.itemId = itemId;
        this.requestId = requestId;
        this.title = title;
        this.label = label;
        this.runtimeMin = runtimeMin;
        this.sizeBytes = sizeBytes;
        this.chunkBytes = chunkBytes;
        this.contiguousBytes = contiguousBytes;
        this.doneChunks = doneChunks;
        this.complete = complete;
        this.reportedDone = reportedDone;
        this.positionMs = positionMs;
        this.watchedMax = watchedMax;
    }

    // A new item, not downloaded yet: no chunk done, no playback progress.
    public LocalItem(RemoteItem item, RemoteRequest request) {
        // itemId, label and sizeBytes come from the remote item, requestId and title from the
        // request; withChunk later replaces sizeBytes only when the manifest gives one.
        this(item.id, request.id, request.title, item.label, null, item.sizeBytes, 0, 0, EmptySet.INSTANCE, false, false, 0, 0.0f);
    }

    // A copy with chunk index done. contiguousBytes sums the manifest's chunks, in order from the
    // first one, up to the first chunk that is not done.
    public final LocalItem withChunk(int index, Manifest manifest) {
        // Works on a fresh set so this item's doneChunks stays unchanged; adding an index already
        // present leaves the set as it was.
        LinkedHashSet done = new LinkedHashSet(this.doneChunks);
        done.add(index);
        long contiguous = 0;
        // Depends on manifest.chunks order; e.g. chunks with n 0, 1, 2 and bytes 4, 4, 2 and done
        // {0, 2} give 4, and once 1 is added they give 10. Later done chunks count only after
        // every gap before them is filled.
        for (Chunk chunk : manifest.chunks) {
            if (!done.contains(chunk.n)) {
                break;
            }
            contiguous += chunk.bytes;
        }
        // A manifest without sizeBytes keeps the item's own size.
        long size = manifest.sizeBytes != null ? manifest.sizeBytes : this.sizeBytes;
        // chunkBytes always comes from the manifest, while complete, reportedDone and playback
        // fields carry over unchanged, so setting them takes copy.
        return new LocalItem(this.itemId, this.requestId, this.title, this.label, this.runtimeMin, size, manifest.chunkBytes, contiguous, done, this.complete, this.reportedDone, this.positionMs, this.watchedMax);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalItem)) {
            return false;
        }
        LocalItem localItem = (LocalItem) other;
        // Float.compare makes NaN equal to NaN and -0.0f differ from 0.0f; doneChunks uses Set
        // equality, so order and set class do not matter.
        return Intrinsics.areEqual(this.itemId, localItem.itemId) && Intrinsics.areEqual(this.requestId, localItem.requestId) && Intrinsics.areEqual(this.title, localItem.title) && Intrinsics.areEqual(this.label, localItem.label) && Intrinsics.areEqual(this.runtimeMin, localItem.runtimeMin) && this.sizeBytes == localItem.sizeBytes && this.chunkBytes == localItem.chunkBytes && this.contiguousBytes == localItem.contiguousBytes && Intrinsics.areEqual(this.doneChunks, localItem.doneChunks) && this.complete == localItem.complete && this.reportedDone == localItem.reportedDone && this.positionMs == localItem.positionMs && Float.compare(this.watchedMax, localItem.watchedMax) == 0;
    }

    public static final class Companion {
        /**
         * Same singleton the $serializer class holds.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
