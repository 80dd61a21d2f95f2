/*
 * Handles the keyboard action key in the search fields of three screens, chosen by kind: kind 0
 * for SearchActivity, kind 1 for StockTrackerActivity, and any other value for
 * StoreSearchActivity. The host is cast to the matching class, so a mismatched kind and host
 * throws ClassCastException.
 */
package app.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.tornevo.core.activity.SearchActivity;
import com.tornevo.core.activity.StockTrackerActivity;
import com.tornevo.core.activity.StoreSearchActivity;

import app.ui.AppUtils;

public final class SearchEditorActionListener implements EditText.OnEditorActionListener {
  public final int kind;
  public final MainActivity2 host;

  public SearchEditorActionListener(final MainActivity2 host, final int kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
    if (kind == 0) {
      final SearchActivity search = (SearchActivity) host;
      // Returning true marks the search action as consumed. Any other action returns false, so the
      // editor keeps its default handling.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) { search.performSearch(true); return true; }
      return false;
    } else if (kind == 1) {
      final StockTrackerActivity stockTracker = (StockTrackerActivity) host;
      // Kind 1 hides the keyboard first. It then shows the progress bar and queries stock
      // companies by the typed name, or shows a toast when the field is empty.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) {
        AppUtils.hideKeyboard(stockTracker);
        String companyName = ((EditText) stockTracker.binding.searchInput).getText().toString();
        boolean hasText = companyName.length() > 0;
        if (hasText) {
          ((ProgressBar) stockTracker.binding.progressBar).setVisibility(View.VISIBLE);
          stockTracker.stockViewModel.getStockCompanies(companyName, stockTracker);
        } else {
          Toast.makeText(stockTracker, "Enter a text to search", Toast.LENGTH_SHORT).show();
        }
      }
      // Unlike the other kinds, kind 1 reports every editor action as consumed, including
      // non-search ones.
      return true;
    } else {
      final StoreSearchActivity storeSearch = (StoreSearchActivity) host;
      // The store search is started with 0, where the SearchActivity branch passes true.
      if (actionId == EditorInfo.IME_ACTION_SEARCH) { storeSearch.performSearch(0); return true; }
      return false;
    }
  }
}
