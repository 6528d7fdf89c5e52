/*
 * Sets up the application on startup by building the item store, the API client and the analytics
 * client, then registering two notification channels. The three fields stay null until onCreate
 * fills them, and their getters throw when read earlier, so every use must come after startup.
 * deviceInfo reports the platform, the device, the app version and whether a hardware HEVC decoder
 * exists, derived from the device codec list.
 */
package com.brateto.filmpourtous;

import store.AppFunction;
import app.store.ItemStore;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import client.ApiClient;
import client.AnalyticsClient;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import content.FptAppCompanion;

import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

public final class FptApp extends Application {
    public static final FptAppCompanion Companion = new FptAppCompanion();
    public ApiClient api;
    public ItemStore store;
    public AnalyticsClient telemetry;

    // Platform, device model, app version and whether a hardware HEVC decoder is present
    public static Map deviceInfo() {
        int sdkInt = Build.VERSION.SDK_INT;
        // Only regular codecs are listed. Encoders are dropped below because only decoding
        // matters for playback.
        MediaCodecInfo[] codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
        ArrayList decoders = new ArrayList();
        for (MediaCodecInfo codecInfo : codecInfos) {
            if (!codecInfo.isEncoder()) {
                decoders.add(codecInfo);
            }
        }
        ArrayList hardwareDecoders = new ArrayList();
        for (Object element : decoders) {
            MediaCodecInfo decoder = (MediaCodecInfo) element;
            // isHardwareAccelerated only exists from Android 10 (Q). Below that, every decoder is
            // counted as hardware; from Q on, software decoders are dropped.
            if (sdkInt < Build.VERSION_CODES.Q || decoder.isHardwareAccelerated()) {
                hardwareDecoders.add(element);
            }
        }
        ArrayList mimeTypes = new ArrayList();
        Iterator decoderIterator = hardwareDecoders.iterator();
        while (decoderIterator.hasNext()) {
            String[] supportedTypes = ((MediaCodecInfo) decoderIterator.next()).getSupportedTypes();
            // Types from all decoders are appended, so the same type can appear several times;
            // toSet below removes the duplicates.
            CollectionsKt.toCollection(ArraysKt.asList(supportedTypes), mimeTypes);
        }
        ArrayList lowerCaseTypes = new ArrayList(CollectionsKt.collectionSizeOrDefault(mimeTypes, 10));
        Iterator mimeTypeIterator = mimeTypes.iterator();
        while (mimeTypeIterator.hasNext()) {
            String mimeType = (String) mimeTypeIterator.next();
            // Locale.ROOT makes the lowercasing independent of the device language, so a codec
            // reporting VIDEO/HEVC still matches video/hevc.
            String lowerCaseType = mimeType.toLowerCase(Locale.ROOT);
            lowerCaseTypes.add(lowerCaseType);
        }
        // The map has five entries. The model is cut to its first 64 characters, and hevc is the
        // text true or false rather than a boolean.
        return MapsKt.mapOf(new Pair("platform", "android"), new Pair("android_version", Build.VERSION.RELEASE), new Pair("model", kotlin.text.StringsKt.take(Build.MANUFACTURER + " " + Build.MODEL, 64)), new Pair("app_version", "0.1.0"), new Pair("hevc", String.valueOf(CollectionsKt.toSet(lowerCaseTypes).contains("video/hevc"))));
    }

    public final ApiClient getApi() {
        ApiClient apiClient = this.api;
        if (apiClient != null) {
            return apiClient;
        }
        // Throws for a field that onCreate has not set yet. The throw null after it only ends the
        // method, since this call always throws.
        Intrinsics.throwUninitializedPropertyAccessException("api");
        throw null;
    }

    public final ItemStore getStore() {
        ItemStore itemStore = this.store;
        if (itemStore != null) {
            return itemStore;
        }
        Intrinsics.throwUninitializedPropertyAccessException("store");
        throw null;
    }

    public final AnalyticsClient getTelemetry() {
        AnalyticsClient analyticsClient = this.telemetry;
        if (analyticsClient != null) {
            return analyticsClient;
        }
        Intrinsics.throwUninitializedPropertyAccessException("telemetry");
        throw null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.store = new ItemStore(this);
        // baseUrl is set from resources right after the client is built. telemetry reads the
        // client through getApi, so it has to be created after this assignment.
        this.api = new ApiClient(new AppFunction(6, this));
        this.api.baseUrl = getString(R.string.api_base_url);
        this.telemetry = new AnalyticsClient(this, getApi());
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Low importance keeps progress updates quiet, and high importance makes finished downloads
        // alert the user. Creating a channel with an existing ID on every start does not change
        // its importance.
        notificationManager.createNotificationChannel(new NotificationChannel("progress", "Téléchargements en cours", NotificationManager.IMPORTANCE_LOW));
        notificationManager.createNotificationChannel(new NotificationChannel("ready", "Prêt à regarder", NotificationManager.IMPORTANCE_HIGH));
    }
}
