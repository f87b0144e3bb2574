/*
 * Step that maps a list of sizes to another list, composed by ChainedTransform and
 * FirstMatchTransform.
 */
package app.sizefilter;

import java.util.List;

public interface SizeTransform {
    List<Size> apply(List<Size> items);
}
