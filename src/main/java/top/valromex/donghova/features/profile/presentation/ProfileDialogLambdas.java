/*
 * Builds two static m0.f_2 values once at class initialization, each from a fixed key, a
 * ProfileSheetContent function and false.
 */
package top.valromex.donghova.features.profile.presentation;

public abstract class ProfileDialogLambdas {

    public static final m0.f_2 loadingItem = new m0.f_2(-1090434325, ProfileSheetContent.INSTANCE.getLoadingIndicator(), false);

    public static final m0.f_2 emptyItem = new m0.f_2(-1927229268, ProfileSheetContent.INSTANCE.getContentItem(), false);
}
