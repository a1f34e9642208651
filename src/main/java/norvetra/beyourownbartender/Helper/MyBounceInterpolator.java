package norvetra.beyourownbartender.Helper;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator
{
	private double mAmplitude = 1; //initial amplitude
	private double mFrequency = 10; //initial frequency for the animation

  	//sets the parameters for the amplitude and frequency
	public MyBounceInterpolator(double amplitude, double frequency)
	{
		mAmplitude = amplitude; //amplitude set to parameter
		mFrequency = frequency; //frequency set to parameter
	}

	@Override
	public float getInterpolation(float time)
	{
		// Computes 1 - e^(-t/a)·cos(w·t), which is 0 at t = 0. With a = 0.2 and w = 20, t = 1
		// gives 1 - 0.0067·0.408 ≈ 0.997.
		return (float) (-1 * Math.pow(Math.E, -time/ mAmplitude) *
				Math.cos(mFrequency * time) + 1); //interpolation function for animation
	}
}
