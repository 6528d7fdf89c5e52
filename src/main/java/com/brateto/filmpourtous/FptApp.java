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
        // Mode 0 lists regular codecs only. Encoders are dropped below because only decoding
        // matters for playback.
        MediaCodecInfo[] codecInfos = new MediaCodecList(0).getCodecInfos();
        Intrinsics.checkNotNullExpressionValue(codecInfos, "getCodecInfos(...)");
        ArrayList arrayList = new ArrayList();
        for (MediaCodecInfo mediaCodecInfo : codecInfos) {
            if (!mediaCodecInfo.isEncoder()) {
                arrayList.add(mediaCodecInfo);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            MediaCodecInfo mediaCodecInfo2 = (MediaCodecInfo) obj;
            // isHardwareAccelerated exists only from API 29. Below that every decoder is kept, so
            // "hevc" can be true for a software-only decoder.
            if (sdkInt < 29 || mediaCodecInfo2.isHardwareAccelerated()) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            String[] supportedTypes = ((MediaCodecInfo) it.next()).getSupportedTypes();
            Intrinsics.checkNotNullExpressionValue(supportedTypes, "getSupportedTypes(...)");
            CollectionsKt.toCollection(ArraysKt.asList(supportedTypes), arrayList3);
        }
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            String str = (String) it2.next();
            Intrinsics.checkNotNull(str);
            // Locale.ROOT keeps the case mapping independent of the device language, so
            // "video/HEVC" still matches "video/hevc".
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            arrayList4.add(lowerCase);
        }
        return MapsKt.mapOf(new Pair("platform", "android"), new Pair("android_version", Build.VERSION.RELEASE), new Pair("model", kotlin.text.StringsKt.take(Build.MANUFACTURER + " " + Build.MODEL, 64)), new Pair("app_version", "0.1.0"), new Pair("hevc", String.valueOf(CollectionsKt.toSet(arrayList4).contains("video/hevc"))));
    }

    /**
     * Reading before onCreate assigns the field throws instead of returning null. The same applies
     * to the other two getters.
     */
    public final ApiClient getApi() {
        ApiClient apiClient = this.api;
        if (apiClient != null) {
            return apiClient;
        }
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
        // The API client must exist before the analytics client, because getApi() throws while the
        // field is still unset.
        this.api = new ApiClient(new AppFunction(6, this));
        this.api.baseUrl = getString(R.string.api_base_url);
        AnalyticsClient analyticsClient = new AnalyticsClient(this, getApi());
        this.telemetry = analyticsClient;
        NotificationManager notificationManager = getSystemService(NotificationManager.class);
        // Importance 2 is low and 4 is high, so progress updates stay quiet and finished downloads
        // alert the user. Creating a channel with an existing ID on every start does not change
        // its importance.
        notificationManager.createNotificationChannel(new NotificationChannel("progress", "Téléchargements en cours", 2));
        notificationManager.createNotificationChannel(new NotificationChannel("ready", "Prêt à regarder", 4));
    }
}
