/*
 * Two-valued enum, SHORTCUT or DEEPLINK, with ordinals 0 and 1 in declaration order.
 */
package app.model;

public enum ResultSource {
	SHORTCUT,
	DEEPLINK,
}
