/*
 * Continuation object for DetailViewModel.pollDownloads, with slots for the view model, an int,
 * the resumed value and a label. Resuming it stores the value and passes the view model and itself
 * to pollDownloads.
 */
package app.analytics;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTopContinuation extends ContinuationImpl {
	public DetailViewModel savedViewModel;
	public int savedInt;
	public Object result;

	public int label;

	public final DetailViewModel viewModel;

	public LoadTopContinuation(DetailViewModel viewModel, Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		DetailViewModel.pollDownloads(this.viewModel, this);
		// Whatever pollDownloads returns, invokeSuspend hands back COROUTINE_SUSPENDED.
		return CoroutineSingletons.COROUTINE_SUSPENDED;
	}
}
