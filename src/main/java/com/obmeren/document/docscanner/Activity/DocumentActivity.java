/*
 * Shows the pages of the current document, the folder held in ScanStorage.tempFile, as a
 * two-column grid, and lets the user open a page, add one through CaptureActivity, share the files
 * or make a PDF. onResume reloads the folder into files each time the screen comes back. The
 * adapter is built with that same list, so the list is refilled in place and the adapter is then
 * notified. Tapping a page opens ImagePageViewActivity with the whole list and the tapped
 * position.
 */
package com.obmeren.document.docscanner.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.scan.util.FileDateComparator;
import app.scan.util.FileUtils;
import app.scan.util.GridSpacingDecoration;
import app.scan.util.ScanStorage;
import app.scan.util.callback.FileSelectedCallback;
import app.scanner.docs.core.base.BaseActivity;
import app.scanner.listeners.CreatePdfClickListener;
import app.scanner.listeners.DocumentBackClickListener;
import app.scanner.listeners.NoOpClickListener;
import app.scanner.listeners.ShareFilesClickListener;
import app.ui.adapter.DocAdapter;

import com.obmeren.document.docscanner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class DocumentActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public ImageView backButton,shareButton,pdfButton;
    public LinearLayout progressLayout;
    public File imageDir;
    /**
     * The same list object the adapter is built with, so onResume changes it in place and then
     * notifies the adapter instead of replacing it.
     */
    public ArrayList<File> files = new ArrayList<>();

    public DocAdapter adapter;
    public Context context = this;
    public Thread loadThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_document);

        initScreen();

        LinearLayout adLayout = (LinearLayout) findViewById(R.id.adLayout);
        FrameLayout adMobLayout = findViewById(R.id.adMobView);
        loadNativeAd(adMobLayout,adLayout);
        adLayout = (LinearLayout) findViewById(R.id.adLayout1);
        adMobLayout = findViewById(R.id.adMobView1);
        loadBannerAd(adMobLayout,adLayout);

        // Read once when the screen is created; a later change to ScanStorage.tempFile is not seen
        // here until the activity is created again.
        imageDir = ScanStorage.tempFile;

        backButton = (ImageView)findViewById(R.id.btnback);
        recyclerView = (RecyclerView)findViewById(R.id.recyclerView);
        progressLayout = (LinearLayout) findViewById(R.id.layprogress);
        shareButton = (ImageView) findViewById(R.id.btnshare);
        pdfButton = (ImageView) findViewById(R.id.btnpdf);

        // Two columns, matching the span count given to GridSpacingDecoration; the spacing is 10,
        // scaled by FileUtils to the screen width.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context, 2));
        recyclerView.addItemDecoration(new GridSpacingDecoration(2, FileUtils.scaleToScreenWidth(this.context, 10), true));
        backButton.setOnClickListener(new DocumentBackClickListener(this));
        shareButton.setOnClickListener(new ShareFilesClickListener(this));
        pdfButton.setOnClickListener(new CreatePdfClickListener(this));
        // Giving the progress layout a click listener makes it clickable, so while it is visible,
        // taps land on it rather than on the grid behind it.
        progressLayout.setOnClickListener(new NoOpClickListener(this));

        adapter = new DocAdapter(recyclerView, this.context, files, new FileSelectedCallback() {
            @Override
            public void onItemSelected(int pos, Object o) {
                // ArrayList and File are both Serializable, so the list travels as a serializable
                // extra; pos indexes the list in its current order.
                startActivity(new Intent(context, ImagePageViewActivity.class)
                        .putExtra("allfile",files)
                        .putExtra("pos",pos));
                afterNavigation();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(loadThread!=null)loadThread.interrupt();
    }

    public void onAdd(View v){
        startActivity(new Intent(context, CaptureActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is rebuilt on every resume, so pages added elsewhere appear, oldest first: the
        // order the pages were written in. A null result leaves the list empty.
        File[] fileNames = imageDir.listFiles();
        files.clear();
        if(fileNames!=null){
            files.addAll(new ArrayList<File>(Arrays.asList(fileNames)));
            Collections.sort(files, Collections.reverseOrder(new FileDateComparator()));
        }
        adapter.notifyDataSetChanged();
    }

}
