/*
 * Extends BaseView with a no-argument refresh, an int count setter, and a TestSubjectiveModel
 * display callback.
 */
package app.view;

import com.tornevo.core.model.TestSubjectiveModel;

public abstract interface SubjectiveTestView
  extends BaseView
{
  public abstract void refresh();
  
  public abstract void setSubjectiveCount(int paramInt);
  
  public abstract void showSubjectiveTest(TestSubjectiveModel paramTestSubjectiveModel);
}
