// Stand-in for the androidx data-binding adapters (androidx.databinding:databinding-adapters), which
// are not served here. What the generated BindingImpls call for a view's android:background.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        // This stub calls setBackground on every API level, while the library uses
        // setBackgroundDrawable below API 16.
        view.setBackground(drawable);
    }
}
