package app.analytics;

import java.util.List;

public final class ListItemAccessor extends L3.l_2 implements K3.c_2 {
    public final int mode;
    public final List list;

    public ListItemAccessor(int mode, List list) {
        super(1);
        this.mode = mode;
        this.list = list;
    }

    /**
     * Every mode fetches list.get(index) and drops it, then returns null. Only an out-of-range
     * index has an effect, by throwing from the list.
     */
    @Override
    public final Object a(Object obj) {
        int index = ((Number) obj).intValue();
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
