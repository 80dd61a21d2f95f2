/*
 * Holds the four views of the purchases layout, each looked up by id once in the constructor. The
 * data-binding overrides do nothing: the layout has no variables, setVariable accepts none, and no
 * pending bindings are ever reported.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.qadumq.rogwxgop.R;

/**
 * Data binding of fragment_my_purchases: the tabs and pager of the split view, the purchases list
 * and the no-internet view.
 */
public final class MyPurchasesBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final RecyclerView purchasesLayout;
    public final LinearLayout noInternetLayout;

    public MyPurchasesBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observable local fields. This matches onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0);
        // findViewById returns null when the layout lacks the id. Any of these fields can
        // therefore be null, and nothing here checks them.
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
        purchasesLayout = root.findViewById(R.id.purchases_layout);
        noInternetLayout = root.findViewById(R.id.no_internet_layout);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
