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
import l4.f_2;
import l4.w_2;

import n4.t_2;

import z3.c_2;

public final class Cancelled {
    public static final Companion Companion = new Companion();
    public final boolean refunded;
    public final int tickets;

    public static final class Companion {

        public final KSerializer<Cancelled> serializer() {
            return Cancelled.$serializer.INSTANCE;
        }
    }

    public String toString() {
        return "Cancelled(refunded=" + this.refunded + ", tickets=" + this.tickets + ")";
    }

    public int hashCode() {
        // Example: refunded=true and tickets=2 hash to 1231*31+2 = 38163.
        return (Boolean.hashCode(this.refunded) * 31) + Integer.hashCode(this.tickets);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cancelled)) {
            return false;
        }
        Cancelled cancelled = (Cancelled) other;
        if (this.refunded != cancelled.refunded || this.tickets != cancelled.tickets) {
            return false;
        }
        return true;
    }

    // seen holds one bit per decoded field; both fields are required
    public Cancelled(int seen, int tickets, boolean refunded) {
        // Bit 1 is refunded (element 0) and bit 2 is tickets (element 1). For example, seen 1
        // means tickets is missing, and construction fails.
        if (3 == (seen & 3)) {
            this.refunded = refunded;
            this.tickets = tickets;
            return;
        }
        M_2.e(seen, 3, Cancelled.$serializer.INSTANCE.getDescriptor());
        // Reached only when a bit is missing. The throw ends construction even if the call above
        // returns.
        throw null;
    }

    @c_2
    public static final class $serializer implements w_2<Cancelled> {
        public static final Cancelled.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // Element order fixes indices 0 and 1 and the seen bits. The constructor takes tickets
            // before refunded, the opposite of this order, so map arguments by name, not position.
            O_2 serialDesc = new O_2("com.brateto.filmpourtous.data.Cancelled", INSTANCE, 2);
            serialDesc.m("refunded", false);
            serialDesc.m("tickets", false);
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
            return new KSerializer[]{f_2.a, B_2.a};
        }

        @Override
        public Cancelled deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            a_2 input = decoder.a(serialDesc);
            boolean reading = true;
            int seen = 0;
            boolean refunded = false;
            int tickets = 0;
            while (reading) {
                int index = input.t(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    refunded = input.e(serialDesc, 0);
                    seen |= 1;
                } else if (index == 1) {
                    tickets = input.n(serialDesc, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new h4.c_2(index);
                }
            }
            input.y(serialDesc);
            return new Cancelled(seen, tickets, refunded);
        }

        @Override
        public void serialize(Encoder encoder, Cancelled value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor serialDesc = descriptor;
            t_2 output = encoder.a(serialDesc);
            // Both fields are always written, since neither is optional.
            output.o(serialDesc, 0, value.refunded);
            output.r(1, value.tickets, serialDesc);
            output.w(serialDesc);
        }
    }
}
