/*
 * Activates a license for this install by checking a 32-character code against a six-digit serial
 * taken from the device UUID. The code comes either from ActivarLicenciaTask (web button) or from
 * the text field (manual button). Both paths go through validarLicencia and, on success, through
 * grabarLicencia. validarLicencia fills nroLic and nroDiasLic as a side effect, and grabarLicencia
 * later copies those fields into App and the preferences, so it must only run right after a
 * successful validation.
 */
package belvivex.com.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import belvivex.com.R
import belvivex.com.databinding.ActivityLicenciaBinding
import belvivex.com.interfaces.TaskCompleteListener
import belvivex.com.task.ActivarLicenciaTask
import belvivex.com.utils.DeviceUuidFactory
import belvivex.com.utils.PrefUtils
import belvivex.com.utils.Utiles

class Licencia : AppCompatActivity() {

    lateinit var binding: ActivityLicenciaBinding
    /**
     * Written by validarLicencia while it parses, even if a later check fails. Read by
     * grabarLicencia 2500 ms after a success.
     */
    private var nroLic = ""
    private var nroDiasLic = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLicenciaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar.toolbar)
        supportActionBar?.setTitle(getString(R.string.activacion_de_licencia))

        val nroSerie = StringBuilder(DeviceUuidFactory(this).deviceUuid.toString())
        // Keeps only the digits of the UUID text and takes the first six. validarLicencia compares
        // the character codes of these digits: digits starting "12" give the group "4950" ('1' is
        // 49, '2' is 50).
        val serial = nroSerie.toString().replace("[^0-9]".toRegex(), "").substring(0, 6)
        binding.lblNroSerie.text = String.format("Nro de serie\n%s", serial)

        binding.txtLicencia.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.toString().isNotEmpty()) {
                    // Matches the exact length validarLicencia requires, so the manual button
                    // shows only for codes that can pass that check.
                    if (s.toString().length == 32) {
                        binding.mbValidarManual.visibility = View.VISIBLE
                    } else {
                        binding.mbValidarManual.visibility = View.GONE
                    }
                } else {
                    binding.mbValidarManual.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        binding.mbValidarWeb.setOnClickListener {
            iniciarProgreso()
            // The task's result is treated as the license code. An empty string is the failure
            // case and brings the web button back, because iniciarProgreso hid it.
            val activarLicenciaTask = ActivarLicenciaTask(serial, object : TaskCompleteListener<String> {
                override fun onTaskComplete(result: String) {
                    detenerProgreso()
                    if (result.isNotEmpty()) {
                        if (validarLicencia(serial, result)) {
                            grabarLicencia()
                        } else {
                            Utiles.snackbarError(this@Licencia, getString(R.string.licencia_no_valida))
                        }
                    } else {
                        binding.mbValidarWeb.visibility = View.VISIBLE
                        Utiles.snackbarError(this@Licencia, getString(R.string.no_se_pudo_validar_la_licencia))
                    }
                }
            })
            activarLicenciaTask.execute()
        }

        binding.mbValidarManual.setOnClickListener {
            // Hidden on every press, and only the empty-input branch shows it again. After a
            // rejected code the user must edit the text so the watcher can show it again.
            binding.mbValidarManual.visibility = View.GONE
            val vNro = binding.txtLicencia.text.toString().trim()
            if (vNro.isNotEmpty()) {
                if (validarLicencia(serial, vNro)) {
                    grabarLicencia()
                } else {
                    Utiles.snackbarError(this@Licencia, getString(R.string.licencia_no_valida))
                }
            } else {
                binding.mbValidarManual.visibility = View.VISIBLE
                Utiles.snackbarError(this@Licencia, getString(R.string.no_se_pudo_validar_la_licencia))
            }
        }

        binding.lblWeb.movementMethod = LinkMovementMethod.getInstance()
    }

    fun grabarLicencia() {
        binding.mbValidarWeb.visibility = View.GONE
        binding.mbValidarManual.visibility = View.GONE
        binding.tilLicencia.visibility = View.GONE
        binding.lblNroSerie.setText(R.string.licencia_activada)
        binding.picLogo.playAnimation()
        // The logo animation starts first, and the license values are stored only after the 2500
        // ms delay. The stored values are the fields set by the last validarLicencia call.
        Handler(Looper.getMainLooper()).postDelayed({
            App.fechaInstLic = Utiles.formatoDDMMYYYY()
            App.nroLic = nroLic
            App.nroDiasLic = nroDiasLic
            PrefUtils.saveToPrefs("SW_LICENCIA_FECHA", App.fechaInstLic)
            PrefUtils.saveToPrefs("SW_LICENCIA_NRO", App.nroLic)
            PrefUtils.saveToPrefs("SW_LICENCIA_DIAS", App.nroDiasLic)
            // On a first run, the flow moves on to Conexion and this screen closes. Otherwise the
            // screen stays open and shows a confirmation.
            if (App.inicial) {
                startActivity(Intent(this@Licencia, Conexion::class.java))
                finish()
            } else
                Utiles.snackbarOK(this@Licencia, getString(R.string.licencia_reactivada_correctamente))

        }, 2500)


    }

    // Formato: DD-SSSS-LLLLLL-MM-SSSS-DDDD-SSSS-YYYY-04
    // (S: codigos de caracteres del nro de serie, L: nro de licencia, D: dias de licencia)
    fun validarLicencia(nroSerie: String, codigo: String): Boolean {
        var aux: String
        val diasRestantes: Int
        val fechaLimite: String?

        if (codigo.isEmpty() || codigo.length != 32) return false
        aux = codigo.substring(0, 2)
        if (!Utiles.esNumerico(aux)) return false
        aux = codigo.substring(2, 6)
        // Each serial group is the decimal codes of two serial digits joined together. Digit codes
        // run from 48 to 57, so each pair always gives four characters.
        if (aux != "" + nroSerie[0].code + nroSerie[1].code) return false
        // The license number is taken as-is, with no format check.
        nroLic = codigo.substring(6, 12)
        aux = codigo.substring(12, 14)
        if (!Utiles.esNumerico(aux)) return false
        aux = codigo.substring(14, 18)
        if (aux != "" + nroSerie[2].code + nroSerie[3].code) return false
        nroDiasLic = codigo.substring(18, 22)
        if (!Utiles.esNumerico(nroDiasLic)) return false
        aux = codigo.substring(22, 26)
        if (aux != "" + nroSerie[4].code + nroSerie[5].code) return false
        aux = codigo.substring(26, 30)
        if (!Utiles.esNumerico(aux)) return false
        if (!codigo.startsWith("04", 30)) return false
        // Joins characters 0-2, 12-14 and 26-30 with '/' in the DD/MM/YYYY order the format
        // comment gives, then passes the result to sumaDiasAFecha with the day count. For example,
        // "0030" becomes 30.
        fechaLimite = Utiles.sumaDiasAFecha(codigo.substring(0, 2) + "/" + codigo.substring(12, 14) + "/" + codigo.substring(26, 30), nroDiasLic.toInt())
        diasRestantes = Utiles.traeDiasEntreFechas(Utiles.formatoDDMMYYYY(), fechaLimite).toInt()
        // The code passes only if the day count from today to the computed limit is above zero. A
        // result of zero or less fails.
        return if (diasRestantes > 0)
            true
        else
            false

    }

    /**
     * Hides the web button until onTaskComplete runs. Only the empty-result branch shows it again,
     * so after a code is rejected the button stays hidden.
     */
    private fun iniciarProgreso() {
        binding.mbValidarWeb.visibility = View.GONE
        binding.lyProgreso.visibility = View.VISIBLE
        binding.progreso.visibility = View.VISIBLE
        binding.progreso.setAnimation(R.raw.loading)
        binding.progreso.playAnimation()
        binding.lblProgreso.text = getString(R.string.validando_licencia)
        binding.lblProgreso.setTextColor(App.app.getColor(R.color.md_green_500))
    }

    /**
     * Called first in onTaskComplete, before the result is checked, so the spinner stops on every
     * outcome.
     */
    fun detenerProgreso() {
        binding.lyProgreso.visibility = View.GONE
        binding.progreso.visibility = View.GONE
        binding.progreso.cancelAnimation()
    }

}
