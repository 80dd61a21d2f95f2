/*
 * Maps the home screen's tile type names to the Android screens they open. FOLDER_COURSES holds
 * the folder-course names, and ALL_TYPES lists the rest with FOLDER_COURSES appended. This works
 * only because FOLDER_COURSES is declared first: Kotlin initializes object properties in
 * declaration order, so a later declaration would still be null when ALL_TYPES is built.
 * getTileActivity turns one name into a new Intent, adds boolean or text extras for some types,
 * and returns it without starting it. Every name in ALL_TYPES has its own branch in
 * getTileActivity, so adding a type means changing both the list and the when.
 */
package com.tornevo.core.model

import android.content.Context
import android.content.Intent
import com.tornevo.core.activity.AudioActivity
import com.tornevo.core.activity.BlogActivity
import com.tornevo.core.activity.CategorizedCourseActivity
import com.tornevo.core.activity.CounsellingActivity
import com.tornevo.core.activity.CourseActivity
import com.tornevo.core.activity.CurrentAffairsActivity
import com.tornevo.core.activity.CurrentAffairsByteActivity
import com.tornevo.core.activity.CurrentAffairsQuizActivity
import com.tornevo.core.activity.DailyQuizActivity
import com.tornevo.core.activity.DoubtActivity
import com.tornevo.core.activity.ExternalBookActivity
import com.tornevo.core.activity.FeedActivity
import com.tornevo.core.activity.FolderCoursesActivity
import com.tornevo.core.activity.FolderFreeCourseActivity
import com.tornevo.core.activity.FolderLevelCoursesActivity
import com.tornevo.core.activity.FreeClassActivity
import com.tornevo.core.activity.JobAlertActivity
import com.tornevo.core.activity.LinkedCourseActivity
import com.tornevo.core.activity.MockTestPDFActivity
import com.tornevo.core.activity.NavigationLiveClassActivity
import com.tornevo.core.activity.NewBlogActivity
import com.tornevo.core.activity.NoteActivity
import com.tornevo.core.activity.OfflineCenterActivity
import com.tornevo.core.activity.PDFNotesDynamicActivity
import com.tornevo.core.activity.PreviousYearsPaperActivity
import com.tornevo.core.activity.QRScannerActivity
import com.tornevo.core.activity.QuickLinksActivity
import com.tornevo.core.activity.QuizTestSeriesActivity
import com.tornevo.core.activity.ShortsActivity
import com.tornevo.core.activity.SplashActivity
import com.tornevo.core.activity.StockTrackerActivity
import com.tornevo.core.activity.StudyMaterialActivity
import com.tornevo.core.activity.SyllabusActivity
import com.tornevo.core.activity.TableActivity
import com.tornevo.core.activity.TeachersActivity
import com.tornevo.core.activity.TestSeriesActivity
import com.tornevo.core.activity.TimeTableVideoActivity
import com.tornevo.core.activity.WebViewActivity
import com.tornevo.core.activity.YoutubeClassActivity2
import com.tornevo.core.activity.ZoneActivity
import com.tornevo.core.activity.ZoomRecordActivity

/**
 * The home-tile type names that the tiles configuration may use, as the home screen's
 * FinanceMainHomeFragment.openTile tells them apart. Tiles of any other type are left out of
 * the grid.
 */
object TileType {
    /** Tile types that open a folder-course screen. */
    val FOLDER_COURSES: List<String> = listOf(
        "FOLDER_LEVEL_COURSES",
        "FOLDER_FREE_COURSE",
        "FOLDER_COURSES_FILTER_ONE",
        "FOLDER_COURSES_FILTER_TWO",
        "FOLDER_COURSES_FILTER_THREE",
        "FOLDER_COURSES_FILTER_FOUR",
        "FOLDER_COURSES_FILTER_FIVE",
        "FOLDER_COURSES_FILTER_SIX",
        "FOLDER_COURSES_FILTER_SEVEN",
        "FOLDER_COURSES_FILTER_EIGHT"
    )

