/*
 * Click handler that opens the crop page on the ID card's front image, passing its path in the
 * path extra.
 */
package app.scanner.listeners;

import android.content.Intent;
import android.view.View;

import com.obmeren.document.docscanner.Activity.CropPage;
import com.obmeren.document.docscanner.Activity.IdCardActivity;

public class IdCardFrontCropClickListener implements View.OnClickListener {
    public final IdCardActivity activity;

    public IdCardFrontCropClickListener(IdCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Request code 10 is also used for the back side, so the result's code alone does not name
        // the side.
        activity.startActivityForResult(
                new Intent(activity.context, CropPage.class)
                        .putExtra("path", activity.frontPath),
                10);
    }
}
