package app.analytics;

/**
 * Re-invokes v4.d_2.c with the stored value and content.
 */
public final class LongLambdaContent implements K3.e_2 {
    public final long value;
    public final K3.a_2 content;
    public final int flags;

    public LongLambdaContent(long v, K3.a_2 content, int flags) {
        this.value = v;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        I.p_2 composer = (I.p_2) obj;

        ((Integer) obj2).intValue();

        // Bit 1 is forced on before I.d_2.T; the Integer argument is read but unused.
        int i = I.d_2.T(this.flags | 1);
        v4.d_2.c(this.value, this.content, composer, i);

        return x3.y_2.a;
    }
}