    /** Every tile type the home screen can open. */
    val ALL_TYPES: List<String> = listOf(
        "PAID_COURSES",
        "CATEGORIZED_COURSES",
        "FEATURED_CLASSES",
        "FREE_COURSES",
        "TEST_SERIES",
        "DAILY_QUIZ",
        "STUDY_MATERIAL",
        "CURRENT_AFFAIRS",
        "JOB_ALERTS",
        "PREVIOUS_YEAR",
        "SHORTS",
        "NOTES",
        "BOOKS",
        "DISCUSSION",
        "BLOG",
        "E_BOOKS",
        "ZOOM_CLASSES",
        "ONLY_BOOKS",
        "PDF_TIMETABLE",
        "SYLLABUS",
        "TEACHERS",
        "TIMETABLE",
        "AUDIO",
        "PDF_DYNAMIC",
        "EXTERNAL_BOOK",
        "QUICK_LINKS",
        "CURRENT_AFFAIRS_BYTES",
        "NEW_BLOG",
        "FEED",
        "COUNSELLING",
        "FREE_PAID_COURSE",
        "QUIZ_SERIES",
        "QR_CODE",
        "PREVIOUS_YEAR_WITH_EXAMS",
        "MOCK_TEST_PDF",
        "CATEGORIZED_BOOKS",
        "OFFLINE_CENTRES",
        "PAID_COURSES_FILTER_ONE",
        "PAID_COURSES_FILTER_TWO",
        "PAID_COURSES_FILTER_THREE",
        "PAID_COURSES_FILTER_FOUR",
        "CURRENT_AFFAIRS_QUIZ",
        "LINKED_COURSES",
        "MARKET_NEWS",
        "STOCK_TRACKER",
        "MY_ZONE"
    ) + FOLDER_COURSES

