/*
 * Extends BaseView with a form-submitted callback and an OfflineTestFormModel display callback.
 */
package app.view;

import com.tornevo.core.model.OfflineTestFormModel;

public abstract interface OfflineTestFormView
  extends BaseView
{
  void onFormSubmitted();
  
  void showOfflineTestForm(OfflineTestFormModel paramOfflineTestFormModel);
}
