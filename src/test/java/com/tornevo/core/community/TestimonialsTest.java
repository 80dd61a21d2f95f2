/*
 * Follows a testimonial from the home screen through to a submission. Signed in, the main screen
 * opens on the home fragment, whose slider lists two testimonial cards. Tapping one starts the
 * approved testimonial screen. There, an empty submit brings up a toast, and a filled form is
 * posted with the rating and the user id set at launch.
 */
package com.tornevo.core.community;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.activity.ApprovedTestimonialsActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.fragment.FinanceMainHomeFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.ui.SessionPrefs;

public class TestimonialsTest extends CommunityTest {

    @Test
    public void aHomeTestimonialCardOpensTheTestimonialWhereTheUserSendsTheirOwn() {
        signedIn();
        MainActivity main = launch(MainActivity.class, startFromSplash());
        // The user id is set through the launched activity's prefs, and the post below must carry
        // it as user_id.
        new SessionPrefs(main).setUserId("1");
        waitFor(() -> main.currentFragment instanceof FinanceMainHomeFragment && main.currentFragment.getView() != null);
        // The cards are reached through the home fragment's binding, in the slider pager of its
        // pricing plans section.
        RecyclerView cards = (RecyclerView) ((FinanceMainHomeFragment) main.currentFragment).binding.pricingPlansBinding.sliderPager;
        waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        layOut(cards);
        // A delta of 0 means the card's rating must be exactly 5.
        assertEquals(5f, ((RatingBar) cards.getChildAt(0).findViewById(R.id.testimonial_rating)).getRating(), 0f);
        cards.getChildAt(0).performClick();

        Intent opened = nextStarted();
        assertEquals(ApprovedTestimonialsActivity.class.getName(), opened.getComponent().getClassName());
        ApprovedTestimonialsActivity testimonial = launch(ApprovedTestimonialsActivity.class, opened);
        // The title joins the testimonial text and the author's name, with a blank line between
        // them.
        assertEquals("Cleared the exam in one go.\n\nAsha", ((TextView) testimonial.findViewById(R.id.title)).getText().toString());

        testimonial.findViewById(R.id.submit_testimonial).performClick();
        // Submitting with neither a rating nor text only brings up this toast.
        waitFor(() -> "Please rate us and write a few words".equals(ShadowToast.getTextOfLatestToast()));
        ((RatingBar) testimonial.findViewById(R.id.rating_bar)).setRating(5);
        ((EditText) testimonial.findViewById(R.id.testimonial_input)).setText("Clear lessons and quick doubt answers.");
        testimonial.findViewById(R.id.submit_testimonial).performClick();
        waitFor(() -> "Thank you! Your testimonial will show once approved.".equals(ShadowToast.getTextOfLatestToast()));
        // The rating reaches the form body as the text 5.
        assertEquals("5", server.lastRequest("post/insert_testimonial").form.get("rating"));
        assertEquals("1", server.lastRequest("post/insert_testimonial").form.get("user_id"));
    }
}
