/*
 * Yes-or-no test on one size, used by FilterTransform to keep or drop it.
 */
package app.sizefilter;

public interface SizeMatcher {
    boolean matches(Size size);
}
