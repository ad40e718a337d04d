package kotlin.collections;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** The activity a context stands for, through its wrappers; null when there is none. */
public final class G_2 {
    private G_2() {
    }

    public static Activity m(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
