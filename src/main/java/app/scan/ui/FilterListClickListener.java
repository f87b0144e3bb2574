/*
 * Click handler that calls FilterFragment's static togglePanel with its owning fragment and the
 * fixed value 1, whichever view was clicked.
 */
package app.scan.ui;

import android.view.View;

public class FilterListClickListener implements View.OnClickListener {
    public final FilterFragment owner;

    public FilterListClickListener(FilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        FilterFragment.togglePanel(owner, 1);
    }
}
