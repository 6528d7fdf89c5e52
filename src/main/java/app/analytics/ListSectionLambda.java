package app.analytics;

import java.util.List;

/**
 * Packs the arguments for CardSection or LinkRow. The same fields are cast to different types per
 * mode, so whoever builds this must match mode to contents.
 */
public final class ListSectionLambda implements K3.e_2 {
    public final int mode;
    public final String text;
    public final Object items;
    public final Object callback;
    public final int flags;

    public ListSectionLambda(String text, Object items, Object callback, int flags, int mode) {
        this.mode = mode;
        this.text = text;
        this.items = items;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object h(Object arg1, Object arg2) {
        switch (this.mode) {
            // Modes 0 and 1 make the same CardSection call. Here items must be a List and callback
            // a DetailViewModel.
            case 0: {
                ((Number) arg2).intValue();
                int changed = I.d_2.T(this.flags | 1);
                composables.Screens.CardSection(this.text, (List) this.items, (DetailViewModel) this.callback, (I.p_2) arg1, changed);
                return x3.y_2.a;
            }
            case 1: {
                ((Number) arg2).intValue();
                int changed = I.d_2.T(this.flags | 1);
                composables.Screens.CardSection(this.text, (List) this.items, (DetailViewModel) this.callback, (I.p_2) arg1, changed);
                return x3.y_2.a;
            }
            // Any other mode treats items as a String and callback as a K3.a_2 for LinkRow.
            default: {
                ((Number) arg2).intValue();
                int changed = I.d_2.T(this.flags | 1);
                composables.Screens.LinkRow(this.text, (String) this.items, (K3.a_2) this.callback, (I.p_2) arg1, changed);
                return x3.y_2.a;
            }
        }
    }
}
