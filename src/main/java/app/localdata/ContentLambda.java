package app.localdata;

import I.d_2;
import I.p_2;

import app.ui.ToggleRowKt;

import x3.y_2;

/**
 * Calls ToggleRow again with the stored label, checked state and callback, forwarding changed with
 * its lowest bit set.
 */
public final class ContentLambda implements K3.e_2 {
    public final int variant;
    public final String label;
    public final boolean checked;
    public final K3.c_2 onChange;
    public final int changed;

    public ContentLambda(String label, boolean checked, K3.c_2 onChange, int changed, int variant) {
        this.variant = variant;
        this.label = label;
        this.checked = checked;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        p_2 composer = (p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Both branches make the same call, so variant does not change the result.
        switch (this.variant) {
            case 0: {
                int updatedChanged = d_2.T(this.changed | 1);
                ToggleRowKt.ToggleRow(this.label, this.checked, this.onChange, composer, updatedChanged);
                return y_2.a;
            }
            default: {
                int updatedChanged = d_2.T(this.changed | 1);
                ToggleRowKt.ToggleRow(this.label, this.checked, this.onChange, composer, updatedChanged);
                return y_2.a;
            }
        }
    }
}
