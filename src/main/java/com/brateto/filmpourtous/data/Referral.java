/*
 * Holds one referral summary and converts it to and from kotlinx.serialization structures through
 * the nested $serializer singleton. Decoding reads elements in whatever order the decoder yields
 * their indexes and records each one found as a bit in a mask. It then passes the values and the
 * mask to the mask constructor, which fills defaults for absent elements and rejects input without
 * code or link. Encoding always writes code and link, and writes the seven counters and flags only
 * when they differ from those same defaults or the encoder asks for defaults. equals, hashCode and
 * toString cover all nine fields.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;

public final class Referral {
    /**
     * Callers reach the serializer through Companion.serializer(), which returns the single
     * $serializer instance.
     */
    public static final Companion Companion = new Companion();
    /**
     * Required in decoded input under mask bit 1, as is link under bit 2; hashCode calls
     * code.hashCode() and link.hashCode() without a null check.
     */
    public final String code;
    public final String link;
    /**
     * Becomes 2 when absent from decoded input (mask bit 4); serialize compares against the same 2
     * when deciding whether to skip it.
     */
    public final int reward;
    /**
     * Becomes 10 when absent (mask bit 8), matching the skip test in serialize.
     */
    public final int monthly_cap;
    /**
     * This field and the next two become 0 when absent, under mask bits 16, 32 and 64.
     */
    public final int earned_this_month;
    public final int friends_joined;
    public final int friends_active;
    /**
     * This flag and can_claim become false when absent, under mask bits 128 and 256.
     */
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
        // The strings are compared with Intrinsics.areEqual, which accepts null on either side,
        // and the ints and booleans with ==. The result is true only when all nine fields match.
        if (Intrinsics.areEqual(this.code, code) && Intrinsics.areEqual(link, other.link) && reward == other.reward && monthly_cap == other.monthly_cap && earned_this_month == other.earned_this_month && friends_joined == other.friends_joined && friends_active == other.friends_active && referred == other.referred && can_claim == other.can_claim) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds each field's hash with multiplier 31 in declaration order, covering the same nine
        // fields as equals, so equal referrals hash alike.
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

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();

        static {
            // Indexes follow the addElement order, code at 0 through can_claim at 8, and match the
            // switch cases in deserialize, the mask bits (1 << index) and the encode calls in
            // serialize. The second argument marks an element as optional, so only code and link
            // are required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Referral", INSTANCE, 9);
            serialDesc.addElement("code", false);
            serialDesc.addElement("link", false);
            serialDesc.addElement("reward", true);
            serialDesc.addElement("monthly_cap", true);
            serialDesc.addElement("earned_this_month", true);
            serialDesc.addElement("friends_joined", true);
            serialDesc.addElement("friends_active", true);
            serialDesc.addElement("referred", true);
            serialDesc.addElement("can_claim", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, intSerializer, intSerializer, intSerializer, intSerializer, intSerializer, booleanSerializer, booleanSerializer};
        }

        @Override
        public Referral deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            // Bit n of mask is set once element n has been read. Until then the locals hold plain
            // zero values, which the constructor replaces with defaults if the bit stays clear.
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
                // decodeElementIndex returns -1 once the structure is exhausted. A repeated
                // element overwrites the earlier value, and any index outside -1 to 8 raises
                // UnknownFieldException.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        code = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        link = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        reward = input.decodeIntElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        monthlyCap = input.decodeIntElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        earnedThisMonth = input.decodeIntElement(desc, 4);
                        mask |= 16;
                        break;
                    case 5:
                        friendsJoined = input.decodeIntElement(desc, 5);
                        mask |= 32;
                        break;
                    case 6:
                        friendsActive = input.decodeIntElement(desc, 6);
                        mask |= 64;
                        break;
                    case 7:
                        referred = input.decodeBooleanElement(desc, 7);
                        mask |= 128;
                        break;
                    case 8:
                        canClaim = input.decodeBooleanElement(desc, 8);
                        mask |= 256;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before the object is built, so the missing-field check inside the
            // constructor only happens after the whole structure has been consumed.
            input.endStructure(desc);
            // For input holding only code and link, mask is 3, so the constructor sets reward to
            // 2, monthly_cap to 10 and the rest to zero or false.
            return new Referral(mask, code, link, reward, monthlyCap, earnedThisMonth, friendsJoined, friendsActive, referred, canClaim);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Referral value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // code and link are written every time because decoding requires them.
            output.encodeStringElement(desc, 0, value.code);
            output.encodeStringElement(desc, 1, value.link);
            // Fields holding their default value are only written when the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(desc, 2) || value.reward != 2) {
                output.encodeIntElement(desc, 2, value.reward);
            }
            // For example, with defaults not requested, monthly_cap 10 is omitted and 12 is
            // written; decoding the omitted form restores 10 through the constructor default.
            if (output.shouldEncodeElementDefault(desc, 3) || value.monthly_cap != 10) {
                output.encodeIntElement(desc, 3, value.monthly_cap);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || value.earned_this_month != 0) {
                output.encodeIntElement(desc, 4, value.earned_this_month);
            }
            if (output.shouldEncodeElementDefault(desc, 5) || value.friends_joined != 0) {
                output.encodeIntElement(desc, 5, value.friends_joined);
            }
            if (output.shouldEncodeElementDefault(desc, 6) || value.friends_active != 0) {
                output.encodeIntElement(desc, 6, value.friends_active);
            }
            // For the flags the default is false, so true is always written and false only when
            // the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(desc, 7) || value.referred) {
                output.encodeBooleanElement(desc, 7, value.referred);
            }
            if (output.shouldEncodeElementDefault(desc, 8) || value.can_claim) {
                output.encodeBooleanElement(desc, 8, value.can_claim);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Referral) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Referral takes no type parameters, so there are no type-argument serializers to
            // report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Deserialization constructor: mask flags which fields were present; code and link are required.
    public Referral(int mask, String code, String link, int reward, int monthly_cap, int earned_this_month, int friends_joined, int friends_active, boolean referred, boolean can_claim) {
        // mask & 3 isolates the bits for code and link. For example, mask 5 (code and reward)
        // gives 1, so throwMissingFieldException reports link as missing. That call throws, and
        // the throw null after it only satisfies the compiler.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.link = link;
        // Each optional field keeps the decoded value only when its bit is set and otherwise takes
        // the default that serialize compares against. A round trip through an encoder that omits
        // defaults therefore yields an equal Referral.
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
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
