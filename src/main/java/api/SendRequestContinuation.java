/*
 * Preserves the locals of the static ApiCalls.sendRequest across suspension, including the client,
 * the callback, both request objects and an index. invokeSuspend records the value it is resumed
 * with, sets the top bit of label and re-enters sendRequest with outer and this continuation.
 */
package api;

import b3.m_2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of ApiCalls.sendRequest
public final class SendRequestContinuation extends ContinuationImpl {
    public int label;
    public final ApiCalls outer;
    public Object result;
    public X2.c_2 callback;
    public h3.i_2 params;
    public X2.b_2 client;
    public ApiCalls api;
    public m_2 request;
    public h3.m_2 requestData;
    public Object data;
    public int index;

    public SendRequestContinuation(ApiCalls outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ApiCalls.sendRequest(this.outer, null, null, null, null, null, null, this);
    }
}
