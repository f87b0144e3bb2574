/*
 * Sorts the list in place by ascending area, then reverses it, so the largest area comes first.
 */
package app.sizefilter;

import java.util.Collections;
import java.util.List;

public final class DescendingSort implements SizeTransform {

    @Override
    public List<Size> apply(List<Size> items) {
        Collections.sort(items);
        Collections.reverse(items);
        return items;
    }
}
