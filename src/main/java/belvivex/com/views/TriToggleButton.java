/*
 * A Material button that cycles through four states on each click. It shows one of four texts read
 * from XML attributes and exposes the current state as a custom drawable state that selectors can
 * style. performClick and setState both change state, then call updateText and
 * refreshDrawableState, which makes Android call onCreateDrawableState again.
 */
package belvivex.com.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.button.MaterialButton;

import belvivex.com.R;

public class TriToggleButton extends com.google.android.material.button.MaterialButton {
  public String text1;
  public String text2;
  public String text3;
  public String text4;
  /**
   * Holds the current state, 0 to 3, mapped to text1..text4 and to STATE_ONE..STATE_FOUR.
   */
  public int state;
  public static final int[] STATE_ONE = {R.attr.state_one};
  public static final int[] STATE_TWO = {R.attr.state_two};
  public static final int[] STATE_THREE = {R.attr.state_three};
  public static final int[] STATE_FOUR = {R.attr.state_four};

  public TriToggleButton(Context context,
                         AttributeSet attrs) {
    super(context, attrs);

    text1 = "";
    text2 = "";
    text3 = "";
    text4 = "";
    state = 0;

    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.TriToggleButton);

    // getString returns null for an attribute missing from the XML, replacing the empty default,
    // so that state shows no text.
    text1 = typedArray.getString(R.styleable.TriToggleButton_texto1);
    text2 = typedArray.getString(R.styleable.TriToggleButton_texto2);
    text3 = typedArray.getString(R.styleable.TriToggleButton_texto3);
    text4 = typedArray.getString(R.styleable.TriToggleButton_texto4);

    // state is still 0 here, so text1 is shown first.
    updateText();
    typedArray.recycle();
  }



  public final void updateText(){
    // The field is public, so state can hold a value outside 0..3; such a value leaves the current
    // text unchanged.
    switch(state){
      case 0: setText(text1); break;
      case 1: setText(text2); break;
      case 2: setText(text3); break;
      case 3: setText(text4); break;
    }
  }

  public int getState(){ return state; }


  @Override
  public final int[] onCreateDrawableState(int extraSpace) {
    // Requests extra slots beyond the caller's request, so mergeDrawableStates has room to append
    // the single custom state.
    final int[] stateSet = super.onCreateDrawableState(extraSpace + 3);

    if (state == 0) {
      View.mergeDrawableStates(stateSet, STATE_ONE);
    } else if (state == 1) {
      View.mergeDrawableStates(stateSet, STATE_TWO);
    } else if (state == 2) {
      View.mergeDrawableStates(stateSet, STATE_THREE);
    } else if (state == 3) {
      View.mergeDrawableStates(stateSet, STATE_FOUR);
    }

    return stateSet;
  }

  @Override
  public final boolean performClick() {
    // Cycles 0→1→2→3→0. Text and drawable state are updated before super, so click listeners
    // already see the new state.
    state++;
    if (state > 3) {
      state = 0;
    }

    updateText();
    refreshDrawableState();
    return super.performClick();
  }
  
  public void setState(int pState){
    // A value outside 0..3 is ignored silently and the current state is kept.
    if(pState > -1 && pState < 4) {
      state = pState;
      updateText();
      refreshDrawableState();
    }
  }

}
