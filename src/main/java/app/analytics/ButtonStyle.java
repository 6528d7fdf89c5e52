/*
 * Plain enum of four constants; ButtonContent holds one and hands it to Widgets.AppButton.
 */
package app.analytics;

public enum ButtonStyle {
	Primary,
	Dark,
	Soft,
	Off
}
