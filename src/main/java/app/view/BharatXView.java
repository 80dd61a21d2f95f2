/*
 * Extends BaseView so that it receives either one BharatXDataModel or an error string.
 */
package app.view;

import com.tornevo.core.model.BharatXDataModel;

public abstract interface BharatXView
  extends BaseView
{
  public abstract void showBharatX(BharatXDataModel paramBharatXDataModel);
  
  public abstract void showBharatXError(String paramString);
}
