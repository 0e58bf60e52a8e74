/*
 * Toggles an RP entry field between text and numeric input on each click and recolors its text,
 * start icon, outline and hint to mark the mode.
 */
package belvivex.com.utils

import android.content.res.ColorStateList
import android.text.InputType
import android.view.View
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.fontawesome.FontAwesome

class TecladoClickListener(private val tilRP : TextInputLayout, private val txtRP : MaterialAutoCompleteTextView) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only an input type exactly equal to TYPE_CLASS_TEXT counts as text; any other value,
        // including text with flags, switches to text.
        val esTexto = txtRP.inputType == InputType.TYPE_CLASS_TEXT
        txtRP.inputType = if (esTexto) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
        txtRP.setRawInputType(txtRP.inputType)

        // Green marks numeric mode and blue marks text mode.
        val color = if (esTexto) R.color.md_green_500 else R.color.md_blue_500
        val colorState = ColorStateList.valueOf(App.app.getColor(color))

        txtRP.setTextColor(App.app.getColor(color))
        tilRP.setStartIconTintList(colorState)
        tilRP.boxStrokeColor = App.app.getColor(color)
        tilRP.hintTextColor = colorState
        // The keyboard icon is rebuilt at 24 dp on every click and is the same in both modes.
        tilRP.startIconDrawable = IconicsDrawable(App.app, FontAwesome.Icon.faw_keyboard).apply { sizeDp = 24 }
    }
}
