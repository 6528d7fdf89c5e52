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
import l4.w_2;

import n4.t_2;

import z3.c_2;

public final class Queue {
    public static final Companion Companion = new Companion();
    public final int ahead;
    public final int etaS;

    public static final class Companion {

        public final KSerializer<Queue> serializer() {
            return Queue.$serializer.INSTANCE;
        }
    }

    public String toString() {
        return "Queue(ahead=" + this.ahead + ", eta_s=" + this.etaS + ")";
    }

    public int hashCode() {
        // Example: ahead=2 and etaS=5 hash to 2*31+5 = 67.
        return (Integer.hashCode(this.ahead) * 31) + Integer.hashCode(this.etaS);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Queue)) {
            return false;
        }
        Queue queue = (Queue) other;
        if (this.ahead != queue.ahead || this.etaS != queue.etaS) {
            return false;
        }
        return true;
    }

    // seen holds one bit per decoded field; missing fields default to 0
    public Queue(int seen, int ahead, int etaS) {
        // Bits: 1 is ahead, 2 is etaS. No bit is required, so seen 0 gives ahead 0 and etaS 0.
        if ((seen & 1) == 0) {
            this.ahead = 0;
        } else {
            this.ahead = ahead;
        }
        if ((seen & 2) == 0) {
            this.etaS = 0;
        } else {
            this.etaS = etaS;
        }
    }

    @c_2
    public static final class $serializer implements w_2<Queue> {
        public static final Queue.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // Both elements are optional. Their order fixes indices 0 and 1 and bits 1 and 2,
            // which deserialize and serialize rely on.
            O_2 serialDesc = new O_2("com.brateto.filmpourtous.data.Queue", INSTANCE, 2);
            serialDesc.m("ahead", true);
            serialDesc.m("eta_s", true);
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
            return new KSerializer[]{B_2.a, B_2.a};
        }

        @Override
        public Queue deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            a_2 input = decoder.a(serialDesc);
            boolean reading = true;
            int seen = 0;
            int ahead = 0;
            int etaS = 0;
            while (reading) {
                int index = input.t(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    ahead = input.n(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    etaS = input.n(serialDesc, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new h4.c_2(index);
                }
            }
            input.y(serialDesc);
            return new Queue(seen, ahead, etaS);
        }

        @Override
        public void serialize(Encoder encoder, Queue value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor serialDesc = descriptor;
            t_2 output = encoder.a(serialDesc);
            // A zero field is skipped unless output.x(serialDesc) is true. The constructor's
            // default of 0 restores it, so 0 round-trips either way.
            if (output.x(serialDesc) || value.ahead != 0) {
                output.r(0, value.ahead, serialDesc);
            }
            if (output.x(serialDesc) || value.etaS != 0) {
                output.r(1, value.etaS, serialDesc);
            }
            output.w(serialDesc);
        }
    }
}
