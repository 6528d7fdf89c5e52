/*
 * Holds an immutable set of player options built from a SettingsBuilder, which toBuilder turns
 * back into a builder. The constructor copies every builder field, but first reconciles autoPlay,
 * bitrate and tier. An explicit autoPlay fixes bitrate, and a bitrate without autoPlay fixes
 * autoPlay and, when needed, tier. equals and hashCode cover all stored fields, with token
 * compared by array content. DEFAULT is a shared instance made from a new builder.
 */
package app.config;

import java.util.Arrays;
import java.util.Objects;

public final class PlayerSettings {

	/**
	 * Built from a new SettingsBuilder with only extras assigned here, so every other field holds
	 * the builder's own initial value.
	 */
	public static final PlayerSettings DEFAULT;

	static {
		SettingsBuilder builder = new SettingsBuilder();
		builder.extras = t3.Q_2.j;
		DEFAULT = new PlayerSettings(builder);
		C.j_2.w(0, 1, 2, 3, 4);
		C.j_2.w(5, 6, 8, 9, 10);
		C.j_2.w(11, 12, 13, 14, 15);
		C.j_2.w(16, 17, 18, 19, 20);
		C.j_2.w(21, 22, 23, 24, 25);
		C.j_2.w(26, 27, 28, 29, 30);
		C.j_2.w(31, 32, 33, 34, 1000);
	}

	public final CharSequence title;
	public final CharSequence subtitle;
	public final CharSequence language;
	public final CharSequence country;
	public final CharSequence region;

	public final byte[] token;

	public final Integer width;
	public final Integer height;

	public final Integer quality;
	public final Integer bitrate;

	public final Boolean autoPlay;

	public final Integer volume;
	public final Integer volumeLevel;
	public final Integer subtitleSize;
	public final Integer audioDelay;
	public final Integer buffer;

	public final Integer cacheSize;
	public final Integer retention;

	public final CharSequence userAgent;
	public final CharSequence referer;
	public final CharSequence cookie;
	public final Integer maxConnections;
	public final Integer timeoutMs;
	public final CharSequence proxy;

	public final CharSequence preset;

	public final Integer tier;

	public final t3.C_2 extras;

	public PlayerSettings(SettingsBuilder builder) {

		Boolean auto = builder.autoPlay;
		Integer br = builder.bitrate;
		// When autoPlay and bitrate are both null, all three values pass through unchanged.
		Integer t = builder.tier;

		// autoPlay/bitrate and tier are derived from each other when only one side is set
		if (auto != null) {
			// With autoPlay true and a bitrate of null or -1, bitrate comes from tier. Tier 23
			// gives 4, tier 5 or 33 gives 1, and tier 0, tier 20 or a null tier give 0. Any other
			// bitrate is kept, and tier is never changed in this branch.
			if (auto) {
				if (br == null || br == -1) {

					if (t != null) {
						br = switch (t) {
							case 21 -> 2;
							case 22 -> 3;
							case 23 -> 4;
							case 24 -> 5;
							case 25 -> 6;
							case 1, 2, 3, 4, 5, 6,
							     7, 8, 9, 10, 11, 12,
							     13, 14, 15, 16, 17,
							     18, 19, 31, 32, 33,
							     34, 35 -> 1;
							default -> 0;
						};
					} else {
						br = 0;
					}
				}
			} else {
				// autoPlay false always forces bitrate to -1, whatever the builder held.
				br = -1;
			}

		} else if (br != null) {

			// Without autoPlay, bitrate decides it: -1 means false, and any other value means
			// true. Example: bitrate 3 with no tier gives autoPlay true and tier 22, bitrate 1
			// gives tier 0, and bitrate 0 or 9 gives tier 20. A tier already set is kept, and
			// bitrate -1 leaves tier untouched.
			final boolean isEnabled = br != -1;

			auto = isEnabled;

			if (isEnabled && t == null) {

				t = switch (br) {
					case 2 -> 21;
					case 3 -> 22;
					case 4 -> 23;
					case 5 -> 24;
					case 6 -> 25;
					case 1 -> 0;
					default -> 20;
				};
			}
		}

		title = builder.title;
		subtitle = builder.subtitle;
		language = builder.language;
		country = builder.country;
		region = builder.region;

		token = builder.token;

		width = builder.width;
		height = builder.height;

		quality = builder.quality;
		bitrate = br;

		autoPlay = auto;

		// volume and volumeLevel both take builder.volumeLevel, so they are always equal.
		volume = volumeLevel = builder.volumeLevel;

		subtitleSize = builder.subtitleSize;
		audioDelay = builder.audioDelay;
		buffer = builder.buffer;

		cacheSize = builder.cacheSize;
		retention = builder.retention;

		userAgent = builder.userAgent;
		referer = builder.referer;
		cookie = builder.cookie;

		maxConnections = builder.maxConnections;
		timeoutMs = builder.timeoutMs;
		proxy = builder.proxy;

		preset = builder.preset;

		tier = t;

		extras = builder.extras;
	}

