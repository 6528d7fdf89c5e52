package app.analytics;

public final class LoadTopContinuation extends D3.c_2 {
	public DetailViewModel savedViewModel;
	public int savedInt;
	public Object result;

	public int label;

	public final DetailViewModel viewModel;

	public LoadTopContinuation(DetailViewModel viewModel, D3.c_2 completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	/**
	 * This always returns COROUTINE_SUSPENDED; the result of pollDownloads is not passed back.
	 */
	@Override
	public final Object m(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		DetailViewModel.pollDownloads(this.viewModel, this);
		return C3.a_2.COROUTINE_SUSPENDED;
	}
}
