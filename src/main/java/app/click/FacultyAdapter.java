/*
 * Shows faculty members as cards from faculty_card, each with a name and designation. Each bind
 * wraps the item view with FacultyViewHolder.bind. It fills the two text views by id and gives the
 * card an ActionClickListener built from that wrapper, the member and 18.
 */
package app.click;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.qadumq.rogwxgop.R;
import com.tornevo.core.model.FacultyDataModel;

import java.util.List;

import app.listeners.ActionClickListener;
import holder.FacultyViewHolder;

/** Faculty cards by name and designation; a tap opens the member's page. */
public class FacultyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<FacultyDataModel> items;

    public FacultyAdapter(List<FacultyDataModel> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is created. The view
        // lookups happen in onBindViewHolder.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.faculty_card, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FacultyDataModel model = items.get(position);
        // Wraps the recycled item view on each bind, not once per holder.
        FacultyViewHolder binding = FacultyViewHolder.bind(holder.itemView);
        View card = binding.getRoot();
        ((TextView) card.findViewById(R.id.faculty_name)).setText(model.getName());
        ((TextView) card.findViewById(R.id.faculty_designation)).setText(model.getDesignation());
        // Replaced on every bind so a recycled card acts on the member it now shows.
        card.setOnClickListener(new ActionClickListener(binding, model, 18));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
