/*
 * Extends BaseView with displays for a single record and a YouTube class, plus setProgressive,
 * which pairs a YouTube class with a list of Progressive entries.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.Progressive;

import java.util.List;

public abstract interface YoutubeClassView
  extends BaseView
{
  /**
   * Takes the class and its Progressive list in one call, so the implementer receives both
   * together.
   */
  public abstract void setProgressive(AllRecordYoutubeClassModel paramAllRecordYoutubeClassModel, List<Progressive> paramList);
  
  public abstract void showRecord(AllRecordModel paramAllRecordModel);
  
  public abstract void showYoutubeClass(AllRecordYoutubeClassModel paramAllRecordYoutubeClassModel);
}
