package app.analytics;

public final class LoadFeedContinuation extends D3.c_2 {
	public DetailViewModel savedViewModel;
	public Object result;

	public int label;

	public final DetailViewModel viewModel;

	public LoadFeedContinuation(DetailViewModel viewModel, D3.c_2 completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	/**
	 * Re-enters loadHome with this continuation after storing the result.
	 */
	@Override
	public final Object m(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.loadHome(this);
	}
}
