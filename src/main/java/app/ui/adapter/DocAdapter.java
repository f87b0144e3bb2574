/*
 * Binds a list of files into document rows showing each file's modification date, name and a
 * thumbnail loaded by Glide. A plain tap on the image area sends the row's position and file to
 * the callback given at construction, and a long press toggles the row's selection through the
 * holder inherited from SelectableAdapter. Each bind attaches fresh listeners, so a recycled row
 * acts for the position it was last bound to.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.util.FileUtils;
import app.scan.util.callback.FileSelectedCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obmeren.document.docscanner.R;

import java.io.File;
import java.util.ArrayList;

public class DocAdapter extends SelectableAdapter {
    public ArrayList<File> files = new ArrayList();
    public Context context;
    public FileSelectedCallback listener;
    public boolean selectable = false;
    public int lastPosition = -1;
    public int selectedPosition = -1;

    public class DocViewHolder extends SelectableAdapter.SelectableViewHolder implements View.OnLongClickListener {
        public TextView date;
        public TextView name;
        public ImageView thumb;
        public LinearLayout layImg;
        public LinearLayout layMain;

        public DocViewHolder(SelectableAdapter adapter, View view) {
            super(adapter, view);
            this.layMain = (LinearLayout) view.findViewById(R.id.laymain);
            this.thumb = (ImageView) view.findViewById(R.id.setthumb);
            this.layImg = (LinearLayout) view.findViewById(R.id.layimg);
            this.date = (TextView) view.findViewById(R.id.setdate);
            this.name = (TextView) view.findViewById(R.id.setname);
        }

        @Override
        public boolean onLongClick(View view) {
            // Returns true so the long press counts as consumed.
            toggleSelection();
            return true;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id follows its place in the list rather than the file.
        return position;
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    public DocAdapter(RecyclerView recyclerView, Context context, ArrayList<File> arrayList, FileSelectedCallback fileSelectedCallback) {
        super(recyclerView);
        this.context = context;
        // Keeps the caller's list itself, not a copy, so the caller's later changes show once the
        // adapter is notified.
        this.files = arrayList;
        this.listener = fileSelectedCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new DocViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.ad_docact, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DocViewHolder docViewHolder = (DocViewHolder) holder;
        File file = this.files.get(position);
        String formatDate = FileUtils.formatDate(file.lastModified(), "dd.MM.yyyy");
        // Falls back to an empty label when the formatter gives null.
        if (formatDate == null) {
            formatDate = "";
        }
        docViewHolder.date.setText(formatDate);
        docViewHolder.name.setText(file.getName());

        // Load the thumbnail without caching so edited pages show up fresh
        Glide.with(context).load(file.getAbsolutePath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(docViewHolder.thumb);

        // The position is fixed here at bind time; the file is looked up from the list only when
        // the tap happens.
        docViewHolder.layImg.setOnClickListener(new DocClickListener(this, position));
        docViewHolder.layImg.setOnLongClickListener(new DocLongClickListener(this, docViewHolder));
    }
}
