package api;

// Suspended state of CallSource.run
public final class RunContinuation extends D3.c_2 {
    public CallSource source;
    public ApiCalls api;
    public int label;
    public final CallSource outer;
    public Object result;

    public RunContinuation(CallSource outer, D3.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so run reuses this object and ignores its null argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(null, this);
    }
}
