/*
 * Plain enum of two constants: Home with ordinal 0 and Downloads with ordinal 1.
 */
package app.analytics;

public enum MainTab {
	Home,
	Downloads
}
