package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * The "read more" link that AppUtils.addReadMore puts after shortened text. A tap shows the full
 * text kept in the view's tag. With colorClickableText the link takes the link colour, otherwise
 * the text colour; it is never underlined.
 */
public final class ClickableLinkSpan extends ClickableSpan {
    public final boolean colorClickableText;
    public final TextView textView;

    public ClickableLinkSpan(boolean colorClickableText, TextView textView) {
        this.colorClickableText = colorClickableText;
        this.textView = textView;
    }

    @Override
    public void onClick(View widget) {
        if (textView.getTag() != null) {
            textView.setText((CharSequence) textView.getTag(), TextView.BufferType.SPANNABLE);
            textView.invalidate();
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(false);
        textPaint.setColor(colorClickableText ? textPaint.linkColor : textView.getCurrentTextColor());
    }
}
