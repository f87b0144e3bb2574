/*
 * Reports a tap on a folder row to the adapter's callback with the position fixed at bind time and
 * the folder the shown list holds there.
 */
package app.ui.adapter;

import android.view.View;

public class FolderClickListener implements View.OnClickListener {
    public final FolderAdapter adapter;
    public final int position;

    public FolderClickListener(FolderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemSelected(position, adapter.files.get(position));
    }
}
