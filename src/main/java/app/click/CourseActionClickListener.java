/*
 * Handles a tap on a course action. The constructor used picks the behaviour: (course, owner) sets
 * mode 2, which passes the course to the owner adapter's listener as an EMI or buy click. (owner,
 * course) sets mode 3, which asks the owner's dynamic link view to show a folder-course link.
 */
package app.click;

import android.view.View;

import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;

public final class CourseActionClickListener implements View.OnClickListener {
    public final CourseModel course;
    public final NewCourseListAdapter owner;

    // 2: buy the course (EMI if offered), otherwise: share the folder course link.
    public final int mode;

    /**
     * Same two arguments as the other constructor in the opposite order; only the order decides
     * the mode.
     */
    public CourseActionClickListener(CourseModel course, NewCourseListAdapter owner) {
        this.mode = 2;
        this.course = course;
        this.owner = owner;
    }

    public CourseActionClickListener(NewCourseListAdapter owner, CourseModel course) {
        this.mode = 3;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        switch(this.mode) {
            case 2:
                CourseModel course1 = this.course;
                NewCourseListAdapter owner1 = this.owner;
                // Only the exact value 1 routes to EMI; 0 or any other value becomes a plain buy
                // click.
                if(course1.getShowEmiPay() == 1) {
                    owner1.listener.onEmiClick(course1);
                }
                else {
                    owner1.listener.onBuyClick(course1);
                }
                break;
            default:
                NewCourseListAdapter owner = this.owner;
                CourseModel course = this.course;
                if(owner.dynamicLinkEnabled) {
                    owner.dynamicLinkView.showDynamicLink(new DynamicLinkModel(course.getId(), course.getCourseName(), AppLinkType.FolderCourse, course.getCourseThumbnail()));
                }
                else {
                    // With links disabled, only the course name reaches the error view.
                    owner.dynamicLinkView.showLinkError(course.getCourseName());
                }
                break;
        }
    }
}
