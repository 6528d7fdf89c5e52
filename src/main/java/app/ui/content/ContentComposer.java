/*
 * Serves as the composable body for the main activity. It draws the detail screen with the
 * activity's view model unless Compose reports that it may skip.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;

import app.analytics.DetailViewModel;
import app.ui.screen.DetailScreen;

import com.brateto.filmpourtous.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposer implements Function2 {
    public final MainActivity activity;
    public ContentComposer(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public final Object invoke(final Object composerArg, final Object changed) {
        final Composer composer = (Composer)composerArg;
        // Nothing changed and the composer may skip: reuse the previous content
        if (((((Number)changed).intValue()) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // The view model is read through the activity's delegate each time this body is
            // composed, and 0 is passed as the changed flags.
            DetailScreen.content((DetailViewModel)this.activity.viewModelDelegate.getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
