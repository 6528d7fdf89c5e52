package app.analytics;

public final class LoadDetailContinuation extends D3.c_2 {
	public DetailViewModel savedViewModel;
	public Object result;

	public int label;

	public final DetailViewModel viewModel;

	public LoadDetailContinuation(DetailViewModel viewModel, D3.c_2 completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	/**
	 * Re-enters loadDetail with null for both leading arguments.
	 */
	@Override
	public final Object m(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.loadDetail(null, null, this);
	}
}
