/*
 * Shows a page image with a row of filter previews and sliders for brightness and contrast, then
 * saves the edited result. onCreateView wires every control, renders one thumbnail per filter and
 * fits the image to its view after layout. Picking a thumbnail renders that filter over the
 * original bitmap on a worker thread, then on the UI thread swaps the shown image and resets the
 * sliders. Slider changes act only as a ColorMatrix filter on the ImageView. The listener classes
 * in this package hold this fragment and use its public fields and static helpers.
 */
package app.scan.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.PageAdapter;
import app.scan.util.FileUtils;
import app.scan.util.callback.FileSelectedCallback;

import com.obmeren.document.docscanner.R;
import com.obmeren.document.docscanner.others.SeekbarVC;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageRenderer;
import jp.co.cyberagent.android.gpuimage.PixelBuffer;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBlackAndWhiteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCoolFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWarmFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;

public class FilterFragment extends Fragment {
    public Context context;
    /**
     * Starts as the bitmap given to the constructor; after layout it is replaced by a copy scaled
     * to the image view, while the editor keeps the original object.
     */
    public Bitmap bitmap;
    /**
     * One thumbnail per filter, in the same order as filters; the PageAdapter displays this same
     * list object, so index i of either list is filter i.
     */
    public ArrayList<Bitmap> bitmaps = new ArrayList<>();
    public GPUImage editor;
    public ArrayList<GPUImageFilter> filters = new ArrayList<>();
    public PageAdapter adapter;
    public ImageView btnLeft;
    public ImageView btnFilter;
    public ImageView btnModified;
    public ImageView btnDone;
    public ImageView btnNext;
    public ImageView btnBack;
    public LinearLayout laySeek;
    public RecyclerView recyclerView;
    public ImageView imageView;
    public LinearLayout layProgress;
    public LinearLayout layMain;
    public LinearLayout laySs;
    public SeekbarVC seekBrightness;
    public SeekbarVC seekContrast;
    /**
     * Set by SaveImageTask to the path the save returned; its null check decides between the
     * success and failure messages.
     */
    public String savedPath;

    /**
     * These defaults make createColorFilter return the identity matrix, leaving the image
     * unchanged.
     */
    public float brightness = 0.0f;
    public float contrast = 1.0f;

