package com.brateto.filmpourtous.data;

import C.j_2;

import L3.k_2;

import i4.a_2;

import j4.B_2;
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
 * An episode entry. Number and name must be present in decoded input. Runtime and still image may
 * be absent, and then stay null.
 */
public final class Episode {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    public final int episodeNumber;
    public final String episodeName;
    public final Integer runtime;
    public final String stillImage;

    @c_2
    public static final class $serializer implements w_2 {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final Episode deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            final SerialDescriptor serialDescriptor = descriptor;
            a_2 bind = decoder.a(serialDescriptor);
            int episodeNumber = 0;
            String episodeName = null;
            Integer runtime = null;
            String stillImage = null;
            boolean zContinue = true;
            int mask = 0;
            while (zContinue) {
                // Index -1 ends the loop. Indices 0 to 3 follow the order in which the static
                // block registers the four names. Any other index throws f4.c_2.
                final int index = bind.t(serialDescriptor);
                switch (index) {
                    case -1:
                        zContinue = false;
                        break;
                    case 0:
                        episodeNumber = bind.p(serialDescriptor, 0);
                        // Each case sets its own bit (1, 2, 4, 8) so the constructor can tell a
                        // field that was read from one left at its starting value. For example,
                        // input holding only n and name gives mask 3.
                        mask |= 1;
                        break;
                    case 1:
                        episodeName = bind.n(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        runtime = (Integer) bind.b(serialDescriptor, 2, B_2.a, runtime);
                        mask |= 4;
                        break;
                    case 3:
                        stillImage = (String) bind.b(serialDescriptor, 3, Z_2.a, stillImage);
                        mask |= 8;
                        break;
                    default:
                        throw new f4.c_2(index);
                }
            }
            bind.y(serialDescriptor);
            return new Episode(mask, episodeNumber, episodeName, runtime, stillImage);
        }

        public final void serialize(Encoder encoder, Episode obj) {
            k_2.e(encoder, "encoder");
            k_2.e(obj, "value");
            final SerialDescriptor serialDescriptor = descriptor;
            t_2 output = encoder.a(serialDescriptor);
            output.r(0, obj.episodeNumber, serialDescriptor);
            output.v(serialDescriptor, 1, obj.episodeName);
            // A null runtime is skipped unless output.x returns true. On reading back, bit 4 stays
            // clear and the constructor sets null again, so a null runtime survives the round
            // trip. The same holds for stillImage below.
            if (output.x(serialDescriptor) || obj.runtime != null) {
                output.t(serialDescriptor, 2, B_2.a, obj.runtime);
            }
            if (output.x(serialDescriptor) || obj.stillImage != null) {
                output.t(serialDescriptor, 3, Z_2.a, obj.stillImage);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Episode) obj);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            B_2 intSerializer = B_2.a;
            Z_2 stringSerializer = Z_2.a;
            return new KSerializer[]{
                    intSerializer,
                    stringSerializer,
                    N3.a_2.A(intSerializer),
                    N3.a_2.A(stringSerializer)
            };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $stable = 8;
            $serializer obj = new $serializer();
            INSTANCE = obj;
            // The 4 must equal the number of m calls below. The entries marked false (n, name) are
            // the bits 1 and 2 the constructor requires, and those marked true are the ones it
            // defaults.
            O_2 oVar = new O_2("com.brateto.filmpourtous.data.Episode", (w_2) obj, 4);
            oVar.m("n", false);
            oVar.m("name", false);
            oVar.m("runtime", true);
            oVar.m("still", true);
            descriptor = oVar;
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
        // Bits 1 and 2 must both be set. seen0 7 passes with stillImage null, while seen0 5 gives
        // 5 & 3 = 1 and is rejected.
        if (3 != (seen0 & 3)) {
            M_2.e(seen0, 3, $serializer.INSTANCE.getDescriptor());
            // If M_2.e returns, throw null still stops construction with a NullPointerException.
            throw null;
        }
        this.episodeNumber = episodeNumber;
        this.episodeName = episodeName;
        // A cleared bit forces null even when a non-null runtime is passed in.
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
        if (this.episodeNumber != ((Episode) other).episodeNumber) {
            return false;
        }
        if (!k_2.a(this.episodeName, ((Episode) other).episodeName)) {
            return false;
        }
        if (!k_2.a(this.runtime, ((Episode) other).runtime)) {
            return false;
        }
        if (!k_2.a(this.stillImage, ((Episode) other).stillImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same four fields as equals, so equal episodes hash alike. A null runtime or
        // still image adds 0.
        int result = Integer.hashCode(this.episodeNumber);
        int result2 = result * 31;
        int result3 = j_2.d(result2, 31, this.episodeName);
        int result4 = this.runtime == null ? 0 : this.runtime.hashCode();
        int result5 = result3 + result4;
        int result6 = result5 * 31;
        return result6 + (this.stillImage != null ? this.stillImage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int i = this.episodeNumber;
        String str = this.episodeName;
        Integer num = this.runtime;
        String str2 = this.stillImage;
        StringBuilder sb = new StringBuilder("Episode(n=");
        sb.append(i);
        sb.append(", name=");
        sb.append(str);
        sb.append(", runtime=");
        sb.append(num);
        sb.append(", still=");
        sb.append(str2);
        sb.append(")");
        return sb.toString();
    }

}
