/*
 * Accepts sizes whose width times height is at most the limit; 1280x720 passes a 921600 limit.
 */
package app.sizefilter;

public final class MaxAreaMatcher implements SizeMatcher {
    public final int limit;

    public MaxAreaMatcher(int limit) {
        this.limit = limit;
    }

    @Override
    public boolean matches(Size size) {
        return size.height * size.width <= limit;
    }
}
