package app.json.core;

import W3.C_2;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.L_2;

import app.analytics.DeleteRequestsJob;
import app.analytics.DetailViewModel;
import app.analytics.DialogKind;
import app.analytics.SuspendWaitContinuation;

import com.brateto.filmpourtous.data.Detail;
import com.brateto.filmpourtous.data.Episode;
import com.brateto.filmpourtous.data.LocalItem;
import com.brateto.filmpourtous.data.RemoteItem;
import com.brateto.filmpourtous.data.RemoteRequest;
import com.brateto.filmpourtous.data.SeasonRef;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Kind picks the behaviour. Receiver and argument must have the types cast for that kind, or
 * invoke throws ClassCastException.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public DeferredAction(final Object receiver, final int kind, final Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                // Maps the alternative names of each element (and, for case-insensitive enums,
                // the lower-cased element name) to the element's index
                final LinkedHashMap linkedHashMap = new LinkedHashMap<Object, Object>();
                final k4.c_2 json = (k4.c_2)this.argument;
                final k4.j_2 configuration = json.a;
                final SerialDescriptor descriptor = (SerialDescriptor)this.receiver;
                final boolean lowerCase = configuration.m && Intrinsics.areEqual(descriptor.i(), h4.f_2.d);
                // The descriptor is checked before any name is collected.
                JsonNameMaps.checkDescriptor(json, descriptor);
                final int count = descriptor.l();
                for (int index = 0; index < count; index++) {
                    final Iterable annotations = descriptor.g(index);
                    final ArrayList collection = new ArrayList<Object>();
                    for (final Object next : annotations) {
                        if (next instanceof k4.s_2) {
                            collection.add(next);
                        }
                    }
                    final int size = collection.size();
                    String elementName = null;
                    // Only a single matching annotation is used. Zero or several matching
                    // annotations give the element no alternative names.
                    final k4.s_2 jsonNames = (k4.s_2)(size == 1 ? collection.get(0) : null);
                    if (jsonNames != null) {
                        final String[] names = jsonNames.names();
                        // A null names array adds nothing for this element.
                        if (names != null) {
                            for (String alternative : names) {
                                if (lowerCase) {
                                    // Locale.ROOT keeps the lower-cased keys the same whatever the
                                    // device locale.
                                    alternative = alternative.toLowerCase(Locale.ROOT);
                                }
                                JsonNameMaps.putName(linkedHashMap, descriptor, alternative, index);
                            }
                        }
                    }
                    // Without lower-casing, the element's own name is not added, so only
                    // alternative names go into the map.
                    if (lowerCase) {
                        elementName = descriptor.a(index).toLowerCase(Locale.ROOT);
                    }
                    if (elementName != null) {
                        JsonNameMaps.putName(linkedHashMap, descriptor, elementName, index);
                    }
                }
                // An empty result yields y3.u_2.f instead of the new map.
                return linkedHashMap.isEmpty() ? y3.u_2.f : linkedHashMap;
            }
            case 1: {
                final DetailViewModel detailViewModel = (DetailViewModel)this.receiver;
                final Detail detail = detailViewModel.getDetail();
                // A missing detail logs a null title, and the share text then reads "null" inside
                // the quotes.
                final String title = detail != null ? detail.title : null;
                detailViewModel.logEvent("share_sent", new Pair("title", title));
                // The dialog is dismissed before the chooser starts.
                detailViewModel.showDialog(null);
                final Intent intent = new Intent("android.intent.action.SEND").setType("text/plain");
                final Detail currentDetail = detailViewModel.getDetail();
                final Intent shareIntent = intent.putExtra("android.intent.extra.TEXT",
                        "Regarde \u00ab " + (currentDetail != null ? currentDetail.title : null) + " \u00bb sur filmpourtous");
                // A null title gives the chooser no custom title.
                final Intent chooser = Intent.createChooser(shareIntent, null);
                ((Context)this.argument).startActivity(chooser);
                return Unit.INSTANCE;
            }
            case 2:
                ((DetailViewModel)this.receiver).submitAnswer((String)this.argument);
                return Unit.INSTANCE;
            case 3: {
                final DialogKind dialogKind = DialogKind.Share;
                final DetailViewModel detailViewModel = (DetailViewModel)this.receiver;
                detailViewModel.showDialog(dialogKind);
                final Pair[] params = new Pair[1];
                // Unlike case 1, the detail comes from the argument and is dereferenced directly,
                // so a null argument throws.
                final Detail detail = (Detail)this.argument;
                params[0] = new Pair("title", detail.title);
                detailViewModel.logEvent("share_opened", params);
                return Unit.INSTANCE;
            }
            case 4: {
                final Integer seasonNumber = ((SeasonRef)this.argument).seasonNumber;
                final DetailViewModel detailViewModel = (DetailViewModel)this.receiver;
                // The new season is stored before the job is launched.
                detailViewModel.seasonNumber.setValue(seasonNumber);
                C_2.t(L_2.h(detailViewModel), null, null, new SuspendWaitContinuation(detailViewModel, null), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                final int episodeNumber = ((Episode)this.argument).episodeNumber;
                ((DetailViewModel)this.receiver).toggleEpisodeWatched(episodeNumber);
                return Unit.INSTANCE;
            }
            case 6: {
                // Remote items are selected by id, while local items in the default case are
                // selected by itemId. Both go through selectDownload.
                final String id = ((RemoteItem)this.argument).id;
                ((DetailViewModel)this.receiver).selectDownload(id);
                return Unit.INSTANCE;
            }
            case 7: {
                final DetailViewModel detailViewModel = (DetailViewModel)this.receiver;
                final RemoteRequest remoteRequest = (RemoteRequest)this.argument;
                C_2.t(L_2.h(detailViewModel), null, null, new DeleteRequestsJob(detailViewModel, remoteRequest, null), 3);
                return Unit.INSTANCE;
            }
            // Every kind outside 0 to 7 lands here and expects a LocalItem argument.
            default: {
                final String itemId = ((LocalItem)this.argument).itemId;
                ((DetailViewModel)this.receiver).selectDownload(itemId);
                return Unit.INSTANCE;
            }
        }
    }
}
