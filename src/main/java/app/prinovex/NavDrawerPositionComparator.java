/*
 * Sorts NavDrawerModel items by their position in ascending order. Kotlin's compareValues puts a
 * null position before any non-null one.
 */
package app.prinovex;

import kotlin.comparisons.ComparisonsKt;
import com.tornevo.core.model.NavDrawerModel;

import java.util.Comparator;

public final class NavDrawerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((NavDrawerModel) first).getPosition(), ((NavDrawerModel) second).getPosition());
    }
}
