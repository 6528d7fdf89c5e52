package app.analytics;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeSingletons {
	/**
	 * One shared ComposableLambdaImpl wrapping EmptySearchItem.INSTANCE, created once when the class loads.
	 */
	public static final ComposableLambdaImpl emptySearchContent = new ComposableLambdaImpl(-133687522, false, EmptySearchItem.INSTANCE);
}
