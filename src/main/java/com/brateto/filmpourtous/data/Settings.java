package com.brateto.filmpourtous.data;

import A3.z_2;

import N3.j_2;

import java.util.LinkedHashSet;
import java.util.Set;

import k4.a_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l4.M_2;
import l4.O_2;
import l4.Z_2;
import l4.c_2;
import l4.f_2;
import l4.w_2;

import n4.t_2;

/**
 * Settings with its own serializer. Every field is optional: wifiOnly defaults to true and both
 * sets default to z_2.f. The sets are kept by reference, so changes a caller makes to a passed set
 * show through here.
 */
public final class Settings {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 is null because the boolean uses f_2.a directly. Indices 1 and 2 are shared by
     * childSerializers, deserialize and serialize.
     */
    public static final KSerializer[] $childSerializers = {null, new c_2(Z_2.a, 1), new c_2(Z_2.a, 1)};
    public final boolean wifiOnly;
    public final Set paused;
    public final Set allowMetered;

    public Settings(boolean wifiOnly, Set paused, Set allowMetered) {
        j_2.e(paused, "paused");
        j_2.e(allowMetered, "allowMetered");
        this.wifiOnly = wifiOnly;
        this.paused = paused;
        this.allowMetered = allowMetered;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Settings)) {
            return false;
        }
        Settings other = (Settings) o;
        boolean wifiOnly = other.wifiOnly;
        if ((this.wifiOnly == wifiOnly) && j_2.a(paused, other.paused) && j_2.a(allowMetered, other.allowMetered)) {
            return true;
        } else {
            return false;
        }
    }

    public int hashCode() {
        return (Boolean.hashCode(wifiOnly) * 31 + paused.hashCode()) * 31 + allowMetered.hashCode();
    }

    public String toString() {
        return "Settings(wifiOnly=" + wifiOnly + ", paused=" + paused + ", allowMetered=" + allowMetered + ")";
    }

    @z3.c_2
    public static final class $serializer implements w_2 {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();

        static {
            O_2 serialDesc = new O_2("com.brateto.filmpourtous.data.Settings", INSTANCE, 3);
            serialDesc.m("wifiOnly", true);
            serialDesc.m("paused", true);
            serialDesc.m("allowMetered", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{f_2.a, Settings.$childSerializers[1], Settings.$childSerializers[2]};
        }

        @Override
        public Settings deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            a_2 input = decoder.a(desc);
            KSerializer[] serializers = Settings.$childSerializers;
            int mask = 0;
            boolean reading = true;
            boolean wifiOnly = false;
            Set paused = null;
            Set allowMetered = null;
            while (reading) {
                int index = input.t(desc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    wifiOnly = input.e(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    paused = (Set) input.h(desc, 1, serializers[1], paused);
                    mask |= 2;
                } else {
                    if (index != 2) {
                        throw new h4.c_2(index);
                    }
                    allowMetered = (Set) input.h(desc, 2, serializers[2], allowMetered);
                    mask |= 4;
                }
            }
            input.y(desc);
            return new Settings(mask, wifiOnly, paused, allowMetered);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Settings value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            t_2 output = encoder.a(desc);
            // Fields holding their default value are only written when the encoder asks for defaults.
            if (output.x(desc) || !value.wifiOnly) {
                output.o(desc, 0, value.wifiOnly);
            }
            // The skip test compares against z_2.f, the same default used when the element is
            // absent on read.
            if (output.x(desc) || !j_2.a(value.paused, z_2.f)) {
                output.u(desc, 1, Settings.$childSerializers[1], value.paused);
            }
            if (output.x(desc) || !j_2.a(value.allowMetered, z_2.f)) {
                output.u(desc, 2, Settings.$childSerializers[2], value.allowMetered);
            }
            output.w(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Settings) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }

    /**
     * Gives the same values as decoding input with no elements at all.
     */
    public Settings() {
        this(true, z_2.f, z_2.f);
    }

    // Deserialization constructor: mask flags which fields were present, missing ones take their defaults.
    public Settings(int mask, boolean wifiOnly, Set paused, Set allowMetered) {
        // There is no required field, so no mask check is made. For example, mask 2 keeps the
        // given paused set while wifiOnly becomes true and allowMetered becomes z_2.f.
        this.wifiOnly = (mask & 1) == 0 ? true : wifiOnly;
        this.paused = (mask & 2) == 0 ? z_2.f : paused;
        this.allowMetered = (mask & 4) == 0 ? z_2.f : allowMetered;
    }

    // Copies the settings; each field flagged in mask is taken from the given settings instead of the arguments.
    public static Settings copy(Settings settings, boolean wifiOnly, LinkedHashSet paused, LinkedHashSet allowMetered, int mask) {
        // For example, mask 6 takes wifiOnly from the argument and keeps both sets from settings.
        // A set argument whose bit is set is never used and may be null.
        Set newPaused = paused;
        Set newAllowMetered = allowMetered;
        if ((mask & 1) != 0) {
            wifiOnly = settings.wifiOnly;
        }
        if ((mask & 2) != 0) {
            newPaused = settings.paused;
        }
        if ((mask & 4) != 0) {
            newAllowMetered = settings.allowMetered;
        }
        // The checks run after the mask is applied, so they test the sets that are actually
        // stored.
        j_2.e(newPaused, "paused");
        j_2.e(newAllowMetered, "allowMetered");
        return new Settings(wifiOnly, newPaused, newAllowMetered);
    }

    public final boolean getWifiOnly() {
        return this.wifiOnly;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
