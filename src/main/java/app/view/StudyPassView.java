/*
 * Extends BaseView with one callback that takes a StudyPassContentData.
 */
package app.view;

import com.tornevo.core.model.StudyPassContentData;

public abstract interface StudyPassView
  extends BaseView
{
  public abstract void showStudyPass(StudyPassContentData paramStudyPassContentData);
}
