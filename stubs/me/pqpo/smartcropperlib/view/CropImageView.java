package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.AttributeSet;
import android.widget.ImageView;

/* Stand-in for SmartCropper's crop view (not served; native). Its four crop points cover the whole
 * image until moved; crop() returns the part of the image inside them, getBitmap() the image. */
public class CropImageView extends ImageView {
    private Bitmap bitmap;
    private Point[] cropPoints;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The points are not drawn here, so neither guide lines nor their colour show. */
    public void setShowGuideLine(boolean showGuideLine) {
    }

    public void setLineColor(int lineColor) {
    }

    /** Sets the image to crop, with the crop points at its corners. */
    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        int right = bitmap.getWidth();
        int bottom = bitmap.getHeight();
        cropPoints = new Point[]{new Point(0, 0), new Point(right, 0), new Point(right, bottom), new Point(0, bottom)};
    }

    /** Would place the handles between the corners; the points stay where they are. */
    public void setEdgeMidPoints() {
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The part of the image inside the crop points (their bounding box). */
    public Bitmap crop() {
        int left = bitmap.getWidth();
        int top = bitmap.getHeight();
        int right = 0;
        int bottom = 0;
        for (Point point : cropPoints) {
            left = Math.max(0, Math.min(left, point.x));
            top = Math.max(0, Math.min(top, point.y));
            right = Math.min(bitmap.getWidth(), Math.max(right, point.x));
            bottom = Math.min(bitmap.getHeight(), Math.max(bottom, point.y));
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
