/*
 * Extends BaseView with a GeneralModel result and a no-argument error callback.
 */
package app.view;

import com.tornevo.core.model.GeneralModel;

public abstract interface GeneralView
  extends BaseView
{
  public abstract void onGeneralError();
  
  public abstract void showGeneral(GeneralModel paramGeneralModel);
}
