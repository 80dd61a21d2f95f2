package app.ui;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.qadumq.rogwxgop.R;

import qc.f0;

public final class ResizableTextKt {
    public static final Spannable buildSpannedText(TextView textView, String fullText, int maxLines, Spanned spanned, String toggleLabel, boolean readMore, HtmlImageLoader imageGetter, fc.l_2<? super Spannable, ? extends Spannable> transform) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        if (toggleLabel != null) {
            spannableStringBuilder.append((CharSequence) toggleLabel);
            // with the read-more label the clickable part starts four characters into the label
            spannableStringBuilder.setSpan(new ToggleSpan(readMore, textView, fullText, maxLines, imageGetter, textView.getContext()), oc.n_2.h0(spannableStringBuilder, toggleLabel, 0, false, 6) + (readMore ? 4 : 0), oc.n_2.h0(spannableStringBuilder, toggleLabel, 0, false, 6) + toggleLabel.length(), 0);
        }
        return transform != null ? transform.invoke(spannableStringBuilder) : spannableStringBuilder;
    }

    public static void setResizableText(final TextView textView, final String fullText, final int maxLines, final boolean readMore, final HtmlImageLoader imageGetter) {
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        String text = oc.j_2.Y(fullText, "\r\n", "\n");
        StaticLayout staticLayout = new StaticLayout(text, textView.getPaint(), textView.getPaddingLeft() - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        if (staticLayout.getLineCount() > maxLines && text.length() != 0) {
            String string = textView.getResources().getString(readMore ? R.string.resizable_text_read_more : R.string.resizable_text_read_less);
            f0.h(string);
            int lineEnd = staticLayout.getLineEnd(maxLines - 1) - (string.length() / 2);
            if (lineEnd <= 0) {
                Spanned htmlText = p0.b_2.b(oc.j_2.Y(text, "\n", "<br/>"), 63, imageGetter, null);
                textView.setText(buildSpannedText(textView, fullText, maxLines, htmlText, null, readMore, imageGetter, null));
                return;
            }
            Spanned htmlText;
            if (readMore) {
                int lastLine = maxLines - 1;
                String lastLineText = text.substring(staticLayout.getLineStart(lastLine), staticLayout.getLineEnd(lastLine));
                if (oc.n_2.c0(lastLineText, "\n", false)) {
                    float actualResourceSize = staticLayout.getLineEnd(0) / (staticLayout.getLineWidth(0) / staticLayout.getEllipsizedWidth());
                    if (Float.isNaN(actualResourceSize)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    // line breaks on the last visible line are replaced by non-breaking spaces
                    String spaces = oc.j_2.X("\u00a0", Math.round(actualResourceSize));
                    lineEnd += spaces.length() - 1;
                    String lineText = text.substring(staticLayout.getLineStart(lastLine), staticLayout.getLineEnd(lastLine));
                    String replacedLine = oc.j_2.Y(lineText, "\n", spaces);
                    String rest = text.substring(staticLayout.getLineEnd(lastLine), text.length());
                    text = oc.p_2.B0(text, staticLayout.getLineStart(lastLine)) + replacedLine + rest;
                }
                String candidate = android.support.v4.media.a_2.j(oc.p_2.B0(text, lineEnd), string);
                StaticLayout staticLayout2 = new StaticLayout(candidate, textView.getPaint(), textView.getPaddingLeft() - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
                int step;
                if (staticLayout2.getLineEnd(lastLine) >= candidate.length()) {
                    lineEnd--;
                    step = 1;
                } else {
                    step = -1;
                }
                // move the cut point one character at a time until the label just fits on the last line
                while (true) {
                    lineEnd += step;
                    try {
                        String truncated = oc.p_2.B0(text, lineEnd) + string;
                        StaticLayout trialLayout = new StaticLayout(truncated, textView.getPaint(), textView.getPaddingLeft() - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
                        if (step < 0 && trialLayout.getLineEnd(lastLine) < truncated.length()) {
                            continue;
                        }
                        if (step > 0 && trialLayout.getLineEnd(lastLine) >= truncated.length()) {
                            continue;
                        }
                    } catch (Exception unused) {
                    }
                    break;
                }
                htmlText = p0.b_2.b(oc.j_2.Y(oc.p_2.B0(text, step > 0 ? lineEnd - 1 : lineEnd), "\n", "<br/>"), 63, imageGetter, null);
            } else {
                htmlText = p0.b_2.b(oc.j_2.Y(text, "\n", "<br/>"), 63, imageGetter, null);
            }
            textView.setText(buildSpannedText(textView, fullText, maxLines, htmlText, string, readMore, imageGetter, null));
            return;
        }
        Spanned htmlText = p0.b_2.b(oc.j_2.Y(text, "\n", "<br/>"), 63, imageGetter, null);
        textView.setText(buildSpannedText(textView, fullText, maxLines, htmlText, null, readMore, imageGetter, null));
    }

    public static final class ToggleSpan extends ClickableLinkSpan2 {
        private final boolean expanded;
        private final HtmlImageLoader imageGetter;
        private final int maxLines;
        private final String fullText;
        private final TextView textView;

        public ToggleSpan(boolean expanded, TextView textView, String fullText, int maxLines, HtmlImageLoader imageGetter, Context context) {
            super(context);
            this.expanded = expanded;
            this.textView = textView;
            this.fullText = fullText;
            this.maxLines = maxLines;
            this.imageGetter = imageGetter;
            f0.h(context);
        }

        @Override // android.text.style.ClickableSpan
        public void onClick(View widget) {
            if (this.expanded) {
                ResizableTextKt.setResizableText(this.textView, this.fullText, this.maxLines, false, this.imageGetter);
            } else {
                ResizableTextKt.setResizableText(this.textView, this.fullText, this.maxLines, true, this.imageGetter);
            }
        }
    }
}
