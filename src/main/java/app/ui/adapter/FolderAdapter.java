/*
 * Lists folders, each row showing its name, last-modified time, number of entries as a page count
 * and a thumbnail from one of its files. allFiles holds every folder and files holds the ones
 * currently shown; the search filter builds a new shown list from allFiles off the UI thread and
 * swaps it in when results are published. A tap sends the row's position and the folder from the
 * shown list to the callback.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scan.util.FileDateComparator;
import app.scan.util.FileUtils;
import app.scan.util.callback.FileSelectedCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obmeren.document.docscanner.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class FolderAdapter extends RecyclerView.Adapter implements Filterable {
    public FileSelectedCallback listener;
    public ArrayList<File> files = new ArrayList();
    public ArrayList<File> allFiles = new ArrayList();
    public Context context;

    public FolderAdapter(Context context, ArrayList<File> arrayList, FileSelectedCallback fileSelectedCallback) {
        this.context = context;
        // allFiles keeps the caller's list while files is a separate copy, so filtering replaces
        // only the shown list and leaves the caller's list untouched.
        this.allFiles = arrayList;
        this.files.addAll(arrayList);
        this.listener = fileSelectedCallback;
    }

    @Override
    public int getItemCount() {
        return this.files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder folderViewHolder = (FolderViewHolder) holder;
        File file = this.files.get(position);
        folderViewHolder.name.setText(file.getName());
        // Twelve-hour time with an AM/PM marker, separated from the date by two spaces.
        folderViewHolder.time.setText(FileUtils.formatDate(file.lastModified(), "dd/MM/yyyy  hh:mm:ss aa"));
        File[] listFiles = file.listFiles();
        // An empty folder shows no thumbnail and "0 Pages".
        if (listFiles.length > 0) {
            // The first page of the folder, the oldest written, serves as its thumbnail
            File first = Collections.min(Arrays.asList(listFiles), Collections.reverseOrder(new FileDateComparator()));
            // With both Glide caches skipped, the thumbnail is read from the file on every bind.
            Glide.with(context).load(first.getAbsolutePath()).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(folderViewHolder.thumb);
        } else {
            // A recycled row would otherwise keep the thumbnail of the folder it showed before.
            Glide.with(context).clear(folderViewHolder.thumb);
        }
        // Counts every entry the folder lists, subfolders included.
        folderViewHolder.count.setText("" + listFiles.length + " Pages");
        // The position is fixed at bind time and looked up in the shown list when tapped.
        folderViewHolder.layMain.setOnClickListener(new FolderClickListener(this, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FolderViewHolder(LayoutInflater.from(this.context).inflate(R.layout.ad_docimagefolderlist, viewGroup, false));
    }

    @Override
    public Filter getFilter() {
        // A new filter object is made on each call; each keeps only a reference to this adapter.
        return new FolderFilter(this);
    }

    private class FolderFilter extends Filter {
        private final FolderAdapter adapter;

        public FolderFilter(FolderAdapter folderAdapter) {
            this.adapter = folderAdapter;
        }

        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            FilterResults filterResults = new FilterResults();
            String query = (String) charSequence;
            // This runs on the filter's worker thread, so it builds a new list from allFiles and
            // publishResults hands it to files on the UI thread, which the list reads.
            ArrayList<File> filtered = new ArrayList();
            // The match is a case-insensitive substring test: the query inv keeps a folder named
            // Invoice_2, and an empty query keeps every folder.
            if (query.length() > 0) {
                for (File file : this.adapter.allFiles) {
                    if (file.getName().toLowerCase().contains(query.toLowerCase())) {
                        filtered.add(file);
                    }
                }
            } else {
                filtered.addAll(this.adapter.allFiles);
            }
            filterResults.values = filtered;
            return filterResults;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // The shown list is replaced, not edited, and the whole list is redrawn.
            this.adapter.files = (ArrayList<File>) filterResults.values;
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Holds the row's views, found once when the row is inflated and reused on every bind.
     */
    public class FolderViewHolder extends RecyclerView.ViewHolder {
        public TextView count;
        public LinearLayout layMain;
        public TextView name;
        public ImageView thumb;
        public TextView time;

        public FolderViewHolder(View view) {
            super(view);
            layMain = (LinearLayout) view.findViewById(R.id.laymain);
            thumb = (ImageView) view.findViewById(R.id.setthumb);
            name = (TextView) view.findViewById(R.id.setname);
            time = (TextView) view.findViewById(R.id.settime);
            count = (TextView) view.findViewById(R.id.setcount);
        }
    }
}
