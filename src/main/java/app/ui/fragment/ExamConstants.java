package app.ui.fragment;

/**
 * The mode of the exam being shown.
 */
public final class ExamConstants {
    public static int examMode;
}
