package com.brateto.filmpourtous.data;

import L3.k_2;

import i4.a_2;

import j4.B_2;
import j4.M_2;
import j4.O_2;
import j4.Z_2;
import j4.c_2;
import j4.w_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import o.j_2;

import y3.t_2;

/**
 * Detail is the full record for one title. kind, id and title are required. The other ten
 * properties (indexes 3 to 12) fall back to defaults. Descriptor, childSerializers, deserialize,
 * serialize and the seenFields bits (index i is bit 1<<i) must keep the same index order.
 */
public final class Detail {
    public static final Companion Companion = new Companion();
    // Serializers for the list properties "genres" (index 5) and "seasons" (index 11).
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, new c_2(Z_2.a, 0), null, null, null, null, null, new c_2(SeasonRef.$serializer.INSTANCE, 0), null};
    public final String kind;
    public final int id;
    public final String title;
    public final String year;
    public final String overview;
    public final List genres;
    public final String poster;
    public final String backdrop;
    public final Integer runtime;
    public final String status;
    public final Estimate estimate;
    public final List seasons;
    public final SeasonDetail season;

    // Each bit of seenFields marks a property read from the input; kind, id and title are required.
    public Detail(int seenFields, String kind, int id, String title, String year, String overview, List genres, String poster, String backdrop, Integer runtime, String status, Estimate estimate, List seasons, SeasonDetail season) {
        // Mask 7 covers kind (1), id (2) and title (4), and only these three lack a default.
        if (7 != (seenFields & 7)) {
            M_2.e(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.id = id;
        this.title = title;
        if ((seenFields & 8) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seenFields & 16) == 0) {
            // An absent overview becomes the empty string. serialize omits overview when it equals
            // "", so keep the two in step.
            this.overview = "";
        } else {
            this.overview = overview;
        }
        // An absent genres or seasons gets this one empty-list value. serialize omits a list equal
        // to it, so an empty list in the input reads back the same after writing.
        t_2 emptyList = t_2.f;
        if ((seenFields & 32) == 0) {
            this.genres = emptyList;
        } else {
            this.genres = genres;
        }
        if ((seenFields & 64) == 0) {
            this.poster = null;
        } else {
            this.poster = poster;
        }
        if ((seenFields & 128) == 0) {
            this.backdrop = null;
        } else {
            this.backdrop = backdrop;
        }
        // Bit 256 is index 8. An absent runtime is null, not zero.
        if ((seenFields & 256) == 0) {
            this.runtime = null;
        } else {
            this.runtime = runtime;
        }
        if ((seenFields & 512) == 0) {
            // Absent status defaults to "unknown", and serialize skips writing exactly that value.
            this.status = "unknown";
        } else {
            this.status = status;
        }
        if ((seenFields & 1024) == 0) {
            this.estimate = null;
        } else {
            this.estimate = estimate;
        }
        if ((seenFields & 2048) == 0) {
            this.seasons = emptyList;
        } else {
            this.seasons = seasons;
        }
        // Bit 4096 is 1<<12, the highest of the 13 indexes, well inside an int.
        if ((seenFields & 4096) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Detail)) {
            return false;
        }
        Detail detail = (Detail) obj;
        if (!k_2.a(this.kind, detail.kind)) {
            return false;
        }
        if (this.id != detail.id) {
            return false;
        }
        if (!k_2.a(this.title, detail.title)) {
            return false;
        }
        if (!k_2.a(this.year, detail.year)) {
            return false;
        }
        if (!k_2.a(this.overview, detail.overview)) {
            return false;
        }
        if (!k_2.a(this.genres, detail.genres)) {
            return false;
        }
        if (!k_2.a(this.poster, detail.poster)) {
            return false;
        }
        if (!k_2.a(this.backdrop, detail.backdrop)) {
            return false;
        }
        if (!k_2.a(this.runtime, detail.runtime)) {
            return false;
        }
        if (!k_2.a(this.status, detail.status)) {
            return false;
        }
        if (!k_2.a(this.estimate, detail.estimate)) {
            return false;
        }
        if (!k_2.a(this.seasons, detail.seasons)) {
            return false;
        }
        if (!k_2.a(this.season, detail.season)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int kindHash = this.kind.hashCode() * 31;
        int withTitle = C.j_2.d(j_2.a(this.id, kindHash, 31), 31, this.title);
        String year = this.year;
        // The fold follows declaration order, so genres comes after overview. Reordering the
        // fields changes every hash but not equality.
        int withGenres = (this.genres.hashCode() + C.j_2.d((withTitle + (year == null ? 0 : year.hashCode())) * 31, 31, this.overview)) * 31;
        String poster = this.poster;
        int seasonHash = 0;
        int withPoster = (withGenres + (poster == null ? 0 : poster.hashCode())) * 31;
        String backdrop = this.backdrop;
        int withBackdrop = (withPoster + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
        Integer runtime = this.runtime;
        int withStatus = C.j_2.d((withBackdrop + (runtime == null ? 0 : runtime.hashCode())) * 31, 31, this.status);
        Estimate estimate = this.estimate;
        int withSeasons = (this.seasons.hashCode() + ((withStatus + (estimate == null ? 0 : estimate.hashCode())) * 31)) * 31;
        SeasonDetail season = this.season;
        if (season != null) {
            seasonHash = season.hashCode();
        }
        return withSeasons + seasonHash;
    }

    public final String toString() {
        return "Detail(kind=" + this.kind + ", id=" + this.id + ", title=" + this.title + ", year=" + this.year + ", overview=" + this.overview + ", genres=" + this.genres + ", poster=" + this.poster + ", backdrop=" + this.backdrop + ", runtime=" + this.runtime + ", status=" + this.status + ", estimate=" + this.estimate + ", seasons=" + this.seasons + ", season=" + this.season + ")";
    }

    @x3.c_2
    public static final class $serializer implements w_2 {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            O_2 pluginDescriptor = new O_2("com.brateto.filmpourtous.data.Detail", instance, 13);
            pluginDescriptor.m("kind", false);
            pluginDescriptor.m("id", false);
            pluginDescriptor.m("title", false);
            pluginDescriptor.m("year", true);
            pluginDescriptor.m("overview", true);
            pluginDescriptor.m("genres", true);
            pluginDescriptor.m("poster", true);
            pluginDescriptor.m("backdrop", true);
            pluginDescriptor.m("runtime", true);
            pluginDescriptor.m("status", true);
            pluginDescriptor.m("estimate", true);
            pluginDescriptor.m("seasons", true);
            pluginDescriptor.m("season", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            KSerializer[] serializers = Detail.fieldSerializers;
            Z_2 stringSerializer = Z_2.a;
            // serializers[5] and serializers[11] sit at the same positions as genres and seasons
            // in the descriptor. The nullable properties use wrapped serializers, while overview
            // and status use plain string serializers because their defaults are not null.
            return new KSerializer[]{stringSerializer, B_2.a, stringSerializer, N3.a_2.A(stringSerializer), stringSerializer, serializers[5], N3.a_2.A(stringSerializer), N3.a_2.A(stringSerializer), N3.a_2.A(B_2.a), stringSerializer, N3.a_2.A(Estimate.$serializer.INSTANCE), serializers[11], N3.a_2.A(SeasonDetail.$serializer.INSTANCE)};
        }

        public final Detail deserialize(Decoder decoder) {
            k_2.e(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            a_2 input = decoder.a(serialDescriptor);
            KSerializer[] serializers = Detail.fieldSerializers;
            int id = 0;
            String kind = null;
            String title = null;
            String year = null;
            String overview = null;
            List genres = null;
            String poster = null;
            String backdrop = null;
            Integer runtime = null;
            String status = null;
            Estimate estimate = null;
            List seasons = null;
            SeasonDetail season = null;
            int seenFields = 0;
            boolean reading = true;
            // Reading stops at index -1, and any index outside 0..12 throws. A property that
            // repeats keeps the value read last.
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
                        overview = input.n(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        // genres and seasons are read with the list serializers at the same index
                        // in fieldSerializers.
                        genres = (List) input.k(serialDescriptor, 5, serializers[5], genres);
                        seenFields |= 32;
                        break;
                    case 6:
                        poster = (String) input.b(serialDescriptor, 6, Z_2.a, poster);
                        seenFields |= 64;
                        break;
                    case 7:
                        backdrop = (String) input.b(serialDescriptor, 7, Z_2.a, backdrop);
                        seenFields |= 128;
                        break;
                    case 8:
                        runtime = (Integer) input.b(serialDescriptor, 8, B_2.a, runtime);
                        seenFields |= 256;
                        break;
                    case 9:
                        status = input.n(serialDescriptor, 9);
                        seenFields |= 512;
                        break;
                    case 10:
                        estimate = (Estimate) input.b(serialDescriptor, 10, Estimate.$serializer.INSTANCE, estimate);
                        seenFields |= 1024;
                        break;
                    case 11:
                        seasons = (List) input.k(serialDescriptor, 11, serializers[11], seasons);
                        seenFields |= 2048;
                        break;
                    case 12:
                        season = (SeasonDetail) input.b(serialDescriptor, 12, SeasonDetail.$serializer.INSTANCE, season);
                        seenFields |= 4096;
                        break;
                    default:
                        throw new f4.c_2(index);
                }
            }
            input.y(serialDescriptor);
            // kind and title may still be null here. The constructor rejects them when bits 1 or 4
            // are clear.
            return new Detail(seenFields, kind, id, title, year, overview, genres, poster, backdrop, runtime, status, estimate, seasons, season);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return M_2.b;
        }

        public final void serialize(Encoder encoder, Object obj) {
            Detail detail = (Detail) obj;
            k_2.e(encoder, "encoder");
            k_2.e(detail, "value");
            SerialDescriptor serialDescriptor = descriptor;
            l4.t_2 output = encoder.a(serialDescriptor);
            output.v(serialDescriptor, 0, detail.kind);
            output.r(1, detail.id, serialDescriptor);
            output.v(serialDescriptor, 2, detail.title);
            // Required properties are always written. An optional one is written only when this
            // check is true or its value differs from the default the constructor would fill in.
            boolean encodeDefaults = output.x(serialDescriptor);
            String year = detail.year;
            if (encodeDefaults || year != null) {
                output.t(serialDescriptor, 3, Z_2.a, year);
            }
            if (output.x(serialDescriptor) || !k_2.a(detail.overview, "")) {
                output.v(serialDescriptor, 4, detail.overview);
            }
            boolean encodeGenres = output.x(serialDescriptor);
            t_2 emptyList = t_2.f;
            KSerializer[] serializers = Detail.fieldSerializers;
            // Lists are compared to the empty-list default by equality, not by identity, so any
            // empty list is omitted.
            if (encodeGenres || !k_2.a(detail.genres, emptyList)) {
                output.u(serialDescriptor, 5, serializers[5], detail.genres);
            }
            if (output.x(serialDescriptor) || detail.poster != null) {
                output.t(serialDescriptor, 6, Z_2.a, detail.poster);
            }
            if (output.x(serialDescriptor) || detail.backdrop != null) {
                output.t(serialDescriptor, 7, Z_2.a, detail.backdrop);
            }
            if (output.x(serialDescriptor) || detail.runtime != null) {
                output.t(serialDescriptor, 8, B_2.a, detail.runtime);
            }
            if (output.x(serialDescriptor) || !k_2.a(detail.status, "unknown")) {
                output.v(serialDescriptor, 9, detail.status);
            }
            if (output.x(serialDescriptor) || detail.estimate != null) {
                output.t(serialDescriptor, 10, Estimate.$serializer.INSTANCE, detail.estimate);
            }
            if (output.x(serialDescriptor) || !k_2.a(detail.seasons, emptyList)) {
                output.u(serialDescriptor, 11, serializers[11], detail.seasons);
            }
            if (output.x(serialDescriptor) || detail.season != null) {
                output.t(serialDescriptor, 12, SeasonDetail.$serializer.INSTANCE, detail.season);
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