	/**
	 * Copies each stored field back, including volumeLevel but not volume, which always equals it.
	 * The stored autoPlay, bitrate and tier already agree, so building from the result gives an
	 * equal PlayerSettings.
	 */
	public final SettingsBuilder toBuilder() {

		SettingsBuilder builder = new SettingsBuilder();

		builder.title = this.title;
		builder.subtitle = this.subtitle;
		builder.language = this.language;
		builder.country = this.country;
		builder.region = this.region;

		builder.token = this.token;

		builder.width = this.width;
		builder.height = this.height;

		builder.quality = this.quality;
		builder.bitrate = this.bitrate;

		builder.autoPlay = this.autoPlay;

		builder.volumeLevel = this.volumeLevel;
		builder.subtitleSize = this.subtitleSize;
		builder.audioDelay = this.audioDelay;
		builder.buffer = this.buffer;

		builder.cacheSize = this.cacheSize;
		builder.retention = this.retention;

		builder.userAgent = this.userAgent;
		builder.referer = this.referer;
		builder.cookie = this.cookie;

		builder.maxConnections = this.maxConnections;
		builder.timeoutMs = this.timeoutMs;
		builder.proxy = this.proxy;

		builder.preset = this.preset;

		builder.tier = this.tier;

		builder.extras = this.extras;

		return builder;
	}

	@Override
	public boolean equals(Object o) {

		if (this == o)
			return true;

		if (o == null || getClass() != o.getClass())
			return false;

		PlayerSettings that = (PlayerSettings) o;

		// volume is left out because it always equals volumeLevel, and token is compared by
		// content with Arrays.equals.
		return Objects.equals(title, that.title)
				&& Objects.equals(subtitle, that.subtitle)
				&& Objects.equals(language, that.language)
				&& Objects.equals(country, that.country)
				&& Objects.equals(region, that.region)
				&& Arrays.equals(token, that.token)
				&& Objects.equals(width, that.width)
				&& Objects.equals(height, that.height)
				&& Objects.equals(quality, that.quality)
				&& Objects.equals(bitrate, that.bitrate)
				&& Objects.equals(autoPlay, that.autoPlay)
				&& Objects.equals(volumeLevel, that.volumeLevel)
				&& Objects.equals(subtitleSize, that.subtitleSize)
				&& Objects.equals(audioDelay, that.audioDelay)
				&& Objects.equals(buffer, that.buffer)
				&& Objects.equals(cacheSize, that.cacheSize)
				&& Objects.equals(retention, that.retention)
				&& Objects.equals(userAgent, that.userAgent)
				&& Objects.equals(referer, that.referer)
				&& Objects.equals(cookie, that.cookie)
				&& Objects.equals(maxConnections, that.maxConnections)
				&& Objects.equals(timeoutMs, that.timeoutMs)
				&& Objects.equals(proxy, that.proxy)
				&& Objects.equals(preset, that.preset)
				&& Objects.equals(tier, that.tier)
				&& Objects.equals(extras, that.extras);
	}

	@Override
	public int hashCode() {

		// The null entries and the constant true add the same amount to every hash. Every other
		// entry is a field compared in equals, so equal settings hash equally.
		return Objects.hash(
				title,
				subtitle,
				language,
				country,
				null,
				null,
				region,
				null,
				null,
				null,
				Arrays.hashCode(token),
				width,
				null,
				height,
				quality,
				bitrate,
				autoPlay,
				null,
				volumeLevel,
				subtitleSize,
				audioDelay,
				buffer,
				cacheSize,
				retention,
				userAgent,
				referer,
				cookie,
				maxConnections,
				timeoutMs,
				proxy,
				null,
				preset,
				tier,
				true,
				extras);
	}
}
