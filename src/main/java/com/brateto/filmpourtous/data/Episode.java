/*
 * Holds one episode's number, name, optional runtime and optional still image, and turns it to and
 * from kotlinx.serialization input and output. The nested $serializer walks the four elements by
 * index against one shared descriptor built in its static block. deserialize collects the values
 * and a bitmask of seen elements and hands both to the mask-taking constructor, which rejects
 * input missing n or name and sets to null any optional field it did not see. serialize always
 * writes n and name, and writes the nullable pair only when non-null or when the encoder asks for
 * defaults. equals, hashCode and toString work over all four fields.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.UnknownFieldException;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class Episode {
    /**
     * Companion.serializer() hands out the single $serializer.INSTANCE, so every caller shares one
     * descriptor.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    /**
     * Serial name n; required, so a decode without it fails in the constructor.
     */
    public final int episodeNumber;
    /**
     * Serial name name; required like n.
     */
    public final String episodeName;
    /**
     * Serial name runtime; null when absent from input or written as null.
     */
    public final Integer runtime;
    /**
     * Serial name still; follows the same null rules as runtime.
     */
    public final String stillImage;

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        /**
         * Built once in the static block; deserialize, serialize and getDescriptor all use this
         * same object, so element indices agree across them.
         */
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Episode has no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Episode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Locals start at neutral values; a value counts only when its bit in mask is set,
            // which the constructor checks.
            int episodeNumber = 0;
            String episodeName = null;
            Integer runtime = null;
            String stillImage = null;
            boolean reading = true;
            // mask gets bit 1 for n, 2 for name, 4 for runtime and 8 for still. Example: input
            // with only n and still gives mask 9, which fails because bit 2 is clear.
            int mask = 0;
            while (reading) {
                // Index -1 ends the loop. Indices 0 to 3 follow the order in which the static
                // block registers the four names. Any other index throws UnknownFieldException.
                final int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        episodeNumber = input.decodeIntElement(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        episodeName = input.decodeStringElement(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        // If the same index appears twice, the later decode overwrites the local
                        // and the mask bit is simply set again.
                        runtime = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, runtime);
                        mask |= 4;
                        break;
                    case 3:
                        stillImage = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, stillImage);
                        mask |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs after the loop so the decoder finishes the object before
            // construction.
            input.endStructure(serialDescriptor);
            // The constructor throws here when n or name was not seen.
            return new Episode(mask, episodeNumber, episodeName, runtime, stillImage);
        }

        public final void serialize(Encoder encoder, Episode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // n and name are written unconditionally, in index order 0 then 1.
            output.encodeIntElement(serialDescriptor, 0, value.episodeNumber);
            output.encodeStringElement(serialDescriptor, 1, value.episodeName);
            // A null runtime is skipped unless the encoder asks for defaults. On reading back, bit 4 stays
            // clear and the constructor sets null again, so a null runtime survives the round
            // trip. The same holds for stillImage below.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.runtime != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.runtime);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.stillImage != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.stillImage);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a non-Episode argument fails with
            // ClassCastException.
            serialize(encoder, (Episode) value);
        }

        /**
         * Private so INSTANCE stays the only instance.
         */
        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must match descriptor indices 0 to 3; the two nullable wrappers go with
            // runtime and still.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    intSerializer,
                    stringSerializer,
                    BuiltinSerializersKt.getNullable(intSerializer),
                    BuiltinSerializersKt.getNullable(stringSerializer)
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
            // The 4 must equal the number of addElement calls below. The entries marked false (n, name) are
            // the bits 1 and 2 the constructor requires, and those marked true are the ones it
            // defaults.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Episode", instance, 4);
            pluginDescriptor.addElement("n", false);
            pluginDescriptor.addElement("name", false);
            pluginDescriptor.addElement("runtime", true);
            pluginDescriptor.addElement("still", true);
            descriptor = pluginDescriptor;
        }
    }

    // Bits of seen0 mark which properties were present in the decoded input.
    public Episode(
        int seen0,
        int episodeNumber,
        String episodeName,
        Integer runtime,
        String stillImage
    ) {
        // seen0 & 3 keeps only the n and name bits, and both must be set. Example: seen0 5 gives
        // 1, so construction fails.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            // If that call returns, throw null still stops construction with a NullPointerException.
            throw null;
        }
        this.episodeNumber = episodeNumber;
        this.episodeName = episodeName;
        // An unseen optional value is forced to null even when a non-null argument was passed.
        if ((seen0 & 4) == 0) {
            this.runtime = null;
        } else {
            this.runtime = runtime;
        }
        if ((seen0 & 8) == 0) {
            this.stillImage = null;
        } else {
            this.stillImage = stillImage;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Episode)) {
            return false;
        }
        // Fields are compared in declaration order; Intrinsics.areEqual treats two nulls as equal.
        if (this.episodeNumber != ((Episode) other).episodeNumber) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodeName, ((Episode) other).episodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtime, ((Episode) other).runtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stillImage, ((Episode) other).stillImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with factor 31; DataHash.mixString receives the running value,
        // the factor and the name. A null runtime or still contributes 0.
        int result = Integer.hashCode(this.episodeNumber);
        int result2 = result * 31;
        int result3 = DataHash.mixString(result2, 31, this.episodeName);
        int result4 = this.runtime == null ? 0 : this.runtime.hashCode();
        int result5 = result3 + result4;
        int result6 = result5 * 31;
        return result6 + (this.stillImage != null ? this.stillImage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int episodeNumber = this.episodeNumber;
        String episodeName = this.episodeName;
        Integer runtime = this.runtime;
        String stillImage = this.stillImage;
        // Labels use the serial names n and still, not the field names.
        StringBuilder sb = new StringBuilder("Episode(n=");
        sb.append(episodeNumber);
        sb.append(", name=");
        sb.append(episodeName);
        sb.append(", runtime=");
        sb.append(runtime);
        sb.append(", still=");
        sb.append(stillImage);
        sb.append(")");
        return sb.toString();
    }

}
