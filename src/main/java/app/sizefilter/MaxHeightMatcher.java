/*
 * Accepts a size whose height is at most the limit, the limit itself included.
 */
package app.sizefilter;

public final class MaxHeightMatcher implements SizeMatcher {
    public final int limit;

    public MaxHeightMatcher(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean matches(Size size) {
        return size.height <= limit;
    }
}
