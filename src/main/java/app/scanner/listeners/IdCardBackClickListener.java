/*
 * Click handler that forwards a tap to the ID card activity's onBackPressed, giving the view the
 * back key's effect.
 */
package app.scanner.listeners;

import android.view.View;

import com.obmeren.document.docscanner.Activity.IdCardActivity;

public class IdCardBackClickListener implements View.OnClickListener {
    public final IdCardActivity activity;

    public IdCardBackClickListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
