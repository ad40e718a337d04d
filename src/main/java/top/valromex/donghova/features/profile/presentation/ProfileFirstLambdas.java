package top.valromex.donghova.features.profile.presentation;

public abstract class ProfileFirstLambdas {

    /**
     * Each holder pairs a ProfileSheetContent body with its own fixed integer key. All pass false.
     */
    public static final m0.f_2 firstLambda = new m0.f_2(-1429123926, ProfileSheetContent.profileFirst, false);

    public static final m0.f_2 secondLambda = new m0.f_2(-1485989272, ProfileSheetContent.profileSecond, false);
}
