package lists;

import java.util.ArrayList;
import java.util.List;

/**
 * Copies a list into a new ArrayList, so later changes to the source do not reach the copy.
 */
public final class ListCopyUtils {
    private ListCopyUtils() {
    }

    public static <T> ArrayList<T> copy(List<? extends T> list) {
        return new ArrayList<>(list);
    }
}
