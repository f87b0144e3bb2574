package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/* Stand-in for the adapter library DocAdapter builds on (unknown, so not served): a RecyclerView
 * adapter that keeps its RecyclerView, with rows whose selected state a long press toggles. */
public abstract class SelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView recyclerView;

    public SelectableAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static class SelectableViewHolder extends RecyclerView.ViewHolder {
        public final SelectableAdapter adapter;

        public SelectableViewHolder(SelectableAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
        }

        public void toggleSelection() {
            itemView.setSelected(!itemView.isSelected());
        }
    }
}
