package sorting;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Sorting that leaves the source list as it is.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> sortedWith(List<? extends T> list, Comparator<? super T> comparator) {
        List<T> sorted = new ArrayList<>(list);
        sorted.sort(comparator);
        return sorted;
    }
}
