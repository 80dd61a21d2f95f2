/*
 * Extends BaseView so that it receives either a DynamicLinkModel or an error string.
 */
package app.view;

import com.tornevo.core.model.DynamicLinkModel;

public abstract interface DynamicLinkView
  extends BaseView
{
  public abstract void showDynamicLink(DynamicLinkModel paramDynamicLinkModel);
  
  public abstract void showLinkError(String paramString);
}
