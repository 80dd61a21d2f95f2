/*
 * Extends BaseView with a boolean empty-visibility setter and two list setters, one for PDF notes
 * and one for study materials.
 */
package app.view;

import com.tornevo.core.model.PDFNotesDynamicListDataModel;
import com.tornevo.core.model.StudyModel;

import java.util.List;

public abstract interface PdfNotesView
  extends BaseView
{
  /**
   * A boolean setter that covers both showing and hiding, alongside BaseView's no-argument
   * showEmptyState.
   */
  public abstract void setEmptyVisible(boolean paramBoolean);
  
  public abstract void setPdfNotesList(List<PDFNotesDynamicListDataModel> paramList);
  
  public abstract void setStudyMaterials(List<StudyModel> paramList);
}
