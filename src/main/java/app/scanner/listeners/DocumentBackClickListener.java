/*
 * Click handler that forwards a tap to the document activity's onBackPressed, making the view act
 * the same as the system back key.
 */
package app.scanner.listeners;

import android.view.View;

import com.obmeren.document.docscanner.Activity.DocumentActivity;

public class DocumentBackClickListener implements View.OnClickListener {
    public final DocumentActivity activity;

    public DocumentBackClickListener(DocumentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
