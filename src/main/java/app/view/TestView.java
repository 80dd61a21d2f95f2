/*
 * Extends BaseView with test callbacks. Two of them return values, a lock check and a
 * TestPaperModel, so the caller queries the implementer as well as pushing data to it. setTestData
 * delivers three lists together, while other callbacks show or update a single title, subjective
 * result, series or quiz data.
 */
package app.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public abstract interface TestView
  extends BaseView
{
  public abstract void onTestRetry();
  
  public abstract void openTestTitle(TestTitleModel paramTestTitleModel);
  
  public abstract void setTestCount(int paramInt);
  
  /**
   * Delivers titles, PDFs and subjective tests in one call, so the three lists arrive together
   * rather than through separate setters.
   */
  public abstract void setTestData(List<TestTitleModel> paramList, List<TestPdfModel> paramList1, List<TestSubjectiveModel> paramList2);
  
  /**
   * Returns a boolean for the given title, so the caller can branch on the implementer's answer
   * before calling openTestTitle or showTestTitle.
   */
  public abstract boolean isTestLocked(TestTitleModel paramTestTitleModel);
  
  public abstract void setTestLoading(boolean paramBoolean);
  
  /**
   * The implementer must build and return the TestPaperModel, and this interface does not say
   * whether null is allowed.
   */
  public abstract TestPaperModel loadTestPaper(TestTitleModel paramTestTitleModel);
  
  public abstract void showQuizTestData(QuizTestSeriesDataModel paramQuizTestSeriesDataModel);
  
  public abstract void showSubjectiveResult(TestSubjectiveModel paramTestSubjectiveModel);
  
  public abstract void showTestSeriesInfo(TestSeriesModel paramTestSeriesModel);
  
  public abstract void showTestTitle(TestTitleModel paramTestTitleModel);
  
  public abstract void showTestTitleResult(TestTitleModel paramTestTitleModel, boolean paramBoolean);
  
  /**
   * Takes the same argument types as showTestTitleResult, so the method name alone says which one
   * is meant.
   */
  public abstract void updateTestTitle(TestTitleModel paramTestTitleModel, boolean paramBoolean);
}
