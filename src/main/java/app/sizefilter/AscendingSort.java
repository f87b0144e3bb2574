/*
 * Sorts the given list in place by area, smallest first, and returns that same list.
 */
package app.sizefilter;

import java.util.Collections;
import java.util.List;

public final class AscendingSort implements SizeTransform {

    @Override
    public List<Size> apply(List<Size> items) {
        Collections.sort(items);
        return items;
    }
}
