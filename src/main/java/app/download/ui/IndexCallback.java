/*
 * Zero-argument action bound to a target and an int index. Kinds 0 and 1 treat the target as a
 * Function1 and call it with the boxed index, and any other kind calls
 * StoriesViewModel.selectHighlight with the index. EpisodeRowContent builds kinds 0 and 1.
 */
package app.download.ui;

import app.stories.ui.StoriesViewModel;

public final class IndexCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * The argument order differs from the field order: the index comes second and the kind last.
     */
    public IndexCallback(Object obj, int i, int i2) {
        this.kind = i2;
        this.target = obj;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object target = this.target;
                int i = this.index;
                Integer num = i;
                ((kotlin.jvm.functions.Function1) target).invoke(num);
                return v5.e0_2.a;
            case 1:
                Object target2 = this.target;
                int i2 = this.index;
                Integer num2 = i2;
                ((kotlin.jvm.functions.Function1) target2).invoke(num2);
                return v5.e0_2.a;
            default:
                ((StoriesViewModel) this.target).selectHighlight(this.index);
                return v5.e0_2.a;
        }
    }
}
