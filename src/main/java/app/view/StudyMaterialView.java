/*
 * Extends BaseView with a category list setter, a PDF notes list setter, and a string error
 * callback.
 */
package app.view;

import com.tornevo.core.model.PDFNotesDynamicDataModel;
import com.tornevo.core.model.StudyMaterialUniqueCategoryData;

import java.util.List;

public abstract interface StudyMaterialView
  extends BaseView
{
  public abstract void setCategories(List<StudyMaterialUniqueCategoryData> paramList);
  
  public abstract void setPdfNotesDynamic(List<PDFNotesDynamicDataModel> paramList);
  
  /**
   * The error callback takes only a string, with no link to which of the two lists failed.
   */
  public abstract void showCategoryError(String paramString);
}
