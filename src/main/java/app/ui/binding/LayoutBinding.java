/*
 * Binds the views of several screen layouts into one holder that keeps a root ViewGroup, four
 * Object slots and an int variant code. The static bind and inflate methods look up each required
 * child by ID in a fixed order and stop at the first lookup that returns null. They then record
 * that ID and throw a NullPointerException that names its resource. When every lookup succeeds,
 * they pass the found views, or nested bindings built from them, to one of many overloaded
 * constructors. The parameter types and order of the chosen overload decide which slot gets which
 * view and, for the five-argument overloads, which variant is stored. The getters later cast root
 * or firstView according to that variant, and every field is final and set once in a constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;

import app.layout.NoNetworkBinding;
import de.hdodenhof.circleimageview.CircleImageView;
import views.ViewFinder;

/**
 * Instances never change after construction, and no method here looks a view up again. A binding
 * therefore keeps referring to the views that existed when its bind or inflate method ran, even if
 * the hierarchy is later changed.
 */
public final class LayoutBinding {
    // Tells which layout this binding was created for; the getters cast the views accordingly.
    public final int variant;

    /**
     * The top view of the bound layout. Most five-argument constructors take it first, but
     * variants 2, 7, 8, 13 and 14 take it at a later position. The first argument of a call
     * therefore does not tell which field it fills. getConstraintLayout and getLinearLayout always
     * cast this field, whatever the variant.
     */
    public final ViewGroup root;

    /**
     * The slots are typed Object so that they can hold nested bindings as well as views. For
     * example, NoDataBinding goes in firstView for variants 3 and 12 but in thirdView for variant
     * 10.
     */
    public final Object firstView;

    /**
     * Depending on the variant this holds a TextView (0, 3, 5, 7, 8, 12, 18), a Button (4), a
     * NoNetworkBinding (10), an IncludedLayoutBinding (2), a ViewPager (13) or a
     * SwipeRefreshLayout (14). No getter reads this slot, so callers must check the variant before
     * casting it themselves.
     */
    public final Object secondView;

    /**
     * Holds a Toolbar for variant 0, an IncludedLayoutBinding for 3, an EditText for 4 and the
     * image ImageView for 5. It holds a NoDataBinding for 10, a SwipeRefreshLayout for 7 and 12, a
     * NestedScrollView for 2 and 14, a FrameLayout for 13, and a CircleImageView for 8 and 18.
     * Like secondView, no getter reads it.
     */
    public final Object thirdView;

    /**
     * A RecyclerView in variants 0, 2, 3, 4, 7, 10, 12 and 14. It is a CardView in 5 and 18, a
     * TabLayout in 13 and a TextView in 8. Code that sets an adapter through this slot must first
     * confirm the variant is one of the RecyclerView ones, or its cast fails.
     */
    public final Object fourthView;

    /**
     * The caller chooses the variant here. Overload resolution uses the static types of the
     * arguments, so with this constructor a TextView argument lands in secondView and a ViewGroup
     * argument lands in thirdView.
     */
    public LayoutBinding(ViewGroup root, View firstView, TextView secondView, ViewGroup thirdView,
                         Object fourthView, int variant) {
        // The variant is stored without any check, so any int is accepted. A number that a getter
        // does not list falls to that getter's default branch. With 19, for example,
        // getRelativeLayout casts firstView and getCardView casts root.
        this.variant = variant;
        this.root = root;
        // Of the three six-argument overloads this is the only one that insists on a TextView in
        // the third position. A call whose third argument is statically a plain View cannot reach
        // it.
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        // fourthView is declared Object in this signature, so a nested binding can be passed last
        // while the first three slots stay View-typed.
        this.fourthView = fourthView;
    }

