/*
 * Extends BaseView so that it receives either a ShareDetailsModel or an error string.
 */
package app.view;

import com.tornevo.core.model.ShareDetailsModel;

public abstract interface ShareView
  extends BaseView
{
  public abstract void showShareDetails(ShareDetailsModel paramShareDetailsModel);
  
  public abstract void showShareError(String paramString);
}
