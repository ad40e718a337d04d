package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** AppCompat's check box, under the name MaterialCheckBox extends. */
public class H_2 extends AppCompatCheckBox {
    public H_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
