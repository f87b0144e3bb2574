/*
 * Shows the filter thumbnails as a row, drawing a check mark on the thumbnail whose index equals
 * selected. The bitmap list is held by reference, and taps go to the callback with the position
 * and bitmap. This adapter never changes selected itself; for the mark to move, the callback sets
 * it and notifies the affected rows, as FilterFragment does.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.util.callback.FileSelectedCallback;

import com.obmeren.document.docscanner.R;

import java.util.ArrayList;

public class PageAdapter extends RecyclerView.Adapter {
    public FileSelectedCallback listener;
    public ArrayList<Bitmap> bitmaps = new ArrayList();
    public Context context;
    /**
     * Starts at 0, so the first thumbnail, the unfiltered one in FilterFragment's list, carries
     * the mark before any tap.
     */
    public int selected = 0;

    public class PageViewHolder extends RecyclerView.ViewHolder {
        public ImageView check;
        public RelativeLayout layMain;
        public ImageView thumb;

        public PageViewHolder(View view) {
            super(view);
            layMain = (RelativeLayout) view.findViewById(R.id.laymain);
            check = (ImageView) view.findViewById(R.id.setclick);
            thumb = (ImageView) view.findViewById(R.id.setthumb);
        }
    }

    @Override
    public int getItemCount() {
        return this.bitmaps.size();
    }

    public PageAdapter(Context context, ArrayList<Bitmap> arrayList, FileSelectedCallback fileSelectedCallback) {
        this.context = context;
        this.bitmaps = arrayList;
        this.listener = fileSelectedCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new PageViewHolder(LayoutInflater.from(this.context).inflate(R.layout.ad_filter, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PageViewHolder pageViewHolder = (PageViewHolder) holder;
        pageViewHolder.thumb.setImageBitmap(this.bitmaps.get(position));
        // Both branches set the visibility, so a recycled row never keeps the mark from its
        // previous position.
        if (position == this.selected) {
            pageViewHolder.check.setVisibility(View.VISIBLE);
        } else {
            pageViewHolder.check.setVisibility(View.GONE);
        }
        pageViewHolder.layMain.setOnClickListener(new PageClickListener(this, position));
    }
}
