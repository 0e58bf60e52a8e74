/*
 * Fetches group data and zip archives from an FTP server or an SMB share, unpacks them into
 * App.pathDatos, and loads quote-delimited text files from that folder into App.db. No public
 * method throws. On failure each one reports the exception to Crashlytics, stores a localized
 * message in error and returns false or null, so callers read error after a failed call. The
 * insert methods expect their files to already be in App.pathDatos, such as files unpacked by one
 * of the download methods.
 */
package belvivex.com.models

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hierynomus.msdtyp.AccessMask
import com.hierynomus.mssmb2.SMB2CreateDisposition
import com.hierynomus.mssmb2.SMB2CreateOptions
import com.hierynomus.mssmb2.SMB2ShareAccess
import com.hierynomus.smbj.share.DiskShare

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

import net.lingala.zip4j.ZipFile

import org.apache.commons.net.ftp.FTPClient

import belvivex.com.R
import belvivex.com.activities.App
import belvivex.com.utils.Utiles

class Procesador {
    /**
     * Holds the message from the most recent failure. A later successful call does not clear it.
     */
    var error = ""

    /**
     * Reads grupos.txt over FTP and splits each line on the `";"` separator. It strips the quotes
     * from the first field, so a line starting `"12";` gives id 12. Every line is checked,
     * including the first one.
     */
    fun existeGrupo(idGrupo: String, ftp: FTPClient): Boolean {
        try {
            val file = ftp.retrieveFileStream("grupos.txt")
            val grupos = Utiles.convertInputStreamToString(file!!)
            file.close()
            // Commons-net needs this after the stream is closed to finish the transfer before the
            // connection takes another command.
            ftp.completePendingCommand()

            val lineas = grupos.split("\n")
            for (linea in lineas) {
                val campos = linea.split("\";\"")
                val id = campos[0].replace("\"", "")
                if (id == idGrupo) {
                    // The table is emptied before the insert, so only the matched group is kept.
                    App.db.borrarDatosTabla("Grupos")
                    App.db.insertaGrupo(
                        id.trim(),
                        campos[1].trim()
                    )
                    return true
                }
            }
            // Reached only when no line matched.
            error = App.app.getString(R.string.grupo_no_existe)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            error = App.app.getString(R.string.error_grupos)
        }
        return false
    }

    /**
     * SMB version of existeGrupo. It decodes the file as ISO-8859-1 and skips the first line as a
     * header. The return inside the lambdas leaves the function, and both use blocks close the
     * handle and the reader.
     */
    fun existeGrupoLAN(share: DiskShare, idGrupo: String): Boolean {
        try {
            val file = share.openFile(
                "grupos.txt",
                setOf(AccessMask.FILE_READ_DATA),
                null,
                SMB2ShareAccess.ALL,
                SMB2CreateDisposition.FILE_OPEN,
                setOf(SMB2CreateOptions.FILE_RANDOM_ACCESS)
            )
            file.use { BufferedReader(InputStreamReader(file.inputStream, Charsets.ISO_8859_1)).use { reader ->
                reader.lineSequence().drop(1).forEach { linea ->
                    val campos = linea.split("\";\"")
                    val id = campos[0].replace("\"", "")
                    if (id == idGrupo) {
                        App.db.borrarDatosTabla("Grupos")
                        App.db.insertaGrupo(id, campos[1].trim())
                        return true
                    }
                }
            } }
            error = App.app.getString(R.string.grupo_no_existe)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            error = App.app.getString(R.string.error_grupos)
        }
        return false
    }


    /**
     * Reads the whole remote file into memory, saves it under its own name in App.pathDatos and
     * extracts it there with zip4j. The local copy is deleted only when extraction succeeds.
     */
    fun descargaZIP(
        archivo: String,
        ftp: FTPClient
    ): Boolean {
        try {
            val inputStream = ftp.retrieveFileStream(archivo)

            val file = File(App.pathDatos, archivo)
            file.writeBytes(inputStream!!.readBytes())
            inputStream.close()
            ftp.completePendingCommand()
            ZipFile(file).use {
                it.extractAll(App.pathDatos)
            }
            file.delete()
            return true

        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            error = App.app.getString(R.string.error_procesando_zip)
        }
        return false
    }

