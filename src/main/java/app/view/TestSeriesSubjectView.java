/*
 * Extends BaseView with one callback that takes a TestSeriesSubjectDataModel list.
 */
package app.view;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

public abstract interface TestSeriesSubjectView
  extends BaseView
{
  public abstract void setSubjects(List<TestSeriesSubjectDataModel> paramList);
}
