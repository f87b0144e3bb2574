/*
 * Maps the integer positions of a SeekBar onto a float range from minVal to maxVal in increments
 * of steps. Each change is reported as a rounded real value to one ProgressListener. Each setter
 * recomputes the bar's max from all three fields, so they can be set in any order, and
 * setProgress(float) applies the inverse mapping.
 */
package com.obmeren.document.docscanner.others;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.math.BigDecimal;

public class SeekbarVC extends SeekBar implements SeekBar.OnSeekBarChangeListener {

	/**
	 * Writing these public fields directly skips the setMax recomputation, so the setters are the
	 * way to change the range.
	 */
	public float maxVal=100;
	public float minVal=0;
	public float steps=1;
	public ProgressListener progressListener;

	public interface ProgressListener {
		void onValueChanged(int step, float realValue);
	}

	public  SeekbarVC(Context context, AttributeSet attrs){
		super(context, attrs);
		this.setMaxVal(100);
	    // This resolves to SeekBar's own overload, so the bar listens to itself. Outside code
	    // attaches through the ProgressListener overload, which leaves this registration in place.
	    this.setOnSeekBarChangeListener(this);
	}

	public void setMinVal(float minVal) {
		this.minVal = minVal;
		setMax((int) ((maxVal-minVal)/steps));
	}

	public void setMaxVal(float maxVal) {
		this.maxVal = maxVal;
		setMax((int) ((maxVal-minVal)/steps));
	}

	public void setSteps(float steps) {
		  this.steps=steps;
		  // The max is truncated. With min 0, max 10 and steps 0.5 it is 20, but with steps 3 it
		  // is 3, so the top value reachable is 9, not 10.
		  setMax((int) ((maxVal-minVal)/steps));
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (progressListener == null)
			return;
	    // Position back to value, rounded half up to one decimal. With minVal 0.5, steps 0.25 and
	    // progress 3 this is 1.25, reported as 1.3.
	    float realVal=BigDecimal.valueOf(progress*steps+minVal).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
	    // The step argument is the real value truncated toward zero (1 for 1.3), not the bar
	    // position.
	    progressListener.onValueChanged((int)realVal, realVal);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	public void setOnSeekBarChangeListener(ProgressListener progressListener)
	{
		this.progressListener = progressListener;
	}

	public void setProgress(float progress){
		// With minVal 0.5 and steps 0.25, a value of 2.0 maps to position 6; fractional positions
		// are truncated.
		super.setProgress((int) ((progress - minVal) / steps));
	}
}
