/*
 * Click handler that opens the crop page on the ID card's back image, passing its path in the path
 * extra.
 */
package app.scanner.listeners;

import android.content.Intent;
import android.view.View;

import com.obmeren.document.docscanner.Activity.CropPage;
import com.obmeren.document.docscanner.Activity.IdCardActivity;

public class IdCardBackCropClickListener implements View.OnClickListener {
    public final IdCardActivity activity;

    public IdCardBackCropClickListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Request code 10 matches the front side's, so the code alone cannot tell the sides apart.
        activity.startActivityForResult(
                new Intent(activity.context, CropPage.class)
                        .putExtra("path", activity.backPath),
                10);
    }
}
