/*
 * Extends BaseView for a screen fed by many independent list setters: all records, courses, paid
 * courses, PDF notes, products, quiz test series, study items, study passes, test series and
 * YouTube classes, each with an exact element type. Content visibility is driven separately
 * through hideContent, showContent and showNoContent, and setSwipeRefresh takes a boolean.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.ProductDataItem;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.StudyModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public abstract interface StudyHomeView
  extends BaseView
{
  /**
   * Part of a three-way visibility set with showContent and showNoContent, none of which takes
   * arguments, so the implementer alone decides which state is current.
   */
  public abstract void hideContent();
  
  public abstract void setAllRecords(List<AllRecordModel> paramList);
  
  /**
   * Has the same parameter type as setPaidCourses, so the compiler cannot catch a caller that
   * routes a list to the wrong one.
   */
  public abstract void setCourses(List<CourseModel> paramList);
  
  public abstract void setPaidCourses(List<CourseModel> paramList);
  
  public abstract void setPdfNotes(List<PDFNotesDynamicListDataModel> paramList);
  
  public abstract void setProducts(List<ProductDataItem> paramList);
  
  public abstract void setQuizTestSeries(List<QuizTestSeriesDataModel> paramList);
  
  /**
   * Same signature as setStudyPasses, so the two lists are told apart only by which method is
   * called.
   */
  public abstract void setStudyItems(List<StudyModel> paramList);
  
  public abstract void setStudyPasses(List<StudyModel> paramList);
  
  /**
   * A single boolean both starts and stops the swipe-refresh state.
   */
  public abstract void setSwipeRefresh(boolean paramBoolean);
  
  public abstract void setTestSeries(List<TestSeriesModel> paramList);
  
  public abstract void setYoutubeClasses(List<AllRecordYoutubeClassModel> paramList);
  
  public abstract void showContent();
  
  public abstract void showNoContent();
  
  /**
   * Opens a single quiz test series item, in contrast to the list setter setQuizTestSeries.
   */
  public abstract void showQuizTestSeriesDetail(QuizTestSeriesDataModel paramQuizTestSeriesDataModel);
  
  public abstract void showStatusMessage(String paramString);
  
  public abstract void showTestSeriesDetail(TestSeriesModel paramTestSeriesModel);
}
