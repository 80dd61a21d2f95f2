/*
 * Extends BaseView with list setters for doubt comments, doubt exams, doubt entries and teachers,
 * a boolean submission result, a two-string error and a no-doubts state. None of the methods is
 * marked with modifiers, but as interface members they are still public and abstract.
 */
package app.view;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

public interface DoubtView
  extends BaseView
{
  void setDoubtComments(List<DoubtCommentDataModel> paramList);
  
  void setDoubtExams(List<DoubtExamDataModel> paramList);
  
  void setDoubtList(List<DoubtListDataModel> paramList);
  
  void setDoubtSubmitted(boolean paramBoolean);
  
  void setTeachers(List<TeacherModel> paramList);
  
  /**
   * Takes two strings, while BaseView's showToast takes one, so the implementer decides how each
   * string is shown.
   */
  void showDoubtError(String paramString1, String paramString2);
  
  void showNoDoubts();
}
