/*
 * One shared m0.f_2 wrapping EmptyLambda.INSTANCE, created at class initialization.
 */
package app.chat.ui;

public abstract class DefaultContentHolder {
    public static final m0.f_2 content = new m0.f_2(2116138668, EmptyLambda.INSTANCE, false);
}
