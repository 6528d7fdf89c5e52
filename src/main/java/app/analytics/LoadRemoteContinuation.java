/*
 * Continuation object for DetailViewModel.syncRequests. Besides the view model, result and label,
 * it has public slots for a request, a request iterator, an item iterator, the current RemoteItem
 * and an int, and none of these are read here. Resuming it stores the value and calls syncRequests
 * again with itself.
 */
package app.analytics;

import com.brateto.filmpourtous.data.RemoteItem;
import com.brateto.filmpourtous.data.RemoteRequest;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRemoteContinuation extends ContinuationImpl {
	public DetailViewModel savedViewModel;
	public RemoteRequest request;
	public Iterator requestIterator;
	public Iterator itemIterator;
	public RemoteItem item;

	public int savedInt;

	public Object result;

	public int label;

	public final DetailViewModel viewModel;

	public LoadRemoteContinuation(DetailViewModel viewModel, Continuation completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.syncRequests(this);
	}
}
