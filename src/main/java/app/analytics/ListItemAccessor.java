/*
 * Index callback over a captured list. Each mode reads list.get at the given index and discards
 * the element, so invoke returns null for every mode, and an index outside the list makes get
 * throw.
 */
package app.analytics;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ListItemAccessor extends Lambda implements Function1 {
    public final int mode;
    public final List list;

    public ListItemAccessor(int mode, List list) {
        super(1);
        this.mode = mode;
        this.list = list;
    }

    @Override
    public final Object invoke(Object indexArg) {
        int index = ((Number) indexArg).intValue();
        switch (this.mode) {
            case 0:
                list.get(index);
                return null;
            case 1:
                list.get(index);
                return null;
            default:
                list.get(index);
                return null;
        }
    }
}
