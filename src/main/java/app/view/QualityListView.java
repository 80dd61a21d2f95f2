/*
 * Extends BaseView; its setter demands an ArrayList of QualityModel rather than any List.
 */
package app.view;

import com.tornevo.core.model.QualityModel;

import java.util.ArrayList;

public abstract interface QualityListView
  extends BaseView
{
  public abstract void setQualityList(ArrayList<QualityModel> paramArrayList);
}
