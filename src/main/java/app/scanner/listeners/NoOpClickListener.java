/*
 * Click handler whose onClick does nothing, letting a view take taps without any effect on the
 * document activity.
 */
package app.scanner.listeners;

import android.view.View;

import com.obmeren.document.docscanner.Activity.DocumentActivity;

public class NoOpClickListener implements View.OnClickListener {
    public final DocumentActivity activity;

    public NoOpClickListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // No-op.
    }
}
