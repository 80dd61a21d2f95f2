package app.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;

/**
 * Orders clock-time texts (such as "09:30 AM") by the time they name, read with the given format.
 * A text the format cannot read throws IllegalArgumentException.
 */
public final class TimeOrderComparator implements Comparator<Object> {
    public final SimpleDateFormat format;

    public TimeOrderComparator(SimpleDateFormat format) {
        this.format = format;
    }

    @Override
    public int compare(Object first, Object second) {
        try {
            return format.parse(String.valueOf(first)).compareTo(format.parse(String.valueOf(second)));
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
