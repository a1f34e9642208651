/*
 * Dims the whole view with a semi-transparent black fill (#C9000000) except for one clear hole,
 * either a circle or an oval. The constructor chosen sets the shape and its coordinates, and
 * onDraw turns them into pixel positions on every draw, where a negative coordinate counts inward
 * from the right or bottom edge. The hole is made by an inverse-filled path used as a clip, so the
 * final colour fill only reaches pixels outside the shape.
 */
package norvetra.beyourownbartender.Helper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class FocusView extends View{
	
	private Paint mSemiBlackPaint;
	private Paint mTransparentPaint;
	private Path mPath = new Path();
	private int radius;
    private int x;
    private int y;
    private boolean useDpX; //use dp for x coordinate
    private boolean useDpY; //use dp for y coordinate
    /**
     * Only the oval constructor clears this, so the other three constructors all draw a circle.
     */
    private boolean circle = true; //true if view is circle, false if oval
    //if oval x1-x2 is horizontal range, y1-y2 is vertical range
    private int x1;
    private int x2;
    private int y1;
    private int y2;
    
    public FocusView(Context context, int x1, int x2, int y1, int y2) {
        super(context);
        circle = false;
        
        //get oval coordinates
        this.x1 = x1;
        this.x2 = x2;
        this.y1 = y1;
        this.y2 = y2;
		initPaints();
	}
	
	/**
	 * The radius is used as pixels with no dp conversion; x and y are converted only when their
	 * matching flag is set.
	 */
	public FocusView(Context context, int radius, int x, int y, boolean useDpX, boolean useDpY) {
        super(context);
        
        //get circle information
        this.radius = radius;
        this.x = x;
        this.y = y;
        this.useDpX = useDpX;
        this.useDpY = useDpY;
        
		initPaints();
	}
	
	/**
	 * Neither inflation constructor sets the radius or centre, so those stay at zero.
	 */
	public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
		initPaints();
	}
	
	public FocusView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
		initPaints();
	}

	/**
	 * Both paints use Color.TRANSPARENT, so the visible dimming comes only from the drawColor call
	 * at the end of onDraw.
	 */
	private void initPaints()
	{
		mTransparentPaint = new Paint();
		mTransparentPaint.setColor(Color.TRANSPARENT);
		mTransparentPaint.setStrokeWidth(10.0f);
		
		mSemiBlackPaint = new Paint();
		mSemiBlackPaint.setColor(Color.TRANSPARENT);
		mSemiBlackPaint.setStrokeWidth(10.0f);
	}
	
	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		
		//calculate coordinates and params based on dp, do conversions
		int left = 0, right = 0, top = 0, bottom = 0;
		int circleX = 0, circleY = 0;
		
		if (circle)
		{
			// Example with density 2: x = -40 gives distance round(80) = 80, so on a 1080 px
			// canvas circleX = 1080 - 80 = 1000.
			if (useDpX)
			{
				if (x < 0) {
					int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																		-x, getResources().getDisplayMetrics()));
					
					circleX = canvas.getWidth() - distance;
					
				} else {
					int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																								x, getResources().getDisplayMetrics()));
					
					circleX = distance;
				}
			} else {
				// Here x is pixels: x = -40 on a 1080 px canvas gives 1040, while x = 40 stays 40.
				circleX = (x < 0 ? canvas.getWidth() + x : x);
			}
			
			if (useDpY)
			{
				if (y < 0) {
					int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																		-y, getResources().getDisplayMetrics()));
					
					circleY = canvas.getHeight() - distance;
					
				} else {
					int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																		y, getResources().getDisplayMetrics()));
					
					circleY = distance;
				}
				
			} else {
				circleY = (y < 0 ? canvas.getHeight() + y : y);
			}
		} else {
			// Each edge is converted on its own, so x1 = 20 and x2 = -20 at density 2 give left 40
			// and right width - 40.
			if (x1 < 0) {
				int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																	-x1, getResources().getDisplayMetrics()));
				
				left = canvas.getWidth() - distance;
				
			} else {
				int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																	x1, getResources().getDisplayMetrics()));
				
				left = distance;
			}
			
			if (x2 < 0) {
				int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																	-x2, getResources().getDisplayMetrics()));
				
				right = canvas.getWidth() - distance;
				
			} else {
				int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																	x2, getResources().getDisplayMetrics()));
				
				right = distance;
			}
			
			
			if (y1 < 0) {
				int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																	-y1, getResources().getDisplayMetrics()));
				
				top = canvas.getHeight() - distance;
				
			} else {
				int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																	y1, getResources().getDisplayMetrics()));
				
				top = distance;
			}
			
			
			if (y2 < 0) {
				int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																	-y2, getResources().getDisplayMetrics()));
				
				bottom = canvas.getHeight() - distance;
				
			} else {
				int distance = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
																	y2, getResources().getDisplayMetrics()));
				
				bottom = distance;
			}
		}
		
		// reset the path definition
		mPath.reset();
		
		//reset the path definition and filltype and draw
		if (circle)
		{
			mPath.addCircle(circleX, circleY, radius, Path.Direction.CW);
			// INVERSE_EVEN_ODD makes the path cover everything outside the circle, which is what
			// lets the later clip leave the circle itself undimmed.
			mPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
			canvas.drawCircle(circleX, circleY, radius, mTransparentPaint);
		} else {
			mPath.addOval(left, top, right, bottom, Path.Direction.CW);
			// The oval path needs the same inverse fill, or the clip would limit the dimming to
			// the inside of the oval.
			mPath.setFillType(Path.FillType.INVERSE_EVEN_ODD); // need to specify "inverse" clip path
			canvas.drawOval(left, top, right, bottom, mTransparentPaint);
		}
		
		// mPath is cleared before the shape is added on every draw, so repeated draws never stack
		// old circles or ovals into the clip.
		canvas.drawPath(mPath, mSemiBlackPaint);
		
		// add a clip path (will make sure we don't overwrite the clear hole)
		canvas.clipPath(mPath);
		
		// fill the canvas with semi-transparent black color
		canvas.drawColor(Color.parseColor("#C9000000"));
	}

}
