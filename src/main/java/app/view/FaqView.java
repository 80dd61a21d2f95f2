/*
 * Extends BaseView with one callback that receives a FAQDataModel list.
 */
package app.view;

import com.tornevo.core.model.FAQDataModel;

import java.util.List;

public abstract interface FaqView
  extends BaseView
{
  public abstract void setFaqs(List<FAQDataModel> paramList);
}
