/*
 * Holds persisted state of four fields and converts it to and from a kotlinx.serialization format:
 * two nullable strings, a map of LocalItem values keyed by string, and a set of strings. Every
 * element is optional: the serializer omits a field holding its default unless the format asks for
 * defaults, and the mask constructor restores that default when the field is absent (null for the
 * strings, empty for the collections). The static serializers array supplies the map and set
 * serializers at indices 2 and 3 to childSerializers, deserialize and serialize alike. The public
 * constructor and copy build instances directly and require non-null collections.
 */
package com.brateto.filmpourtous.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashSetSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.Collections;
import kotlin.collections.EmptySet;

import java.lang.Deprecated;

import kotlinx.serialization.UnknownFieldException;

public final class Persisted {
    public static final Persisted.Companion Companion = new Persisted.Companion();
    public static final KSerializer[] serializers;
    public final String token;
    public final String deviceId;
    public final Map<String, LocalItem> items;
    public final Set<String> notified;

    static {
        // Slots 0 and 1 stay null because the strings are read and written with StringSerializer
        // directly; slots 2 and 3 must stay at the descriptor indices of items and notified. The
        // map and set serializers build LinkedHashMap and LinkedHashSet, so decoded entries keep
        // their input order.
        StringSerializer string = StringSerializer.INSTANCE;
        LocalItem.$serializer itemSerializer = LocalItem.$serializer.INSTANCE;
        serializers = new KSerializer[]{
                null,
                null,
                new LinkedHashMapSerializer(string, itemSerializer),
                new LinkedHashSetSerializer(string)
        };
    }

    // Used by the generated serializer; fields missing from the mask take their defaults
    public Persisted(int seen0, String token, String deviceId, Map items, Set notified) {
        // Bits follow descriptor order: token 1, deviceId 2, items 4, notified 8. For example,
        // seen0 4 keeps only the decoded items and sets token and deviceId to null and notified to
        // EmptySet.INSTANCE; no combination of bits is rejected.
        if ((seen0 & 1) == 0) {
            this.token = null;
        } else {
            this.token = token;
        }
        if ((seen0 & 2) == 0) {
            this.deviceId = null;
        } else {
            this.deviceId = deviceId;
        }
        if ((seen0 & 4) == 0) {
            this.items = Collections.EMPTY_MAP;
        } else {
            this.items = items;
        }
        if ((seen0 & 8) == 0) {
            this.notified = EmptySet.INSTANCE;
        } else {
            this.notified = notified;
        }
    }

