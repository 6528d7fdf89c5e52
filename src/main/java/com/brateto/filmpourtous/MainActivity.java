package com.brateto.filmpourtous;

import A1.h_2;

import B0.p_2;

import L3.f_2;
import L3.w_2;

import S3.a_2;
import S3.g;
import S3.j_2;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.L_2;
import androidx.lifecycle.X_2;

import b1.b_2;

import b2.e_2;

import c.C_2;
import c.D_2;
import c.l_2;
import c.m_2;
import c.n_2;
import c.o_2;
import c.q_2;
import c.r_2;

import f.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import app.ui.content.ContentComposer;
import app.ui.content.StateSupplier;

import app.analytics.MainTab;
import app.analytics.DetailViewModel;

import t0.k0_2;

public final class MainActivity extends m_2 {
    public final p_2 viewModelDelegate;

    public MainActivity() {
        StateSupplier storeSupplier = new StateSupplier(this, 0);
        f_2 modelClass = w_2.a(DetailViewModel.class);
        StateSupplier factorySupplier = new StateSupplier(this, 1);
        StateSupplier extrasSupplier = new StateSupplier(this, 2);
        p_2 delegate = new p_2(0);
        delegate.g = modelClass;
        delegate.h = factorySupplier;
        delegate.i = storeSupplier;
        delegate.j = extrasSupplier;
        viewModelDelegate = delegate;
    }

    // Opens the downloads tab when launched from a download notification
    public final void handleTabIntent(Intent intent) {
        if (Intrinsics.areEqual(intent != null ? intent.getStringExtra("tab") : null, "downloads")) {
            ((DetailViewModel) this.viewModelDelegate.getValue()).currentScreen.setValue(MainTab.Downloads);
            ((DetailViewModel) this.viewModelDelegate.getValue()).logEvent("notification_opened");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int sdkInt = Build.VERSION.SDK_INT;
        (sdkInt >= 31 ? new b_2(this) : new h_2(22, this)).n();
        super.onCreate(bundle);

        // Edge-to-edge with transparent status bar and scrimmed navigation bar
        K3.c_2 detectDarkMode = C_2.h;
        D_2 statusBarStyle = new D_2(0, 0, detectDarkMode);
        D_2 navigationBarStyle = new D_2(n_2.a, n_2.b, detectDarkMode);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        boolean statusBarDark = (Boolean) detectDarkMode.a(resources);
        Resources navigationResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationResources, "view.resources");
        boolean navigationBarDark = (Boolean) detectDarkMode.a(navigationResources);
        o_2 edgeToEdge;
        // The checks run from the newest API level down. Putting a lower level first would shadow
        // the newer implementations because each test is >=.
        if (sdkInt >= 30) {
            edgeToEdge = new r_2();
        } else if (sdkInt >= 29) {
            edgeToEdge = new q_2();
        } else if (sdkInt >= 28) {
            edgeToEdge = new c.p_2();
        } else {
            edgeToEdge = new o_2();
        }
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.b(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "window");
        // This call follows b(...) so it applies after the bar styles are set.
        edgeToEdge.a(window2);

        // Register a launcher and ask for the notification permission
        if (sdkInt >= 33) {
            e_2 contract = new e_2(4, false);
            B0.D_2 callback = new B0.D_2(26);
            l_2 registry = this.n;
            Intrinsics.checkNotNullParameter(registry, "registry");
            String key = "activity_rq#" + m.getAndIncrement();
            Intrinsics.checkNotNullParameter(key, "key");
            androidx.lifecycle.w_2 lifecycleRegistry = this.f_3;
            // Registration is allowed only before STARTED. Moving this block to onStart or later
            // would throw here.
            if (lifecycleRegistry.g.compareTo(androidx.lifecycle.p_2.STARTED) >= 0) {
                String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycleRegistry.g
                        + ". LifecycleOwners must call register before they are STARTED.";
                throw new IllegalStateException(message.toString());
            }
            LinkedHashMap keyToRequestCode = registry.b;
            // A key receives its request code once, and later registrations with the same key
            // reuse it.
            if ((Integer) keyToRequestCode.get(key) == null) {
                f.e_2 randomCodes = f.e_2.g;
                Iterator iterator = ((a_2) j_2.S(new g(randomCodes, new S3.m_2(1, 1)))).iterator();
                Number number;
                int candidate;
                Map requestCodeToKey;
                // Candidates are drawn until one is not used by another key. If the sequence runs
                // out, NoSuchElementException is thrown.
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Sequence contains no element matching the predicate.");
                    }
                    number = (Number) iterator.next();
                    candidate = number.intValue();
                    requestCodeToKey = registry.a;
                } while (requestCodeToKey.containsKey(candidate));
                int newRequestCode = number.intValue();
                // Both maps are updated together so the code-to-key and key-to-code lookups stay
                // inverse.
                requestCodeToKey.put(newRequestCode, key);
                keyToRequestCode.put(key, newRequestCode);
            }
            LinkedHashMap keyToContainer = registry.c;
            d_2 container = (d_2) keyToContainer.get(key);
            // An existing container for the key is reused, so its observers accumulate rather than
            // being replaced.
            if (container == null) {
                container = new d_2(lifecycleRegistry);
            }
            f.b_2 observer = new f.b_2(registry, key, callback, contract);
            container.a.a(observer);
            container.b.add(observer);
            keyToContainer.put(key, container);
            Object registeredCode = keyToRequestCode.get(key);
            if (registeredCode == null) {
                String message = "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract
                        + " and input android.permission.POST_NOTIFICATIONS. You must ensure the ActivityResultLauncher is registered before calling launch().";
                throw new IllegalStateException(message.toString());
            }
            int requestCode = ((Number) registeredCode).intValue();
            ArrayList launchedKeys = registry.d;
            // The key is recorded before launching and removed if the launch throws. This keeps
            // the list from holding a key whose request never started.
            launchedKeys.add(key);
            try {
                registry.b(requestCode, contract);
            } catch (Exception e) {
                launchedKeys.remove(key);
                throw e;
            }
        }

        // Handled after the view model can be reached and before the UI is built. This lets the
        // first composition already show the requested tab.
        handleTabIntent(getIntent());

        // Compose content: reuse an existing compose view or install a new one
        Q.a_2 composable = new Q.a_2(-1644919605, true, new ContentComposer(this));
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        k0_2 existingView;
        if (childAt instanceof k0_2) {
            existingView = (k0_2) childAt;
        } else {
            existingView = null;
        }
        // On a recreated window, the existing compose view only gets new content, and no second
        // view is added.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
        } else {
            k0_2 composeView = new k0_2(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(composable);
            View rootView = getWindow().getDecorView();
            // Each owner is attached only when none is found on the decor view, leaving any
            // existing owner in place.
            if (L_2.e(rootView) == null) {
                L_2.j(rootView, this);
            }
            // Attach this activity as the view tree owner where none is set
            if ((X_2) j_2.T(j_2.V(j_2.U(rootView, androidx.lifecycle.Y_2.j), androidx.lifecycle.Y_2.k)) == null) {
                rootView.setTag(2131230875, this);
            }
            if (L2.w_2.z(rootView) == null) {
                rootView.setTag(2131230874, this);
            }
            // The content view is set only after the owners are attached, because the compose view
            // looks them up on the view tree once it is attached.
            setContentView(composeView, d.c_2.a);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // setIntent is not called, so getIntent() still returns the launching intent, and the tab
        // is read from the new one directly.
        super.onNewIntent(intent);
        handleTabIntent(intent);
    }
}