    /**
     * Streams the archive `idGrupo/zipFile` from the share, writing each entry under App.pathDatos
     * without first saving the zip locally.
     */
    fun descargaZipLAN(share: DiskShare, idGrupo: String, zipFile: String): Boolean {
        try {
            val zipRemoto = share.openFile(
                "$idGrupo/$zipFile",
                setOf(AccessMask.FILE_READ_DATA),
                null,
                SMB2ShareAccess.ALL,
                SMB2CreateDisposition.FILE_OPEN,
                setOf(SMB2CreateOptions.FILE_RANDOM_ACCESS)
            )
            var destino: String
            val bufferSize = 1024
            val buffer = ByteArray(bufferSize)
            var len: Int
            var entrada: ZipEntry?
            zipRemoto.use { ZipInputStream(BufferedInputStream(zipRemoto.inputStream)).use { inputStream ->
            while (inputStream.nextEntry.also { entrada = it } != null) {
                // Plain string concatenation, so App.pathDatos needs a trailing separator. For
                // example, "/data/x/" plus "a/b.txt" gives "/data/x/a/b.txt".
                destino = App.pathDatos + entrada!!.name
                // Entries whose resolved path leaves App.pathDatos, such as "../c", are skipped
                // rather than written.
                if (!rutaDentroDe(App.pathDatos, destino)) {
                    continue
                }
                if (entrada!!.isDirectory) {
                    File(destino).mkdirs()
                    continue
                }
                // Creates the parent folders, because an archive may list a file without a
                // separate directory entry.
                File(destino).parentFile?.mkdirs()

                FileOutputStream(destino).use { fout ->
                    BufferedOutputStream(fout).use { bufout ->
                        while (inputStream.read(buffer).also { len = it } != -1) {
                            bufout.write(buffer, 0, len)
                        }
                    }
                }
            }
            } }
            return true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            error = App.app.getString(R.string.error_procesando_zip)
        }
        return false
    }

    /**
     * Compares canonical paths, so ".." segments and links are resolved first. When base ends in a
     * separator, the prefix keeps it, so "/data/x/" does not match "/data/xy/f".
     */
    private fun rutaDentroDe(base: String, destino: String): Boolean {
        val raiz = File(base).canonicalPath
        val prefijo = if (base.endsWith(File.separator) || base.endsWith("/")) {
            raiz.trimEnd(File.separatorChar) + File.separator
        } else {
            raiz
        }
        return File(destino).canonicalPath.startsWith(prefijo)
    }


    /**
     * Returns the inserted data lines, with the header and empty lines removed. Each line needs at
     * least six fields. A shorter line throws, the method returns null, and rows inserted before
     * it remain because no transaction is used.
     */
    fun insertaEstablecimientos(): List<String>? {
        try {
            val lineas = File(
                App.pathDatos, "estab.txt"
            ).readLines(Charsets.ISO_8859_1).filter { it.isNotEmpty() }.drop(1)

            lineas.forEach { linea ->
                val campos = linea.split("\";\"")
                App.db.insertaEstablecimiento(
                    campos[0].trim(),
                    campos[1].trim(),
                    campos[2].trim(),
                    campos[3].trim(),
                    campos[4].trim(),
                    campos[5].trim()
                )
            }
            return lineas
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            error = App.app.getString(R.string.error_procesando_establecimientos)
        }
        return null
    }

    /**
     * Inserts fields 0 and 2 of each data line of the named file, tagged with tipo and idDB. Field
     * 1 is not used, and a line with fewer than three fields aborts the whole load.
     */
    fun insertaTabla(
        tipo: String,
        idDB: String,
        nombre: String
    ): Boolean {
        try {
            val lineasSinEncabezado = File(App.pathDatos, nombre)
                .readLines(Charsets.ISO_8859_1)
                .filter { it.isNotEmpty() }
                .drop(1)
            // The transaction is confirmed only after every row is inserted. terminaTransaccion
            // runs in finally, so a failure part way through ends the transaction without
            // confirming it.
            App.db.comienzaTransaccion()
            try {
            for (i in lineasSinEncabezado.indices) {
                val campos = lineasSinEncabezado[i].split("\";\"")
                App.db.insertaTablas(
                    campos[0].trim(),
                    campos[2].trim(),
                    tipo.trim(),
                    "",
                    idDB.trim()
                )
            }
            App.db.confirmaTransaccion()
            } finally { App.db.terminaTransaccion() }
            return true
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            error = App.app.getString(R.string.error_procesando_tablas)
        }
        return false
    }
}
