/*
 * Tries its steps in order on the same input and returns the first non-empty result; if all are
 * empty the last result is returned, and with no steps a new empty list.
 */
package app.sizefilter;

import java.util.ArrayList;
import java.util.List;

public class FirstMatchTransform implements SizeTransform {
    public SizeTransform[] steps;

    public FirstMatchTransform(SizeTransform[] steps, MaxWidthMatcher maxWidthMatcher) {
        this.steps = steps;
    }

    @Override
    public List<Size> apply(List<Size> items) {
        List<Size> output = null;
        for (SizeTransform step : steps) {
            output = step.apply(items);
            if (!output.isEmpty()) break;
        }
        return output == null ? new ArrayList<>() : output;
    }
}
