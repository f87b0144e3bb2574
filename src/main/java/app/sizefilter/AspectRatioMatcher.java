/*
 * Accepts a size whose width-to-height quotient lies within tolerance of the target, bounds
 * included; target 1.333 with tolerance 0.01 accepts 800x600.
 */
package app.sizefilter;

public final class AspectRatioMatcher implements SizeMatcher {
    public final float target;
    public final float tolerance;

    public AspectRatioMatcher(float target, float tolerance) {
        this.target = target;
        this.tolerance = tolerance;
    }

    @Override
    public boolean matches(Size size) {
        float ratio = AspectRatio.of(size.width, size.height).toFloat();
        return ratio >= target - tolerance && ratio <= target + tolerance;
    }
}
