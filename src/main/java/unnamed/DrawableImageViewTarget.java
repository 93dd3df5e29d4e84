/*
 * Image view target that shows the drawable it receives by setting it directly on the wrapped
 * ImageView.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

/** A {@link ImageViewTarget} that shows a {@link android.graphics.drawable.Drawable}. */
public final class DrawableImageViewTarget extends ImageViewTarget
{
    public DrawableImageViewTarget(ImageView view)
    {
        super(view);
    }

    @Override
    public final void setResource(@Nullable Object resource)
    {
        // The resource must be a Drawable or null; null clears the view's current drawable.
        Drawable drawable = (Drawable) resource;
        ((ImageView) this.view).setImageDrawable(drawable);
    }
}