    // Binds the four test navigation panels and reports the first required view that is missing.
    public static LayoutBinding bindTestNavLayout(View rootView) {
        // Receives the ID of the first required view found missing. Every failing branch assigns
        // it before control leaves the labeled block, so the throw at the end always has a value.
        // On success the method returns from inside the block and id is never read.
        int id;
        // The labeled block gives two exits to the same throw. The deep checks assign id and fall
        // out through their else chains, while the last checks on the fourth panel use break
        // missingId. Either way, once control leaves the block the only next step is the throw.
        missingId:
        {
            // Kept as a plain View so that it can be passed as the parent argument of
            // ViewFinder.find before any cast. The cast to RelativeLayout waits until the panel's
            // binding is built.
            View testNav1;
            // Panels are looked up under rootView, but each panel's children are looked up with
            // the panel view as the first argument to ViewFinder.find. The same child IDs are
            // therefore queried again for every panel; ll_first, for example, is asked of
            // test_nav_1 and later of test_nav_2.
            testNav1 = ViewFinder.find(rootView, R.id.test_nav_1);
            if (testNav1 != null) {
                LinearLayout llFirst;
                // The cast runs on the lookup result before the null check. A null casts without
                // error, but a view of another class with this ID throws ClassCastException here
                // instead of the missing-view NullPointerException.
                llFirst = (LinearLayout) ViewFinder.find(testNav1, R.id.ll_first);
                if (llFirst != null) {
                    LinearLayout llSecond;
                    llSecond = (LinearLayout) ViewFinder.find(testNav1, R.id.ll_second);
                    if (llSecond != null) {
                        LinearLayout llThird;
                        llThird = (LinearLayout) ViewFinder.find(testNav1, R.id.ll_third);
                        if (llThird != null) {
                            TextView markedForReview;
                            // Required views are checked in a fixed order, and the first one that
                            // is null wins. If marked_for_review and tv_not_answer are both
                            // absent, only marked_for_review is reported, because the later lookup
                            // is never reached.
                            markedForReview = (TextView) ViewFinder.find(testNav1, R.id.marked_for_review);
                            if (markedForReview != null) {
                                RelativeLayout testActivityNav;
                                testActivityNav = (RelativeLayout) ViewFinder.find(testNav1, R.id.test_activity_nav);
                                if (testActivityNav != null) {
                                    TextView testNavGridView;
                                    testNavGridView = (TextView) ViewFinder.find(testNav1, R.id.test_nav_grid_view);
                                    if (testNavGridView != null) {
                                        TextView testNavListView;
                                        testNavListView = (TextView) ViewFinder.find(testNav1, R.id.test_nav_list_view);
                                        if (testNavListView != null) {
                                            RecyclerView testNavRecyclerView;
                                            // A RecyclerView is required under this ID. A ListView
                                            // or other class with the same ID fails the cast
                                            // before the null test is reached.
                                            testNavRecyclerView = (RecyclerView) ViewFinder.find(testNav1, R.id.test_nav_recyclerView);
                                            if (testNavRecyclerView != null) {
                                                LinearLayout testNavTabs;
                                                testNavTabs = (LinearLayout) ViewFinder.find(testNav1, R.id.test_nav_tabs);
                                                if (testNavTabs != null) {
                                                    View testNavView1;
                                                    // Besides the panel itself, test_nav_view1 is the
                                                    // only child of this panel that is passed into the
                                                    // panel's binding. The other children are looked up
                                                    // only so that their absence stops the bind, and
                                                    // their references go out of scope once the binding
                                                    // exists.
                                                    testNavView1 = ViewFinder.find(testNav1, R.id.test_nav_view1);
                                                    if (testNavView1 != null) {
                                                        LinearLayout testShade;
                                                        testShade = (LinearLayout) ViewFinder.find(testNav1, R.id.test_shade);
                                                        if (testShade != null) {
                                                            Button testSubmitBtn;
                                                            testSubmitBtn = (Button) ViewFinder.find(testNav1, R.id.test_submit_btn);
                                                            if (testSubmitBtn != null) {
                                                                Button testSubmitSection;
                                                                testSubmitSection = (Button) ViewFinder.find(testNav1, R.id.test_submit_section);
                                                                if (testSubmitSection != null) {
                                                                    TextView tvAnsMarkReviewCount;
                                                                    // The five tv_ counters are the last requirement of
                                                                    // the first three panels. They are not looked up at
                                                                    // all in the fourth panel, so a layout may omit them
                                                                    // there without failing the bind.
                                                                    tvAnsMarkReviewCount = (TextView) ViewFinder.find(testNav1, R.id.tv_ans_mark_review_count);
                                                                    if (tvAnsMarkReviewCount != null) {
                                                                        TextView tvAnswerCount;
                                                                        tvAnswerCount = (TextView) ViewFinder.find(testNav1, R.id.tv_answer_count);
                                                                        if (tvAnswerCount != null) {
                                                                            TextView tvMarkReviewCount;
                                                                            tvMarkReviewCount = (TextView) ViewFinder.find(testNav1, R.id.tv_mark_review_count);
                                                                            if (tvMarkReviewCount != null) {
                                                                                TextView tvNotAnswer;
                                                                                tvNotAnswer = (TextView) ViewFinder.find(testNav1, R.id.tv_not_answer);
                                                                                if (tvNotAnswer != null) {
                                                                                    TextView tvNotVisitCount;
                                                                                    tvNotVisitCount = (TextView) ViewFinder.find(testNav1, R.id.tv_not_visit_count);
                                                                                    if (tvNotVisitCount != null) {
                                                                                        // Built only after all eighteen children of the
                                                                                        // first panel are present. The panel view is cast to
                                                                                        // RelativeLayout here, so a test_nav_1 of another
                                                                                        // class throws ClassCastException at this point. The
                                                                                        // trailing 0 is handed to TestNavSectionBinding, and
                                                                                        // the third panel passes 1 to the same class.
                                                                                        TestNavSectionBinding testNav1Binding = new TestNavSectionBinding(((RelativeLayout) testNav1), testNavView1, 0);
                                                                                        View testNav2;
                                                                                        // The second panel is looked up only after the first
                                                                                        // panel's binding exists. If test_nav_2 or any of
                                                                                        // its children is missing, that binding is simply
                                                                                        // dropped when the method throws.
                                                                                        testNav2 = ViewFinder.find(rootView, R.id.test_nav_2);
                                                                                        if (testNav2 != null) {
                                                                                            LinearLayout llFirst1;
                                                                                            // The same eighteen child IDs as in the first panel,
                                                                                            // now queried under test_nav_2. The trailing 1 on
                                                                                            // the local names only keeps them apart from the
                                                                                            // first panel's variables.
                                                                                            llFirst1 = (LinearLayout) ViewFinder.find(testNav2, R.id.ll_first);
                                                                                            if (llFirst1 != null) {
                                                                                                LinearLayout llSecond1;
                                                                                                llSecond1 = (LinearLayout) ViewFinder.find(testNav2, R.id.ll_second);
                                                                                                if (llSecond1 != null) {
                                                                                                    LinearLayout llThird1;
                                                                                                    llThird1 = (LinearLayout) ViewFinder.find(testNav2, R.id.ll_third);
                                                                                                    if (llThird1 != null) {
                                                                                                        TextView markedForReview1;
                                                                                                        markedForReview1 = (TextView) ViewFinder.find(testNav2, R.id.marked_for_review);
                                                                                                        if (markedForReview1 != null) {
                                                                                                            RelativeLayout testActivityNav1;
                                                                                                            testActivityNav1 = (RelativeLayout) ViewFinder.find(testNav2, R.id.test_activity_nav);
                                                                                                            if (testActivityNav1 != null) {
                                                                                                                TextView testNavGridView1;
                                                                                                                testNavGridView1 = (TextView) ViewFinder.find(testNav2, R.id.test_nav_grid_view);
                                                                                                                if (testNavGridView1 != null) {
                                                                                                                    TextView testNavListView1;
                                                                                                                    testNavListView1 = (TextView) ViewFinder.find(testNav2, R.id.test_nav_list_view);
                                                                                                                    if (testNavListView1 != null) {
                                                                                                                        RecyclerView testNavRecyclerView1;
                                                                                                                        testNavRecyclerView1 = (RecyclerView) ViewFinder.find(testNav2, R.id.test_nav_recyclerView);
                                                                                                                        if (testNavRecyclerView1 != null) {
                                                                                                                            LinearLayout testNavTabs1;
                                                                                                                            testNavTabs1 = (LinearLayout) ViewFinder.find(testNav2, R.id.test_nav_tabs);
                                                                                                                            if (testNavTabs1 != null) {
                                                                                                                                View testNavView11;
                                                                                                                                testNavView11 = ViewFinder.find(testNav2, R.id.test_nav_view1);
                                                                                                                                if (testNavView11 != null) {
                                                                                                                                    LinearLayout testShade1;
                                                                                                                                    testShade1 = (LinearLayout) ViewFinder.find(testNav2, R.id.test_shade);
                                                                                                                                    if (testShade1 != null) {
                                                                                                                                        Button testSubmitBtn1;
                                                                                                                                        testSubmitBtn1 = (Button) ViewFinder.find(testNav2, R.id.test_submit_btn);
                                                                                                                                        if (testSubmitBtn1 != null) {
                                                                                                                                            Button testSubmitSection1;
                                                                                                                                            testSubmitSection1 = (Button) ViewFinder.find(testNav2, R.id.test_submit_section);
                                                                                                                                            if (testSubmitSection1 != null) {
                                                                                                                                                TextView tvAnsMarkReviewCount1;
                                                                                                                                                tvAnsMarkReviewCount1 = (TextView) ViewFinder.find(testNav2, R.id.tv_ans_mark_review_count);
                                                                                                                                                if (tvAnsMarkReviewCount1 != null) {
                                                                                                                                                    TextView tvAnswerCount1;
                                                                                                                                                    tvAnswerCount1 = (TextView) ViewFinder.find(testNav2, R.id.tv_answer_count);
                                                                                                                                                    if (tvAnswerCount1 != null) {
                                                                                                                                                        TextView tvMarkReviewCount1;
                                                                                                                                                        tvMarkReviewCount1 = (TextView) ViewFinder.find(testNav2, R.id.tv_mark_review_count);
                                                                                                                                                        if (tvMarkReviewCount1 != null) {
                                                                                                                                                            TextView tvNotAnswer1;
                                                                                                                                                            tvNotAnswer1 = (TextView) ViewFinder.find(testNav2, R.id.tv_not_answer);
                                                                                                                                                            if (tvNotAnswer1 != null) {
                                                                                                                                                                TextView tvNotVisitCount1;
                                                                                                                                                                tvNotVisitCount1 = (TextView) ViewFinder.find(testNav2, R.id.tv_not_visit_count);
                                                                                                                                                                if (tvNotVisitCount1 != null) {
                                                                                                                                                                    // The second panel uses TestNavPanelBinding, which
                                                                                                                                                                    // takes only the panel and its test_nav_view1. The
                                                                                                                                                                    // first and third panels use TestNavSectionBinding,
                                                                                                                                                                    // which also takes an int.
                                                                                                                                                                    TestNavPanelBinding testNav2Binding = new TestNavPanelBinding(((RelativeLayout) testNav2), testNavView11);
                                                                                                                                                                    View testNav3;
                                                                                                                                                                    // The third panel is checked against the same
                                                                                                                                                                    // eighteen children. Reaching this line means two
                                                                                                                                                                    // panel bindings already exist and will be discarded
                                                                                                                                                                    // if anything below is missing.
                                                                                                                                                                    testNav3 = ViewFinder.find(rootView, R.id.test_nav_3);
                                                                                                                                                                    if (testNav3 != null) {
                                                                                                                                                                        LinearLayout llFirst2;
                                                                                                                                                                        llFirst2 = (LinearLayout) ViewFinder.find(testNav3, R.id.ll_first);
                                                                                                                                                                        if (llFirst2 != null) {
                                                                                                                                                                            LinearLayout llSecond2;
                                                                                                                                                                            llSecond2 = (LinearLayout) ViewFinder.find(testNav3, R.id.ll_second);
                                                                                                                                                                            if (llSecond2 != null) {
                                                                                                                                                                                LinearLayout llThird2;
                                                                                                                                                                                llThird2 = (LinearLayout) ViewFinder.find(testNav3, R.id.ll_third);
                                                                                                                                                                                if (llThird2 != null) {
                                                                                                                                                                                    TextView markedForReview2;
                                                                                                                                                                                    markedForReview2 = (TextView) ViewFinder.find(testNav3, R.id.marked_for_review);
                                                                                                                                                                                    if (markedForReview2 != null) {
                                                                                                                                                                                        RelativeLayout testActivityNav2;
                                                                                                                                                                                        testActivityNav2 = (RelativeLayout) ViewFinder.find(testNav3, R.id.test_activity_nav);
                                                                                                                                                                                        if (testActivityNav2 != null) {
                                                                                                                                                                                            TextView testNavGridView2;
                                                                                                                                                                                            testNavGridView2 = (TextView) ViewFinder.find(testNav3, R.id.test_nav_grid_view);
                                                                                                                                                                                            if (testNavGridView2 != null) {
                                                                                                                                                                                                TextView testNavListView2;
                                                                                                                                                                                                testNavListView2 = (TextView) ViewFinder.find(testNav3, R.id.test_nav_list_view);
                                                                                                                                                                                                if (testNavListView2 != null) {
                                                                                                                                                                                                    RecyclerView testNavRecyclerView2;
                                                                                                                                                                                                    testNavRecyclerView2 = (RecyclerView) ViewFinder.find(testNav3, R.id.test_nav_recyclerView);
                                                                                                                                                                                                    if (testNavRecyclerView2 != null) {
                                                                                                                                                                                                        LinearLayout testNavTabs2;
                                                                                                                                                                                                        testNavTabs2 = (LinearLayout) ViewFinder.find(testNav3, R.id.test_nav_tabs);
                                                                                                                                                                                                        if (testNavTabs2 != null) {
                                                                                                                                                                                                            View testNavView12;
                                                                                                                                                                                                            testNavView12 = ViewFinder.find(testNav3, R.id.test_nav_view1);
                                                                                                                                                                                                            if (testNavView12 != null) {
                                                                                                                                                                                                                LinearLayout testShade2;
                                                                                                                                                                                                                testShade2 = (LinearLayout) ViewFinder.find(testNav3, R.id.test_shade);
                                                                                                                                                                                                                if (testShade2 != null) {
                                                                                                                                                                                                                    Button testSubmitBtn2;
                                                                                                                                                                                                                    testSubmitBtn2 = (Button) ViewFinder.find(testNav3, R.id.test_submit_btn);
                                                                                                                                                                                                                    if (testSubmitBtn2 != null) {
                                                                                                                                                                                                                        Button testSubmitSection2;
                                                                                                                                                                                                                        testSubmitSection2 = (Button) ViewFinder.find(testNav3, R.id.test_submit_section);
                                                                                                                                                                                                                        if (testSubmitSection2 != null) {
                                                                                                                                                                                                                            TextView tvAnsMarkReviewCount2;
                                                                                                                                                                                                                            tvAnsMarkReviewCount2 = (TextView) ViewFinder.find(testNav3, R.id.tv_ans_mark_review_count);
                                                                                                                                                                                                                            if (tvAnsMarkReviewCount2 != null) {
                                                                                                                                                                                                                                TextView tvAnswerCount2;
                                                                                                                                                                                                                                tvAnswerCount2 = (TextView) ViewFinder.find(testNav3, R.id.tv_answer_count);
                                                                                                                                                                                                                                if (tvAnswerCount2 != null) {
                                                                                                                                                                                                                                    TextView tvMarkReviewCount2;
                                                                                                                                                                                                                                    tvMarkReviewCount2 = (TextView) ViewFinder.find(testNav3, R.id.tv_mark_review_count);
                                                                                                                                                                                                                                    if (tvMarkReviewCount2 != null) {
                                                                                                                                                                                                                                        TextView tvNotAnswer2;
                                                                                                                                                                                                                                        tvNotAnswer2 = (TextView) ViewFinder.find(testNav3, R.id.tv_not_answer);
                                                                                                                                                                                                                                        if (tvNotAnswer2 != null) {
                                                                                                                                                                                                                                            TextView tvNotVisitCount2;
                                                                                                                                                                                                                                            tvNotVisitCount2 = (TextView) ViewFinder.find(testNav3, R.id.tv_not_visit_count);
                                                                                                                                                                                                                                            if (tvNotVisitCount2 != null) {
                                                                                                                                                                                                                                                // Built with the same class as the first panel's
                                                                                                                                                                                                                                                // binding, but with 1 as its int argument in place
                                                                                                                                                                                                                                                // of 0.
                                                                                                                                                                                                                                                TestNavSectionBinding testNav3Binding = new TestNavSectionBinding(((RelativeLayout) testNav3), testNavView12, 1);
                                                                                                                                                                                                                                                View testNav4;
                                                                                                                                                                                                                                                // The fourth panel is checked less strictly. Only
                                                                                                                                                                                                                                                // nine children are required, starting at
                                                                                                                                                                                                                                                // test_activity_nav. ll_first through
                                                                                                                                                                                                                                                // marked_for_review and the five tv_ views are not
                                                                                                                                                                                                                                                // looked up for this panel.
                                                                                                                                                                                                                                                testNav4 = ViewFinder.find(rootView, R.id.test_nav_4);
                                                                                                                                                                                                                                                if (testNav4 != null) {
                                                                                                                                                                                                                                                    RelativeLayout testActivityNav3;
                                                                                                                                                                                                                                                    // For this panel the chain starts at
                                                                                                                                                                                                                                                    // test_activity_nav. A missing test_activity_nav
                                                                                                                                                                                                                                                    // here is reported under the same ID as a missing
                                                                                                                                                                                                                                                    // test_activity_nav in the earlier panels.
                                                                                                                                                                                                                                                    testActivityNav3 = (RelativeLayout) ViewFinder.find(testNav4, R.id.test_activity_nav);
                                                                                                                                                                                                                                                    if (testActivityNav3 != null) {
                                                                                                                                                                                                                                                        TextView testNavGridView3;
                                                                                                                                                                                                                                                        testNavGridView3 = (TextView) ViewFinder.find(testNav4, R.id.test_nav_grid_view);
                                                                                                                                                                                                                                                        if (testNavGridView3 != null) {
                                                                                                                                                                                                                                                            TextView testNavListView3;
                                                                                                                                                                                                                                                            testNavListView3 = (TextView) ViewFinder.find(testNav4, R.id.test_nav_list_view);
                                                                                                                                                                                                                                                            if (testNavListView3 != null) {
                                                                                                                                                                                                                                                                RecyclerView testNavRecyclerView3;
                                                                                                                                                                                                                                                                testNavRecyclerView3 = (RecyclerView) ViewFinder.find(testNav4, R.id.test_nav_recyclerView);
                                                                                                                                                                                                                                                                if (testNavRecyclerView3 != null) {
                                                                                                                                                                                                                                                                    LinearLayout testNavTabs3;
                                                                                                                                                                                                                                                                    testNavTabs3 = (LinearLayout) ViewFinder.find(testNav4, R.id.test_nav_tabs);
                                                                                                                                                                                                                                                                    if (testNavTabs3 != null) {
                                                                                                                                                                                                                                                                        View testNavView13;
                                                                                                                                                                                                                                                                        testNavView13 = ViewFinder.find(testNav4, R.id.test_nav_view1);
                                                                                                                                                                                                                                                                        // After this test the style changes: the remaining
                                                                                                                                                                                                                                                                        // checks exit early instead of nesting. The nesting
                                                                                                                                                                                                                                                                        // depth therefore stops growing, while the order of
                                                                                                                                                                                                                                                                        // checks is unchanged.
                                                                                                                                                                                                                                                                        if (testNavView13 != null) {
                                                                                                                                                                                                                                                                            LinearLayout testShade3;
                                                                                                                                                                                                                                                                            testShade3 = (LinearLayout) ViewFinder.find(testNav4, R.id.test_shade);
                                                                                                                                                                                                                                                                            // When this lookup is null, id names test_shade and
                                                                                                                                                                                                                                                                            // control jumps straight past the labeled block to
                                                                                                                                                                                                                                                                            // the throw. The result is the same as the else
                                                                                                                                                                                                                                                                            // branches used above.
                                                                                                                                                                                                                                                                            if (testShade3 == null) {
                                                                                                                                                                                                                                                                                id = R.id.test_shade;
                                                                                                                                                                                                                                                                                break missingId;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                            Button testSubmitBtn3;
                                                                                                                                                                                                                                                                            testSubmitBtn3 = (Button) ViewFinder.find(testNav4, R.id.test_submit_btn);
                                                                                                                                                                                                                                                                            if (testSubmitBtn3 == null) {
                                                                                                                                                                                                                                                                                id = R.id.test_submit_btn;
                                                                                                                                                                                                                                                                                break missingId;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                            Button testSubmitSection3;
                                                                                                                                                                                                                                                                            testSubmitSection3 = (Button) ViewFinder.find(testNav4, R.id.test_submit_section);
                                                                                                                                                                                                                                                                            if (testSubmitSection3 == null) {
                                                                                                                                                                                                                                                                                id = R.id.test_submit_section;
                                                                                                                                                                                                                                                                                break missingId;
                                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                                            // Unlike the other panels, every looked-up child of
                                                                                                                                                                                                                                                                            // the fourth panel is passed on. The panel cast to
                                                                                                                                                                                                                                                                            // RelativeLayout goes first, followed by all nine
                                                                                                                                                                                                                                                                            // children, as ten constructor arguments to
                                                                                                                                                                                                                                                                            // AppUtils.
                                                                                                                                                                                                                                                                            AppUtils testNav4Binding = new AppUtils(((RelativeLayout) testNav4), testActivityNav3, testNavGridView3, testNavListView3, testNavRecyclerView3, testNavTabs3, testNavView13, testShade3, testSubmitBtn3, testSubmitSection3);
                                                                                                                                                                                                                                                                            // rootView must itself be a RelativeLayout. The cast
                                                                                                                                                                                                                                                                            // runs only after every lookup has passed, so a root
                                                                                                                                                                                                                                                                            // of another class shows up as a ClassCastException
                                                                                                                                                                                                                                                                            // after all the checks above. Variant 19 is passed
                                                                                                                                                                                                                                                                            // as given, and the four panel bindings go to
                                                                                                                                                                                                                                                                            // whichever six-argument overload their static types
                                                                                                                                                                                                                                                                            // select.
                                                                                                                                                                                                                                                                            return new LayoutBinding(((RelativeLayout) rootView), testNav1Binding, testNav2Binding, testNav3Binding, testNav4Binding, 19);
                                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                                        // Reached only when test_nav_view1 is missing from
                                                                                                                                                                                                                                                                        // the fourth panel. The if above returns on success,
                                                                                                                                                                                                                                                                        // so falling past it means that lookup gave null.
                                                                                                                                                                                                                                                                        id = R.id.test_nav_view1;
                                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                                        id = R.id.test_nav_tabs;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                                    id = R.id.test_nav_recyclerView;
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                                id = R.id.test_nav_list_view;
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                                            id = R.id.test_nav_grid_view;
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                                        id = R.id.test_activity_nav;
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                                    // The fourth panel view itself is missing, so none
                                                                                                                                                                                                                                                    // of its children were looked up.
                                                                                                                                                                                                                                                    id = R.id.test_nav_4;
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                                id = R.id.tv_not_visit_count;
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                                            id = R.id.tv_not_answer;
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                                        id = R.id.tv_mark_review_count;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                                    // Example: if the third panel lacks tv_answer_count,
                                                                                                                                                                                                                                    // panels one and two have already been bound, the
                                                                                                                                                                                                                                    // check on tvAnswerCount2 fails, and this branch
                                                                                                                                                                                                                                    // sets id. The method then throws with that view's
                                                                                                                                                                                                                                    // resource name. The message carries only the child
                                                                                                                                                                                                                                    // ID, so the same text would appear had the first or
                                                                                                                                                                                                                                    // second panel lacked it.
                                                                                                                                                                                                                                    id = R.id.tv_answer_count;
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                                id = R.id.tv_ans_mark_review_count;
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        } else {
                                                                                                                                                                                                                            id = R.id.test_submit_section;
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    } else {
                                                                                                                                                                                                                        id = R.id.test_submit_btn;
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                } else {
                                                                                                                                                                                                                    id = R.id.test_shade;
                                                                                                                                                                                                                }
                                                                                                                                                                                                            } else {
                                                                                                                                                                                                                id = R.id.test_nav_view1;
                                                                                                                                                                                                            }
                                                                                                                                                                                                        } else {
                                                                                                                                                                                                            id = R.id.test_nav_tabs;
                                                                                                                                                                                                        }
                                                                                                                                                                                                    } else {
                                                                                                                                                                                                        id = R.id.test_nav_recyclerView;
                                                                                                                                                                                                    }
                                                                                                                                                                                                } else {
                                                                                                                                                                                                    id = R.id.test_nav_list_view;
                                                                                                                                                                                                }
                                                                                                                                                                                            } else {
                                                                                                                                                                                                id = R.id.test_nav_grid_view;
                                                                                                                                                                                            }
                                                                                                                                                                                        } else {
                                                                                                                                                                                            id = R.id.test_activity_nav;
                                                                                                                                                                                        }
                                                                                                                                                                                    } else {
                                                                                                                                                                                        id = R.id.marked_for_review;
                                                                                                                                                                                    }
                                                                                                                                                                                } else {
                                                                                                                                                                                    id = R.id.ll_third;
                                                                                                                                                                                }
                                                                                                                                                                            } else {
                                                                                                                                                                                id = R.id.ll_second;
                                                                                                                                                                            }
                                                                                                                                                                        } else {
                                                                                                                                                                            id = R.id.ll_first;
                                                                                                                                                                        }
                                                                                                                                                                    } else {
                                                                                                                                                                        // test_nav_3 is missing from rootView, and the first
                                                                                                                                                                        // two panel bindings built before this point are
                                                                                                                                                                        // dropped.
                                                                                                                                                                        id = R.id.test_nav_3;
                                                                                                                                                                    }
                                                                                                                                                                } else {
                                                                                                                                                                    id = R.id.tv_not_visit_count;
                                                                                                                                                                }
                                                                                                                                                            } else {
                                                                                                                                                                id = R.id.tv_not_answer;
                                                                                                                                                            }
                                                                                                                                                        } else {
                                                                                                                                                            id = R.id.tv_mark_review_count;
                                                                                                                                                        }
                                                                                                                                                    } else {
                                                                                                                                                        id = R.id.tv_answer_count;
                                                                                                                                                    }
                                                                                                                                                } else {
                                                                                                                                                    id = R.id.tv_ans_mark_review_count;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                id = R.id.test_submit_section;
                                                                                                                                            }
                                                                                                                                        } else {
                                                                                                                                            id = R.id.test_submit_btn;
                                                                                                                                        }
                                                                                                                                    } else {
                                                                                                                                        id = R.id.test_shade;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    id = R.id.test_nav_view1;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                id = R.id.test_nav_tabs;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            id = R.id.test_nav_recyclerView;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        id = R.id.test_nav_list_view;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    id = R.id.test_nav_grid_view;
                                                                                                                }
                                                                                                            } else {
                                                                                                                id = R.id.test_activity_nav;
                                                                                                            }
                                                                                                        } else {
                                                                                                            id = R.id.marked_for_review;
                                                                                                        }
                                                                                                    } else {
                                                                                                        id = R.id.ll_third;
                                                                                                    }
                                                                                                } else {
                                                                                                    id = R.id.ll_second;
                                                                                                }
                                                                                            } else {
                                                                                                id = R.id.ll_first;
                                                                                            }
                                                                                        } else {
                                                                                            // test_nav_2 is missing. Only the first panel and
                                                                                            // its children had been checked by then.
                                                                                            id = R.id.test_nav_2;
                                                                                        }
                                                                                    } else {
                                                                                        id = R.id.tv_not_visit_count;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.tv_not_answer;
                                                                                }
                                                                            } else {
                                                                                id = R.id.tv_mark_review_count;
                                                                            }
                                                                        } else {
                                                                            id = R.id.tv_answer_count;
                                                                        }
                                                                    } else {
                                                                        id = R.id.tv_ans_mark_review_count;
                                                                    }
                                                                } else {
                                                                    id = R.id.test_submit_section;
                                                                }
                                                            } else {
                                                                id = R.id.test_submit_btn;
                                                            }
                                                        } else {
                                                            id = R.id.test_shade;
                                                        }
                                                    } else {
                                                        id = R.id.test_nav_view1;
                                                    }
                                                } else {
                                                    id = R.id.test_nav_tabs;
                                                }
                                            } else {
                                                id = R.id.test_nav_recyclerView;
                                            }
                                        } else {
                                            id = R.id.test_nav_list_view;
                                        }
                                    } else {
                                        id = R.id.test_nav_grid_view;
                                    }
                                } else {
                                    id = R.id.test_activity_nav;
                                }
                            } else {
                                id = R.id.marked_for_review;
                            }
                        } else {
                            id = R.id.ll_third;
                        }
                    } else {
                        id = R.id.ll_second;
                    }
                } else {
                    id = R.id.ll_first;
                }
            } else {
                // test_nav_1 is missing: the very first lookup returned null, so nothing else was
                // examined.
                id = R.id.test_nav_1;
            }
        }
        // Every failure of this method ends here. getResourceName turns the numeric ID into its
        // full resource name for the message. If the ID had no resource entry, that call would
        // throw Resources.NotFoundException instead of the NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    /**
     * Binds the comment box. All four children are found directly under rootView, and rootView
     * must be a RelativeLayout. The children are cast to Object so that the all-Object constructor
     * is chosen. That puts comment_box_layout in firstView, edit_text in thirdView, recycler in
     * fourthView and send_button in secondView, with variant 4.
     */
    public static LayoutBinding bindCommentBox(View rootView) {
        // Holds the first missing ID, as in the test navigation binder. Each branch below assigns
        // it before leaving the labeled block.
        int id;
        missingId:
        {
            // RelativeLayout
            RelativeLayout commentBoxLayout;
            // All four lookups search rootView directly, because there are no nested panels here.
            // The order decides which ID is reported: if comment_box_layout and send_button are
            // both absent, only comment_box_layout is named.
            commentBoxLayout = (RelativeLayout) ViewFinder.find(rootView, R.id.comment_box_layout);
            if (commentBoxLayout != null) {
                EditText editText;
                // A view with this ID must be an EditText. A plain TextView would throw
                // ClassCastException here rather than reaching the null test.
                editText = (EditText) ViewFinder.find(rootView, R.id.edit_text);
                if (editText != null) {
                    // EditText
                    RecyclerView recycler;
                    recycler = (RecyclerView) ViewFinder.find(rootView, R.id.recycler);
                    if (recycler != null) {
                        // RecyclerView
                        Button sendButton;
                        // send_button is checked last. When it is missing, control falls out of
                        // the if below instead of entering an else, which is why id is set just
                        // after that block.
                        sendButton = (Button) ViewFinder.find(rootView, R.id.send_button);
                        if (sendButton != null) {
                            // Button

                            return new LayoutBinding(((RelativeLayout) rootView), (Object) commentBoxLayout, (Object) editText, (Object) recycler, (Object) sendButton,4);
                        }
                        // Reached only when sendButton is null, because the success path returned
                        // just above.
                        id = R.id.send_button;
                    } else {
                        id = R.id.recycler;
                    }
                } else {
                    // Example: with comment_box_layout present and edit_text absent, this branch
                    // sets id and recycler and send_button are never looked up. The thrown message
                    // then names edit_text's resource.
                    id = R.id.edit_text;
                }
            } else {
                id = R.id.comment_box_layout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates dialog_pop_up with no parent and does not attach it. Layout parameters on the XML
     * root are therefore not applied to any parent until the caller adds the view somewhere. No
     * constructor except the all-Object one accepts an ImageView second argument, so the result
     * holds close in firstView, image in thirdView, layout in fourthView and title in secondView,
     * with variant 5.
     */
    public static LayoutBinding inflatePopUp(LayoutInflater inflater) {
        View rootView;
        // The tree is inflated afresh on each call, so two calls yield two independent sets of
        // views and two bindings.
        rootView = inflater.inflate(R.layout.dialog_pop_up, null, false);
        int id;
        missingId:
        {
            ImageView close;
            // If dialog_pop_up lacks close, the tree has already been inflated and is simply
            // discarded when this method throws.
            close = (ImageView) ViewFinder.find(rootView, R.id.close);
            if (close != null) {
                // ImageView
                ImageView image;
                image = (ImageView) ViewFinder.find(rootView, R.id.image);
                if (image != null) {
                    // ImageView
                    CardView layout;
                    // The CardView is required under this ID. Its binding slot, fourthView, is
                    // shared in other variants with RecyclerViews, so readers of that slot must
                    // check for variant 5.
                    layout = (CardView) ViewFinder.find(rootView, R.id.layout);
                    if (layout != null) {
                        // CardView
                        TextView title;
                        title = (TextView) ViewFinder.find(rootView, R.id.title);
                        if (title != null) {
                            // TextView

                            return new LayoutBinding( (RelativeLayout) rootView, close, image, layout, title,5) ;
                        }
                        // Reached only when title is null, because the success path returned just
                        // above.
                        id = R.id.title;
                    } else {
                        id = R.id.layout;
                    }
                } else {
                    id = R.id.image;
                }
            } else {
                // Example: if close is missing, nothing else is checked and the message names
                // close. rootView still exists, so the getResources call in the throw works even
                // though no child was found.
                id = R.id.close;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(
                rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates fragment_ebook without a parent. The five-argument ConstraintLayout constructor
     * sets variant 10. The slots become: firstView the SwipeRefreshLayout, thirdView a
     * NoDataBinding, fourthView the RecyclerView, secondView a NoNetworkBinding. The root must be a
     * ConstraintLayout.
     */
    public static LayoutBinding inflateEbook(LayoutInflater inflater) {
    // The whole fragment tree is inflated before any check, so a missing child means a full
    // inflation that is then thrown away.
    View rootView = inflater.inflate(R.layout.fragment_ebook, null, false);
    int id;
    // Declared outside the labeled block but assigned only inside it. Its value is used only on
    // the success path.
    RecyclerView view ;
    missingId:
    {
    // Checked in the order RecyclerView, refresh layout, then the two included layouts. When
    // several are missing, that order decides which ID the message names.
    view = (RecyclerView) ViewFinder.find(rootView, R.id.eBook_rcv);
    if (view != null) {
        SwipeRefreshLayout ebookRefresh;
        ebookRefresh = (SwipeRefreshLayout) ViewFinder.find(rootView, R.id.ebookRefresh);
        if (ebookRefresh != null) {
            View noDataLayout;
            // Kept as a plain View because it is handed to NoDataBinding.bind instead of being
            // cast.
            noDataLayout = ViewFinder.find(rootView, R.id.no_data_layout);
            if (noDataLayout != null) {
                // The no-data binding is built before the no-network view is looked up. A missing
                // no_network_layout therefore throws after this binding already exists, and the
                // binding is dropped.
                NoDataBinding noData = NoDataBinding.bind(noDataLayout);
                View noNetworkLayout;
                noNetworkLayout = ViewFinder.find(rootView, R.id.no_network_layout);
                if (noNetworkLayout != null) {
                    // NoNetworkBinding.bind runs while the arguments are evaluated, before the
                    // constructor. Overload choice rests on all five static types, so passing the
                    // refresh layout typed as a plain View would match no constructor and fail to
                    // compile.
                    return new LayoutBinding((ConstraintLayout ) rootView,view ,ebookRefresh,noData,NoNetworkBinding.bind(noNetworkLayout));
                }
                id = R.id.no_network_layout;
            } else {
                id = R.id.no_data_layout;
            }
        } else {
            id = R.id.ebookRefresh;
        }
    } else {
        // Example: if eBook_rcv is missing, view stays null, none of the other three IDs is looked
        // up, and the message names eBook_rcv.
        id = R.id.eBook_rcv;
    }
}
    throw new NullPointerException("Missing required view with ID: ".concat(
            rootView.getResources().getResourceName(id)));
}

    /**
     * Variant 8 keeps its CardView in firstView, so that case reads firstView. Every other
     * variant, including 20 and any unlisted number, reads root. For those, the root must really
     * be a CardView or the cast throws ClassCastException.
     */
    public final CardView getCardView() {
        // Case 20 and the default branch perform the same cast, so listing 20 does not change the
        // result.
        switch (variant) {
            case 8:
                return (CardView) firstView;
            case 20:
                return (CardView) root;
            default:
                return (CardView) root;
        }
    }

    /**
     * Variants 1, 4 and 5 return root. Variants 2, 7 and 13 return firstView, and so does every
     * unlisted variant through the default branch. Example: variant 14 is not listed but keeps a
     * RelativeLayout in firstView, so the default returns it. Variant 10 keeps a
     * SwipeRefreshLayout there, so the same branch throws ClassCastException.
     */
    public final RelativeLayout getRelativeLayout() {
        switch (variant) {
            case 2:
                return (RelativeLayout) firstView;
            case 4:
                return (RelativeLayout) root;
            case 5:
                return (RelativeLayout) root;
            case 7:
                return (RelativeLayout) firstView;
            case 13:
                return (RelativeLayout) firstView;
            case 1:
                return (RelativeLayout) root;
            default:
                return (RelativeLayout) firstView;
        }
    }

    /**
     * Both branches cast root, so the result does not depend on the variant. Among the
     * five-argument constructors only variant 10 stores a ConstraintLayout root. On a binding
     * whose root is another class, this cast throws ClassCastException.
     */
    public final ConstraintLayout getConstraintLayout() {
        switch (variant) {
            case 10:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Every branch casts root, so listing a case does not change the result. Variants 2, 7, 8, 13,
     * 14 and 18 also get a LinearLayout root from their constructors and return it through the
     * default branch. Bindings from bindCommentBox and inflatePopUp carry a RelativeLayout root,
     * and for them this cast throws ClassCastException.
     */
    public final LinearLayout getLinearLayout() {
        switch (variant) {
            case 0:
                return (LinearLayout) root;
            case 3:
                return (LinearLayout) root;
            case 6:
                return (LinearLayout) root;
            case 9:
                return (LinearLayout) root;
            case 11:
                return (LinearLayout) root;
            case 12:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * Overloads the constructor at the top of the class. Here the arguments map in the order root,
     * secondView, firstView, thirdView, fourthView. A TextView passed second therefore becomes
     * secondView.
     */
    public LayoutBinding(ViewGroup root, TextView secondView, View firstView, View thirdView, View fourthView,
                         int variant) {
        // Example: a call passing (ViewGroup, TextView, TextView, ViewGroup, View, int) fits both
        // this overload and the first one, and neither is more specific, so it does not compile.
        // Casting the second argument to View leaves only the first overload applicable and
        // resolves it.
        this.variant = variant;
        this.root = root;
        this.secondView = secondView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /**
     * The arguments after root fill firstView, thirdView, fourthView and secondView, in that order.
     * Callers cast their arguments to Object so that this overload, and not a more specific one,
     * receives them.
     */
    public LayoutBinding(ViewGroup root, Object firstView, Object thirdView, Object fourthView,
                         Object secondView, int variant) {
        // This is the fallback overload. A call with a ViewGroup root, four references of any type
        // and an int reaches it whenever no more specific overload applies. Nothing is checked
        // here, so null arguments are stored as null.
        this.variant = variant;
        this.root = root;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.secondView = secondView;
    }

    /**
     * The typed five-argument constructors differ only in parameter types and order, and each one
     * sets its own variant. Reordering parameters or changing their types can silently move an
     * existing call to another overload. This one is variant 3: firstView NoDataBinding,
     * thirdView IncludedLayoutBinding, fourthView RecyclerView, secondView TextView.
     */
    public LayoutBinding(LinearLayout root, RecyclerView fourthView, NoDataBinding firstView, TextView secondView,
                         IncludedLayoutBinding thirdView) {
        // Variants 3 and 12 both take a LinearLayout root, a RecyclerView, a TextView and a
        // NoDataBinding. This one is selected by the NoDataBinding in third position and the
        // IncludedLayoutBinding last. Putting the TextView third, the NoDataBinding fourth and a
        // SwipeRefreshLayout last selects variant 12 instead.
        variant = 3;
        this.root = root;
        this.fourthView = fourthView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    /**
     * The only overload with a ConstraintLayout root and the only one that stores a
     * NoNetworkBinding. In this class, inflateEbook is its caller.
     */
    public LayoutBinding(ConstraintLayout root, RecyclerView fourthView, SwipeRefreshLayout firstView,
                         NoDataBinding thirdView, NoNetworkBinding secondView) {
        variant = 10;
        this.root = root;
        this.fourthView = fourthView;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.secondView = secondView;
    }

    /**
     * Variant 0: firstView a LinearLayout, thirdView a Toolbar, fourthView a RecyclerView,
     * secondView a TextView.
     */
    public LayoutBinding(LinearLayout root, Toolbar thirdView, LinearLayout firstView, RecyclerView fourthView,
                         TextView secondView) {
        // Variant 0 and variant 18 both take two LinearLayouts, one as root and one as firstView.
        // Only the parameter position decides which one becomes root: the argument passed first
        // here is the one getLinearLayout returns.
        variant = 0;
        this.root = root;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.secondView = secondView;
    }

    /**
     * Variant 12: unlike variant 3, firstView is a NoDataBinding and thirdView is a
     * SwipeRefreshLayout.
     */
    public LayoutBinding(LinearLayout root, RecyclerView fourthView, TextView secondView, NoDataBinding firstView,
                         SwipeRefreshLayout thirdView) {
        // getLinearLayout reads root for this variant, but no getter returns the
        // SwipeRefreshLayout or the RecyclerView. Callers read thirdView and fourthView directly
        // and cast them.
        variant = 12;
        this.root = root;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.firstView = firstView;
        this.thirdView = thirdView;
    }

    /**
     * Variant 18: root and firstView are LinearLayouts, thirdView is a CircleImageView, secondView
     * a TextView and fourthView a CardView. Variant 8 holds the same kinds of views, but with the
     * CardView in firstView and the LinearLayout root passed second.
     */
    public LayoutBinding(LinearLayout root, CircleImageView thirdView, LinearLayout firstView, TextView secondView,
                         CardView fourthView) {
        variant = 18;
        this.root = root;
        this.thirdView = thirdView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.fourthView = fourthView;
    }

    /**
     * Variant 2 takes root fourth. firstView is a RelativeLayout, thirdView a NestedScrollView,
     * secondView an IncludedLayoutBinding and fourthView a RecyclerView. It shares its first two
     * parameter types with variant 14, and the two differ in the third parameter type.
     */
    public LayoutBinding(RelativeLayout firstView, NestedScrollView thirdView, IncludedLayoutBinding secondView,
                         LinearLayout root, RecyclerView fourthView) {
        variant = 2;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.root = root;
        this.fourthView = fourthView;
    }

    /**
     * Variant 8: the CardView sits in firstView, which matches getCardView. thirdView holds a
     * CircleImageView, and fourthView and secondView hold TextViews.
     */
    public LayoutBinding(CardView firstView, LinearLayout root, CircleImageView thirdView, TextView secondView,
                         TextView fourthView) {
        // Root is the second argument here. Two TextViews are taken, so swapping the fourth and
        // fifth arguments still compiles and silently exchanges secondView and fourthView.
        variant = 8;
        this.firstView = firstView;
        this.root = root;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.fourthView = fourthView;
    }

    /**
     * Variant 13 takes root last. firstView is a RelativeLayout, thirdView a FrameLayout,
     * fourthView a TabLayout and secondView a ViewPager. getRelativeLayout lists 13 and returns
     * firstView.
     */
    public LayoutBinding(RelativeLayout firstView, FrameLayout thirdView, TabLayout fourthView, ViewPager secondView,
                         LinearLayout root) {
        variant = 13;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.root = root;
    }

    /**
     * Variant 7: the SwipeRefreshLayout is in thirdView and the RecyclerView in fourthView.
     */
    public LayoutBinding(RelativeLayout firstView, TextView secondView, LinearLayout root, RecyclerView fourthView,
                         SwipeRefreshLayout thirdView) {
        // Root is the third argument, and firstView is a RelativeLayout, which getRelativeLayout
        // returns for case 7. secondView holds a TextView.
        variant = 7;
        this.firstView = firstView;
        this.secondView = secondView;
        this.root = root;
        this.fourthView = fourthView;
        this.thirdView = thirdView;
    }

    /**
     * Variant 14 differs from 7: the SwipeRefreshLayout sits in secondView and a NestedScrollView
     * in thirdView. Code that reads the slots directly must check the variant first.
     */
    public LayoutBinding(RelativeLayout firstView, NestedScrollView thirdView, LinearLayout root,
                         SwipeRefreshLayout secondView, RecyclerView fourthView) {
        // Root is third again, as in variant 7, but the two signatures differ at positions two,
        // four and five. To move a call from one to the other, both the second argument and the
        // order of the RecyclerView and SwipeRefreshLayout must change.
        variant = 14;
        this.firstView = firstView;
        this.thirdView = thirdView;
        this.root = root;
        this.secondView = secondView;
        this.fourthView = fourthView;
    }
}
