/*
 * Keeps ApiCalls.loadPages resumable: the four page fields, params and the other values survive
 * each pause. invokeSuspend stores the incoming result, raises the sign bit of label, then
 * re-enters the static loadPages with outer and this continuation.
 */
package api;

import L3.v_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ApiCalls.loadPages
public final class LoadPagesContinuation extends ContinuationImpl {
    public v_2 pageB;
    public h3.i_2 params;
    public v_2 pageA;
    public v_2 pageD;
    public ApiCalls api;
    public int label;
    public v_2 pageC;
    public final ApiCalls outer;
    public Object result;
    public Object data;
    public Object value;

    public LoadPagesContinuation(ApiCalls outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ApiCalls.loadPages(this.outer, null, null, null, null, this);
    }
}
