/*
 * Adapts a two-argument call to one of two behaviours chosen by mode. Mode 0 tests the element at
 * an index of a descriptor and stores the outcome in the present field of the OptionalFieldReader
 * held in g_2, then returns it. Any other mode forwards both arguments, with g_2, to a static
 * method on t0.u_2.
 */
package app.json.core;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorFunction extends L3.i_2 implements Function2 {
    /**
     * Picks the branch in invoke. OptionalFieldReader builds this object with mode 0.
     */
    public final int mode;
    public DescriptorFunction(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int mode) {
        super(arity, flags, owner, receiver, name, signature);
        this.mode = mode;
    }
    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final int mode = this.mode;
        switch (mode) {
            case 0:
                final SerialDescriptor descriptor = (SerialDescriptor)p0;
                final int intValue = ((Number)p1).intValue();
                final OptionalFieldReader reader = (OptionalFieldReader)this.g_2;
                // A required element whose descriptor accepts null may be read as absent
                boolean present = true;
                // present stays true only when j(index) is false and the element descriptor from
                // h(index) answers true to f().
                if (descriptor.j(intValue) || !descriptor.h(intValue).f()) {
                    present = false;
                }
                reader.present = present;
                return present;
            default:
                final Z.b_2 firstArg = (Z.b_2)p0;
                final a0.d_2 secondArg = (a0.d_2)p1;
                return t0.u_2.i((t0.u_2)this.g_2, firstArg, secondArg);
        }
    }
}
