/*
 * Extends BaseView; course categories come as a wildcard List, while study passes must arrive as a
 * concrete ArrayList.
 */
package app.view;

import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.ArrayList;
import java.util.List;

public abstract interface StudyPassListView
  extends BaseView
{
  public abstract void setCourseCategories(List<? extends CourseCategoryItem> paramList);
  
  /**
   * An ArrayList parameter, so a List of another implementation must be copied into an ArrayList
   * first.
   */
  public abstract void setStudyPasses(ArrayList<StudyPassDataModel> paramArrayList);
}
