/*
 * Extends BaseView with a quiz-ended callback and a LiveQuizResponseModel display callback.
 */
package app.view;

import com.tornevo.core.model.LiveQuizResponseModel;

public abstract interface LiveQuizView
  extends BaseView
{
  public abstract void onQuizEnded();
  
  public abstract void showQuizResponse(LiveQuizResponseModel paramLiveQuizResponseModel);
}
