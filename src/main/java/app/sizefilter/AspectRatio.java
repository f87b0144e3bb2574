/*
 * Width:height ratio reduced to lowest terms and shared through a static cache keyed by its text
 * form, so of returns one object per reduced pair. Equality, hashing and ordering all use the
 * float quotient.
 */
package app.sizefilter;

import java.util.HashMap;

public class AspectRatio implements Comparable {
    public final int width;
    public final int height;

    public AspectRatio(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Filled by of and never cleared, so each distinct reduced pair stays cached.
     */
    public static final HashMap<String, AspectRatio> cache = new HashMap<>(16);

    public static AspectRatio of(int width, int height) {
        int n1 = width;
        int n2 = height;

        // GCD
        while (n2 != 0) {
            // Euclid's algorithm: for 1920 and 1080 the pairs run 1080,840 then 840,240, 240,120,
            // 120,0, leaving gcd 120 and the ratio 16:9.
            int temp = n2;
            n2 = n1 % n2;
            n1 = temp;
        }
        int gcd = n1;

        // gcd is 0 only when both inputs are 0, and a negative height can make it negative; either
        // way the pair is kept as given.
        if (gcd > 0) {
            width /= gcd;
        }

        if (gcd > 0) {
            height /= gcd;
        }

        String key = String.valueOf(width) + ':' + String.valueOf(height);

        AspectRatio existing = cache.get(key);

        if (existing == null) {
            existing = new AspectRatio(width, height);
            cache.put(key, existing);
        }

        return existing;
    }

    public static AspectRatio fromSize(Size size) {
        return of(size.width, size.height);
    }

    /**
     * Needs exactly one colon; both parts must be ints and the pair is reduced, so 8:6 gives 4:3.
     */
    public static AspectRatio parse(String str) {
        String[] parts = str.split(":");

        if (parts.length != 2) {
            throw new NumberFormatException("Illegal AspectRatio string. Must be x:y");
        }

        return of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    @Override
    public int compareTo(Object o) {
        return Float.compare(toFloat(), ((AspectRatio) o).toFloat());
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }

        if (this == o) {
            return true;
        }

        if (o instanceof AspectRatio) {
            boolean equal;
            compare:
            {
                AspectRatio other = (AspectRatio) o;
                // Since quotients are compared, a 0:0 ratio, whose quotient is NaN, is equal only
                // to itself through the identity check above.
                if (this.toFloat() == other.toFloat()) {
                    equal = true;
                    break compare;
                }

                equal = false;
            }

            return equal;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(this.toFloat());
    }

    public float toFloat() {
        return (float) this.width / (float) this.height;
    }

    @Override
    public String toString() {
        return String.valueOf(width) + ':' + String.valueOf(height);
    }
}
