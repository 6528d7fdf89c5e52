/*
 * Holds an int version code and two strings, versionName and url, as an immutable value, and
 * converts it to and from any kotlinx.serialization format under the keys version_code,
 * version_name and url. Decoding runs through $serializer.deserialize. It reads elements by index
 * into locals and records each one in a bit mask. It then passes the mask to the four-argument
 * constructor, which throws unless all three bits are set. Encoding writes all three elements in
 * descriptor order and never skips one.
 */
package com.brateto.filmpourtous.data;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

import java.lang.Deprecated;

public final class AppUpdate {
    /**
     * Companion.serializer() returns the single $serializer instance, so every lookup shares one
     * descriptor.
     */
    public static final Companion Companion = new Companion();
    public final int versionCode;
    public final String versionName;
    public final String url;

    public static final class Companion {

        public final KSerializer<AppUpdate> serializer() {
            return AppUpdate.$serializer.INSTANCE;
        }
    }

    public String toString() {
        // Prints the serial key names (version_code, version_name) rather than the Java field
        // names, so the text matches the keys on the wire.
        return "AppUpdate(version_code=" + this.versionCode + ", version_name=" + this.versionName + ", url=" + this.url + ")";
    }

    public int hashCode() {
        // Combines the fields in declaration order with the usual 31 multiplier: ((versionCode*31)
        // + versionName hash)*31 + url hash. Adding or removing a field means changing this and
        // equals together.
        return (((Integer.hashCode(this.versionCode) * 31) + this.versionName.hashCode()) * 31) + this.url.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdate)) {
            return false;
        }
        AppUpdate appUpdate = (AppUpdate) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the strings
        // compare by content, not identity.
        if (this.versionCode != appUpdate.versionCode || !Intrinsics.areEqual(this.versionName, appUpdate.versionName) || !Intrinsics.areEqual(this.url, appUpdate.url)) {
            return false;
        }
        return true;
    }

    // seen holds one bit per decoded field; all three fields are required
    public AppUpdate(int seen, int versionCode, String versionName, String url) {
        // Mask 7 is bits 1, 2 and 4. Example: input without url leaves seen = 3, and 3 & 7 = 3, so
        // the exception gets required mask 7 and the descriptor, from which it can name url as the
        // missing field.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AppUpdate.$serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this statement never runs; it only ends
            // the branch for the Java compiler.
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
    }

    @Deprecated
    public static final class $serializer implements GeneratedSerializer<AppUpdate> {
        public static final AppUpdate.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // The order of addElement calls fixes indices 0..2, which deserialize, serialize and
            // childSerializers all rely on, so reordering one alone would mix up fields. false
            // marks each element as required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.AppUpdate", INSTANCE, 3);
            serialDesc.addElement("version_code", false);
            serialDesc.addElement("version_name", false);
            serialDesc.addElement("url", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor order: an Int, then two Strings.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public AppUpdate deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String versionName = null;
            boolean reading = true;
            int seen = 0;
            int versionCode = 0;
            String url = null;
            // Elements come in whatever order the format yields them, until decodeElementIndex
            // returns -1 for done. If the same index is reported twice, the later value wins.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    versionCode = input.decodeIntElement(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    versionName = input.decodeStringElement(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    url = input.decodeStringElement(serialDesc, 2);
                    seen |= 4;
                } else {
                    // Any index above 2 is rejected here rather than ignored.
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Required fields are checked in the constructor, not in the loop, so a missing field
            // is only reported after endStructure has run.
            return new AppUpdate(seen, versionCode, versionName, url);
        }

        @Override
        public void serialize(Encoder encoder, AppUpdate value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // All three elements are always written, so none is omitted as a default.
            output.encodeIntElement(serialDesc, 0, value.versionCode);
            output.encodeStringElement(serialDesc, 1, value.versionName);
            output.encodeStringElement(serialDesc, 2, value.url);
            output.endStructure(serialDesc);
        }
    }
}
