/*
 * Continuation object for DetailViewModel.loadAccount. It holds the view model, two untyped saved
 * values, a Registered value, the resumed value and a label, and resuming it stores the value and
 * calls loadAccount with the view model and itself.
 */
package app.analytics;

import com.brateto.filmpourtous.data.Registered;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
	public DetailViewModel savedViewModel;
	public Object savedFirst;

	public int label;
	public Object savedSecond;
	public Object result;
	public Registered registered;

	public final DetailViewModel viewModel;

	public ViewModelContinuation(DetailViewModel viewModel, Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return DetailViewModel.loadAccount(this.viewModel, this);
	}
}
