/*
 * Extends BaseView with a StudyModel list setter and a no-argument retry callback.
 */
package app.view;

import com.tornevo.core.model.StudyModel;

import java.util.List;

public abstract interface StudyView
  extends BaseView
{
  public abstract void onStudyRetry();
  
  public abstract void setStudies(List<StudyModel> paramList);
}
