/*
 * Extends BaseView with two callbacks, one taking a list of AudioModel items and the other a
 * single AllRecordModel.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AudioModel;

import java.util.List;

public abstract interface AudioView
  extends BaseView
{
  public abstract void setAudios(List<AudioModel> paramList);
  
  public abstract void showAudio(AllRecordModel paramAllRecordModel);
}
