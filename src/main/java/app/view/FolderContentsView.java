/*
 * Extends BaseView with four list callbacks: folder contents with and without a title string,
 * folder courses, and records with a title. The wildcard parameters accept lists of subclasses,
 * but the two plain List<FolderCourseContentsModel> parameters do not.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.FolderCourseContentsModel;

import java.util.List;

public abstract interface FolderContentsView
  extends BaseView
{
  public abstract void setFolderContents(List<FolderCourseContentsModel> paramList);
  
  /**
   * Same list type as setFolderContents, with an added title string.
   */
  public abstract void setFolderContentsWithTitle(List<FolderCourseContentsModel> paramList, String paramString);
  
  public abstract void setFolderCourses(List<? extends CourseModel> paramList);
  
  public abstract void setRecordsWithTitle(List<? extends AllRecordModel> paramList, String paramString);
}
