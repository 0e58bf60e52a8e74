/*
 * Collects connection settings and runs background tasks that test a LAN or FTP connection, send
 * pending data, or receive data. Saved connections from sync fill the fields, and the chosen index
 * is kept in conexDefault so that entry can be rewritten after a successful transfer. Before each
 * task, guardaDatosConex copies the fields into App's shared fields, and tareaCompletada later
 * reads them back. Whether mbConectar sends or receives depends on recibir, which is settled in
 * onCreateOptionsMenu: receive when App.inicial is set, otherwise traePendientes decides. A
 * successful send or receive opens MenuPrincipal and closes this screen; a failure shows the
 * button again with the error.
 */
package belvivex.com.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.textfield.TextInputLayout
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.colorInt
import com.mikepenz.iconics.utils.sizeDp
import belvivex.com.R
import belvivex.com.databinding.ActivityConexionBinding
import belvivex.com.fontawesome.FontAwesome
import belvivex.com.interfaces.TaskCompleteListener
import belvivex.com.lists.ListaConexiones
import belvivex.com.models.Sync
import belvivex.com.task.ConexionFTPTask
import belvivex.com.task.ConexionLANTask
import belvivex.com.task.EnviarFTPTask
import belvivex.com.task.EnviarLANTask
import belvivex.com.task.RecepcionFTPTask
import belvivex.com.task.RecepcionLANTask
import belvivex.com.utils.AlphaNumericKeyListener
import belvivex.com.utils.Constantes
import belvivex.com.utils.PrefUtils
import belvivex.com.utils.Utiles

class Conexion : AppCompatActivity() {

