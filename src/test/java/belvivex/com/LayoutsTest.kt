package belvivex.com

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding class finds each view it names, of its type, in its layout. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MyApp)
        val inflater = LayoutInflater.from(context)
        val bindings = File("src/main/java/belvivex/com/databinding").list()!!.map { it.removeSuffix(".java") }
        val failed = bindings.mapNotNull { name ->
            val type = Class.forName("belvivex.com.databinding.$name")
            runCatching {
                // A <merge> layout has only the form that takes its parent.
                runCatching { type.getMethod("inflate", LayoutInflater::class.java) }
                    .map { it.invoke(null, inflater) }
                    .getOrElse { type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, FrameLayout(context)) }
            }.exceptionOrNull()?.let { "$name: ${it.cause ?: it}" }
        }
        assertEquals(73, bindings.size)
        assertEquals(emptyList<String>(), failed)
    }
}
