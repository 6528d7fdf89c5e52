/*
 * Hosts the Compose UI and a DetailViewModel that is obtained lazily through ViewModelLazy. On
 * creation it installs the splash screen, turns on edge-to-edge, asks for the notification
 * permission on Android 13 and later, applies the launch intent, then sets its content. The launch
 * intent and any later intent both go through handleTabIntent, which switches to the downloads tab
 * and logs an event when the tab extra equals downloads.
 */
package com.brateto.filmpourtous;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelLazy;

import kotlin.Lazy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.ui.content.ContentComposer;
import app.ui.content.StateSupplier;

import app.analytics.MainTab;
import app.analytics.DetailViewModel;

public final class MainActivity extends ComponentActivity {
    public final Lazy viewModelDelegate;

    public MainActivity() {
        // The three suppliers differ only by their index. The one built with 1 goes to the store
        // slot, 0 to the factory slot and 2 to the extras slot of ViewModelLazy.
        StateSupplier factorySupplier = new StateSupplier(this, 0);
        KClass modelClass = Reflection.getOrCreateKotlinClass(DetailViewModel.class);
        StateSupplier storeSupplier = new StateSupplier(this, 1);
        StateSupplier extrasSupplier = new StateSupplier(this, 2);
        viewModelDelegate = new ViewModelLazy(modelClass, storeSupplier, factorySupplier, extrasSupplier);
    }

    // Opens the downloads tab when launched from a download notification
    public final void handleTabIntent(Intent intent) {
        // A null intent or a missing extra yields null, which never equals downloads, so the
        // screen stays as it is.
        if (Intrinsics.areEqual(intent != null ? intent.getStringExtra("tab") : null, "downloads")) {
            ((DetailViewModel) this.viewModelDelegate.getValue()).currentScreen.setValue(MainTab.Downloads);
            ((DetailViewModel) this.viewModelDelegate.getValue()).logEvent("notification_opened");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The splash screen is installed before super.onCreate, which the splash screen library
        // requires.
        SplashScreen.installSplashScreen(this);
        super.onCreate(savedInstanceState);

        // Edge-to-edge with transparent status bar and scrimmed navigation bar
        EdgeToEdge.enable(this);

        // Register a launcher and ask for the notification permission
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            // The callback ignores whether permission was granted; the app carries on either way.
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> { }).launch(Manifest.permission.POST_NOTIFICATIONS);
        }

        handleTabIntent(getIntent());

        // Compose content: reuse an existing compose view or install a new one
        ComposableLambdaImpl composable = new ComposableLambdaImpl(-1644919605, true, new ContentComposer(this));
        ComponentActivityKt.setContent(this, null, (Function2) composable);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        // A running activity receives new taps here, because getIntent still returns the first
        // intent.
        handleTabIntent(intent);
    }
}