    public FilterFragment(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    // type 1 toggles the filter list, any other value toggles the brightness/contrast panel
    public static void togglePanel(FilterFragment fragment, int type) {
        // Both buttons are cleared first, so at most one is marked selected when the method
        // returns.
        fragment.btnFilter.setSelected(false);
        fragment.btnModified.setSelected(false);

        if (type == 1) {
            // Opening or closing the filter list always hides the slider panel, so the two never
            // show together.
            fragment.laySeek.setVisibility(View.GONE);

            if (fragment.recyclerView.getVisibility() == View.VISIBLE) {
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.btnFilter.setSelected(false);
            } else {
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.btnFilter.setSelected(true);
            }
        } else {
            fragment.recyclerView.setVisibility(View.GONE);

            if (fragment.laySeek.getVisibility() == View.VISIBLE) {
                fragment.laySeek.setVisibility(View.GONE);
                fragment.btnModified.setSelected(false);
            } else {
                fragment.laySeek.setVisibility(View.VISIBLE);
                fragment.btnModified.setSelected(true);
            }
        }
    }

    public static void onDone(FilterFragment fragment, View v) {
        fragment.saveImage();
    }

    public static void doNothing(FilterFragment fragment, View v) {
        fragment.onNothing(v);
    }

    private void onNothing(View v) {
    }

    /**
     * Each of R, G and B becomes contrast times itself plus brightness, with alpha untouched and
     * results clamped to 0..255: brightness 50 and contrast 2 turn a red of 100 into 250, and a
     * red of 120 into 255.
     */
    public static ColorMatrixColorFilter createColorFilter(float brightness, float contrast) {
        Log.e("AAA", "Brightness : " + brightness + " : Contrast : " + contrast);

        // Scales the RGB channels by the contrast and offsets them by the brightness
        float[] array = {
                contrast, 0.0f, 0.0f, 0.0f, brightness,
                0.0f, contrast, 0.0f, 0.0f, brightness,
                0.0f, 0.0f, contrast, 0.0f, brightness,
                0.0f, 0.0f, 0.0f, 1.0f, 0.0f
        };

        ColorMatrix cm = new ColorMatrix();
        cm.set(array);

        return new ColorMatrixColorFilter(cm);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_filter, container, false);
        // The hosting activity serves as the context and is later cast to Activity to post work to
        // the UI thread.
        context = getActivity();

        editor = new GPUImage(context);
        // The editor holds a reference to the bitmap as passed in; later reassigning bitmap
        // doesn't change what the editor renders from.
        editor.currentBitmap = bitmap;
        editor.renderer.setImageBitmap(bitmap, false);

        imageView = view.findViewById(R.id.imageView);
        btnNext = view.findViewById(R.id.btnnext);

        layProgress = view.findViewById(R.id.layprogress);
        layMain = view.findViewById(R.id.laymain);
        btnBack = view.findViewById(R.id.btnback);

        laySeek = view.findViewById(R.id.layseek);
        seekBrightness = view.findViewById(R.id.seek1);
        seekContrast = view.findViewById(R.id.seek2);
        laySs = view.findViewById(R.id.layss);

        recyclerView = view.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        laySeek.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        btnLeft = view.findViewById(R.id.btnleft);
        btnFilter = view.findViewById(R.id.btnfilter);
        btnModified = view.findViewById(R.id.btnmodified);
        btnDone = view.findViewById(R.id.btndone);

        btnLeft.setOnClickListener(new RotateLeftListener(this));
        btnFilter.setOnClickListener(new FilterListClickListener(this));
        btnModified.setOnClickListener(new ModifiedClickListener(this));
        btnDone.setOnClickListener(new FilterDoneClickListener(this));
        // Setting a listener makes the progress overlay clickable, so taps landing on it are taken
        // by its empty handler.
        layProgress.setOnClickListener(new NoOpClickListener(this));
        layMain.setOnClickListener(new LayoutClickListener(this));

        btnBack.setOnClickListener(new FilterBackClickListener(this));

        seekBrightness.setOnSeekBarChangeListener(new BrightnessSeekListener(this));
        seekContrast.setOnSeekBarChangeListener(new ContrastSeekListener(this));

        // Contrast runs 0 to 10 in steps of 0.1 starting at 1, brightness -150 to 150 starting at
        // 0, matching the neutral values of the fields.
        seekContrast.setMaxVal(10f);
        seekContrast.setSteps(0.1f);
        seekContrast.setMinVal(0f);
        seekContrast.setProgress(1.0f);

        seekBrightness.setMaxVal(150f);
        seekBrightness.setSteps(0.1f);
        seekBrightness.setMinVal(-150f);
        seekBrightness.setProgress(0.0f);

        // The thumbnail list is emptied before the adapter wraps it, and the thumbnails are
        // rebuilt below.
        this.bitmaps.clear();
        adapter = new PageAdapter(this.context, this.bitmaps, new FileSelectedCallback() {
            @Override
            public void onItemSelected(final int position, Object item) {
                // The overlay goes up on the UI thread before the render starts and is taken down
                // when the new image is shown.
                FilterFragment.this.layProgress.setVisibility(View.VISIBLE);

                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        PageAdapter pageAdapter = adapter;
                        // The old and new selected positions are captured so only those two rows
                        // are rebound to move the check mark.
                        int previous = pageAdapter.selected;
                        pageAdapter.selected = position;
                        // The adapter's changes reach its views, so they are made on the UI thread.
                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                pageAdapter.notifyItemChanged(previous);
                                pageAdapter.notifyItemChanged(pageAdapter.selected);
                            }
                        });

                        // The tapped position indexes filters directly, which holds because the
                        // thumbnails were built in the order of filters.
                        editor.filter = filters.get(position);
                        editor.renderer.setFilter(editor.filter);

                        // Render the selected filter offscreen onto the source bitmap
                        Bitmap source = editor.currentBitmap;
                        // Output always starts from editor.currentBitmap, the original image, so
                        // choosing a second filter replaces the first rather than stacking on it.
                        GPUImageRenderer renderer = new GPUImageRenderer(editor.filter);
                        GPUImageRenderer current = editor.renderer;
                        renderer.flipHorizontal = current.flipHorizontal;
                        renderer.flipVertical = current.flipVertical;
                        renderer.rotation = Rotation.NORMAL;
                        renderer.adjustImageScaling();
                        renderer.scaleType = editor.scaleType;
                        // The pixel buffer matches the source's full size, so the result has the
                        // original dimensions, not the view-fitted ones.
                        PixelBuffer buffer = new PixelBuffer(source.getWidth(), source.getHeight());
                        buffer.setRenderer(renderer);
                        renderer.setImageBitmap(source, false);
                        Bitmap bit = buffer.getBitmap();
                        editor.filter.destroy();
                        // The offscreen image and buffer are released once the bitmap has been
                        // read out.
                        renderer.deleteImage();
                        buffer.destroy();
                        editor.renderer.setFilter(editor.filter);

                        if (editor.currentBitmap != null) {
                            editor.renderer.setImageBitmap(editor.currentBitmap, false);
                        }

                        ((Activity) context).runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                imageView.clearColorFilter();

                                // Slider state and the view's color filter are reset because the
                                // new bitmap starts from the unadjusted original.
                                brightness = 0.0f;
                                contrast = 1.0f;
                                seekBrightness.setProgress(brightness);
                                seekContrast.setProgress(contrast);

                                imageView.setImageBitmap(bit);
                                layProgress.setVisibility(View.GONE);
                            }
                        });
                    }
                }).start();
            }
        });
        recyclerView.setAdapter(adapter);

        this.filters.add(new GPUImageFilter());
        this.filters.add(new GPUImageGrayscaleFilter());
        this.filters.add(new GPUImageSepiaToneFilter());
        this.filters.add(new GPUImageContrastFilter());
        this.filters.add(new GPUImageSaturationFilter(0.57f));
        this.filters.add(new GPUImageWarmFilter());
        this.filters.add(new GPUImageCoolFilter());
        this.filters.add(new GPUImageColorInvertFilter());
        this.filters.add(new GPUImageBlackAndWhiteFilter());

        // Build a small preview of every filter for the filter list
        Bitmap thumb = FileUtils.scaleBitmap(context, bitmap, 192, 160);
        Iterator<GPUImageFilter> it = filters.iterator();
        // Guards the empty case: with no filters nothing is rendered and the thumbnail list stays
        // empty.
        if (it.hasNext()) {

            // One renderer and one buffer serve every filter: the first filter only seeds the
            // renderer and is rendered again in the loop, so the list gets exactly one thumbnail
            // per filter, nine here.
            GPUImageRenderer renderer = new GPUImageRenderer(it.next());
            renderer.setImageBitmap(thumb, false);

            PixelBuffer buffer = new PixelBuffer(thumb.getWidth(), thumb.getHeight());
            buffer.setRenderer(renderer);

            for (GPUImageFilter filter : filters) {
                renderer.setFilter(filter);
                bitmaps.add(buffer.getBitmap());

                adapter.notifyDataSetChanged();
                filter.destroy();
            }
            renderer.deleteImage();
            buffer.destroy();
        }

        // A view keeps one click listener, so this replaces the FilterBackClickListener set above.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity) FilterFragment.this.context).onBackPressed();
            }
        });

        // Fit the bitmap to the image view once it has been laid out
        imageView.post(new Runnable() {
            @Override
            public void run() {
                // The view's width and height are only known after layout, which is why this runs
                // in a posted task rather than directly.
                bitmap = FileUtils.scaleBitmap(context, bitmap, imageView.getWidth(), imageView.getHeight());
                imageView.setImageBitmap(bitmap);

                // laySs is sized to the fitted bitmap, so the layout SaveImageTask captures is
                // given the image's size.
                FilterFragment.this.laySs.getLayoutParams().width = FilterFragment.this.bitmap.getWidth();
                FilterFragment.this.laySs.getLayoutParams().height = FilterFragment.this.bitmap.getHeight();
            }
        });

        return view;
    }

    /**
     * Shows the progress overlay and runs RotateImageTask with the given degrees on a new thread.
     */
    public void rotate(int degrees) {
        this.layProgress.setVisibility(View.VISIBLE);
        new Thread(new RotateImageTask(this, degrees)).start();
    }

    /**
     * Shows the progress overlay and starts SaveImageTask on a new thread; that task hides the
     * overlay again.
     */
    public final void saveImage() {
        this.layProgress.setVisibility(View.VISIBLE);
        new Thread(new SaveImageTask(this)).start();
    }
}
