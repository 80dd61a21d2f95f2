package fragments;

import fragment.LiveStreamFragment;

/**
 * The timetable tab of the main screen: the timetable list (LiveStreamFragment) under this name.
 */
public class TimetableFragment extends LiveStreamFragment {
}
