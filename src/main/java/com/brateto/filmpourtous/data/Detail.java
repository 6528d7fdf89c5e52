/*
 * Holds the full record for one entry: required kind, id and title, plus ten optional properties
 * that include genres, images, runtime, status, estimate, a season list and one season's detail.
 * It converts this record to and from a serial format through kotlinx.serialization.
 * $serializer.deserialize reads keys in any order into locals and a bitmask, and the bitmask
 * constructor then enforces the three required keys and fills defaults for the rest. serialize
 * writes the required elements unconditionally and each optional one only when it differs from its
 * default or the format asks for defaults. The list properties share the fieldSerializers table,
 * and the static serializer() and Companion.serializer return the same instance.
 */
package com.brateto.filmpourtous.data;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

import kotlin.collections.EmptyList;

public final class Detail {
    public static final Companion Companion = new Companion();
    // Serializers for the list properties "genres" (index 5) and "seasons" (index 11).
    public static final KSerializer[] fieldSerializers = {null, null, null, null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, new ArrayListSerializer(SeasonRef.$serializer.INSTANCE), null};
    public final String kind;
    public final int id;
    public final String title;
    public final String year;
    public final String overview;
    /**
     * A list of strings decoded through fieldSerializers[5]; an absent key yields an empty list
     * rather than null.
     */
    public final List genres;
    public final String poster;
    public final String backdrop;
    /**
     * Boxed so that an absent or null runtime stays null instead of becoming 0.
     */
    public final Integer runtime;
    public final String status;
    public final Estimate estimate;
    public final List<SeasonRef> seasons;
    /**
     * One season's detail, null when absent, whereas seasons holds SeasonRef entries and defaults
     * to an empty list.
     */
    public final SeasonDetail season;

