package app.click;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.JobNotification;

import app.listeners.SwitchClickListener;

/**
 * Job alert rows of one kind (type 1 vacancy, 2 results, 3 admit card, 4 syllabus): a tapped alert
 * opens its link from the activity, its share text follows the kind.
 */
public final class JobNotificationAdapter extends RowAdapter<JobNotification> {
    public final FragmentActivity activity;
    public int type;

    public JobNotificationAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public JobViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new JobViewHolder(RowHolder.inflate(parent));
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        JobNotification notification = items.get(position);
        holder.title.setText(notification.getTitle());
        holder.action.setText(R.string.share);
        holder.action.setVisibility(View.VISIBLE);
        holder.action.setOnClickListener(new MultiClickListener(new JobNotificationHolder(activity, type), notification, 3));
        holder.itemView.setOnClickListener(new SwitchClickListener(this, notification, holder, 15));
    }

    /** One job alert row. */
    public static final class JobViewHolder extends RowHolder {
        public final ViewBinding binding = () -> itemView;

        public JobViewHolder(View itemView) {
            super(itemView);
        }
    }
}
