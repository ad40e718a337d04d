/*
 * Builds two static m0.f_2 values once at class initialization from the delete and cancel button
 * contents of ProfileSheetContent.
 */
package top.valromex.donghova.features.profile.presentation;

public abstract class ProfileFirstLambdas {

    public static final m0.f_2 confirmContent = new m0.f_2(-1429123926, ProfileSheetContent.INSTANCE.getDeleteButtonContent(), false);

    public static final m0.f_2 dismissContent = new m0.f_2(-1485989272, ProfileSheetContent.INSTANCE.getCancelButtonContent(), false);
}
