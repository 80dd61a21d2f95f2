/*
 * Screen contract that extends BaseView with one callback taking a list of AllConceptModel items.
 */
package app.view;

import com.tornevo.core.model.AllConceptModel;

import java.util.List;

public abstract interface AllConceptView
  extends BaseView
{
  public abstract void setConcepts(List<AllConceptModel> paramList);
}
