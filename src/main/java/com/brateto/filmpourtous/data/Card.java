package com.brateto.filmpourtous.data;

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

import o.j_2;

import x3.c_2;

/**
 * Card holds one list entry. kind, id and title are required. year, poster, status and estimate
 * are optional and fall back to defaults. Property indexes 0 to 6 must stay in the same order in
 * the descriptor, childSerializers, deserialize, serialize and the seenFields bits (index i is bit
 * 1<<i).
 */
public final class Card {
    public static final Companion Companion = new Companion();
    public final String kind;
    public final int id;
    public final String title;
    public final String year;
    public final String poster;
    public final String status;
    public final Estimate estimate;

    // Each bit of seenFields marks a property read from the input; kind, id and title are required.
    public Card(int seenFields, String kind, int id, String title, String year, String poster, String status, Estimate estimate) {
        // Mask 7 covers bits 1, 2 and 4 (kind, id, title). For example, seenFields 11 (bits 1, 2,
        // 8) gives 11 & 7 = 3, so title is missing and the input is rejected.
        if (7 != (seenFields & 7)) {
            M_2.e(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            // Construction never continues with a required bit clear, even if the preceding call
            // returns.
            throw null;
        }
        this.kind = kind;
        this.id = id;
        this.title = title;
        // Bit 8 is index 3. An absent year is forced to null, whatever the argument held.
        if ((seenFields & 8) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seenFields & 16) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        // An absent status becomes "unknown". serialize skips status when it equals "unknown", so
        // this default and that check must change together.
        if ((seenFields & 32) == 0) {
            this.status = "unknown";
        } else {
            this.status = status;
        }
        if ((seenFields & 64) == 0) {
            this.estimate = null;
        } else {
            this.estimate = estimate;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Card)) {
            return false;
        }
        Card card = (Card) obj;
        if (!k_2.a(this.kind, card.kind)) {
            return false;
        }
        if (this.id != card.id) {
            return false;
        }
        if (!k_2.a(this.title, card.title)) {
            return false;
        }
        if (!k_2.a(this.year, card.year)) {
            return false;
        }
        if (!k_2.a(this.poster, card.poster)) {
            return false;
        }
        if (!k_2.a(this.status, card.status)) {
            return false;
        }
        if (!k_2.a(this.estimate, card.estimate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Properties are folded in declaration order with multiplier 31, and a null optional adds
        // 0. It uses the same properties as equals, so equal cards hash equally.
        int withTitle = C.j_2.d(j_2.a(this.id, this.kind.hashCode() * 31, 31), 31, this.title);
        String year = this.year;
        int estimateHash = 0;
        int withYear = (withTitle + (year == null ? 0 : year.hashCode())) * 31;
        String poster = this.poster;
        int withStatus = C.j_2.d((withYear + (poster == null ? 0 : poster.hashCode())) * 31, 31, this.status);
        Estimate estimate = this.estimate;
        if (estimate != null) {
            estimateHash = estimate.hashCode();
        }
        return withStatus + estimateHash;
    }

    public final String toString() {
        return "Card(kind=" + this.kind + ", id=" + this.id + ", title=" + this.title + ", year=" + this.year + ", poster=" + this.poster + ", status=" + this.status + ", estimate=" + this.estimate + ")";
    }

    @c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The order of the names fixes the indexes. The boolean marks a property optional, and
            // only the first three are required, matching mask 7.
            O_2 pluginDescriptor = new O_2("com.brateto.filmpourtous.data.Card", instance, 7);
            pluginDescriptor.m("kind", false);
            pluginDescriptor.m("id", false);
            pluginDescriptor.m("title", false);
            pluginDescriptor.m("year", true);
            pluginDescriptor.m("poster", true);
            pluginDescriptor.m("status", true);
            pluginDescriptor.m("estimate", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            Z_2 stringSerializer = Z_2.a;
            // year, poster and estimate get nullable serializers. status stays a plain string
            // because its default is not null.
            return new KSerializer[]{stringSerializer, B_2.a, stringSerializer, N3.a_2.A(stringSerializer), N3.a_2.A(stringSerializer), stringSerializer, N3.a_2.A(Estimate.$serializer.INSTANCE)};
        }

        public final Card deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = decoder.a(serialDescriptor);
            int seenFields = 0;
            int id = 0;
            String kind = null;
            String title = null;
            String year = null;
            String poster = null;
            String status = null;
            Estimate estimate = null;
            boolean reading = true;
            // Reading stops at index -1, and any index outside 0..6 throws. If a property repeats,
            // the later value wins.
            while (reading) {
                int index = input.t(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = input.n(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        id = input.p(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        title = input.n(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        year = (String) input.b(serialDescriptor, 3, Z_2.a, year);
                        seenFields |= 8;
                        break;
                    case 4:
                        poster = (String) input.b(serialDescriptor, 4, Z_2.a, poster);
                        seenFields |= 16;
                        break;
                    case 5:
                        status = input.n(serialDescriptor, 5);
                        seenFields |= 32;
                        break;
                    case 6:
                        estimate = (Estimate) input.b(serialDescriptor, 6, Estimate.$serializer.INSTANCE, estimate);
                        seenFields |= 64;
                        break;
                    default:
                        throw new f4.c_2(index);
                }
            }
            input.y(serialDescriptor);
            // kind and title can still be null here. The constructor rejects that case through
            // their missing bits.
            return new Card(seenFields, kind, id, title, year, poster, status, estimate);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, Object obj) {
            Card card = (Card) obj;
            k_2.e(encoder, "encoder");
            k_2.e(card, "value");
            SerialDescriptor serialDescriptor = descriptor;
            t_2 output = encoder.a(serialDescriptor);
            output.v(serialDescriptor, 0, card.kind);
            output.r(1, card.id, serialDescriptor);
            output.v(serialDescriptor, 2, card.title);
            // Required properties are always written. An optional one is written only when this
            // check is true or its value differs from the constructor default, so reading the
            // output back yields an equal card.
            boolean encodeDefaults = output.x(serialDescriptor);
            String year = card.year;
            if (encodeDefaults || year != null) {
                output.t(serialDescriptor, 3, Z_2.a, year);
            }
            if (output.x(serialDescriptor) || card.poster != null) {
                output.t(serialDescriptor, 4, Z_2.a, card.poster);
            }
            if (output.x(serialDescriptor) || !k_2.a(card.status, "unknown")) {
                output.v(serialDescriptor, 5, card.status);
            }
            if (output.x(serialDescriptor) || card.estimate != null) {
                output.t(serialDescriptor, 6, Estimate.$serializer.INSTANCE, card.estimate);
            }
            output.w(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
