/*
 * A Kotlin one-argument predicate that picks out the CourseExpiryNotificationModel belonging to
 * one course. It returns true only when both the course id and the folderWiseCourse value of the
 * item's course model equal the values given to the constructor.
 */
package app.prinovex;

import com.tornevo.core.model.CourseExpiryNotificationModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class CourseExpiryMatcher extends Lambda implements Function1 {
    public final String courseId;
    public final String folderWiseCourse;

    @Override
    public final Object invoke(Object item) {
        CourseExpiryNotificationModel model = (CourseExpiryNotificationModel) item;
        Intrinsics.checkNotNullParameter(model, "it");
        // Intrinsics.areEqual compares with null-safety, so two null ids count as a match. The
        // cast on the line above throws ClassCastException for any other item type.
        return Intrinsics.areEqual(model.getCourseModel().getId(), this.courseId) && Intrinsics.areEqual(model.getCourseModel().getFolderWiseCourse(), this.folderWiseCourse);
    }

    public CourseExpiryMatcher(String courseId, String folderWiseCourse) {
        // The 1 is the arity that Kotlin's Lambda base class records for a one-argument function.
        super(1);
        this.courseId = courseId;
        this.folderWiseCourse = folderWiseCourse;
    }
}
