package androidx.databinding;

import android.view.View;

import com.qadumq.rogwxgop.R;

import binding.MyPurchasesBinding;

/**
 * The app's data-binding mapper, which the Gradle data-binding compiler would generate: it makes
 * the binding of each data-binding layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_my_purchases) {
            return new MyPurchasesBinding(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/fragment_my_purchases_0".equals(tag) ? R.layout.fragment_my_purchases : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
