/*
 * Routes clicks on the main layout to FilterFragment.doNothing, which reaches a method with an
 * empty body, so they change nothing.
 */
package app.scan.ui;

import android.view.View;

public class LayoutClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public LayoutClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FilterFragment.doNothing(fragment, v);
    }
}
