/*
 * Builds three static m0.f_2 values once at class initialization, each from a fixed key, a
 * ProfileSheetContent function and false.
 */
package top.valromex.donghova.features.profile.presentation;

public abstract class ProfileSectionLambdas {

    public static final m0.f_2 firstLambda = new m0.f_2(-976443232, ProfileSheetContent.INSTANCE.getSpacerLarge(), false);

    public static final m0.f_2 secondLambda = new m0.f_2(320011682, ProfileSheetContent.INSTANCE.getSpacerMedium(), false);

    public static final m0.f_2 thirdLambda = new m0.f_2(181850039, ProfileSheetContent.INSTANCE.getThemeSwitchRow(), false);
}
