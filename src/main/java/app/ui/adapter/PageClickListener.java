/*
 * Reports a tap on a filter thumbnail to the adapter's callback with the position fixed at bind
 * time and the bitmap stored there.
 */
package app.ui.adapter;

import android.view.View;

public class PageClickListener implements View.OnClickListener {
    public final PageAdapter adapter;
    public final int position;

    public PageClickListener(PageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemSelected(position, adapter.bitmaps.get(position));
    }
}