    // Each bit of seenFields marks a property read from the input; kind, id and title are required.
    public Detail(int seenFields, String kind, int id, String title, String year, String overview, List genres, String poster, String backdrop, Integer runtime, String status, Estimate estimate, List seasons, SeasonDetail season) {
        // Bits 1, 2 and 4 are kind, id and title. For example, input with only id and title gives
        // 2|4 = 6, and 6 & 7 = 6, which is not 7, so construction throws MissingFieldException
        // naming kind; the throw that follows is never reached.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.id = id;
        this.title = title;
        // Optional defaults by bit: 8 year null, 16 overview "", 32 genres empty, 64 poster null,
        // 128 backdrop null, 256 runtime null, 512 status "unknown", 1024 estimate null, 2048
        // seasons empty, 4096 season null. serialize skips exactly these values, so changing a
        // default here means changing the matching check there.
        if ((seenFields & 8) == 0) {
            this.year = null;
        } else {
            this.year = year;
        }
        if ((seenFields & 16) == 0) {
            this.overview = "";
        } else {
            this.overview = overview;
        }
        // One empty list instance serves as the default for both genres and seasons.
        List emptyList = EmptyList.INSTANCE;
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
        if ((seenFields & 256) == 0) {
            this.runtime = null;
        } else {
            this.runtime = runtime;
        }
        if ((seenFields & 512) == 0) {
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
        if ((seenFields & 4096) == 0) {
            this.season = null;
        } else {
            this.season = season;
        }
    }

    /**
     * Compares all thirteen fields in declaration order with null-aware equality. The lists are
     * compared with List.equals, so element order matters.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Detail)) {
            return false;
        }
        Detail detail = (Detail) other;
        if (!Intrinsics.areEqual(this.kind, detail.kind)) {
            return false;
        }
        if (this.id != detail.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, detail.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, detail.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overview, detail.overview)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, detail.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poster, detail.poster)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backdrop, detail.backdrop)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtime, detail.runtime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, detail.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.estimate, detail.estimate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seasons, detail.seasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.season, detail.season)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // kind and title are dereferenced without null checks; this relies on the constructor's
        // required-key check and on decodeStringElement returning non-null strings.
        int kindHash = this.kind.hashCode() * 31;
        int withTitle = DataHash.mixString(DataHash.mixInt(this.id, kindHash, 31), 31, this.title);
        String year = this.year;
        // Year (a null counts as 0) is combined with overview through DataHash, then the genres
        // hash is added. The later steps fold in poster, backdrop, runtime, status, estimate,
        // seasons and season in declaration order, multiplying the running value by 31 and
        // counting null optionals as 0.
        int withGenres = (this.genres.hashCode() + DataHash.mixString((withTitle + (year == null ? 0 : year.hashCode())) * 31, 31, this.overview)) * 31;
        String poster = this.poster;
        int seasonHash = 0;
        int withPoster = (withGenres + (poster == null ? 0 : poster.hashCode())) * 31;
        String backdrop = this.backdrop;
        int withBackdrop = (withPoster + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
        Integer runtime = this.runtime;
        int withStatus = DataHash.mixString((withBackdrop + (runtime == null ? 0 : runtime.hashCode())) * 31, 31, this.status);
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

    @Deprecated
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Thirteen elements; the addElement order fixes the indices 0 kind through 12 season
            // that fieldSerializers, childSerializers, the deserialize switch and serialize all
            // use. Only the first three are marked required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.brateto.filmpourtous.data.Detail", instance, 13);
            pluginDescriptor.addElement("kind", false);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("title", false);
            pluginDescriptor.addElement("year", true);
            pluginDescriptor.addElement("overview", true);
            pluginDescriptor.addElement("genres", true);
            pluginDescriptor.addElement("poster", true);
            pluginDescriptor.addElement("backdrop", true);
            pluginDescriptor.addElement("runtime", true);
            pluginDescriptor.addElement("status", true);
            pluginDescriptor.addElement("estimate", true);
            pluginDescriptor.addElement("seasons", true);
            pluginDescriptor.addElement("season", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {}

        public final KSerializer[] childSerializers() {
            // Reuses fieldSerializers for the two list elements, so reading and writing share one
            // list serializer each. Overview and status are plain strings because their defaults
            // are "" and "unknown" rather than null, while runtime is a nullable Integer.
            KSerializer[] serializers = Detail.fieldSerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, serializers[5], BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), stringSerializer, BuiltinSerializersKt.getNullable(Estimate.$serializer.INSTANCE), serializers[11], BuiltinSerializersKt.getNullable(SeasonDetail.$serializer.INSTANCE)};
        }

        public final Detail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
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
            // Loops until decodeElementIndex returns -1. A repeated key overwrites the earlier
            // value and sets its bit again, and any index above 12 raises UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        kind = input.decodeStringElement(serialDescriptor, 0);
                        seenFields |= 1;
                        break;
                    case 1:
                        id = input.decodeIntElement(serialDescriptor, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        title = input.decodeStringElement(serialDescriptor, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        year = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, year);
                        seenFields |= 8;
                        break;
                    case 4:
                        overview = input.decodeStringElement(serialDescriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        genres = (List) input.decodeSerializableElement(serialDescriptor, 5, serializers[5], genres);
                        seenFields |= 32;
                        break;
                    case 6:
                        poster = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, poster);
                        seenFields |= 64;
                        break;
                    case 7:
                        backdrop = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, backdrop);
                        seenFields |= 128;
                        break;
                    case 8:
                        runtime = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, runtime);
                        seenFields |= 256;
                        break;
                    case 9:
                        status = input.decodeStringElement(serialDescriptor, 9);
                        seenFields |= 512;
                        break;
                    case 10:
                        estimate = (Estimate) input.decodeNullableSerializableElement(serialDescriptor, 10, Estimate.$serializer.INSTANCE, estimate);
                        seenFields |= 1024;
                        break;
                    case 11:
                        seasons = (List) input.decodeSerializableElement(serialDescriptor, 11, serializers[11], seasons);
                        seenFields |= 2048;
                        break;
                    case 12:
                        season = (SeasonDetail) input.decodeNullableSerializableElement(serialDescriptor, 12, SeasonDetail.$serializer.INSTANCE, season);
                        seenFields |= 4096;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Missing required keys surface here, after endStructure, when the constructor checks
            // the bitmask.
            return new Detail(seenFields, kind, id, title, year, overview, genres, poster, backdrop, runtime, status, estimate, seasons, season);
        }

        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Required elements 0–2 are written first and unconditionally. Each later element is
         * guarded by shouldEncodeElementDefault, which depends on the format's configuration, or
         * by a comparison with the constructor's default.
         */
        public final void serialize(Encoder encoder, Object value) {
            Detail detail = (Detail) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(detail, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, detail.kind);
            output.encodeIntElement(serialDescriptor, 1, detail.id);
            output.encodeStringElement(serialDescriptor, 2, detail.title);
            boolean encodeDefaults = output.shouldEncodeElementDefault(serialDescriptor, 3);
            String year = detail.year;
            if (encodeDefaults || year != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, year);
            }
            // Overview is omitted only when it equals "": an empty overview is skipped, but a
            // single space is written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(detail.overview, "")) {
                output.encodeStringElement(serialDescriptor, 4, detail.overview);
            }
            boolean encodeGenres = output.shouldEncodeElementDefault(serialDescriptor, 5);
            List emptyList = EmptyList.INSTANCE;
            KSerializer[] serializers = Detail.fieldSerializers;
            // areEqual calls List.equals on the property, so any empty list, not only the shared
            // instance, counts as the default and is skipped. Seasons follows the same rule
            // further down.
            if (encodeGenres || !Intrinsics.areEqual(detail.genres, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 5, serializers[5], detail.genres);
            }
            // Poster, backdrop, runtime, estimate and season are skipped only when null, matching
            // their null defaults in the constructor.
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || detail.poster != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, detail.poster);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || detail.backdrop != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, detail.backdrop);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || detail.runtime != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, detail.runtime);
            }
            // A status of "unknown" is left out, so on reading the constructor restores it from
            // the absent bit.
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(detail.status, "unknown")) {
                output.encodeStringElement(serialDescriptor, 9, detail.status);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || detail.estimate != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 10, Estimate.$serializer.INSTANCE, detail.estimate);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(detail.seasons, emptyList)) {
                output.encodeSerializableElement(serialDescriptor, 11, serializers[11], detail.seasons);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || detail.season != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 12, SeasonDetail.$serializer.INSTANCE, detail.season);
            }
            output.endStructure(serialDescriptor);
        }
    }

    /**
     * Static accessor equivalent to Companion.serializer, typed for Java callers; both return the
     * single INSTANCE.
     */
    public static KSerializer<Detail> serializer() {
        return (KSerializer<Detail>) $serializer.INSTANCE;
    }

    public static final class Companion {
        /**
         * Returns the same INSTANCE that the constructor uses for its descriptor and that the
         * static serializer() returns.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
