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
import l4.f_2;
import l4.w_2;

import n4.t_2;

/**
 * Immutable referral state with its own serializer. Only code and link must be present on input; a
 * missing reward reads as 2, a missing monthly_cap as 10, missing counts as 0 and missing flags as
 * false.
 */
public final class Referral {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String link;
    public final int reward;
    public final int monthly_cap;
    public final int earned_this_month;
    public final int friends_joined;
    public final int friends_active;
    public final boolean referred;
    public final boolean can_claim;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Referral)) {
            return false;
        }
        Referral other = (Referral) o;
        String code = other.code;
        // Compares all nine fields. Keep it in step with hashCode so that equal objects always
        // hash alike.
        if (j_2.a(this.code, code) && j_2.a(link, other.link) && reward == other.reward && monthly_cap == other.monthly_cap && earned_this_month == other.earned_this_month && friends_joined == other.friends_joined && friends_active == other.friends_active && referred == other.referred && can_claim == other.can_claim) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // code and link are hashed directly, so both must be non-null when this runs.
        int result = code.hashCode();
        result = result * 31 + link.hashCode();
        result = result * 31 + Integer.hashCode(reward);
        result = result * 31 + Integer.hashCode(monthly_cap);
        result = result * 31 + Integer.hashCode(earned_this_month);
        result = result * 31 + Integer.hashCode(friends_joined);
        result = result * 31 + Integer.hashCode(friends_active);
        result = result * 31 + Boolean.hashCode(referred);
        result = result * 31 + Boolean.hashCode(can_claim);
        return result;
    }

    @Override
    public String toString() {
        return "Referral(code=" + code + ", link=" + link + ", reward=" + reward + ", monthly_cap=" + monthly_cap + ", earned_this_month=" + earned_this_month + ", friends_joined=" + friends_joined + ", friends_active=" + friends_active + ", referred=" + referred + ", can_claim=" + can_claim + ")";
    }

    @z3.c_2
    public static final class $serializer implements w_2 {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();

        static {
            // Element indices 0 to 8 follow this order. childSerializers, the switch in
            // deserialize and the mask bits (bit n for index n) all rely on it, so a reorder here
            // must be made in all of them. Only code and link are marked as not optional.
            O_2 serialDesc = new O_2("com.brateto.filmpourtous.data.Referral", INSTANCE, 9);
            serialDesc.m("code", false);
            serialDesc.m("link", false);
            serialDesc.m("reward", true);
            serialDesc.m("monthly_cap", true);
            serialDesc.m("earned_this_month", true);
            serialDesc.m("friends_joined", true);
            serialDesc.m("friends_active", true);
            serialDesc.m("referred", true);
            serialDesc.m("can_claim", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            B_2 intSerializer = B_2.a;
            f_2 booleanSerializer = f_2.a;
            // The order of entries must match the descriptor indices: two strings, five ints, then
            // two booleans.
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public Referral deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            a_2 input = decoder.a(desc);
            // Records which elements were read. For example, reading code, link and reward gives 1
            // | 2 | 4 = 7.
            int mask = 0;
            boolean reading = true;
            String code = null;
            String link = null;
            int reward = 0;
            int monthlyCap = 0;
            int earnedThisMonth = 0;
            int friendsJoined = 0;
            int friendsActive = 0;
            boolean referred = false;
            boolean canClaim = false;
            while (reading) {
                int index = input.t(desc);
                switch (index) {
                    // Reading stops only on -1. Elements may arrive in any order, and absent ones
                    // leave their bit clear.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        code = input.k(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        link = input.k(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        reward = input.n(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        monthlyCap = input.n(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        earnedThisMonth = input.n(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        friendsJoined = input.n(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        friendsActive = input.n(desc, 6);
                        mask |= 64;
                        break;
                    case 7:
                        referred = input.e(desc, 7);
                        mask |= 128;
                        break;
                    case 8:
                        canClaim = input.e(desc, 8);
                        mask |= 256;
                        break;
                    // Any index outside 0 to 8 aborts decoding.
                    default:
                        throw new h4.c_2(index);
                }
            }
            input.y(desc);
            return new Referral(mask, code, link, reward, monthlyCap, earnedThisMonth, friendsJoined, friendsActive, referred, canClaim);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Referral value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            t_2 output = encoder.a(desc);
            output.v(desc, 0, value.code);
            output.v(desc, 1, value.link);
            // Fields holding their default value are only written when the encoder asks for defaults.
            if (output.x(desc) || value.reward != 2) {
                output.r(2, value.reward, desc);
            }
            if (output.x(desc) || value.monthly_cap != 10) {
                output.r(3, value.monthly_cap, desc);
            }
            if (output.x(desc) || value.earned_this_month != 0) {
                output.r(4, value.earned_this_month, desc);
            }
            if (output.x(desc) || value.friends_joined != 0) {
                output.r(5, value.friends_joined, desc);
            }
            if (output.x(desc) || value.friends_active != 0) {
                output.r(6, value.friends_active, desc);
            }
            if (output.x(desc) || value.referred) {
                output.o(desc, 7, value.referred);
            }
            if (output.x(desc) || value.can_claim) {
                output.o(desc, 8, value.can_claim);
            }
            output.w(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Referral) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }

    // Deserialization constructor: mask flags which fields were present; code and link are required.
    public Referral(int mask, String code, String link, int reward, int monthly_cap, int earned_this_month, int friends_joined, int friends_active, boolean referred, boolean can_claim) {
        // Bits 1 and 2 (code and link) must both be set. For example, mask 5 lacks link and fails.
        // If the call ever returns, throw null still stops construction.
        if (3 != (mask & 3)) {
            M_2.e(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.link = link;
        // When a bit is clear, the matching argument is ignored and the default applies. For
        // example, mask 3 yields reward 2, monthly_cap 10, all counts 0 and both flags false.
        if ((mask & 4) == 0) {
            this.reward = 2;
        } else {
            this.reward = reward;
        }
        if ((mask & 8) == 0) {
            this.monthly_cap = 10;
        } else {
            this.monthly_cap = monthly_cap;
        }
        if ((mask & 16) == 0) {
            this.earned_this_month = 0;
        } else {
            this.earned_this_month = earned_this_month;
        }
        if ((mask & 32) == 0) {
            this.friends_joined = 0;
        } else {
            this.friends_joined = friends_joined;
        }
        if ((mask & 64) == 0) {
            this.friends_active = 0;
        } else {
            this.friends_active = friends_active;
        }
        if ((mask & 128) == 0) {
            this.referred = false;
        } else {
            this.referred = referred;
        }
        if ((mask & 256) == 0) {
            this.can_claim = false;
        } else {
            this.can_claim = can_claim;
        }
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLink() {
        return this.link;
    }

    public final int getMonthlyCap() {
        return this.monthly_cap;
    }

    public final int getReward() {
        return this.reward;
    }

    public static final class Companion {
        /**
         * Always returns the shared serializer singleton.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
