/*
 * Holds the suspended state of JsonTreeParser.readObject between resumptions: the map being
 * collected, the current key, and the last result and parser state.
 */
package app.json.core;

import java.util.LinkedHashMap;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object input;
    public int labelBits;
    public LinkedHashMap collected;
    public String key;
    public x3.b_2 lastResult;
    public JsonTreeParser lastState;
    public final JsonTreeParser owner;

    /**
     * completion is the continuation that receives the outcome once the object read finishes.
     */
    public ResultContinuation(final JsonTreeParser owner, final D3.a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    // Stores the resumed value, marks the continuation as resumed and re-enters the object read
    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        this.labelBits |= Integer.MIN_VALUE;
        return JsonTreeParser.readObject(this.owner, null, this);
    }
}
