package belvivex.com

import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.apache.ftpserver.FtpServer
import org.apache.ftpserver.FtpServerFactory
import org.apache.ftpserver.listener.Listener
import org.apache.ftpserver.listener.ListenerFactory
import org.apache.ftpserver.usermanager.impl.BaseUser
import org.apache.ftpserver.usermanager.impl.WritePermission

/** The servers of the connection jobs, and the files the head office leaves on them. */
object ServidoresPrueba {
    const val USUARIO = "belvivex"
    const val CLAVE = "belvivex"
    const val LICENCIA = "A1B2"
    const val GRUPO = "12"

    /** Apache FtpServer on 127.0.0.1 and a free port; the user's home is raiz, where only escribe lets the user store files. */
    class Ftp(val raiz: File, escribe: Boolean = true) {
        private val escucha: Listener = ListenerFactory().apply { serverAddress = "127.0.0.1"; port = 0 }.createListener()
        private val servidor: FtpServer = FtpServerFactory().run {
            addListener("default", escucha)
            userManager.save(BaseUser().apply {
                name = USUARIO; password = CLAVE; homeDirectory = raiz.path; authorities = if (escribe) listOf(WritePermission()) else listOf()
            })
            createServer()
        }.apply { start() }
        val puerto get() = escucha.port
        fun parar() = servidor.stop()
    }

    /** The folder of scripts/smb-server.sh's share "belvivex", emptied. */
    fun carpetaLan(): File = File(System.getProperty("user.dir"), "target/smb/share").also { d ->
        d.listFiles()!!.forEach { it.deleteRecursively() }
    }

    fun linea(vararg campos: String) = campos.joinToString("\";\"", "\"", "\"")

    private fun archivo(vararg lineas: String) = (listOf(linea("encabezado")) + lineas).joinToString("\n") + "\n"

    /** A Libreta row as the libreta file has it: 75 fields, ID_Electronico at 73. */
    fun libreta(rp: String) = Array(75) { "" }.apply { this[0] = "1"; this[1] = rp; this[2] = "7"; this[3] = "VACA"; this[73] = "982000000000001" }

    /** grupos.txt in base; the group's envio zips and photos in base/12 and base/12/fotos. */
    fun publicar(base: File, envios: Map<String, ByteArray>, fotos: Map<String, String> = mapOf()) {
        File(base, "$GRUPO/fotos").mkdirs()
        File(base, "grupos.txt").writeText(archivo(linea(GRUPO, "Tambo Norte")))
        envios.forEach { (nombre, zip) -> File(base, "$GRUPO/$nombre").writeBytes(zip) }
        fotos.forEach { (nombre, texto) -> File(base, "$GRUPO/fotos/$nombre").writeText(texto) }
    }

    /** One package: establishment 1 of database 7 generated on fecha, with one cow rp; malas adds short lines. */
    fun envio(fecha: String, rp: String, malas: Boolean = false): ByteArray {
        val corta = if (malas) arrayOf(linea("X", "7")) else arrayOf()
        val archivos = mapOf(
            "estab.txt" to archivo(linea("1", "7", "Norte", fecha, "45", "T")),
            "acciones-7.txt" to archivo(linea("A1", "7", "Vacunar"), *corta),
            "diagno-7.txt" to archivo(linea("D1", "7", "Mastitis")),
            "medicame-7.txt" to archivo(linea("M1", "7", "Oxitetraciclina")),
            "lotes-1-7.txt" to archivo(linea("1", "7", "L1", "Lote uno"), *corta),
            "toros-1-7.txt" to archivo(linea("T1", "1", "7", "Toro Uno", "HBA9")),
            "responsables-1-7.txt" to archivo(linea("R1", "1", "7", "Juan")),
            "libreta-1-7.txt" to archivo(linea(*libreta(rp))),
            "produccion-1-7.txt" to archivo(linea("1", rp, "7", "01/11/2026", "30", "25.5", "3.6", "200")),
            "reproduccion-1-7.txt" to archivo(linea("1", rp, "7", "SERV", "01/10/2026", "Toro Uno")),
            "tactos-1-7.txt" to archivo(linea("1", rp, "7", "Control")),
            "control-1-7.txt" to archivo(linea("1", rp, "7")),
            "animaleslotes-1-7.txt" to archivo(linea("1", "7", "L1", "S", *Array(22) { "0" })))
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            archivos.forEach { (nombre, texto) ->
                zip.putNextEntry(ZipEntry(nombre))
                zip.write(texto.toByteArray(Charsets.ISO_8859_1))
            }
        }
        return bytes.toByteArray()
    }
}
