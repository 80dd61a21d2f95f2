/*
 * Shows long text in a TextView collapsed to a maximum number of lines with a clickable read-more
 * label, or expanded with a read-less label. A click on the label switches between the two.
 * setResizableText measures the plain text with StaticLayout at the view's inner width. If the
 * text fits, or the label cannot be placed, it shows the text as HTML with no label. In the
 * collapsed state, it searches for the longest prefix that keeps the label on the last allowed
 * line. buildSpannedText then appends the label with a ToggleSpan whose click rebuilds the view in
 * the other state.
 */
package app.ui;

import androidx.core.text.HtmlCompat;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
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

import kotlin.jvm.internal.Intrinsics;

public final class ResizableTextKt {
    /**
     * Copies the spanned text and, when toggleLabel is given, appends it under a ToggleSpan. The
     * span range comes from indexOf, the label's first occurrence in the whole text. Example: a
     * label found at 100 with length 13 gets a span over 104 to 113 when collapsed. A non-null
     * transform gets the final say on the result.
     */
    public static final Spannable buildSpannedText(TextView textView, String fullText, int maxLines, Spanned spanned, String toggleLabel, boolean readMore, HtmlImageLoader imageGetter, Function1<? super Spannable, ? extends Spannable> transform) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
        if (toggleLabel != null) {
            spannableStringBuilder.append((CharSequence) toggleLabel);
            // with the read-more label the clickable part starts four characters into the label
            spannableStringBuilder.setSpan(new ToggleSpan(readMore, textView, fullText, maxLines, imageGetter, textView.getContext()), StringsKt.indexOf(spannableStringBuilder, toggleLabel, 0, false) + (readMore ? 4 : 0), StringsKt.indexOf(spannableStringBuilder, toggleLabel, 0, false) + toggleLabel.length(), 0);
        }
        return transform != null ? transform.invoke(spannableStringBuilder) : spannableStringBuilder;
    }

    public static void setResizableText(final TextView textView, final String fullText, final int maxLines, final boolean readMore, final HtmlImageLoader imageGetter) {
        // LinkMovementMethod is what lets the ToggleSpan receive clicks.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Normalizing Windows line ends makes each break count as one "\n", both when measuring
        // and when converting to <br/>.
        String text = StringsKt.replace(fullText, "\r\n", "\n", false);
        // Measures the plain text, before HTML conversion, at the view's width minus its
        // horizontal padding; the view needs a real width, so it must already be laid out.
        StaticLayout staticLayout = new StaticLayout(text, textView.getPaint(), textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
        // Only text needing more than maxLines lines gets a label; otherwise it is shown whole as
        // HTML at the end.
        if (staticLayout.getLineCount() > maxLines && text.length() != 0) {
            String string = textView.getResources().getString(readMore ? R.string.resizable_text_read_more : R.string.resizable_text_read_less);
            Intrinsics.checkNotNull(string);
            // The first guess for the cut is the end of the last allowed line minus half the
            // label's length. Example: a line ending at 200 with a 12-character label gives 194.
            int lineEnd = staticLayout.getLineEnd(maxLines - 1) - (string.length() / 2);
            if (lineEnd <= 0) {
                // Mode 63 is FROM_HTML_MODE_COMPACT, which separates block elements with single
                // line breaks.
                Spanned htmlText = HtmlCompat.fromHtml(StringsKt.replace(text, "\n", "<br/>", false), 63, imageGetter, null);
                textView.setText(buildSpannedText(textView, fullText, maxLines, htmlText, null, readMore, imageGetter, null));
                return;
            }
            Spanned htmlText;
            if (readMore) {
                int lastLine = maxLines - 1;
                String lastLineText = text.substring(staticLayout.getLineStart(lastLine), staticLayout.getLineEnd(lastLine));
                if (StringsKt.contains(lastLineText, "\n", false)) {
                    // Estimates how many characters fill one line by scaling the first line's
                    // character count by the ratio of the ellipsized width to that line's drawn
                    // width. Example: 40 characters drawn over 300 px with a 600 px width gives
                    // 80. A NaN, such as 0/0, throws IllegalArgumentException, which is not caught
                    // here.
                    float actualResourceSize = staticLayout.getLineEnd(0) / (staticLayout.getLineWidth(0) / staticLayout.getEllipsizedWidth());
                    if (Float.isNaN(actualResourceSize)) {
                        throw new IllegalArgumentException("Cannot round NaN value.");
                    }
                    // line breaks on the last visible line are replaced by non-breaking spaces
                    String spaces = StringsKt.repeat("\u00a0", Math.round(actualResourceSize));
                    // Moves the cut forward by the characters added when one "\n" becomes the run
                    // of spaces.
                    lineEnd += spaces.length() - 1;
                    String lineText = text.substring(staticLayout.getLineStart(lastLine), staticLayout.getLineEnd(lastLine));
                    String replacedLine = StringsKt.replace(lineText, "\n", spaces, false);
                    String rest = text.substring(staticLayout.getLineEnd(lastLine), text.length());
                    // Rebuilds the text as the part before the last line, then the rewritten last
                    // line, then everything after it.
                    text = StringsKt.take(text, staticLayout.getLineStart(lastLine)) + replacedLine + rest;
                }
                String candidate = android.support.v4.media.StringHelper.concat(StringsKt.take(text, lineEnd), string);
                StaticLayout staticLayout2 = new StaticLayout(candidate, textView.getPaint(), textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
                int step;
                // If the label still ends within the last allowed line there is room to grow, so
                // the search steps forward. Otherwise it steps back. Stepping forward starts one
                // lower so that the first step retests the guess.
                if (staticLayout2.getLineEnd(lastLine) >= candidate.length()) {
                    lineEnd--;
                    step = 1;
                } else {
                    step = -1;
                }
                // move the cut point one character at a time until the label just fits on the last line
                while (true) {
                    lineEnd += step;
                    // A layout or substring failure, such as a cut below zero, which take rejects,
                    // ends the search at the current cut.
                    try {
                        String truncated = StringsKt.take(text, lineEnd) + string;
                        StaticLayout trialLayout = new StaticLayout(truncated, textView.getPaint(), textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight(), Layout.Alignment.ALIGN_NORMAL, textView.getLineSpacingMultiplier(), textView.getLineSpacingExtra(), textView.getIncludeFontPadding());
                        // Stepping back continues while the label spills past the last allowed
                        // line; stepping forward continues while it still fits.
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
                // A forward search stops one past the last cut that fits, so it keeps lineEnd - 1.
                // A backward search stops at the first cut that fits.
                htmlText = HtmlCompat.fromHtml(StringsKt.replace(StringsKt.take(text, step > 0 ? lineEnd - 1 : lineEnd), "\n", "<br/>", false), 63, imageGetter, null);
            } else {
                // In the expanded state the whole text is shown, and only the read-less label is
                // appended.
                htmlText = HtmlCompat.fromHtml(StringsKt.replace(text, "\n", "<br/>", false), 63, imageGetter, null);
            }
            textView.setText(buildSpannedText(textView, fullText, maxLines, htmlText, string, readMore, imageGetter, null));
            return;
        }
        Spanned htmlText = HtmlCompat.fromHtml(StringsKt.replace(text, "\n", "<br/>", false), 63, imageGetter, null);
        textView.setText(buildSpannedText(textView, fullText, maxLines, htmlText, null, readMore, imageGetter, null));
    }

    /**
     * Link span on the label that remembers the state that produced it and the inputs needed to
     * rebuild the same TextView.
     */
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
            Intrinsics.checkNotNull(context);
        }

        @Override // android.text.style.ClickableSpan
        public void onClick(View widget) {
            // expanded holds the readMore flag the span was built with. A read-more click
            // therefore passes false and shows everything, and a read-less click collapses the
            // text again.
            if (this.expanded) {
                ResizableTextKt.setResizableText(this.textView, this.fullText, this.maxLines, false, this.imageGetter);
            } else {
                ResizableTextKt.setResizableText(this.textView, this.fullText, this.maxLines, true, this.imageGetter);
            }
        }
    }
}
