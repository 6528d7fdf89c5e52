/*
 * Plain enum of five constants with default ordinals 0 through 4.
 */
package app.analytics;

public enum DialogKind {
	TicketsInfo,
	NoTickets,
	FakeDoorThanks,
	Share,
	Ellis
}
