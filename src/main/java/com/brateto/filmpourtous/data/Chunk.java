package com.brateto.filmpourtous.data;

import C.j_2;

import L3.k_2;

import i4.a_2;

import j4.B_2;
import j4.H_2;
import j4.M_2;
import j4.O_2;
import j4.Z_2;
import j4.w_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.json.core.t_2;

import x3.c_2;

/**
 * Chunk is a numbered piece with a url and a byte count. All three properties are required and
 * none has a default.
 */
public final class Chunk {
    public static final Companion Companion = new Companion();
    public final int n;
    public final String url;
    public final long bytes;

    // Each bit of seenFields marks a property read from the input; all three are required.
    public Chunk(int seenFields, int n, long bytes, String url) {
        // Mask 7 covers n (1), url (2) and bytes (4). If any one is missing, construction stops.
        if (7 != (seenFields & 7)) {
            M_2.e(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.n = n;
        this.url = url;
        this.bytes = bytes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chunk)) {
            return false;
        }
        Chunk chunk = (Chunk) obj;
        if (this.n != chunk.n) {
            return false;
        }
        if (!k_2.a(this.url, chunk.url)) {
            return false;
        }
        if (this.bytes != chunk.bytes) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // n and url are folded with multiplier 31. bytes is added last without another
        // multiplication.
        int withUrl = C.j_2.d(Integer.hashCode(this.n) * 31, 31, this.url);
        long bytes = this.bytes;
        // The long is folded as its high 32 bits XOR its low 32 bits. For example, bytes =
        // 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
        return ((int) (bytes ^ (bytes >>> 32))) + withUrl;
    }

    public final String toString() {
        return "Chunk(n=" + this.n + ", url=" + this.url + ", bytes=" + this.bytes + ")";
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The indexes are 0 for n, 1 for url and 2 for bytes. They must match the seenFields
            // bits and the order in childSerializers.
            O_2 pluginDescriptor = new O_2("com.brateto.filmpourtous.data.Chunk", instance, 3);
            pluginDescriptor.m("n", false);
            pluginDescriptor.m("url", false);
            pluginDescriptor.m("bytes", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            return new KSerializer[]{B_2.a, Z_2.a, H_2.a};
        }

        public final Chunk deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = decoder.a(serialDescriptor);
            int seenFields = 0;
            String url = null;
            long bytes = 0;
            boolean reading = true;
            int n = 0;
            // Any index other than -1, 0, 1 or 2 throws. A repeated property keeps its last value.
            while (reading) {
                int index = input.t(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    n = input.p(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    url = input.n(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    bytes = input.x(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    throw new f4.c_2(index);
                }
            }
            input.y(serialDescriptor);
            // The constructor takes (n, bytes, url), which is not the index order (n, url, bytes).
            // Arguments go by parameter position.
            return new Chunk(seenFields, n, bytes, url);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, Object obj) {
            Chunk chunk = (Chunk) obj;
            k_2.e(encoder, "encoder");
            k_2.e(chunk, "value");
            SerialDescriptor serialDescriptor = descriptor;
            t_2 output = encoder.a(serialDescriptor);
            // All three properties are always written, since there are no defaults to skip.
            output.r(0, chunk.n, serialDescriptor);
            output.v(serialDescriptor, 1, chunk.url);
            output.s(serialDescriptor, 2, chunk.bytes);
            output.w(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
