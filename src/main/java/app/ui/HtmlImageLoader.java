/*
 * Supplies images for HTML shown in a TextView. getDrawable returns an empty placeholder at once,
 * and Glide fills it in asynchronously. When the bitmap arrives, the callback stores it, sizes the
 * placeholder to the bitmap's pixel size and invalidates the text view so it redraws with the
 * image.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class HtmlImageLoader implements Html.ImageGetter {
    public final Context context;
    public final TextView textView;

    public HtmlImageLoader(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    @Override // android.text.Html.ImageGetter
    public Drawable getDrawable(String source) {
        // The placeholder has no bitmap and empty bounds until loading finishes, so at first it
        // draws nothing and takes no space.
        final AsyncBitmapDrawable asyncBitmapDrawable = new AsyncBitmapDrawable();
        Glide.with(this.context).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                asyncBitmapDrawable.bitmap = resource;
                // The bounds take the bitmap's pixel size unscaled, so a large image is not fitted
                // to the view's width.
                asyncBitmapDrawable.setBounds(0, 0, resource.getWidth(), resource.getHeight());
                textView.invalidate();
            }

            @Override
            public void onLoadCleared(Drawable drawable) {
            }
        });
        return asyncBitmapDrawable;
    }

    public final class AsyncBitmapDrawable extends BitmapDrawable {
        public Bitmap bitmap;

        public AsyncBitmapDrawable() {
            super(HtmlImageLoader.this.context.getResources());
        }

        @Override // android.graphics.drawable.BitmapDrawable, android.graphics.drawable.Drawable
        public void draw(Canvas canvas) {
            Bitmap bitmap = this.bitmap;
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, getPaint());
            }
        }
    }
}
