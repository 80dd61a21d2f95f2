/*
 * Extends BaseView with one callback that takes a boolean before a TestTitleModel.
 */
package app.view;

import com.tornevo.core.model.TestTitleModel;

public abstract interface TestTitleView
  extends BaseView
{
  /**
   * The boolean comes first here, while the similar TestQuizView methods put it last, which
   * matters when a caller is adapted from one interface to the other.
   */
  public abstract void updateTestTitleState(boolean paramBoolean, TestTitleModel paramTestTitleModel);
}
