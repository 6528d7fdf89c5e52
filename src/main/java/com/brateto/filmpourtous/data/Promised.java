package com.brateto.filmpourtous.data;

import A3.p_2;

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

public final class Promised {
    public static final Companion Companion = new Companion();
    public final Integer playMin;
    public final Integer readyMin;
    public final Integer serverPlayMin;
    public final Integer serverReadyMin;

    public static final class Companion {

        public final KSerializer<Promised> serializer() {
            return Promised.$serializer.INSTANCE;
        }
    }

    /**
     * Every limit is null here. With all four null, serialize writes no fields unless
     * output.x(serialDesc) is true.
     */
    public Promised() {
        this.playMin = null;
        this.readyMin = null;
        this.serverPlayMin = null;
        this.serverReadyMin = null;
    }

    public String toString() {
        return "Promised(play_min=" + this.playMin + ", ready_min=" + this.readyMin + ", server_play_min=" + this.serverPlayMin + ", server_ready_min=" + this.serverReadyMin + ")";
    }

    public int hashCode() {
        Integer num = this.playMin;
        int i = 0;
        // A null field hashes as 0, so an all-null value hashes to 0. Example: playMin=1 with the
        // rest null gives 1*31*31*31 = 29791.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.readyMin;
        int hashCode2 = (hashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.serverPlayMin;
        int hashCode3 = (hashCode2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.serverReadyMin;
        if (num4 != null) {
            i = num4.hashCode();
        }
        return hashCode3 + i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Promised)) {
            return false;
        }
        Promised promised = (Promised) other;
        if (!j_2.a(this.playMin, promised.playMin) || !j_2.a(this.readyMin, promised.readyMin) || !j_2.a(this.serverPlayMin, promised.serverPlayMin) || !j_2.a(this.serverReadyMin, promised.serverReadyMin)) {
            return false;
        }
        return true;
    }

    // seen holds one bit per decoded field; missing fields stay null
    public Promised(int seen, Integer playMin, Integer readyMin, Integer serverPlayMin, Integer serverReadyMin) {
        // Bits: 1 is playMin, 2 readyMin, 4 serverPlayMin, 8 serverReadyMin. No combination is
        // rejected, so seen 0 yields all nulls.
        if ((seen & 1) == 0) {
            this.playMin = null;
        } else {
            this.playMin = playMin;
        }
        if ((seen & 2) == 0) {
            this.readyMin = null;
        } else {
            this.readyMin = readyMin;
        }
        if ((seen & 4) == 0) {
            this.serverPlayMin = null;
        } else {
            this.serverPlayMin = serverPlayMin;
        }
        if ((seen & 8) == 0) {
            this.serverReadyMin = null;
        } else {
            this.serverReadyMin = serverReadyMin;
        }
    }

    @c_2
    public static final class $serializer implements w_2<Promised> {
        public static final Promised.$serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // Every element is marked optional, matching the constructor, which accepts any seen
            // value. This order fixes indices 0..3 and bits 1, 2, 4, 8.
            O_2 serialDesc = new O_2("com.brateto.filmpourtous.data.Promised", INSTANCE, 4);
            serialDesc.m("play_min", true);
            serialDesc.m("ready_min", true);
            serialDesc.m("server_play_min", true);
            serialDesc.m("server_ready_min", true);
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
            B_2 elementSerializer = B_2.a;
            // All four entries wrap the same element serializer B_2.a, one per element in
            // descriptor order.
            return new KSerializer[]{p_2.B(elementSerializer), p_2.B(elementSerializer), p_2.B(elementSerializer), p_2.B(elementSerializer)};
        }

        @Override
        public Promised deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            a_2 input = decoder.a(serialDesc);
            int seen = 0;
            Integer playMin = null;
            Integer readyMin = null;
            Integer serverPlayMin = null;
            Integer serverReadyMin = null;
            boolean reading = true;
            while (reading) {
                int index = input.t(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The current value is passed back in with each read. A field repeated in the
                    // input only sets its bit again, which changes nothing.
                    playMin = (Integer) input.b(serialDesc, 0, B_2.a, playMin);
                    seen |= 1;
                } else if (index == 1) {
                    readyMin = (Integer) input.b(serialDesc, 1, B_2.a, readyMin);
                    seen |= 2;
                } else if (index == 2) {
                    serverPlayMin = (Integer) input.b(serialDesc, 2, B_2.a, serverPlayMin);
                    seen |= 4;
                } else if (index == 3) {
                    serverReadyMin = (Integer) input.b(serialDesc, 3, B_2.a, serverReadyMin);
                    seen |= 8;
                } else {
                    // Any index outside 0..3 aborts decoding.
                    throw new h4.c_2(index);
                }
            }
            input.y(serialDesc);
            // A field present with a null value sets its bit but still stores null. The result
            // equals one where that field was absent.
            return new Promised(seen, playMin, readyMin, serverPlayMin, serverReadyMin);
        }

        @Override
        public void serialize(Encoder encoder, Promised value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor serialDesc = descriptor;
            t_2 output = encoder.a(serialDesc);
            // A null field is written only when output.x(serialDesc) is true. Otherwise it is left
            // out, and decoding restores null through the unset bit.
            if (output.x(serialDesc) || value.playMin != null) {
                output.t(serialDesc, 0, B_2.a, value.playMin);
            }
            if (output.x(serialDesc) || value.readyMin != null) {
                output.t(serialDesc, 1, B_2.a, value.readyMin);
            }
            if (output.x(serialDesc) || value.serverPlayMin != null) {
                output.t(serialDesc, 2, B_2.a, value.serverPlayMin);
            }
            if (output.x(serialDesc) || value.serverReadyMin != null) {
                output.t(serialDesc, 3, B_2.a, value.serverReadyMin);
            }
            output.w(serialDesc);
        }
    }
}
