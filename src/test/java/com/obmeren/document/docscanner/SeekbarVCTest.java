/*
 * Checks how SeekbarVC maps a real-valued range onto integer SeekBar progress and back. Each bar's
 * listener writes its two arguments into the shared heard array, which the assertions then read.
 */
package com.obmeren.document.docscanner;

import static org.junit.Assert.assertEquals;

import com.obmeren.document.docscanner.others.SeekbarVC;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** SeekbarVC maps a real-valued range onto the SeekBar's steps. */
public class SeekbarVCTest extends AppTest {
    private final float[] heard = new float[2];

    private SeekbarVC bar(float min, float max, float steps) {
        SeekbarVC bar = new SeekbarVC(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        bar.setMaxVal(max);
        bar.setSteps(steps);
        bar.setMinVal(min);
        bar.setOnSeekBarChangeListener((step, value) -> {
            heard[0] = step;
            heard[1] = value;
        });
        return bar;
    }

    @Test
    public void mapsValuesToStepsAndBack() {
        // The range -150 to 150 in steps of 0.1 gives 300 / 0.1 = 3000 steps. A value of 20 sits
        // at (20 + 150) / 0.1 = 1700.
        SeekbarVC bar = bar(-150f, 150f, 0.1f);
        assertEquals(3000, bar.getMax());
        bar.setProgress(20f);
        assertEquals(1700, bar.getProgress());
        assertEquals(20f, heard[1], 0f);
        assertEquals(20f, heard[0], 0f);
    }

    @Test
    public void roundsToOneDecimalTruncatesTheStepAndDropsAPartialLastStep() {
        SeekbarVC bar = bar(0f, 10f, 0.1f);
        // This is the integer SeekBar progress, so 3 steps of 0.1 from 0 reports a value of 0.3.
        bar.setProgress(3);
        assertEquals(0.3f, heard[1], 0f);
        bar = bar(-1f, 0f, 0.1f);
        // Five steps from -1 gives -0.5, and the first argument truncates that toward zero, to 0.
        bar.setProgress(5);
        assertEquals(-0.5f, heard[1], 0f);
        assertEquals(0f, heard[0], 0f);
        // A range of 10 in steps of 3 gives 3.33 steps, so the partial last step is dropped and
        // the max is 3.
        assertEquals(3, bar(0f, 10f, 3f).getMax());
    }
}
