package com.brateto.filmpourtous.data;

import L3.k_2;

import i4.a_2;

import j4.M_2;
import j4.O_2;
import j4.c_2;
import j4.w_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import y3.t_2;

/**
 * Holds two lists. Either may be missing from input and then takes t_2.f, which is also the value
 * left out when writing.
 */
public final class Home {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
    public final List films;
    public final List series;
    /**
     * Shared by deserialize, serialize and childSerializers(), so each list's serializer is set in
     * one place. Index 0 is films and index 1 is series.
     */
    public static final KSerializer[] childSerializers;

    @x3.c_2
    public static final class $serializer implements w_2 {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        public static final int $stable;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        @Override
        public final Home deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            final SerialDescriptor serialDescriptor = descriptor;
            a_2 bind = decoder.a(serialDescriptor);
            List films = null;
            List series = null;
            boolean zContinue = true;
            int mask = 0;
            while (zContinue) {
                final int index = bind.t(serialDescriptor);
                switch (index) {
                    case -1:
                        zContinue = false;
                        break;
                    case 0:
                        films = (List) bind.k(serialDescriptor, 0, Home.childSerializers[0], films);
                        mask |= 1;
                        break;
                    case 1:
                        series = (List) bind.k(serialDescriptor, 1, Home.childSerializers[1], series);
                        mask |= 2;
                        break;
                    default:
                        throw new f4.c_2(index);
                }
            }
            bind.y(serialDescriptor);
            return new Home(mask, films, series);
        }

        public final void serialize(Encoder encoder, Home obj) {
            k_2.e(encoder, "encoder");
            k_2.e(obj, "value");
            final SerialDescriptor serialDescriptor = descriptor;
            l4.t_2 output = encoder.a(serialDescriptor);
            // films is written only when it differs from t_2.f under k_2.a, or when output.x
            // returns true. An omitted list reads back as t_2.f, so the round trip keeps the
            // value.
            if (output.x(serialDescriptor) || !k_2.a(obj.films, t_2.f)) {
                output.u(serialDescriptor, 0, Home.childSerializers[0], obj.films);
            }
            if (output.x(serialDescriptor) || !k_2.a(obj.series, t_2.f)) {
                output.u(serialDescriptor, 1, Home.childSerializers[1], obj.series);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Home) obj);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{
                    Home.childSerializers[0],
                    Home.childSerializers[1]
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
            // The 2 must match the two m calls. Their order puts films at index 0 and series at
            // index 1, matching childSerializers.
            O_2 oVar = new O_2("com.brateto.filmpourtous.data.Home", (w_2) obj, 2);
            oVar.m("films", true);
            oVar.m("series", true);
            descriptor = oVar;
        }
    }

    // Bits of seen0 mark which properties were present; absent ones default to the empty list.
    public Home(
        int seen0,
        List films,
        List series
    ) {
        // Any seen0 is accepted. seen0 2 keeps the decoded series and sets films to t_2.f.
        if ((seen0 & 1) == 0) {
            this.films = t_2.f;
        } else {
            this.films = films;
        }
        if ((seen0 & 2) == 0) {
            this.series = t_2.f;
        } else {
            this.series = series;
        }
    }

    static {
        // Both entries wrap the same Card serializer, so films and series share one element type.
        Card.$serializer cardSerializer;
        childSerializers = new KSerializer[]{
                new c_2(cardSerializer = Card.$serializer.INSTANCE, 0),
                new c_2(cardSerializer, 0)
        };
    }

    /**
     * Both fields end up as the same t_2.f instance, the same values a Home decoded from input
     * with neither key would hold.
     */
    public Home() {
        t_2 defaultEmptyList = t_2.f;
        this.films = defaultEmptyList;
        this.series = this.films;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Home)) {
            return false;
        }
        if (!k_2.a(this.films, ((Home) other).films)) {
            return false;
        }
        if (!k_2.a(this.series, ((Home) other).series)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.films.hashCode();
        int result2 = result * 31;
        return result2 + this.series.hashCode();
    }

    @Override
    public final String toString() {
        List list = this.films;
        List list2 = this.series;
        StringBuilder sb = new StringBuilder("Home(films=");
        sb.append(list);
        sb.append(", series=");
        sb.append(list2);
        sb.append(")");
        return sb.toString();
    }

}
