/*
 * Reads the selected course from preferences, asks AppUtils.buildPurchasedTabs which tabs to show,
 * and adds each allowed tab in a fixed order with its fragment built in advance and kept as the
 * tab's tag. For a folder course, the folder variant of a flag is used where one exists; the demo,
 * test and video-doubt tabs use one flag for both kinds. Tabs are added unselected, and only after
 * the listener is attached is the first one selected, which commits its fragment into the
 * container. Each selection replaces the container with the tab's stored fragment instance.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.qadumq.rogwxgop.R;
import com.tornevo.core.fragment.FragmentLiveClassYoutubeUnpaid;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedTabOrderingClass;

import app.listeners.MainActivity2;
import app.prinovex.AppConfig;
import app.ui.AppUtils;
import app.ui.fragment.CourseFragment;
import app.ui.fragment.CourseTestSeriesFragment;
import app.ui.fragment.CustomDoubtsFragment;
import app.ui.fragment.FreeContentFragment;
import app.ui.fragment.LiveVideosFragment;
import app.ui.fragment.VideoDoubtsFragment;
import fragment.LiveFragment;
import fragment.SubjectFragment;
import fragment.TelegramFragment;

/**
 * The contents of a course, kept as JSON in preferences under "SELECTED_FOLDER_COURSE", in the tabs
 * AppUtils.buildPurchasedTabs gives it (the folder-course flags for a folder course): a folder's
 * video courses, the demo of a course not bought, the subjects, the live and upcoming classes
 * (a folder course's with its earlier ones; a course not bought that may not be viewed offers
 * itself there), the course's test series, its Telegram links, the user's doubts and video doubts.
 */
public class FolderCourseTabContentsActivity extends MainActivity2 implements TabLayout.OnTabSelectedListener {
    public CourseModel courseModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_tabs);
        courseModel = new Gson().fromJson(AppUtils.getAppPreferences(this).getString("SELECTED_FOLDER_COURSE", ""), CourseModel.class);
        ((TextView) findViewById(R.id.title)).setText(courseModel.getCourseName());
        // Only the string "1" marks a folder course or a bought one; isPurchased is normalised to
        // "1" or "0" for the tab builder and the fragments.
        boolean isFolderCourse = "1".equals(courseModel.getFolderWiseCourse());
        String isPurchased = "1".equals(courseModel.getIsPaid()) ? "1" : "0";
        PurchasedTabOrderingClass tabs = AppUtils.buildPurchasedTabs(courseModel.getTest_series_id(), isPurchased, courseModel);
        TabLayout tabLayout = findViewById(R.id.tabs);
        if (isFolderCourse ? tabs.isVodInFolder() : tabs.isVodAsFirst()) {
            // Argument keys are spelled per fragment ("courseid" here, "courseId" for the demo and
            // live tabs), so each must be kept as it is.
            Bundle arguments = new Bundle();
            arguments.putString("courseid", courseModel.getId());
            addTab(tabLayout, getString(R.string.courses), new CourseFragment(), arguments);
        }
        if (tabs.isDemoAsFirst()) {
            Bundle arguments = new Bundle();
            arguments.putString("courseId", courseModel.getId());
            addTab(tabLayout, AppConfig.getFcDemoTitle(), new FreeContentFragment(), arguments);
        }
        if (isFolderCourse ? tabs.isRecordedInFolder() : tabs.isRecorded()) {
            Bundle arguments = new Bundle();
            arguments.putString("courseid", courseModel.getId());
            addTab(tabLayout, AppConfig.getFcRecordedTitle(), new SubjectFragment(), arguments);
        }
        // The live tab picks its fragment one of three ways. A course not bought gets
        // FragmentLiveClassYoutubeUnpaid when AppConfig forbids viewing such courses; otherwise a
        // folder course gets LiveFragment and any other course gets LiveVideosFragment.
        if (isFolderCourse ? tabs.isLiveAndUpcomingInFolder() : tabs.isLiveAndUpcoming()) {
            Bundle arguments = new Bundle();
            arguments.putString("courseId", courseModel.getId());
            arguments.putBoolean("isNewCourse", isFolderCourse);
            // A class that is not free is shown locked while the course is not bought; where the
            // configuration lets no course not bought be viewed, the tab offers the course instead.
            arguments.putString("courseFreeFlag", isPurchased);
            Fragment live = !"1".equals(isPurchased) && !AppConfig.isViewCourseIfNotPurchased() ? new FragmentLiveClassYoutubeUnpaid(courseModel)
                    : isFolderCourse ? new LiveFragment() : new LiveVideosFragment();
            addTab(tabLayout, AppConfig.getLiveTabName(), live, arguments);
        }
        if (tabs.isTest()) {
            Bundle arguments = new Bundle();
            arguments.putString("courseid", courseModel.getId());
            arguments.putString("isPurchased", isPurchased);
            arguments.putBoolean("isFolderCourse", isFolderCourse);
            addTab(tabLayout, AppConfig.getTestTabName(), new CourseTestSeriesFragment(), arguments);
        }
        if (isFolderCourse ? tabs.isTelegramInFolder() : tabs.isTelegram()) {
            PurchaseType type = isFolderCourse ? PurchaseType.FolderCourse : PurchaseType.Course;
            // The Telegram fragment builds its own arguments from the course id and the purchase
            // type's key, and addTab sets that same bundle back.
            TelegramFragment telegram = TelegramFragment.newInstance(courseModel.getId(), String.valueOf(type.getKey()));
            addTab(tabLayout, AppConfig.getFcTelegramTitle(), telegram, telegram.getArguments());
        }
        if (isFolderCourse ? tabs.isMyDoubtsInFolder() : tabs.isMyDoubts()) {
            Bundle arguments = new Bundle();
            arguments.putString("courseid", courseModel.getId());
            addTab(tabLayout, getString(R.string.my_doubts_title), new CustomDoubtsFragment().newInstance(true, true, false), arguments);
        }
        if (tabs.isVideoDoubts()) {
            addTab(tabLayout, AppConfig.getFcVideoDoubtsTitle(), new VideoDoubtsFragment(), new Bundle());
        }
        tabLayout.addOnTabSelectedListener(this);
        // Selecting tab 0 after adding the listener is what shows the first fragment, since every
        // tab was added unselected; with no allowed tabs, the container stays empty.
        if (tabLayout.getTabCount() > 0) {
            tabLayout.getTabAt(0).select();
        }
    }

    private static void addTab(TabLayout tabLayout, String title, Fragment fragment, Bundle arguments) {
        fragment.setArguments(arguments);
        // Passing false keeps TabLayout from selecting the first tab itself before the listener
        // exists.
        tabLayout.addTab(tabLayout.newTab().setText(title).setTag(fragment), false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The fragment stored in the tag is reused each time its tab is selected, so it keeps the
        // arguments set in onCreate.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, (Fragment) tab.getTag()).commit();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
