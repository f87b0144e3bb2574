/*
 * Runs its steps in array order, each taking the list the previous step returned, and returns the
 * last result; with no steps the input comes back.
 */
package app.sizefilter;

import java.util.List;

public class ChainedTransform implements SizeTransform {
    public SizeTransform[] steps;

    public ChainedTransform(SizeTransform[] steps, MaxWidthMatcher maxWidthMatcher) {
        this.steps = steps;
    }

    @Override
    public List<Size> apply(List<Size> items) {
        for (SizeTransform step : steps) {
            items = step.apply(items);
        }
        return items;
    }
}
