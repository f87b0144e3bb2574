/*
 * Reports a tap on a document row to the adapter's callback with the position captured at bind
 * time and the file found there when clicked.
 */
package app.ui.adapter;

import android.view.View;

public class DocClickListener implements View.OnClickListener {
    public final DocAdapter adapter;
    public final int position;

    public DocClickListener(DocAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemSelected(position, adapter.files.get(position));
    }
}
