/*
 * Accepts a size whose width is at least the limit, the limit itself included.
 */
package app.sizefilter;

public final class MinWidthMatcher implements SizeMatcher {
    public final int limit;

    public MinWidthMatcher(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean matches(Size size) {
        return size.width >= limit;
    }
}
