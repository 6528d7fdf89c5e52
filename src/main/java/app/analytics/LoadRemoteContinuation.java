package app.analytics;

import com.brateto.filmpourtous.data.RemoteItem;
import com.brateto.filmpourtous.data.RemoteRequest;

import java.util.Iterator;

/**
 * The iterator, request, item and int fields keep syncRequests' loop position across suspension.
 */
public final class LoadRemoteContinuation extends D3.c_2 {
	public DetailViewModel savedViewModel;
	public RemoteRequest request;
	public Iterator requestIterator;
	public Iterator itemIterator;
	public RemoteItem item;

	public int savedInt;

	public Object result;

	public int label;

	public final DetailViewModel viewModel;

	public LoadRemoteContinuation(DetailViewModel viewModel, D3.c_2 completion) {
		super(completion);
		this.viewModel = viewModel;
	}

	@Override
	public final Object m(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.viewModel.syncRequests(this);
	}
}
