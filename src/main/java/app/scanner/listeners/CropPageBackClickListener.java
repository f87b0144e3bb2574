/*
 * Click handler that forwards a tap to the crop page's onBackPressed, so the view acts like the
 * back key.
 */
package app.scanner.listeners;

import android.view.View;

import com.obmeren.document.docscanner.Activity.CropPage;

public class CropPageBackClickListener implements View.OnClickListener {
    public final CropPage page;

    public CropPageBackClickListener(CropPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.onBackPressed();
    }
}
