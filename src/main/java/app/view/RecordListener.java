/*
 * Standalone callback that receives a selected AllRecordModel.
 */
package app.view;

import com.tornevo.core.model.AllRecordModel;

public abstract interface RecordListener
{
  public abstract void onRecordSelected(AllRecordModel paramAllRecordModel);
}