    /**
     * The screen a tile of this type opens, with the extras its type sets, as openTile picks it;
     * the tile's title and the configured filters are not known here. Any other type opens
     * SplashActivity.
     */
    fun getTileActivity(context: Context, tileType: String?): Intent {
        // Declared without a value. Kotlin requires every when branch, else included, to assign it
        // before the return, so a new branch that forgets to create the Intent fails to compile
        // instead of returning an unset value.
        val intent: Intent
        // Branches match by exact, case-sensitive string equality, and a null tileType equals no
        // branch name. For example "TEST_SERIES" gives an Intent for TestSeriesActivity, while
        // "test_series" or null fall through to else. PAID_COURSES and its four FILTER names share
        // one branch, as do the eight FOLDER_COURSES_FILTER names and STUDY_MATERIAL with BOOKS,
        // so their Intents are identical.
        when (tileType) {
            "PAID_COURSES", "PAID_COURSES_FILTER_ONE", "PAID_COURSES_FILTER_TWO", "PAID_COURSES_FILTER_THREE",
            "PAID_COURSES_FILTER_FOUR" -> intent = Intent(context, CourseActivity::class.java)
            "FREE_PAID_COURSE" -> {
                // Opens the same CourseActivity as PAID_COURSES; the is_paid_free_course flag set
                // below is the only difference the receiving screen can see.
                intent = Intent(context, CourseActivity::class.java)
                // Extra keys are plain strings read back by name. If a key is renamed here but not
                // in the receiver, the receiver sees its default instead.
                intent.putExtra("is_paid_free_course", true)
            }
            "CATEGORIZED_COURSES" -> intent = Intent(context, CategorizedCourseActivity::class.java)
            "FEATURED_CLASSES" -> intent = Intent(context, NavigationLiveClassActivity::class.java)
            "FREE_COURSES" -> intent = Intent(context, FreeClassActivity::class.java)
            "TEST_SERIES" -> intent = Intent(context, TestSeriesActivity::class.java)
            "DAILY_QUIZ" -> intent = Intent(context, DailyQuizActivity::class.java)
            "STUDY_MATERIAL", "BOOKS" -> intent = Intent(context, StudyMaterialActivity::class.java)
            "E_BOOKS" -> {
                // Opens the same screen as STUDY_MATERIAL and BOOKS, which add no extras. E_BOOKS
                // adds only isEBook, so isBook, categorizedBook and onlyBook are absent for it.
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
            }
            "ONLY_BOOKS" -> {
                // ONLY_BOOKS and the CATEGORIZED_BOOKS branch below both set isBook to true and
                // give categorizedBook and onlyBook opposite values: false and true here, true and
                // false there.
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                // Both flags are written in each book branch, so neither branch relies on how the
                // receiver treats a missing key.
                intent.putExtra("categorizedBook", false)
                intent.putExtra("onlyBook", true)
            }
            "CATEGORIZED_BOOKS" -> {
                // Mirrors ONLY_BOOKS with categorizedBook and onlyBook swapped, which is the only
                // thing that tells the two book tiles apart.
                intent = Intent(context, StudyMaterialActivity::class.java)
                intent.putExtra("isBook", true)
                intent.putExtra("categorizedBook", true)
                intent.putExtra("onlyBook", false)
            }
            "CURRENT_AFFAIRS" -> intent = Intent(context, CurrentAffairsActivity::class.java)
            "JOB_ALERTS" -> intent = Intent(context, JobAlertActivity::class.java)
            "PREVIOUS_YEAR" -> intent = Intent(context, PreviousYearsPaperActivity::class.java)
            "SHORTS" -> intent = Intent(context, ShortsActivity::class.java)
            "NOTES" -> intent = Intent(context, NoteActivity::class.java)
            "DISCUSSION" -> {
                intent = Intent(context, DoubtActivity::class.java)
                // isMyDoubt is written as false explicitly, so the discussion tile does not depend
                // on the receiver's default for an absent key.
                intent.putExtra("isMyDoubt", false)
            }
            "BLOG" -> intent = Intent(context, BlogActivity::class.java)
            "ZOOM_CLASSES" -> intent = Intent(context, ZoomRecordActivity::class.java)
            "PDF_TIMETABLE" -> intent = Intent(context, TableActivity::class.java)
            "SYLLABUS" -> intent = Intent(context, SyllabusActivity::class.java)
            "TEACHERS" -> intent = Intent(context, TeachersActivity::class.java)
            "TIMETABLE" -> intent = Intent(context, TimeTableVideoActivity::class.java)
            "AUDIO" -> intent = Intent(context, AudioActivity::class.java)
            "PDF_DYNAMIC" -> intent = Intent(context, PDFNotesDynamicActivity::class.java)
            "EXTERNAL_BOOK" -> intent = Intent(context, ExternalBookActivity::class.java)
            "QUICK_LINKS" -> intent = Intent(context, QuickLinksActivity::class.java)
            "CURRENT_AFFAIRS_BYTES" -> intent = Intent(context, CurrentAffairsByteActivity::class.java)
            "NEW_BLOG" -> intent = Intent(context, NewBlogActivity::class.java)
            "FOLDER_LEVEL_COURSES" -> intent = Intent(context, FolderLevelCoursesActivity::class.java)
            "FEED" -> intent = Intent(context, FeedActivity::class.java)
            "COUNSELLING" -> intent = Intent(context, CounsellingActivity::class.java)
            "QUIZ_SERIES" -> intent = Intent(context, QuizTestSeriesActivity::class.java)
            "QR_CODE" -> intent = Intent(context, QRScannerActivity::class.java)
            "PREVIOUS_YEAR_WITH_EXAMS" -> intent = Intent(context, YoutubeClassActivity2::class.java)
            "MOCK_TEST_PDF" -> intent = Intent(context, MockTestPDFActivity::class.java)
            "OFFLINE_CENTRES" -> intent = Intent(context, OfflineCenterActivity::class.java)
            "FOLDER_COURSES_FILTER_ONE", "FOLDER_COURSES_FILTER_TWO", "FOLDER_COURSES_FILTER_THREE",
            "FOLDER_COURSES_FILTER_FOUR", "FOLDER_COURSES_FILTER_FIVE", "FOLDER_COURSES_FILTER_SIX",
            "FOLDER_COURSES_FILTER_SEVEN", "FOLDER_COURSES_FILTER_EIGHT" -> intent = Intent(context, FolderCoursesActivity::class.java)
            "CURRENT_AFFAIRS_QUIZ" -> intent = Intent(context, CurrentAffairsQuizActivity::class.java)
            "FOLDER_FREE_COURSE" -> intent = Intent(context, FolderFreeCourseActivity::class.java)
            "LINKED_COURSES" -> intent = Intent(context, LinkedCourseActivity::class.java)
            "MARKET_NEWS" -> {
                // This is the only branch that opens the general WebViewActivity and the only one
                // whose extra is text. The page to show travels in that extra instead of having a
                // screen of its own.
                intent = Intent(context, WebViewActivity::class.java)
                // The address is fixed in code, so changing the page means changing this line.
                intent.putExtra("url", "https://marketnews.example/")
            }
            "STOCK_TRACKER" -> intent = Intent(context, StockTrackerActivity::class.java)
            "MY_ZONE" -> intent = Intent(context, ZoneActivity::class.java)
            else -> intent = Intent(context, SplashActivity::class.java)
        }
        // Returns a new Intent on each call, not yet started. The caller launches it and may add
        // its own extras first. The context only supplies the package for the target component.
        return intent
    }
}
