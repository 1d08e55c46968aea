// Stand-in for the androidx data-binding adapters (androidx.databinding:databinding-adapters), which
// are not served here. What the generated BindingImpls call for an ImageView's android:src.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
