package api;

// Suspended state of ApiCalls.process
public final class ProcessContinuation extends D3.c_2 {
    public CallSource source;
    public ApiCalls api;
    public int label;
    public final ApiCalls outer;
    public Object result;

    public ProcessContinuation(ApiCalls outer, D3.c_2 completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object m(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so process reuses this object and ignores its null
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.outer.process(null, this);
    }
}
