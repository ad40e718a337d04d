/*
 * Builds two static m0.f_2 values once at class initialization from ProfileSheetContent's start
 * label and tips section.
 */
package top.valromex.donghova.features.profile.presentation;

public abstract class ProfileRowLambdas {

    public static final m0.f_2 firstLambda = new m0.f_2(-56756132, ProfileSheetContent.INSTANCE.getStartLabel(), false);

    public static final m0.f_2 secondLambda = new m0.f_2(-1557150509, ProfileSheetContent.INSTANCE.getTipsSection(), false);
}
