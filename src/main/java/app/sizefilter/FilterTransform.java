/*
 * Returns a new list holding, in their original order, the sizes its matcher accepts; the input
 * list itself is left as it was.
 */
package app.sizefilter;

import java.util.ArrayList;
import java.util.List;

public class FilterTransform implements SizeTransform {

    public SizeMatcher predicate;

    public FilterTransform(SizeMatcher matcher, MaxWidthMatcher maxWidthMatcher) {
        predicate = matcher;
    }

    @Override
    public List<Size> apply(List<Size> items) {
        List<Size> filteredItems = new ArrayList<>();
        for (Size item : items) {
            if (predicate.matches(item)) filteredItems.add(item);
        }
        return filteredItems;
    }
}
