/*
 * Spinner listener that copies the broker name at the chosen position into the shared request
 * model; clearing the selection leaves the model unchanged.
 */
package app.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.tornevo.core.model.BrokerBodyModel;

import java.util.List;

public final class BrokerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final BrokerBodyModel model;
    public final List brokerNames;

    public BrokerSelectionListener(BrokerBodyModel model, List list) {
        this.model = model;
        this.brokerNames = list;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int index, long id) {
        // The position indexes the same list the spinner's adapter was built from.
        model.setBrokerName((String) brokerNames.get(index));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
