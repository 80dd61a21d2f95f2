/*
 * Standalone callback that receives the chosen TestQuestionModel, the full question list and an
 * int.
 */
package app.view;

import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

public abstract interface QuestionSelectListener
{
  public abstract void onQuestionSelected(TestQuestionModel paramTestQuestionModel, List<TestQuestionModel> paramList, int paramInt);
}
