/*
 * Extends BaseView with a CourseModel wildcard list setter and a StudyPassDataModel list setter.
 */
package app.view;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.List;

public abstract interface StudyPassCourseView
  extends BaseView
{
  /**
   * The wildcard lets lists of CourseModel subclasses through, while setStudyPassList takes only
   * an exact List<StudyPassDataModel>.
   */
  public abstract void setCoursesForPass(List<? extends CourseModel> paramList);
  
  public abstract void setStudyPassList(List<StudyPassDataModel> paramList);
}