    /**
     * Unlike the mask constructor, rejects a null items map or notified set, but accepts null
     * token and deviceId.
     */
    public Persisted(String token, String deviceId, Map<String, LocalItem> items, Set<String> notified) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(notified, "notified");
        this.token = token;
        this.deviceId = deviceId;
        this.items = items;
        this.notified = notified;
    }

    // Copies the instance; each set bit in the mask keeps the instance's own value for that field
    public static Persisted copy(Persisted persisted, String token, String deviceId, Map items, LinkedHashSet notified, int mask) {
        // Example: mask 9 (bits 1 and 8) keeps this instance's token and notified and takes
        // deviceId and items from the arguments, while mask 0 uses the arguments alone. The result
        // goes through the checked constructor, so a null items or notified left after the mask
        // fails.
        Set newNotified = notified;
        if ((mask & 1) != 0) {
            token = persisted.token;
        }
        if ((mask & 2) != 0) {
            deviceId = persisted.deviceId;
        }
        if ((mask & 4) != 0) {
            items = persisted.items;
        }
        if ((mask & 8) != 0) {
            newNotified = persisted.notified;
        }
        // Dereferences persisted so a null instance fails with NullPointerException even when mask
        // is 0 and no field was read from it.
        persisted.getClass();
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(newNotified, "notified");
        return new Persisted(token, deviceId, items, newNotified);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Persisted)) {
            return false;
        }
        Persisted persisted = (Persisted) other;
        // Compares all four fields; Intrinsics.areEqual lets two null tokens or device ids match.
        if (!Intrinsics.areEqual(this.token, persisted.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(deviceId, persisted.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, persisted.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(notified, persisted.notified)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // Null strings contribute 0. With both strings null and both collections empty the result
        // is 0: 0*31 = 0, (0+0)*31 = 0, (0+0)*31 = 0, then 0 + 0.
        int result = (token == null ? 0 : token.hashCode()) * 31;
        String deviceId = this.deviceId;
        int withDevice = (result + (deviceId != null ? deviceId.hashCode() : 0)) * 31;
        int withItems = (items.hashCode() + withDevice) * 31;
        return notified.hashCode() + withItems;
    }

    @Override
    public final String toString() {
        return "Persisted(token=" + token + ", deviceId=" + deviceId + ", items=" + items + ", notified=" + notified + ")";
    }

    public static KSerializer<Persisted> serializer() {
        return (KSerializer<Persisted>) Persisted.$serializer.INSTANCE;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return Persisted.$serializer.INSTANCE;
        }
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final Persisted.$serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        @Override
        public final KSerializer[] childSerializers() {
            // The strings are wrapped as nullable here because token and deviceId may hold null;
            // the collection entries come from the shared array.
            KSerializer[] childSerializers = Persisted.serializers;
            StringSerializer string = StringSerializer.INSTANCE;
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(string),
                    BuiltinSerializersKt.getNullable(string),
                    childSerializers[2],
                    childSerializers[3]
            };
        }

        @Override
        public final Persisted deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            KSerializer[] childSerializers = Persisted.serializers;
            String token = null;
            String deviceId = null;
            Map items = null;
            Set notified = null;
            int mask = 0;
            boolean reading = true;

            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The nullable element decoder accepts an explicit null, so a present but
                        // null token still sets bit 1 and the constructor keeps that null.
                        token = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, token);
                        mask |= 1;
                        break;
                    case 1:
                        deviceId = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, deviceId);
                        mask |= 2;
                        break;
                    case 2:
                        // The previous value is passed in, so a repeated key hands the map or set
                        // serializer the contents read so far.
                        items = (Map) input.decodeSerializableElement(serialDescriptor, 2, childSerializers[2], items);
                        mask |= 4;
                        break;
                    case 3:
                        notified = (Set) input.decodeSerializableElement(serialDescriptor, 3, childSerializers[3], notified);
                        mask |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(serialDescriptor);
            return new Persisted(mask, token, deviceId, items, notified);
        }

        public final void serialize(Encoder encoder, Persisted value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDescriptor, 0);
            // shouldEncodeElementDefault is asked again before every field. A null token is skipped
            // unless the format asks for defaults, and the mask constructor restores null on read.
            if (encodeDefaults || value.token != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, value.token);
            }

            encodeDefaults = output.shouldEncodeElementDefault(serialDescriptor, 1);
            if (encodeDefaults || value.deviceId != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.deviceId);
            }

            encodeDefaults = output.shouldEncodeElementDefault(serialDescriptor, 2);
            // Intrinsics.areEqual uses Map equality, so any empty map, not only
            // Collections.EMPTY_MAP, matches and is omitted; reading it back yields
            // Collections.EMPTY_MAP through the mask constructor.
            if (encodeDefaults || !Intrinsics.areEqual(value.items, Collections.EMPTY_MAP)) {
                output.encodeSerializableElement(serialDescriptor, 2, Persisted.serializers[2], value.items);
            }

            encodeDefaults = output.shouldEncodeElementDefault(serialDescriptor, 3);
            // Likewise any empty set equals EmptySet.INSTANCE by Set equality and is skipped
            // unless defaults are requested.
            if (encodeDefaults || !Intrinsics.areEqual(value.notified, EmptySet.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 3, Persisted.serializers[3], value.notified);
            }

            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Persisted) value);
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
            Persisted.$serializer instance = new Persisted.$serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor serialDescriptorImpl = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Persisted", instance, 4);
            // true makes each element optional, which is what lets deserialize accept an empty
            // object and serialize skip fields equal to their defaults.
            serialDescriptorImpl.addElement("token", true);
            serialDescriptorImpl.addElement("deviceId", true);
            serialDescriptorImpl.addElement("items", true);
            serialDescriptorImpl.addElement("notified", true);
            descriptor = serialDescriptorImpl;
            $stable = 8;
        }
    }
}
