/*
 * Extends BaseView with one callback that receives instructor search results as an
 * InstructorSearchDataModel list.
 */
package app.view;

import com.tornevo.core.model.InstructorSearchDataModel;

import java.util.List;

public abstract interface InstructorSearchView
  extends BaseView
{
  public abstract void setInstructorResults(List<InstructorSearchDataModel> paramList);
}
