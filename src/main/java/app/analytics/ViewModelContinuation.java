package app.analytics;

import com.brateto.filmpourtous.data.Registered;

/**
 * Fields keep loadAccount's values across suspension.
 */
public final class ViewModelContinuation extends D3.c_2 {
	public DetailViewModel savedViewModel;
	public Object savedFirst;

	public int label;
	public Object savedSecond;
	public Object result;
	public Registered registered;

	public final DetailViewModel viewModel;

	public ViewModelContinuation(DetailViewModel viewModel, D3.c_2 completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object m(Object obj) {
		this.result = obj;
		// Sets the sign bit of label; the lower bits keep their value.
		this.label |= Integer.MIN_VALUE;
		return DetailViewModel.loadAccount(this.viewModel, this);
	}
}
