/*
 * Gives RecyclerView grid items spacing, splitting each gap between neighbouring columns so that
 * every column keeps the same width.
 */
package app.scan.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spanCount;
    public int spacing;
    public boolean includeEdge;

    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder vh = parent.getChildViewHolder(view);
        int position = vh != null ? vh.getAdapterPosition() : -1;
        int column = position % this.spanCount;
        // With span 3 and spacing 30, columns 0 to 2 get left/right of 30/10, 20/20 and 10/30, so
        // inner gaps and outer edges are all 30.
        if (this.includeEdge) {
            outRect.left = this.spacing - ((column * this.spacing) / this.spanCount);
            outRect.right = ((column + 1) * this.spacing) / this.spanCount;
            if (position < this.spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
            return;
        }
        // Without edges the same numbers give 0/20, 10/10 and 20/0: inner gaps of 30 and no outer
        // margin.
        outRect.left = (this.spacing * column) / this.spanCount;
        outRect.right = this.spacing - (((column + 1) * this.spacing) / this.spanCount);
        if (position >= this.spanCount) {
            outRect.top = this.spacing;
        }
    }
}
