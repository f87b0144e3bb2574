/*
 * Click handler that passes -90 to FilterFragment's rotate, a quarter turn counterclockwise for
 * that screen's image.
 */
package app.scan.ui;

import android.view.View;

public class RotateLeftListener implements View.OnClickListener {
    public final FilterFragment owner;

    public RotateLeftListener(FilterFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.rotate(-90);
    }
}
