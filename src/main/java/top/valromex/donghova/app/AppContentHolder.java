/*
 * Creates, at class initialization, the one m0.f_2 that wraps AppContent.INSTANCE with a fixed
 * key.
 */
package top.valromex.donghova.app;

public abstract class AppContentHolder {
    public static final m0.f_2 appContentLambda;

    static {
        AppContent content = AppContent.INSTANCE;
        m0.f_2 composableLambda = new m0.f_2(-316233686, content, false);
        appContentLambda = composableLambda;
    }
}
