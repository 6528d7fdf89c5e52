package com.brateto.filmpourtous.data;

import L3.k_2;

import i4.a_2;

import j4.B_2;
import j4.H_2;
import j4.M_2;
import j4.O_2;
import j4.w_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.json.core.t_2;

import o.j_2;

import x3.c_2;

/**
 * Every field is optional. Any field missing from the input reads as 0, and zeros are left out
 * when writing, so an all-zero estimate round-trips as zeros.
 */
public final class Estimate {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final int playMin;
    public final int readyMin;
    /**
     * bytes and firstItemBytes are long because sizes can pass the int limit of 2,147,483,647. For
     * example, 5,000,000,000 would not fit in an int.
     */
    public final long bytes;
    public final long firstItemBytes;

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
        public final Estimate deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            final SerialDescriptor serialDescriptor = descriptor;
            a_2 bind = decoder.a(serialDescriptor);
            int playMin = 0;
            int readyMin = 0;
            long bytes = 0L;
            long firstItemBytes = 0L;
            boolean zContinue = true;
            int mask = 0;
            while (zContinue) {
                final int index = bind.t(serialDescriptor);
                switch (index) {
                    case -1:
                        zContinue = false;
                        break;
                    case 0:
                        playMin = bind.p(serialDescriptor, 0);
                        mask |= 1;
                        break;
                    case 1:
                        readyMin = bind.p(serialDescriptor, 1);
                        mask |= 2;
                        break;
                    case 2:
                        bytes = bind.x(serialDescriptor, 2);
                        mask |= 4;
                        break;
                    case 3:
                        firstItemBytes = bind.x(serialDescriptor, 3);
                        mask |= 8;
                        break;
                    default:
                        throw new f4.c_2(index);
                }
            }
            bind.y(serialDescriptor);
            return new Estimate(mask, playMin, readyMin, bytes, firstItemBytes);
        }

        public final void serialize(Encoder encoder, Estimate obj) {
            k_2.e(encoder, "encoder");
            k_2.e(obj, "value");
            final SerialDescriptor serialDescriptor = descriptor;
            t_2 output = encoder.a(serialDescriptor);
            // A zero value is skipped unless output.x returns true. The decoder then leaves that
            // bit clear and the constructor restores 0, so nothing is lost.
            if (output.x(serialDescriptor) || obj.playMin != 0) {
                output.r(0, obj.playMin, serialDescriptor);
            }
            if (output.x(serialDescriptor) || obj.readyMin != 0) {
                output.r(1, obj.readyMin, serialDescriptor);
            }
            if (output.x(serialDescriptor) || obj.bytes != 0L) {
                output.s(serialDescriptor, 2, obj.bytes);
            }
            if (output.x(serialDescriptor) || obj.firstItemBytes != 0L) {
                output.s(serialDescriptor, 3, obj.firstItemBytes);
            }
            output.w(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Estimate) obj);
        }

        private $serializer() {}

        @Override
        public final KSerializer[] childSerializers() {
            B_2 intSerializer = B_2.a;
            KSerializer longSerializer = H_2.a;
            return new KSerializer[]{
                    intSerializer,
                    intSerializer,
                    longSerializer,
                    longSerializer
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
            O_2 oVar = new O_2("com.brateto.filmpourtous.data.Estimate", (w_2) obj, 4);
            // Entry order fixes indices 0 to 3, which the switch and the writes above rely on. All
            // four are marked true, matching the constructor, which requires no bit.
            oVar.m("play_min", true);
            oVar.m("ready_min", true);
            oVar.m("bytes", true);
            oVar.m("first_item_bytes", true);
            descriptor = oVar;
        }
    }

    // Bits of seen0 mark which properties were present; absent ones default to zero.
    public Estimate(
        int seen0,
        int playMin,
        int readyMin,
        long bytes,
        long firstItemBytes
    ) {
        // No bit combination is rejected. seen0 0 yields all zeros, and seen0 5 keeps playMin and
        // bytes and zeroes the other two.
        if ((seen0 & 1) == 0) {
            this.playMin = 0;
        } else {
            this.playMin = playMin;
        }
        if ((seen0 & 2) == 0) {
            this.readyMin = 0;
        } else {
            this.readyMin = readyMin;
        }
        if ((seen0 & 4) == 0) {
            this.bytes = 0L;
        } else {
            this.bytes = bytes;
        }
        if ((seen0 & 8) == 0) {
            this.firstItemBytes = 0L;
        } else {
            this.firstItemBytes = firstItemBytes;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Estimate)) {
            return false;
        }
        if (this.playMin != ((Estimate) other).playMin) {
            return false;
        }
        if (this.readyMin != ((Estimate) other).readyMin) {
            return false;
        }
        if (this.bytes != ((Estimate) other).bytes) {
            return false;
        }
        if (this.firstItemBytes != ((Estimate) other).firstItemBytes) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Covers the same four fields as equals. The last field is added without a further * 31
        // because the earlier ones are already folded in. Long.hashCode mixes both halves, so
        // 5,000,000,000 hashes to 705,032,705.
        int result = Integer.hashCode(this.playMin);
        int result2 = result * 31;
        int result3 = j_2.a(this.readyMin, result2, 31);
        int result4 = C.j_2.c(result3, 31, this.bytes);
        int result5 = Long.hashCode(this.firstItemBytes);
        return result4 + result5;
    }

    @Override
    public final String toString() {
        int i = this.playMin;
        int iA = this.readyMin;
        long j = this.bytes;
        long j2 = this.firstItemBytes;
        StringBuilder sb = new StringBuilder("Estimate(play_min=");
        sb.append(i);
        sb.append(", ready_min=");
        sb.append(iA);
        sb.append(", bytes=");
        sb.append(j);
        sb.append(", first_item_bytes=");
        sb.append(j2);
        sb.append(")");
        return sb.toString();
    }
}
