package b.e.a;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/* Stand-in for the adapter library DocAdapter builds on (unknown, so not served): a RecyclerView
 * adapter that keeps its RecyclerView, with rows whose selected state a long press toggles. */
public abstract class c_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecyclerView recyclerView;

    public c_2(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static class c_3 extends RecyclerView.ViewHolder {
        public final c_2 adapter;

        public c_3(c_2 adapter, View view) {
            super(view);
            this.adapter = adapter;
        }

        /** Toggles the row's selected state. */
        public void w() {
            itemView.setSelected(!itemView.isSelected());
        }
    }
}
