/*
 * Extends BaseView with one callback that takes a SliderModel wildcard list.
 */
package app.view;

import com.tornevo.core.model.SliderModel;

import java.util.List;

public abstract interface SliderView2
  extends BaseView
{
  public abstract void setSliders(List<? extends SliderModel> paramList);
}
