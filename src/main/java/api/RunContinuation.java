/*
 * Lets CallSource.run pause and resume: the fields hold its source and ApiCalls values.
 * invokeSuspend stores the result, sets the sign bit of label and calls run on outer again,
 * passing itself.
 */
package api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of CallSource.run
public final class RunContinuation extends ContinuationImpl {
    public CallSource source;
    public ApiCalls api;
    public int label;
    public final CallSource outer;
    public Object result;

    public RunContinuation(CallSource outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(null, this);
    }
}
