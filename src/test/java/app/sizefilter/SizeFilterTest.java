/*
 * Unit tests that pin down the size matchers, transforms and AspectRatio using a fixed list of
 * four sizes. sizes() builds a new mutable list on each call, so one test changing its input
 * cannot affect another. The assertions expect chained transforms to feed each result into the
 * next and FirstMatchTransform to return the first non-empty result. They also expect min and max
 * bounds to include their limits, sorts to order by area, and AspectRatio to reduce and parse its
 * text form and to return one shared instance per ratio.
 */
package app.sizefilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Matchers, sorts and transforms over sizes. */
public class SizeFilterTest {
    private static List<Size> sizes() {
        return new ArrayList<>(Arrays.asList(new Size(640, 480), new Size(1920, 1080), new Size(1280, 720), new Size(800, 800)));
    }

    @Test
    public void chainFiltersThenSortsLargestFirst() {
        // Only 1920x1080 and 1280x720 are 16:9 within 0.01. Both are at least 1280 wide, and the
        // descending sort puts the larger one first.
        SizeTransform chain = new ChainedTransform(new SizeTransform[]{
                new FilterTransform(new AspectRatioMatcher(16f / 9f, 0.01f), null),
                new FilterTransform(new MinWidthMatcher(1280), null),
                new DescendingSort()}, null);
        assertEquals(Arrays.asList(new Size(1920, 1080), new Size(1280, 720)), chain.apply(sizes()));
    }

    @Test
    public void firstMatchTakesTheFirstNonEmptyResultElseTheLastOrANewList() {
        List<Size> input = sizes();
        // Keeps nothing, because the smallest area in the list is 640x480 = 307200.
        SizeTransform none = new FilterTransform(new MaxAreaMatcher(100), null);
        SizeTransform square = new FilterTransform(new MaxWidthMatcher(800), null);
        // square keeps widths up to 800, which are 640x480 and 800x800, in input order.
        assertEquals(Arrays.asList(new Size(640, 480), new Size(800, 800)),
                new FirstMatchTransform(new SizeTransform[]{none, square}, null).apply(input));
        assertTrue(new FirstMatchTransform(new SizeTransform[]{none, none}, null).apply(input).isEmpty());
        // With no transforms, a new empty list comes back rather than the input, and the input
        // still holds all four sizes.
        List<Size> empty = new FirstMatchTransform(new SizeTransform[0], null).apply(input);
        assertTrue(empty.isEmpty());
        assertNotSame(input, empty);
        assertEquals(4, input.size());
    }

    @Test
    public void boundsAreInclusiveAndSortsGoByArea() {
        Size size = new Size(640, 480);
        assertTrue(new MinHeightMatcher(480).matches(size) && new MaxHeightMatcher(480).matches(size));
        assertTrue(new MinAreaMatcher(307200).matches(size) && new MaxAreaMatcher(307200).matches(size));
        // 640/480 is about 1.333, so a tolerance of exactly 1.5 - 4/3 puts 4:3 on the edge; it
        // still matches.
        assertTrue(new AspectRatioMatcher(1.5f, 1.5f - 4f / 3f).matches(size));
        // Areas are 307200, 640000, 921600 and 2073600, so the 800x800 square comes before
        // 1280x720.
        assertEquals(Arrays.asList(new Size(640, 480), new Size(800, 800), new Size(1280, 720), new Size(1920, 1080)),
                new AscendingSort().apply(sizes()));
    }

    @Test
    public void aspectRatiosReduceShareInstancesAndParse() {
        AspectRatio ratio = AspectRatio.of(1920, 1080);
        // 1920:1080 divided by their common factor 120 gives 16:9.
        assertEquals("16:9", ratio.toString());
        assertSame(ratio, AspectRatio.parse("16:9"));
        // 3840x2160 reduces to the same 16:9 and must yield the very same instance.
        assertSame(ratio, AspectRatio.fromSize(new Size(3840, 2160)));
        assertEquals(AspectRatio.of(2, 1), new AspectRatio(4, 2));
        // A zero ratio is kept as 0:0 rather than throwing.
        assertEquals("0:0", AspectRatio.of(0, 0).toString());
        // 4:3 (about 1.33) orders below 16:9 (about 1.78).
        assertTrue(AspectRatio.of(4, 3).compareTo(ratio) < 0);
        assertThrows(NumberFormatException.class, () -> AspectRatio.parse("16:9:1"));
        assertThrows(NumberFormatException.class, () -> AspectRatio.parse("a:b"));
    }
}
