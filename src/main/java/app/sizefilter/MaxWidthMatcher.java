/*
 * Accepts a size whose width is at most the limit, the limit itself included.
 */
package app.sizefilter;

public final class MaxWidthMatcher implements SizeMatcher {
    public final int limit;

    public MaxWidthMatcher(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean matches(Size size) {
        return size.width <= limit;
    }
}
