package belvivex.com.utils

import android.text.InputType
import android.text.method.NumberKeyListener

class AlphaNumericKeyListener : NumberKeyListener() {
    /**
     * Letters and digits only; spaces and symbols are rejected.
     */
    private val mCharacters = (('0'..'9') + ('a'..'z') + ('A'..'Z')).toCharArray()

    override fun getAcceptedChars(): CharArray {
        return mCharacters
    }

    override fun getInputType(): Int {
        return InputType.TYPE_CLASS_TEXT
    }
}
