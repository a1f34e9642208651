package norvetra.beyourownbartender.Helper;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws mDivider below each visible child except the last, across the parent's width minus its
 * left and right padding.
 */
public class DividerItemDecorator extends RecyclerView.ItemDecoration
{
	/**
	 * Drawable for the divider
	 */
	private Drawable mDivider; //the divider used

	/**
	 * Constructor that assigns a divider drawable to mDivider
	 * @param divider the drawable drawn between items
	 */
	public DividerItemDecorator(Drawable divider)
	{
		mDivider = divider; //sets the divider drawable
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state)
	{
		//gets the padding on the right and left side of the divider
		int paddingLeft = parent.getPaddingLeft();
		int paddingRight = parent.getWidth() - parent.getPaddingRight();

		int childCount = parent.getChildCount(); //number of children in drink list
		// Stopping at childCount - 2 leaves the bottom row without a divider. With zero or one
		// visible child nothing is drawn.
		for (int i = 0; i <= childCount - 2; i++)
		{
			View child = parent.getChildAt(i); //gets specific child in the list

			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams(); //creates layout paramters for the divider

			// The divider starts right below the child's bottom margin and is as tall as the
			// drawable's intrinsic height.
			int paddingTop = child.getBottom() + params.bottomMargin; //sets padding at the top of divider
			int paddingBottom = paddingTop + mDivider.getIntrinsicHeight(); //sets padding at the bottom of divider

			mDivider.setBounds(paddingLeft, paddingTop, paddingRight, paddingBottom); //sets divider in its paddings
			mDivider.draw(c); //draws the divider
		}
	}
}
