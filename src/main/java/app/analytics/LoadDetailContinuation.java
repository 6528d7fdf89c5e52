/*
 * Continuation object for DetailViewModel.loadDetail. It keeps the view model, the last resumed
 * value and a state label, and resuming it calls loadDetail again with itself as the continuation.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadDetailContinuation extends ContinuationImpl {
	public DetailViewModel savedViewModel;
	public Object result;

	public int label;

	public final DetailViewModel viewModel;

	public LoadDetailContinuation(DetailViewModel viewModel, Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.loadDetail(null, null, this);
	}
}
