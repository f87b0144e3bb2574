package app.camera.core;

import com.otaliastudios.cameraview.BitmapCallback;

/**
 * The app's receiver of a taken picture as a bitmap.
 */
public interface ActionCallback extends BitmapCallback {
}
