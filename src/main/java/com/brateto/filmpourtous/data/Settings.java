/*
 * Holds a Wi-Fi-only flag and two string sets, and converts them to and from kotlinx.serialization
 * structures. The nested $serializer reads the boolean directly and reads both sets through the
 * shared LinkedHashSetSerializer entries in $childSerializers, then passes the values and a
 * presence mask to the mask constructor. The no-argument constructor, the mask constructor and the
 * skip tests in serialize each use true and EmptySet.INSTANCE as defaults, so a changed default
 * has to be changed in all three places. copy builds a new instance from caller values and an
 * existing Settings.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptySet;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Settings with its own serializer. Every field is optional: wifiOnly defaults to true and both
 * sets default to EmptySet.INSTANCE. The sets are kept by reference, so changes a caller makes to a passed set
 * show through here.
 */
public final class Settings {
    /**
     * Companion.serializer() returns the single $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Index 0 is null because the boolean uses BooleanSerializer.INSTANCE directly. Indices 1 and 2 are shared by
     * childSerializers, deserialize and serialize.
     */
    public static final KSerializer[] $childSerializers = {null, new LinkedHashSetSerializer(StringSerializer.INSTANCE), new LinkedHashSetSerializer(StringSerializer.INSTANCE)};
    /**
     * Becomes true when absent from input, so serialize writes it when it is false or when the
     * encoder asks for defaults.
     */
    public final boolean wifiOnly;
    /**
     * After decoding, this holds the set built by the LinkedHashSetSerializer, or
     * EmptySet.INSTANCE when the element was absent; allowMetered is handled the same way.
     */
    public final Set paused;
    public final Set allowMetered;

    /**
     * Rejects a null paused or allowMetered before assigning anything; wifiOnly needs no check.
     */
    public Settings(boolean wifiOnly, Set paused, Set allowMetered) {
        Intrinsics.checkNotNullParameter(paused, "paused");
        Intrinsics.checkNotNullParameter(allowMetered, "allowMetered");
        this.wifiOnly = wifiOnly;
        this.paused = paused;
        this.allowMetered = allowMetered;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Settings)) {
            return false;
        }
        Settings other = (Settings) o;
        boolean wifiOnly = other.wifiOnly;
        // The sets are compared through Set.equals, so sets with the same elements match
        // regardless of iteration order or implementation class.
        if ((this.wifiOnly == wifiOnly) && Intrinsics.areEqual(paused, other.paused) && Intrinsics.areEqual(allowMetered, other.allowMetered)) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Folds the three hashes with multiplier 31 in field order; the set hashes come from
        // Set.hashCode, in line with equals above.
        return (Boolean.hashCode(wifiOnly) * 31 + paused.hashCode()) * 31 + allowMetered.hashCode();
    }

    public String toString() {
        return "Settings(wifiOnly=" + wifiOnly + ", paused=" + paused + ", allowMetered=" + allowMetered + ")";
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();

        static {
            // All three elements are marked optional, so an empty structure decodes without a
            // missing-field error.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Settings", INSTANCE, 3);
            serialDesc.addElement("wifiOnly", true);
            serialDesc.addElement("paused", true);
            serialDesc.addElement("allowMetered", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Builds a new array on each call, putting BooleanSerializer.INSTANCE in slot 0 and
            // reusing the shared set serializers for slots 1 and 2.
            return new KSerializer[]{BooleanSerializer.INSTANCE, Settings.$childSerializers[1], Settings.$childSerializers[2]};
        }

        @Override
        public Settings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Only indexes 1 and 2 of this array are read below, since the boolean is decoded
            // directly.
            KSerializer[] serializers = Settings.$childSerializers;
            int mask = 0;
            boolean reading = true;
            boolean wifiOnly = false;
            Set paused = null;
            Set allowMetered = null;
            while (reading) {
                int index = input.decodeElementIndex(desc);
                // The if-chain plays the role of a switch: -1 ends the loop, indexes 0 to 2 decode
                // and set bit 1 << index, and any other index throws UnknownFieldException.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    wifiOnly = input.decodeBooleanElement(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    // The cast is needed because decodeSerializableElement returns an untyped
                    // value here; the set serializer produces a LinkedHashSet.
                    paused = (Set) input.decodeSerializableElement(desc, 1, serializers[1], paused);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        throw new UnknownFieldException(index);
                    }
                    allowMetered = (Set) input.decodeSerializableElement(desc, 2, serializers[2], allowMetered);
                    mask |= 4;
                }
            }
            input.endStructure(desc);
            // Empty input leaves mask 0, so the result equals new Settings().
            return new Settings(mask, wifiOnly, paused, allowMetered);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Settings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Fields holding their default value are only written when the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(desc, 0) || !value.wifiOnly) {
                output.encodeBooleanElement(desc, 0, value.wifiOnly);
            }
            // The skip test compares against EmptySet.INSTANCE, the same default used when the element is
            // absent on read.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.paused, EmptySet.INSTANCE)) {
                output.encodeSerializableElement(desc, 1, Settings.$childSerializers[1], value.paused);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.allowMetered, EmptySet.INSTANCE)) {
                output.encodeSerializableElement(desc, 2, Settings.$childSerializers[2], value.allowMetered);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped serializer interface to the typed overload; a non-Settings value
            // fails with ClassCastException.
            serialize(encoder, (Settings) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Settings takes no type parameters, so no type-argument serializers are reported.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public Settings() {
        // Uses the same defaults the mask constructor applies to missing elements.
        this(true, EmptySet.INSTANCE, EmptySet.INSTANCE);
    }

    // Deserialization constructor: mask flags which fields were present, missing ones take their defaults.
    public Settings(int mask, boolean wifiOnly, Set paused, Set allowMetered) {
        // There is no required field, so no mask check is made. For example, mask 2 keeps the
        // given paused set while wifiOnly becomes true and allowMetered becomes EmptySet.INSTANCE.
        this.wifiOnly = (mask & 1) == 0 ? true : wifiOnly;
        this.paused = (mask & 2) == 0 ? EmptySet.INSTANCE : paused;
        this.allowMetered = (mask & 4) == 0 ? EmptySet.INSTANCE : allowMetered;
    }

    // Copies the settings; each field flagged in mask is taken from the given settings instead of the arguments.
    public static Settings copy(Settings settings, boolean wifiOnly, LinkedHashSet paused, LinkedHashSet allowMetered, int mask) {
        Set newPaused = paused;
        Set newAllowMetered = allowMetered;
        if ((mask & 1) != 0) {
            wifiOnly = settings.wifiOnly;
        }
        if ((mask & 2) != 0) {
            newPaused = settings.paused;
        }
        if ((mask & 4) != 0) {
            newAllowMetered = settings.allowMetered;
        }
        Intrinsics.checkNotNullParameter(newPaused, "paused");
        Intrinsics.checkNotNullParameter(newAllowMetered, "allowMetered");
        return new Settings(wifiOnly, newPaused, newAllowMetered);
    }

    /**
     * Only wifiOnly has a getter; the two sets are read through their public final fields.
     */
    public final boolean getWifiOnly() {
        return this.wifiOnly;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
