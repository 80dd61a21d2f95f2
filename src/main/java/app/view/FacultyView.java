/*
 * Extends BaseView with one callback that takes a FacultyDataModel list.
 */
package app.view;

import com.tornevo.core.model.FacultyDataModel;

import java.util.List;

public abstract interface FacultyView
  extends BaseView
{
  public abstract void setFaculty(List<FacultyDataModel> paramList);
}
