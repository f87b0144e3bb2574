/*
 * Forwards a click on the done button to FilterFragment.onDone, which starts saving the edited
 * image on a new thread.
 */
package app.scan.ui;

import android.view.View;

public class FilterDoneClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public FilterDoneClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FilterFragment.onDone(fragment, v);
    }
}
