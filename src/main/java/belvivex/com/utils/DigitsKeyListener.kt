/*
 * Accepts only the digits 0–9 and the dot as typed characters, while requesting a phone-class
 * keyboard.
 */
package belvivex.com.utils

import android.text.InputType
import android.text.method.NumberKeyListener

class DigitsKeyListener : NumberKeyListener() {
    private val mCharacters = (('0'..'9') + '.').toCharArray()

    override fun getAcceptedChars(): CharArray {
        return mCharacters
    }

    override fun getInputType(): Int {
        return InputType.TYPE_CLASS_PHONE
    }
}
