/*
 * A ViewPager that returns false from touch interception instead of letting an
 * IllegalArgumentException from the base class propagate.
 */
package belvivex.com.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {
	
       public HackyViewPager(Context context, AttributeSet attrs) {
              super(context, attrs);
       }
	
       @Override
       public final boolean onInterceptTouchEvent(MotionEvent ev) {
              try {
                  return super.onInterceptTouchEvent(ev);
              } catch(IllegalArgumentException ex){
                  // The gesture is treated as not intercepted, so the touch stays with the child
                  // views.
                  return false;
              }
       }
	
}
