/*
 * Extends BaseView to receive FeedDataModel items both as a list and as a single item.
 */
package app.view;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public abstract interface FeedView
  extends BaseView
{
  public abstract void setFeeds(List<FeedDataModel> paramList);
  
  public abstract void showFeed(FeedDataModel paramFeedDataModel);
}
