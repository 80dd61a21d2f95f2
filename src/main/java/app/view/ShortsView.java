/*
 * Extends BaseView with one callback that takes a ShortsDataModel list.
 */
package app.view;

import com.tornevo.core.model.ShortsDataModel;

import java.util.List;

public abstract interface ShortsView
  extends BaseView
{
  public abstract void setShorts(List<ShortsDataModel> paramList);
}
