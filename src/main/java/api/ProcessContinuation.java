/*
 * Carries the suspended state of ApiCalls.process, namely the source, the instance and the label.
 * On resume, invokeSuspend saves the result, flags the sign bit of label and calls process again
 * on outer with this.
 */
package api;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ApiCalls.process
public final class ProcessContinuation extends ContinuationImpl {
    public CallSource source;
    public ApiCalls api;
    public int label;
    public final ApiCalls outer;
    public Object result;

    public ProcessContinuation(ApiCalls outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.process(null, this);
    }
}
