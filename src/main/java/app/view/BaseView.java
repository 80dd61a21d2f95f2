/*
 * Shared callback set that most view interfaces in this package extend: paired showLoading and
 * hideLoading, retry and empty states, a toast, a dialog, opening a CourseModel, and showing a
 * CustomOrderModel against an Activity.
 */
package app.view;

import android.app.Activity;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CustomOrderModel;

public abstract interface BaseView
{
  public abstract void hideLoading();
  
  public abstract void openCourse(CourseModel paramCourseModel, String paramString1, String paramString2);
  
  public abstract void showCustomOrder(Activity paramActivity, CustomOrderModel paramCustomOrderModel);
  
  /**
   * Takes three strings and one int, and nothing here fixes what any of them means, so callers and
   * implementers must agree on the argument order.
   */
  public abstract void showDialog(String paramString1, String paramString2, int paramInt, String paramString3);
  
  public abstract void showEmptyState();
  
  public abstract void showLoading();
  
  public abstract void showRetry();
  
  public abstract void showToast(String paramString);
}
