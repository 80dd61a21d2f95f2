package app.prinovex;

import com.tornevo.core.model.NavDrawerModel;

import java.util.Comparator;

/**
 * Orders NavDrawerModel items by getPosition. Both arguments are cast, so other types throw
 * ClassCastException.
 */
public final class NavDrawerPositionComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return y5.d_2.k(((NavDrawerModel) first).getPosition(), ((NavDrawerModel) second).getPosition());
    }
}
