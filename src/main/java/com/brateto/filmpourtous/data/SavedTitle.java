package com.brateto.filmpourtous.data;

import A3.p_2;

import N3.j_2;

import k4.a_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import l4.B_2;
import l4.H_2;
import l4.M_2;
import l4.O_2;
import l4.Z_2;
import l4.w_2;

import n4.t_2;

/**
 * Saved entry with its own serializer. kind, id and title are required on input. year and poster
 * may be null and default to null, and addedAt defaults to 0.
 */
public final class SavedTitle {
    public static final Companion Companion = new Companion();
    public final String kind;
    public final int id;
    public final String title;
    public final String year;
    public final String poster;
    public final long addedAt;

    /**
     * Only kind and title are checked here. year and poster may be passed as null.
     */
    public SavedTitle(String kind, int id, String title, String year, String poster, long addedAt) {
        j_2.e(kind, "kind");
        j_2.e(title, "title");
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.year = year;
        this.poster = poster;
        this.addedAt = addedAt;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedTitle)) {
            return false;
        }
        SavedTitle other = (SavedTitle) o;
        String kind = other.kind;
        if (j_2.a(this.kind, kind) && id == other.id && j_2.a(title, other.title) && j_2.a(year, other.year) && j_2.a(poster, other.poster) && addedAt == other.addedAt) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int result = kind.hashCode();
        result = result * 31 + Integer.hashCode(id);
        result = result * 31 + title.hashCode();
        // year and poster can be null, so they hash as 0. kind and title are hashed directly.
        result = result * 31 + (year == null ? 0 : year.hashCode());
        result = result * 31 + (poster == null ? 0 : poster.hashCode());
        result = result * 31 + Long.hashCode(addedAt);
        return result;
    }

    @Override
    public String toString() {
        return "SavedTitle(kind=" + kind + ", id=" + id + ", title=" + title + ", year=" + year + ", poster=" + poster + ", addedAt=" + addedAt + ")";
    }

    @z3.c_2
    public static final class $serializer implements w_2 {
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        public static final $serializer INSTANCE = new $serializer();

        static {
            // Indices 0 to 5 follow this order. childSerializers, deserialize and the mask bits
            // rely on it. kind, id and title are the non-optional elements.
            O_2 serialDesc = new O_2("com.brateto.filmpourtous.data.SavedTitle", INSTANCE, 6);
            serialDesc.m("kind", false);
            serialDesc.m("id", false);
            serialDesc.m("title", false);
            serialDesc.m("year", true);
            serialDesc.m("poster", true);
            serialDesc.m("addedAt", true);
            descriptor = serialDesc;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            return new KSerializer[]{stringSerializer, B_2.a, stringSerializer, p_2.B(stringSerializer), p_2.B(stringSerializer), H_2.a};
        }

        @Override
        public SavedTitle deserialize(Decoder decoder) {
            j_2.e(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            a_2 input = decoder.a(desc);
            int mask = 0;
            boolean reading = true;
            String kind = null;
            int id = 0;
            String title = null;
            String year = null;
            String poster = null;
            long addedAt = 0L;
            while (reading) {
                int index = input.t(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = input.k(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        id = input.n(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        title = input.k(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        year = (String) input.b(desc, 3, Z_2.a, year);
                        mask |= 8;
                        break;
                    case 4:
                        poster = (String) input.b(desc, 4, Z_2.a, poster);
                        mask |= 16;
                        break;
                    case 5:
                        // addedAt is read as a long, unlike the int id.
                        addedAt = input.x(desc, 5);
                        mask |= 32;
                        break;
                    default:
                        throw new h4.c_2(index);
                }
            }
            input.y(desc);
            return new SavedTitle(mask, kind, id, title, year, poster, addedAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SavedTitle value) {
            j_2.e(encoder, "encoder");
            j_2.e(value, "value");
            SerialDescriptor desc = getDescriptor();
            t_2 output = encoder.a(desc);
            output.v(desc, 0, value.kind);
            // id is always written, even when 0, because it has no default.
            output.r(1, value.id, desc);
            output.v(desc, 2, value.title);
            // Fields holding their default value are only written when the encoder asks for defaults.
            if (output.x(desc) || value.year != null) {
                // A null year or poster is left out unless defaults are requested, and it reads
                // back as null either way.
                output.t(desc, 3, Z_2.a, value.year);
            }
            if (output.x(desc) || value.poster != null) {
                output.t(desc, 4, Z_2.a, value.poster);
            }
            // An addedAt of 0 is omitted and restored as 0 by the deserialization constructor.
            if (output.x(desc) || value.addedAt != 0L) {
                output.s(desc, 5, value.addedAt);
            }
            output.w(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SavedTitle) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }
    }

    // Deserialization constructor: mask flags which fields were present; kind, id and title are required.
    public SavedTitle(int mask, String kind, int id, String title, String year, String poster, long addedAt) {
        // Bits 1, 2 and 4 (kind, id, title) must all be set. For example, mask 5 lacks id and
        // fails.
        if (7 != (mask & 7)) {
            M_2.e(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        // These three need no fallback because the check above guarantees they were read.
        this.id = id;
        this.title = title;
        if ((mask & 8) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((mask & 16) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((mask & 32) == 0) {
            this.addedAt = 0L;
        } else {
            this.addedAt = addedAt;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
