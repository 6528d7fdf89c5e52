package com.brateto.filmpourtous.data;

import N3.j_2;

import k4.a_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l4.B_2;
import l4.M_2;
import l4.O_2;
import l4.Z_2;
import l4.w_2;

import n4.t_2;

import z3.c_2;

public final class AppUpdate {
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
        return "AppUpdate(version_code=" + this.versionCode + ", version_name=" + this.versionName + ", url=" + this.url + ")";
    }

    public int hashCode() {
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
        if (this.versionCode != appUpdate.versionCode || !j_2.a(this.versionName, appUpdate.versionName) || !j_2.a(this.url, appUpdate.url)) {
            return false;
        }
        return true;
    }

    // seen holds one bit per decoded field; all three fields are required
    public AppUpdate(int seen, int versionCode, String versionName, String url) {
        // All three fields are required, so the low three bits must all be set. Bit 1 is
        // versionCode, bit 2 versionName and bit 4 url. For example, seen 5 (1|4) means
        // versionName was never read, and construction fails.
        if (7 != (seen & 7)) {
            M_2.e(seen, 7, AppUpdate.$serializer.INSTANCE.getDescriptor());
            // Construction never completes when a bit is missing, because this throw ends it even
            // if the call above returns.
            throw null;
        }
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
    }

    @c_2
    public static final class $serializer implements w_2<AppUpdate> {
        public static final AppUpdate.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // Element order fixes indices 0, 1 and 2. Deserialize, serialize and the seen bits all
            // depend on those indices, so reorder them together. Serialized names are snake_case,
            // unlike the Java fields.
            O_2 serialDesc = new O_2("com.brateto.filmpourtous.data.AppUpdate", INSTANCE, 3);
            serialDesc.m("version_code", false);
            serialDesc.m("version_name", false);
            serialDesc.m("url", false);
            descriptor = serialDesc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor order.
            return new KSerializer[]{B_2.a, Z_2.a, Z_2.a};
        }

        @Override
        public AppUpdate deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            a_2 input = decoder.a(serialDesc);
            String versionName = null;
            boolean reading = true;
            int seen = 0;
            int versionCode = 0;
            String url = null;
            while (reading) {
                int index = input.t(serialDesc);
                // -1 ends the loop. Fields may arrive in any order, and each one sets only its own
                // bit.
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    versionCode = input.n(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    versionName = input.k(serialDesc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    url = input.k(serialDesc, 2);
                    seen |= 4;
                } else {
                    // Any index outside 0..2 aborts decoding.
                    throw new h4.c_2(index);
                }
            }
            input.y(serialDesc);
            // versionName and url can still be null here. The bit check in the constructor rejects
            // that case.
            return new AppUpdate(seen, versionCode, versionName, url);
        }

        @Override
        public void serialize(Encoder encoder, AppUpdate value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor serialDesc = descriptor;
            t_2 output = encoder.a(serialDesc);
            // Every field is written unconditionally, since none is optional.
            output.r(0, value.versionCode, serialDesc);
            output.v(serialDesc, 1, value.versionName);
            output.v(serialDesc, 2, value.url);
            output.w(serialDesc);
        }
    }
}
