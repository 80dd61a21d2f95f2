/*
 * Builds the order screen from its arguments and adds the course amount and the optional book
 * amount into one price. On the buy button it packs the item, that price and the typed delivery
 * address into a payment model and hands it to AppUtils.showItemPayment. The arguments bundle is
 * read both while the view is built and again inside the click handler.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.DialogPaymentModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.StoreOrderModel;

import app.ui.AppUtils;

import java.math.BigDecimal;

/**
 * The order of an item with its book: shows the "courseName" argument with the "amount" and, when
 * "isBookSelected" is 1, the "bookAmount"; buying takes the delivery address and opens the payment
 * sheet for the item ("id", "itemType") at the sum, with the address as its store order.
 */
public class BookOrderDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_book_order_detail, container, false);
        Bundle args = requireArguments();
        ((TextView) root.findViewById(R.id.title)).setText(args.getString("courseName"));
        ((TextView) root.findViewById(R.id.amount)).setText(args.getString("amount"));
        TextView bookAmount = root.findViewById(R.id.book_amount);
        // The amount must parse as a decimal; trim drops surrounding spaces. With "499" and a
        // selected book of "150", the total becomes 649.
        BigDecimal total = new BigDecimal(args.getString("amount").trim());
        if (args.getInt("isBookSelected") == 1) {
            bookAmount.setText(args.getString("bookAmount"));
            total = total.add(new BigDecimal(args.getString("bookAmount").trim()));
        } else {
            bookAmount.setVisibility(View.GONE);
        }
        // Computed once here, so the click handler sends the same sum the screen was built for.
        String price = total.toPlainString();
        root.findViewById(R.id.buy).setOnClickListener(v -> {
            PurchaseType type = PurchaseType.None;
            // Every type is checked and the last one whose key equals itemType wins; if none
            // matches, the type stays None.
            for (PurchaseType each : PurchaseType.values()) {
                if (each.getKey() == args.getInt("itemType")) {
                    type = each;
                }
            }
            DialogPaymentModel item = new DialogPaymentModel(String.valueOf(args.getInt("id")), type, args.getString("courseName"), "", price,
                    "", "", "", 0, args.getInt("isBookSelected"), "", null, "", null, false, null, null, "");
            // The address fields are read at click time, so whatever the user typed last goes into
            // the store order.
            AppUtils.showItemPayment(requireActivity(), item, new StoreOrderModel(text(root, R.id.address), text(root, R.id.city),
                    text(root, R.id.state), text(root, R.id.pincode), text(root, R.id.phone)));
        });
        return root;
    }

    private static String text(View root, int id) {
        return ((EditText) root.findViewById(id)).getText().toString();
    }
}
