package app.analytics;

public abstract class ComposeSingletons {
	/**
	 * One shared Q.a_2 wrapping EmptySearchItem.INSTANCE, created once when the class loads.
	 */
	public static final Q.a_2 emptySearchContent = new Q.a_2(-133687522, false, EmptySearchItem.INSTANCE);
}
