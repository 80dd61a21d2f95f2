/*
 * Orders BottomNavModel entries by ascending position for BottomNavBuilder's sort; elements are
 * cast, so any other element type throws ClassCastException.
 */
package app.prinovex;

import kotlin.comparisons.ComparisonsKt;
import com.tornevo.core.model.BottomNavModel;

import java.util.Comparator;

public final class BottomNavPositionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((BottomNavModel) first).getPosition(), ((BottomNavModel) second).getPosition());
    }
}
