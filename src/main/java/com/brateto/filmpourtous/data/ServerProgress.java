/*
 * Holds a progress snapshot: a torrentProgress double that defaults to 0.0, plus a nullable Double
 * mbPerS and two nullable Integers, readyMin and playMin. All four are optional on the wire.
 * Instances come either from the no-argument constructor, which sets every default, or from
 * $serializer.deserialize. That method reads any subset of the four elements, marks each one it
 * reads in a bit mask, and lets the mask-taking constructor restore defaults for the rest.
 * serialize skips each element equal to its default unless the encoder asks for defaults, so an
 * all-default object encodes as an empty structure.
 */
package com.brateto.filmpourtous.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeEncoder;

import androidx.compose.runtime.internal.StabilityInferred;

public final class ServerProgress {

    public static final Companion Companion = new Companion();

    /**
     * This is a boxed Double so it can be null, which happens both when the key is missing and
     * when the input holds null.
     */
    public final Double mbPerS;
    public final Integer playMin;
    public final Integer readyMin;
    /**
     * This is a primitive double. A missing key becomes 0.0, which cannot be told apart from an
     * explicit 0.0.
     */
    public final double torrentProgress;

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
            // All four elements are marked optional, so any subset of them, including none,
            // decodes without error.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.ServerProgress", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("torrent_progress", true);
            pluginGeneratedSerialDescriptor.addElement("mb_per_s", true);
            pluginGeneratedSerialDescriptor.addElement("ready_min", true);
            pluginGeneratedSerialDescriptor.addElement("play_min", true);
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
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            // Index 0 uses the plain double serializer. Indexes 1 to 3 use nullable wrappers
            // because their fields are boxed and accept null.
            return new KSerializer[]{doubleSerializer, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final ServerProgress deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            double torrentProgress = 0.0d;
            Double mbPerS = null;
            int seen = 0;
            boolean reading = true;
            Integer readyMin = null;
            Integer playMin = null;
            // For example, input {"ready_min":5,"torrent_progress":0.4} gives index 2 and then
            // index 0, so seen = 4 | 1 = 5. mbPerS and playMin then stay null.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    torrentProgress = composite.decodeDoubleElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // Nullable decoding accepts an explicit null, and bit 1 is still set in that
                    // case.
                    mbPerS = (Double) composite.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, mbPerS);
                    seen |= 2;
                } else if (index == 2) {
                    readyMin = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, readyMin);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Only indexes 0 to 3 exist, so any other index ends decoding.
                        throw new UnknownFieldException(index);
                    }
                    playMin = (Integer) composite.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, playMin);
                    seen |= 8;
                }
            }
            composite.endStructure(serialDescriptor);
            return new ServerProgress(seen, torrentProgress, mbPerS, readyMin, playMin);
        }

        public final void serialize(Encoder encoder, ServerProgress value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            // Double.compare treats -0.0 as different from 0.0, so -0.0 is written while 0.0 is
            // skipped. NaN is also written.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || Double.compare(value.torrentProgress, 0.0d) != 0) {
                composite.encodeDoubleElement(serialDescriptor, 0, value.torrentProgress);
            }
            // Each nullable element is skipped when null. Decoding then restores null through the
            // cleared mask bit.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || value.mbPerS != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, value.mbPerS);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || value.readyMin != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.readyMin);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || value.playMin != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, value.playMin);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ServerProgress) value);
        }
    }

    /**
     * This produces the same state as the mask constructor called with seen0 = 0.
     */
    public ServerProgress() {
        this.torrentProgress = 0.0d;
        this.mbPerS = null;
        this.readyMin = null;
        this.playMin = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ServerProgress)) {
            return false;
        }
        ServerProgress serverProgress = (ServerProgress) other;
        // Double.compare treats NaN as equal to NaN and -0.0 as different from 0.0, which keeps
        // equals consistent with Double.hashCode below.
        return Double.compare(this.torrentProgress, serverProgress.torrentProgress) == 0 && Intrinsics.areEqual(this.mbPerS, serverProgress.mbPerS) && Intrinsics.areEqual(this.readyMin, serverProgress.readyMin) && Intrinsics.areEqual(this.playMin, serverProgress.playMin);
    }

    @Override
    public final int hashCode() {
        int progressHash = Double.hashCode(this.torrentProgress) * 31;
        Double mbPerS = this.mbPerS;
        // Each null field adds 0 before the running total is multiplied by 31 again.
        int speedHash = (progressHash + (mbPerS == null ? 0 : mbPerS.hashCode())) * 31;
        Integer readyMin = this.readyMin;
        int readyHash = (speedHash + (readyMin == null ? 0 : readyMin.hashCode())) * 31;
        Integer playMin = this.playMin;
        // When every field is at its default, the result is 0, because Double.hashCode(0.0) is 0
        // and the null fields add 0 at each step.
        return readyHash + (playMin != null ? playMin.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The labels use the wire names, such as "mb_per_s", rather than the field names.
        return "ServerProgress(torrent_progress=" + this.torrentProgress + ", mb_per_s=" + this.mbPerS + ", ready_min=" + this.readyMin + ", play_min=" + this.playMin + ")";
    }

    // Bit n of seen0 is set when element n was present; missing elements keep their defaults.
    public ServerProgress(int seen0, double torrentProgress, Double mbPerS, Integer readyMin, Integer playMin) {
        // A set bit keeps whatever was decoded, including an explicit null for the three boxed
        // fields. A cleared bit puts back the same default the no-argument constructor uses.
        this.torrentProgress = (seen0 & 1) == 0 ? 0.0d : torrentProgress;
        if ((seen0 & 2) == 0) {
            this.mbPerS = null;
        } else {
            this.mbPerS = mbPerS;
        }
        if ((seen0 & 4) == 0) {
            this.readyMin = null;
        } else {
            this.readyMin = readyMin;
        }
        if ((seen0 & 8) == 0) {
            this.playMin = null;
        } else {
            this.playMin = playMin;
        }
    }
}
