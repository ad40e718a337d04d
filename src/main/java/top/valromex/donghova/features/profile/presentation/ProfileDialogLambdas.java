package top.valromex.donghova.features.profile.presentation;

public abstract class ProfileDialogLambdas {

    /**
     * Each holder pairs a ProfileSheetContent dialog body with its own fixed integer key. All pass
     * false.
     */
    public static final m0.f_2 firstLambda = new m0.f_2(-1090434325, ProfileSheetContent.dialogFirst, false);

    public static final m0.f_2 secondLambda = new m0.f_2(-1927229268, ProfileSheetContent.dialogSecond, false);
}
