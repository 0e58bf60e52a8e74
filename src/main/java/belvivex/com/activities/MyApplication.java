/*
 * Sets up process-wide state when the application starts. It opens the database, checks its
 * tables, and replaces every row in Conexiones with three fixed connection entries. It then starts
 * a text-to-speech engine, whose onInit callback picks a Spanish (Mexico) locale. The results sit
 * in static fields so other code can reach them without a Context.
 */
package belvivex.com.activities;

import android.app.Application;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import androidx.emoji2.text.o_2;

import java.lang.ref.WeakReference;
import java.util.Locale;

import data.Database;

//region: MyApplication

public class MyApplication extends Application implements TextToSpeech.OnInitListener
{
	//region: Fields

    static public Database database;

    /**
     * A weak reference, so it does not keep the Application alive.
     */
    static public WeakReference appRef;

    static public String version;

    public static TextToSpeech tts;

    static public boolean ttsReady;

    //endregion: Fields

	//region: Metodos Estáticos

    static public Database getDatabase() {
        // Returns null if onCreate has not run or failed before assigning the database.
        return database;
    }

	//endregion: Metodos Estáticos

	//region: ActivityCallback

    @Override
    public final void onCreate() {
        super.onCreate();
        // All steps share one try, so a failure skips the rest. For example, if open throws, the
        // connections are not written and tts stays null.
        try {
            appRef = new WeakReference(this);
            o_2.h = new o_2(getApplicationContext(), 6);
            version = "4.0.7";
            database = new Database(this);
            database.open();
            database.checkTables();
            // Clearing the table first keeps the three inserted rows from piling up on every
            // launch.
            database.db.execSQL("DELETE FROM Conexiones");
            database.db.execSQL("INSERT INTO Conexiones (nombre,url,puerto,carpeta,usuario,password,tipo) VALUES ('Servidor FTP','ftp.movil.example','21','/movil.example/movil','ftpuser','PASSWORD_PLACEHOLDER_1','FTP')");
            database.db.execSQL("INSERT INTO Conexiones (nombre,url,puerto,carpeta,usuario,password,tipo) VALUES ('Nuevo Servidor FTP','ftp.example','21','/','usuario@ftp.example','PASSWORD_PLACEHOLDER_2','FTP')");
            database.db.execSQL("INSERT INTO Conexiones (nombre,url,puerto,carpeta,usuario,password,tipo) VALUES ('Conexión Local','192.168.16.1','','belvivex','','','LAN')");
            //::INICIO DE SINTETIZADOR DE VOZ
            tts = new TextToSpeech(this, this);

        } catch (Exception e) {
            Log.e("BELVIVEX", "MyApplication", e);
        }
    }

	//endregion: ActivityCallback

    //region: OnInitListener implementation

    @Override
    public final void onInit(int status) {

        // Called once the engine finishes starting; if it fails, no language is set.
        if (status == TextToSpeech.SUCCESS) {
            Locale locale = new Locale("spa", "MEX");
            tts.setLanguage(locale);
        }
    }

    //endregion: OnInitListener implementation
}

//endregion: MyApplication
