/*
 * One shared m0.f_2 wrapping RetryButtonContent.instance, built in the static initializer.
 */
package app.chat.ui;

public abstract class SecondaryContentHolder {

	public static final m0.f_2 content;

	static {
		content = new m0.f_2(-24344356, RetryButtonContent.instance, false);
	}
}
