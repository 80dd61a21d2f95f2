package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qadumq.rogwxgop.R;

/**
 * The order of a course with its book: shows the "courseName" argument with the "amount" and,
 * when "isBookSelected" is 1, the "bookAmount".
 */
public class BookOrderDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_book_order_detail, container, false);
        Bundle args = requireArguments();
        ((TextView) root.findViewById(R.id.title)).setText(args.getString("courseName"));
        ((TextView) root.findViewById(R.id.amount)).setText(args.getString("amount"));
        TextView bookAmount = root.findViewById(R.id.book_amount);
        if (args.getInt("isBookSelected") == 1) {
            bookAmount.setText(args.getString("bookAmount"));
        } else {
            bookAmount.setVisibility(View.GONE);
        }
        return root;
    }
}
