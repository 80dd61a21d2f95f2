package com.tornevo.core.model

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
}
