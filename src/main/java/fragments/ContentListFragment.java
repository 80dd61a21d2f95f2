package fragments;

/**
 * A titled list of the content rows in its "items" argument.
 */
public class ContentListFragment extends ListRefreshFragment {
    public void loadData() {
        refresh();
    }
}
