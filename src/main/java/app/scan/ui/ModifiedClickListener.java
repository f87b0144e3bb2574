/*
 * Passes type 2 to FilterFragment.togglePanel, where any value other than 1 opens or closes the
 * brightness and contrast panel.
 */
package app.scan.ui;

import android.view.View;

public class ModifiedClickListener implements View.OnClickListener {
    public final FilterFragment fragment;

    public ModifiedClickListener(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        FilterFragment.togglePanel(fragment, 2);
    }
}
