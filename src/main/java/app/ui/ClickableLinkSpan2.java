/*
 * Abstract clickable text span that leaves click handling to subclasses and draws the linked text
 * in the app's blue colour with no underline.
 */
package app.ui;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.core.content.ContextCompat;

import com.qadumq.rogwxgop.R;

public abstract class ClickableLinkSpan2 extends ClickableSpan {
    public final Context context;

    public ClickableLinkSpan2(Context context) {
        this.context = context;
    }

    @Override // android.text.style.CharacterStyle
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        textPaint.setColor(ContextCompat.getColor(this.context, R.color.blue));
    }
}
