/*
 * Casts both arguments to CourseInstallationModel and compares their getInsNo values with Kotlin's
 * compareValues, which ranks a null value below any non-null one.
 */
package app.listeners;

import com.tornevo.core.model.CourseInstallationModel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Orders course installations by their installation number.
public final class CourseInstallationComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((CourseInstallationModel) obj).getInsNo(), ((CourseInstallationModel) obj2).getInsNo());
    }
}
