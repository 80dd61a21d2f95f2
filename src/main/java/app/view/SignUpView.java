/*
 * Extends BaseView with a SignUpModel success callback and a string error callback.
 */
package app.view;

import com.tornevo.core.model.SignUpModel;

public abstract interface SignUpView
  extends BaseView
{
  public abstract void onSignUpSuccess(SignUpModel paramSignUpModel);
  
  public abstract void showSignUpError(String paramString);
}
