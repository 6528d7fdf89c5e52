/*
 * Saves the state of ApiCalls.executeRequest between suspension points. Each field keeps a value
 * across a pause, and invokeSuspend records the resumed result, sets the sign bit of label and
 * calls executeRequest again with this object as its continuation.
 */
package api;

import h3.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ApiCalls.executeRequest
public final class ExecuteRequestContinuation extends ContinuationImpl {
    public X2.b_2 client;
    public final ApiCalls outer;
    public h3.i_2 params;
    public Object result;
    public X2.c_2 callback;
    public ApiCalls api;
    public Object data;
    public m_2 request;
    public int index;
    public int label;

    public ExecuteRequestContinuation(ApiCalls outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.executeRequest(null, null, null, null, null, this);
    }
}
