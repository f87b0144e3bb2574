/*
 * Pages through a list of files passed in the Intent, one full ImageView per page, starting at the
 * given index. Delete and share always act on the page shown at the time of the tap, read from the
 * ViewPager rather than the start index. Delete removes that file and closes the screen. Share
 * sends it with ACTION_SEND, using a MIME type looked up from the file extension. Each page is
 * loaded by Glide with its caches turned off.
 */
package com.obmeren.document.docscanner.Activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.scanner.listeners.ImagePageBackClickListener;
import app.scan.util.FileUtils;
import app.scanner.docs.core.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obmeren.document.docscanner.R;

import java.io.File;
import java.util.ArrayList;

public class ImagePageViewActivity extends BaseActivity {
public ArrayList<File> files=new ArrayList<>();
public Context context=this;
public ViewPager viewPager;
public ImagePageAdapter pageAdapter;
public ImageView backButton;
public int position=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_page_view);
        LinearLayout adLayout=findViewById(R.id.adLayout);
        loadNativeAd(findViewById(R.id.adMobView), adLayout);
        LinearLayout adLayout1=findViewById(R.id.adLayout1);
        loadBannerAd(findViewById(R.id.adMobView1), adLayout1);
        // "allfile" must carry an ArrayList of File, because the cast and the adapter's count
        // depend on it.
        files= (ArrayList<File>) getIntent().getSerializableExtra("allfile");
        position=getIntent().getIntExtra("pos",0);
        backButton=findViewById(R.id.btnback);
        viewPager=findViewById(R.id.viewPager);
        backButton.setOnClickListener(new ImagePageBackClickListener(this));
        pageAdapter=new ImagePageAdapter(context,files);
        viewPager.setAdapter(pageAdapter);
        // This runs after setAdapter because ViewPager ignores setCurrentItem while it has no
        // adapter.
        viewPager.setCurrentItem(position);

    }

    public void onDelete(View view) {
        // The user may have swiped since onCreate, so the shown page is read again instead of
        // trusting the start index.
        position=viewPager.getCurrentItem();
        FileUtils.deleteFile(files.get(position).getAbsolutePath());
        // Closing right after the delete means the pager never shows the removed file, which is
        // still in its list.
        finish();
    }

    public void onShare(View view) {
        position=viewPager.getCurrentItem();
        String path=files.get(position).getAbsolutePath();
        FileUtils fileUtils=new FileUtils(context);
        MimeTypeMap mime = MimeTypeMap.getSingleton();
        Intent share = new Intent("android.intent.action.SEND");
        // The extension is the text after the last dot, e.g. "a.page.pdf" gives "pdf". With no
        // dot, lastIndexOf is -1 and the whole path is used.
        String extension = path.substring(path.lastIndexOf(".") + 1, path.length());
        String type = mime.getMimeTypeFromExtension(extension);
        if (extension.equalsIgnoreCase("pdf")) {
            share.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(path)));
            share.setType(type);
        } else if (extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpg")) {
            share.setType(type);
            share.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(path)));
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Intent.createChooser(share, "Share Image"));
            return;
        } else {
            share.putExtra("android.intent.extra.STREAM", Uri.fromFile(new File(path)));
            share.setType(type);
        }
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(share);
        } catch (ActivityNotFoundException e) {
            FileUtils.showToast(context,"No handler for this type of file.");
        }
    }

    /**
     * One page per file of the list given to the constructor.
     */
    public class ImagePageAdapter extends PagerAdapter {
        public ArrayList<File> files=new ArrayList<>();
        public Context context;
        /**
         * The adapter keeps the caller's list itself, so getCount follows that list's current
         * size.
         */
        public ImagePageAdapter(Context context,ArrayList<File>files){
            this.context=context;
            this.files=files;
        }

        @Override
        public int getCount() {
            return files.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the ImageView that instantiateItem returns, so identity is
            // the match test.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView page = new ImageView(context);
            // Glide takes the File directly and fills the new ImageView once it has loaded, after
            // the view is already attached.
            Glide.with(context).load(files.get(position)).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(page);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object here is the ImageView from instantiateItem, so the cast always holds.
            container.removeView((View) object);
        }


    }
}
