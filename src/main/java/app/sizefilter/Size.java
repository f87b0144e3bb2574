/*
 * Immutable width and height pair; equality uses both values while ordering compares areas only,
 * so 4x3 and 3x4 sort as equal yet are not equal.
 */
package app.sizefilter;

public class Size implements Comparable {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public int compareTo(Object o) {
        Size other = (Size) o;
        return (width * height) - (other.width * other.height);
    }

    public Size transpose() {
        return new Size(height, width);
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) return false;
        if (this == o) return true;
        if (!(o instanceof Size)) return false;
        Size other = (Size) o;
        return width == other.width && height == other.height;
    }

    @Override
    public int hashCode() {
        // Swaps the width's two 16-bit halves and XORs in the height, so 2x1 hashes to 131073 and
        // 1x2 to 65538.
        return height ^ ((width << 16) | (width >>> 16));
    }

    @Override
    public String toString() {
        return width + "x" + height;
    }

}