    /**
     * Supplies the saved connections and the pending-data summary, and stores the updated
     * connection after a successful transfer.
     */
    private lateinit var sync: Sync
    /**
     * Loaded once in cargaConexiones and given to the dropdown adapter as the same list, so a
     * dropdown position indexes it directly.
     */
    private lateinit var conexiones: List<ListaConexiones>
    /**
     * Index of the connection shown in the fields; tareaCompletada passes it to actualizaConexion,
     * so that entry is overwritten. Starts at 0.
     */
    private var conexDefault = 0
    private lateinit var binding: ActivityConexionBinding
    private lateinit var optionsMenu: Menu
    /**
     * Chooses between receiving and sending when mbConectar is pressed; it stays false until
     * onCreateOptionsMenu sets it.
     */
    private var recibir: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConexionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar.toolbar)
        binding.toolbar.toolbar.navigationIcon =
            IconicsDrawable(this, FontAwesome.Icon.faw_arrow_left).apply {
                sizeDp = 16
            }
        supportActionBar?.title = getString(R.string.st_conexion)

        sync = Sync()
        cargaConexiones()

        // Both paths validate with false, which also requires a group, unlike the test button.
        binding.mbConectar.setOnClickListener {
            Utiles.esconderTeclado(this.currentFocus)
            if (recibir) {
                if (validarCampos(false))
                    recibirDatos()
            } else {
                if (validarCampos(false))
                    enviarDatos()
            }
        }

        binding.mbTest.setOnClickListener {
            probarConexion()
        }

        binding.txtConexiones.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                completaCampos(conexiones[position], position)
            }

        // The license field takes input through AlphaNumericKeyListener and is refilled from the
        // last value saved in prefs.
        binding.txtNroLic.keyListener = AlphaNumericKeyListener()
        binding.txtNroLic.setText(PrefUtils.getFromPrefs("SW_CONEXION_LICENCIA", "") as String)

        // Group and port get the 12-key raw input type.
        binding.txtGrupo.setRawInputType(Configuration.KEYBOARD_12KEY);
        binding.txtGrupo.setText(PrefUtils.getFromPrefs("SW_CONEXION_GRUPO", "") as String)

        binding.txtPuerto.setRawInputType(Configuration.KEYBOARD_12KEY)
        // On the first run all fields stay visible. Otherwise the fields card, group and license
        // are hidden, and the group comes from App.grupo; the lock menu item shows them again.
        if (App.inicial) {
            binding.lblPendientes.visibility = View.GONE
            binding.chkImagenes.setText(R.string.no_recibir_imagenes)
        } else {
            binding.cvCampos.visibility = View.GONE
            binding.txtGrupo.setText(App.grupo.idGrupo)
            binding.tilGrupo.visibility = View.GONE
            binding.tilNroLic.visibility = View.GONE
        }

        binding.txtNroLic.selectAll()
        binding.txtNroLic.requestFocus()
        Utiles.mostrarTeclado(binding.txtNroLic)

        // Keeps the screen on while this activity is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * A null item returns with nothing changed. An unchecked chkTipo means LAN and a checked one
     * means FTP; enviarDatos, recibirDatos, probarConexion and guardaDatosConex all read it that
     * way.
     */
    private fun completaCampos(item: ListaConexiones?, position: Int) {
        if (item == null)
            return

        conexDefault = position

        binding.txtURL.setText(item.url)
        binding.txtPuerto.setText(item.puerto)
        binding.txtCarpeta.setText(item.carpeta)
        binding.txtUsuario.setText(item.usuario)
        binding.txtPassword.setText(item.password)
        if (item.tipo == "LAN") {
            binding.chkTipo.text = getString(R.string.lan)
            binding.chkTipo.isChecked = false
            // LAN gives both user and password a visibility toggle; FTP removes the end icon from
            // both.
            binding.tilPassword.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
            binding.tilUsuario.endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        } else {
            binding.chkTipo.text = getString(R.string.ftp)
            binding.chkTipo.isChecked = true
            Utiles.setEndIconNone(binding.tilPassword, binding.tilUsuario)
        }
        binding.txtNroLic.requestFocus()
    }

    private fun cargaConexiones() {

        conexiones = sync.traeConexiones()
        val adapter = ArrayAdapter(this, R.layout.item_suggestion, conexiones)
        binding.txtConexiones.setAdapter(adapter)

        // The saved default index falls back to 0 and is used only when at least one connection
        // exists. Passing false to setText fills the text without filtering the dropdown.
        val id = PrefUtils.getFromPrefs("SW_CONEXION_DEFAULT", 0) as Int
        if (conexiones.isNotEmpty()) {
            binding.txtConexiones.setText(conexiones[id].nombre, false)
            completaCampos(conexiones[id], id)
        }
    }

    /**
     * Puts the device in send mode when there is pending data, else receive mode. In the summary,
     * each MovContLE or MovTactos is replaced by its localized label before it is shown. For FTP,
     * chkImagenes is pre-checked, and since guardaDatosConex stores its inverse, images are then
     * not processed.
     */
    private fun traePendientes() {
        var pendientes = sync.pendientesAEnviar()
        if (pendientes.isNotEmpty()) {
            val controlLechero = getString(R.string.st_control_lechero)
            pendientes = pendientes.replace("MovContLE", controlLechero)
            val tactos = getString(R.string.st_tactos)
            pendientes = pendientes.replace("MovTactos", tactos)
            binding.lblPendientes.text = String.format("Pendientes de envio\n%s", pendientes)
            binding.lblPendientes.visibility = View.VISIBLE
            binding.mbConectar.setText(R.string.enviar)
            binding.chkImagenes.setText(R.string.no_enviar_imagenes)
            if (binding.chkTipo.isChecked)
                binding.chkImagenes.isChecked = true
            recibir = false
        } else {
            binding.lblPendientes.visibility = View.GONE
            binding.chkImagenes.setText(R.string.no_recibir_imagenes)
            binding.mbConectar.setText(R.string.recibir)
            recibir = true
        }
    }

    /**
     * With conexion true, used for the test, the group check is skipped. The fields are checked in
     * order, and the first empty one gets a snackbar and focus. Text is not trimmed here, so a
     * value of only spaces passes.
     */
    private fun validarCampos(conexion: Boolean): Boolean {
        if (!conexion) {
            if (binding.txtGrupo.text.toString().isEmpty()) {
                Utiles.snackbarError(this@Conexion, getString(R.string.debe_ingresar_un_grupo))
                binding.txtGrupo.requestFocus()
                return false
            }
        }
        if (binding.txtURL.text.toString().isEmpty()) {
            Utiles.snackbarError(this@Conexion, getString(R.string.debe_ingresar_una_direccion))
            binding.txtURL.requestFocus()
            return false
        }

        if (binding.txtUsuario.text.toString().isEmpty()) {
            Utiles.snackbarError(this@Conexion, getString(R.string.debe_ingresar_un_usuario))
            binding.txtUsuario.requestFocus()
            return false
        }

        if (binding.txtPassword.text.toString().isEmpty()) {
            Utiles.snackbarError(this@Conexion, getString(R.string.debe_ingresar_una_password))
            binding.txtPassword.requestFocus()
            return false
        }

        return true
    }

    /**
     * The button is hidden while the task runs; only the failure branch of tareaCompletada shows
     * it again. The LAN task gets only the group, the FTP task also the license number.
     */
    private fun enviarDatos() {
        binding.mbConectar.visibility = View.GONE
        val grupo = binding.txtGrupo.text.toString().trim()
        val nroLic = binding.txtNroLic.text.toString().trim()
        val esLan = !binding.chkTipo.isChecked

        // Must run before the task so App holds the current field values when tareaCompletada
        // reads them.
        guardaDatosConex()
        if (esLan) {
            val tarea = EnviarLANTask(this@Conexion, grupo, object : TaskCompleteListener<String> {
                override fun onTaskComplete(result: String) {
                    tareaCompletada(result)
                }
            })
            tarea.execute()
        } else {
            val tarea =
                EnviarFTPTask(this@Conexion, nroLic, grupo, object : TaskCompleteListener<String> {
                    override fun onTaskComplete(result: String) {
                        tareaCompletada(result)
                    }
                })
            tarea.execute()
        }
    }

    /**
     * Success is detected by comparing the result with the localized ok string; any other text is
     * shown as the error.
     */
    private fun testCompletado(result: String) {

        if (result == App.app.getString(R.string.ok)) {
            Utiles.snackbarOK(this, App.app.getString(R.string.conexion_exitosa))
        } else {
            Utiles.snackbarError(this, result)
        }
    }

    /**
     * Group and license are saved with grabaConexion whatever the result. On success the
     * connection at conexDefault is updated from App's fields, and the type is written as FTP when
     * tipoConexion is true, else LAN. The folder is not passed.
     */
    private fun tareaCompletada(result: String) {
        Utiles.grabaConexion(
            binding.txtGrupo.text.toString().trim(),
            binding.txtNroLic.text.toString().trim()
        )

        if (result == App.app.getString(R.string.ok)) {

            sync.actualizaConexion(
                conexDefault,
                App.url, App.puerto, App.usuario, App.usrPassword,
                if (App.tipoConexion) "FTP" else "LAN"
            )

            startActivity(Intent(this@Conexion, MenuPrincipal::class.java))
            finish()
        } else {
            // Only the failure branch is posted to the UI thread.
            runOnUiThread {
                binding.mbConectar.visibility = View.VISIBLE
                Utiles.snackbarError(this@Conexion, result)
            }
        }
    }

    private fun guardaDatosConex() {
        // The URL is trimmed and every space removed, so "a b" becomes "ab".
        App.url = binding.txtURL.text.toString().trim().replace(" ".toRegex(), "")
        App.puerto = binding.txtPuerto.text.toString().trim()
        App.carpeta = binding.txtCarpeta.text.toString().trim()
        App.usuario = binding.txtUsuario.text.toString().trim()
        App.usrPassword = binding.txtPassword.text.toString().trim()
        // Inverted: a checked chkImagenes sets procesaImagenes to false.
        App.procesaImagenes = !binding.chkImagenes.isChecked
        App.tipoConexion = binding.chkTipo.isChecked
    }

    /**
     * For LAN a license number is required. The check runs after guardaDatosConex, so App's fields
     * are already updated even when it returns early. The FTP path does not check it here.
     */
    private fun recibirDatos() {
        binding.mbConectar.visibility = View.VISIBLE
        val grupo = binding.txtGrupo.text.toString().trim()
        val nroLic = binding.txtNroLic.text.toString().trim()
        val esLan = !binding.chkTipo.isChecked

        guardaDatosConex()
        if (esLan) {
            if (nroLic.isEmpty()) {
                Toast.makeText(this, R.string.debe_ingresar_un_nro_de_licencia, Toast.LENGTH_SHORT).show()
                binding.txtNroLic.requestFocus()
                return
            }
            val tarea = RecepcionLANTask(this@Conexion, grupo, object : TaskCompleteListener<String> {
                override fun onTaskComplete(result: String) {
                    tareaCompletada(result)
                }
            })
            tarea.execute()
        } else {
            val tarea =
                RecepcionFTPTask(this@Conexion, nroLic, grupo, object : TaskCompleteListener<String> {
                    override fun onTaskComplete(result: String) {
                        tareaCompletada(result)
                    }
                })
            tarea.execute()
        }
    }

    /**
     * Validates without the group, stores the fields in App, then runs the LAN or FTP test task,
     * whose result goes to testCompletado.
     */
    private fun probarConexion() {
        Utiles.esconderTeclado(this.currentFocus)
        if (!validarCampos(true))
            return

        guardaDatosConex()
        if (!binding.chkTipo.isChecked) {
            val tarea = ConexionLANTask(this@Conexion, object : TaskCompleteListener<String> {
                override fun onTaskComplete(result: String) {
                    testCompletado(result)
                }
            })
            tarea.execute()
        } else {
            val tarea = ConexionFTPTask(this@Conexion, object : TaskCompleteListener<String> {
                override fun onTaskComplete(result: String) {
                    testCompletado(result)
                }
            })
            tarea.execute()
        }
    }

    /**
     * Shows or hides the fields card, group and license together, and swaps the menu icon between
     * open and closed lock. It relies on optionsMenu, which is set in onCreateOptionsMenu.
     */
    private fun mostrarDatosConex(mostrar: Boolean) {
        if (mostrar) {
            binding.cvCampos.visibility = View.VISIBLE
            binding.tilGrupo.visibility = View.VISIBLE
            binding.tilNroLic.visibility = View.VISIBLE
            optionsMenu.findItem(Constantes.MNU_MOSTRAR_CONEXION).setIcon(
                IconicsDrawable(this, FontAwesome.Icon.faw_lock_open).apply {
                    sizeDp = 24
                    colorInt = Utiles.colorIconos(this@Conexion)
                })
        } else {
            binding.cvCampos.visibility = View.GONE
            binding.tilGrupo.visibility = View.GONE
            binding.tilNroLic.visibility = View.GONE
            optionsMenu.findItem(Constantes.MNU_MOSTRAR_CONEXION).setIcon(
                IconicsDrawable(this, FontAwesome.Icon.faw_lock).apply {
                    sizeDp = 24
                    colorInt = Utiles.colorIconos(this@Conexion)
                })
        }
    }

    /**
     * On the first run the back key returns false without calling super, so this method does not
     * close the screen. Otherwise back closes it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (App.inicial)
                return false
            finish()
            return true
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == Constantes.MNU_MOSTRAR_CONEXION) {
            // Toggles based on the card's current visibility: hidden means show.
            mostrarDatosConex(binding.cvCampos.visibility != View.VISIBLE)
            return true
        } else if (item.itemId == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // This item is the only one added here, which is why getItem(0) below refers to it.
        menu.addSubMenu(0, Constantes.MNU_MOSTRAR_CONEXION, 0, "Mostrar conexi\u00f3n").setIcon(
            IconicsDrawable(this, FontAwesome.Icon.faw_lock).apply {
                sizeDp = 24
                colorInt = Utiles.colorIconos(this@Conexion)
            }).item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

        // Stored for mostrarDatosConex. On the first run the item is hidden and receiving is
        // forced; otherwise traePendientes sets recibir and the button text.
        optionsMenu = menu
        if (App.inicial) {
            recibir = true
            optionsMenu.getItem(0).isVisible = false
        } else
            traePendientes()
        return true
    }
}
