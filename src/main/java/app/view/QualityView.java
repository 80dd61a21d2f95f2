/*
 * Extends BaseView with a QualityResponseDataItem list setter and a separate error callback that
 * takes a string.
 */
package app.view;

import com.tornevo.core.model.QualityResponseDataItem;

import java.util.List;

public abstract interface QualityView
  extends BaseView
{
  public abstract void setQualities(List<QualityResponseDataItem> paramList);
  
  public abstract void showQualityError(String paramString);
}
