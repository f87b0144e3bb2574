/*
 * Forwards a click to the hosting activity's back handling; FilterFragment installs it on the back
 * button, then replaces it there.
 */
package app.scan.ui;

import android.view.View;

public class FilterBackClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public FilterBackClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.getActivity().onBackPressed();
    }
}
