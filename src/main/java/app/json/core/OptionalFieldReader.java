/*
 * Wraps a descriptor reader whose callback is a mode 0 DescriptorFunction bound to this object.
 * Each callback result is therefore also stored in present.
 */
package app.json.core;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class OptionalFieldReader {
    public boolean present;
    public final j4.s_2 reader;

    public OptionalFieldReader(final SerialDescriptor serialDescriptor) {
        this.reader = new j4.s_2(serialDescriptor, new DescriptorFunction(2, this, OptionalFieldReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 0));
    }
}
