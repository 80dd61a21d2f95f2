/*
 * Extends BaseView with a boolean test visibility setter, a quiz title display, and three
 * TestTitleModel callbacks, two of which also take a boolean.
 */
package app.view;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public abstract interface TestQuizView
  extends BaseView
{
  public abstract void setTestVisible(boolean paramBoolean);
  
  /**
   * Shares its parameter types with updateTestResult, so a call sent to the wrong one still
   * compiles.
   */
  public abstract void setTestTitleState(TestTitleModel paramTestTitleModel, boolean paramBoolean);
  
  public abstract void showQuizTitle(QuizTitleModel paramQuizTitleModel);
  
  public abstract void showTestTitleDetail(TestTitleModel paramTestTitleModel);
  
  public abstract void updateTestResult(TestTitleModel paramTestTitleModel, boolean paramBoolean);
}
