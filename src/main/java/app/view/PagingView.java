/*
 * Extends BaseView with three no-argument paging callbacks: load complete, load more and reload.
 */
package app.view;

public abstract interface PagingView
  extends BaseView
{
  public abstract void onLoadComplete();
  
  public abstract void onLoadMore();
  
  public abstract void onReload();
}
