/*
 * Holds four optional integer limits, play_min, ready_min, server_play_min and server_ready_min,
 * and converts them to and from kotlinx.serialization formats. Every element is declared optional
 * and nullable. Decoding records each element it reads in a bit mask, and the mask-taking
 * constructor sets each unread field to null. Encoding skips a null field unless the encoder asks
 * for defaults. So a decoded Promised cannot tell an absent key from an explicit null, and equals
 * and hashCode treat null as an ordinary value.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

public final class Promised {
    public static final Companion Companion = new Companion();
    /**
     * Each limit is a boxed Integer, so null is a possible value distinct from 0.
     */
    public final Integer playMin;
    public final Integer readyMin;
    public final Integer serverPlayMin;
    public final Integer serverReadyMin;

    public static final class Companion {

        public final KSerializer<Promised> serializer() {
            return Promised.$serializer.INSTANCE;
        }
    }

    /**
     * Every limit is null here. With all four null, serialize writes no fields unless
     * shouldEncodeElementDefault(index) is true.
     */
    public Promised() {
        this.playMin = null;
        this.readyMin = null;
        this.serverPlayMin = null;
        this.serverReadyMin = null;
    }

    public String toString() {
        // A null limit prints as the word null.
        return "Promised(play_min=" + this.playMin + ", ready_min=" + this.readyMin + ", server_play_min=" + this.serverPlayMin + ", server_ready_min=" + this.serverReadyMin + ")";
    }

    public int hashCode() {
        Integer num = this.playMin;
        int i = 0;
        // A null field adds 0, so an instance with all four null hashes to 0. Example: playMin = 5
        // with the rest null gives 5*31 = 155, 155*31 = 4805, 4805*31 = 148955, plus 0, for
        // 148955.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.readyMin;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.serverPlayMin;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.serverReadyMin;
        if (num4 != null) {
            i = num4.hashCode();
        }
        return hashCode3 + i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Promised)) {
            return false;
        }
        Promised promised = (Promised) other;
        // Intrinsics.areEqual makes null equal only to null and compares two Integers by value,
        // not identity.
        if (!Intrinsics.areEqual(this.playMin, promised.playMin) || !Intrinsics.areEqual(this.readyMin, promised.readyMin) || !Intrinsics.areEqual(this.serverPlayMin, promised.serverPlayMin) || !Intrinsics.areEqual(this.serverReadyMin, promised.serverReadyMin)) {
            return false;
        }
        return true;
    }

    // seen holds one bit per decoded field; missing fields stay null
    public Promised(int seen, Integer playMin, Integer readyMin, Integer serverPlayMin, Integer serverReadyMin) {
        // Example: seen = 5 (bits 1 and 4) keeps playMin and serverPlayMin and forces readyMin and
        // serverReadyMin to null, even if non-null values were passed. No mask value throws, so an
        // empty object decodes.
        if ((seen & 1) == 0) {
            this.playMin = null;
        } else {
            this.playMin = playMin;
        }
        if ((seen & 2) == 0) {
            this.readyMin = null;
        } else {
            this.readyMin = readyMin;
        }
        if ((seen & 4) == 0) {
            this.serverPlayMin = null;
        } else {
            this.serverPlayMin = serverPlayMin;
        }
        if ((seen & 8) == 0) {
            this.serverReadyMin = null;
        } else {
            this.serverReadyMin = serverReadyMin;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<Promised> {
        /**
         * INSTANCE is the only instance, since the constructor is private; Companion.serializer
         * returns it.
         */
        public static final Promised.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // true marks each element as optional, so a format may leave it out on input. The
            // order fixes indices 0..3, which deserialize, serialize and childSerializers use.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Promised", INSTANCE, 4);
            serialDesc.addElement("play_min", true);
            serialDesc.addElement("ready_min", true);
            serialDesc.addElement("server_play_min", true);
            serialDesc.addElement("server_ready_min", true);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Promised has no type parameters, so no serializers are needed here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer elementSerializer = IntSerializer.INSTANCE;
            // All four entries wrap the same element serializer IntSerializer.INSTANCE, one per element in
            // descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(elementSerializer), BuiltinSerializersKt.getNullable(elementSerializer), BuiltinSerializersKt.getNullable(elementSerializer), BuiltinSerializersKt.getNullable(elementSerializer)};
        }

        @Override
        public Promised deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            int seen = 0;
            Integer playMin = null;
            Integer readyMin = null;
            Integer serverPlayMin = null;
            Integer serverReadyMin = null;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1; an element that never appears leaves its
            // local null and its bit clear.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current local is passed as the previous-value argument. An explicit null
                    // in the input stores null but still sets the bit, which gives the same result
                    // as an absent key.
                    playMin = (Integer) input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, playMin);
                    seen |= 1;
                } else if (index == 1) {
                    readyMin = (Integer) input.decodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, readyMin);
                    seen |= 2;
                } else if (index == 2) {
                    serverPlayMin = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, serverPlayMin);
                    seen |= 4;
                } else if (index == 3) {
                    serverReadyMin = (Integer) input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, serverReadyMin);
                    seen |= 8;
                } else {
                    // An index outside 0..3 throws.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // If no element was read, seen is 0 and the result equals new Promised().
            return new Promised(seen, playMin, readyMin, serverPlayMin, serverReadyMin);
        }

        @Override
        public void serialize(Encoder encoder, Promised value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // A null field is written only when shouldEncodeElementDefault(index) is true. Otherwise it is left
            // out, and decoding restores null through the unset bit.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.playMin != null) {
                // Example: playMin = 10 with the rest null writes only play_min when the encoder
                // skips defaults; decoding that gives seen = 1 and an equal object.
                output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, value.playMin);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || value.readyMin != null) {
                output.encodeNullableSerializableElement(serialDesc, 1, IntSerializer.INSTANCE, value.readyMin);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || value.serverPlayMin != null) {
                output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, value.serverPlayMin);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || value.serverReadyMin != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, value.serverReadyMin);
            }
            // Closes the structure opened by beginStructure, after all conditional writes.
            output.endStructure(serialDesc);
        }
    }
}
