/*
 * Toggles the bound row's selection on a long press and returns false, reporting the event as not
 * consumed; the adapter argument is accepted but not kept.
 */
package app.ui.adapter;

import android.view.View;

public class DocLongClickListener implements View.OnLongClickListener {
    public final DocAdapter.DocViewHolder holder;

    public DocLongClickListener(DocAdapter adapter, DocAdapter.DocViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        holder.toggleSelection();
        return false;
    }
}
