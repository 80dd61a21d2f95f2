package com.tornevo.core.activity;

/**
 * A teacher's screen in the newer layout; it works as TeacherDetailsActivity does.
 */
public class UpTeacherDetailsActivity extends TeacherDetailsActivity {
}
