package belvivex.com

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import belvivex.com.activities.App
import belvivex.com.activities.Conexion
import belvivex.com.activities.Establecimientos
import belvivex.com.activities.Licencia
import belvivex.com.fragmentslist.LibretaCampo
import belvivex.com.models.Grupo
import belvivex.com.models.Libreta
import belvivex.com.models.Tablas
import belvivex.com.views.TriToggleButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Every binding class finds each view it names, of its type, in its layout; the shared toolbar's screens survive a recreate; the TriToggleButton's state shows. */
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

    @Test
    fun screensWithTheSharedToolbarSurviveARecreate() {
        Prueba.dispositivo()
        App.idEstab = "E1"; App.idDB = "D1"; App.tablas = Tablas(); App.grupo = Grupo(); App.libreta = Libreta(); App.rp = ""
        App.tablas.traeListaRP()
        // The include and its MaterialToolbar share the id toolbar, as the bindings need; Android
        // saves and restores every view's state when it recreates a screen (turning the phone).
        for (pantalla in listOf(Licencia::class.java, Conexion::class.java, Establecimientos::class.java, LibretaCampo::class.java))
            assertFalse(Prueba.abrir(pantalla).recreate().get().isFinishing)
    }

    @Test
    fun theTriToggleButtonsBackgroundStateFollowsEachChange() {
        val boton = TriToggleButton(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MyApp), null)
        assertTrue(R.attr.state_one in boton.drawableState)
        boton.performClick()
        assertTrue(R.attr.state_two in boton.drawableState)
        boton.setState(3)
        assertTrue(R.attr.state_four in boton.drawableState)
    }
}
