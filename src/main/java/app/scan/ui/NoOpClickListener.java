/*
 * Hands clicks on the progress overlay to FilterFragment.doNothing, so a tap there reaches an
 * empty method and changes nothing.
 */
package app.scan.ui;

import android.view.View;

public class NoOpClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public NoOpClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FilterFragment.doNothing(fragment, v);
    }
}
