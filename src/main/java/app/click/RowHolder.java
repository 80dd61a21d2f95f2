/*
 * Holds the title, subtitle and action views of the test-series-row layout. They are looked up
 * once per holder so binding code can set them directly. The static inflate gives every adapter
 * that uses RowHolder the same row view.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;

/** A list row with a title, a subtitle and an optional action text. */
public class RowHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final TextView subtitle;
    public final TextView action;

    public RowHolder(View itemView) {
        super(itemView);
        title = itemView.findViewById(R.id.row_title);
        subtitle = itemView.findViewById(R.id.row_subtitle);
        action = itemView.findViewById(R.id.row_action);
    }

    public static View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.test_series_row, parent, false);
    }
}
