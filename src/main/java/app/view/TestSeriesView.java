/*
 * Extends BaseView with two parallel pairs, a list setter and a single-item display for quiz test
 * series and for test series, plus retry and empty callbacks.
 */
package app.view;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public abstract interface TestSeriesView
  extends BaseView
{
  public abstract void onTestSeriesRetry();
  
  /**
   * This list and setTestSeriesList hold different element types, so the compiler keeps the two
   * pairs apart.
   */
  public abstract void setQuizTestSeriesList(List<QuizTestSeriesDataModel> paramList);
  
  public abstract void setTestSeriesList(List<TestSeriesModel> paramList);
  
  public abstract void showQuizTestSeries(QuizTestSeriesDataModel paramQuizTestSeriesDataModel);
  
  public abstract void showTestSeries(TestSeriesModel paramTestSeriesModel);
  
  public abstract void showTestSeriesEmpty();
}
