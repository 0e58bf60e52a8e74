/*
 * Shows the daily-reports menu for one animal, identified by its RP. The RP can arrive as an
 * intent extra, from an RpEvent, or from the suggestion field, and each path ends in lookUpRp,
 * which fills the age and type fields from Session.animal. Two groups of buttons use the
 * view-comparison pattern. verInformes turns the clicked button into a numeric report type for
 * PartesDiarios. verPantalla opens the matching entry screen and forwards the current RP text and
 * the fromTactos flag.
 */
package belvivex.com.activities;

import util.Globals;
import util.Session;
import util.Utils;

import drawables.IconDrawable;

import fonts.FontIcon;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import base.BaseActivity;

import annotations.EventHandler;

import events.RpEvent;

import handlers.ClickHandler;
import handlers.EditorActionHandler;
import handlers.ItemClickHandler;

import input.InputUtils;

import org.greenrobot.eventbus.ThreadMode;

import adapters.RpAdapter;

import belvivex.com.R;

import bindings.ActivityMenupartesBinding;

public class MenuPartes extends BaseActivity
{
	//region: Fields

    public ActivityMenupartesBinding binding;
    /**
     * Read from the "vienedetactos" extra and passed on unchanged by verPantalla to the next
     * screen.
     */
    public boolean fromTactos;

    /**
     * Report type sent when verInformes gets a view that matches none of its buttons.
     */
    public final static int defaultTipo = 0;

    //endregion: Fields

	//region: ActivityCallback

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
	    // The theme has to be set before super.onCreate and before inflating, or the views are
	    // built with the default theme.
	    setTheme(Globals.theme);
	    super.onCreate(savedInstanceState);

        binding = ActivityMenupartesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().t(getResources().getString(R.string.st_partes_diarios));
            getSupportActionBar().m(false);
            getSupportActionBar().p();
        }

        // Wires the keyboard icon, suggestion list and editor action of the RP field to shared
        // handler classes. A picked suggestion or an editor action is handled outside this file.
        binding.picTeclado.setOnClickListener(new ClickHandler(this, 3, binding.txtRP));
        InputUtils.configure(binding.txtRP);
        binding.txtRP.setAdapter(new RpAdapter(this, Globals.rpList));
        binding.txtRP.setOnItemClickListener(new ItemClickHandler(8, this));
        binding.txtRP.setOnEditorActionListener(new EditorActionHandler(7, this));

        // Cargamos los icons de los botones
        IconDrawable iconAbortos = new IconDrawable(this, FontIcon.faw_list);
        // Each report button gets the same white list icon, built and applied one by one before it
        // is assigned.
        iconAbortos.colorRes(R.color.md_white_1000);
        iconAbortos.apply();
        binding.btnInfAbortos.setIcon(iconAbortos);
        IconDrawable iconCelos = new IconDrawable(this, FontIcon.faw_list);
        iconCelos.colorRes(R.color.md_white_1000);
        iconCelos.apply();
        binding.btnInfCelos.setIcon(iconCelos);
        IconDrawable iconDescartes = new IconDrawable(this, FontIcon.faw_list);
        iconDescartes.colorRes(R.color.md_white_1000);
        iconDescartes.apply();
        binding.btnInfDescartes.setIcon(iconDescartes);
        IconDrawable iconEventos = new IconDrawable(this, FontIcon.faw_list);
        iconEventos.colorRes(R.color.md_white_1000);
        iconEventos.apply();
        binding.btnInfEventos.setIcon(iconEventos);
        IconDrawable iconLotes = new IconDrawable(this, FontIcon.faw_list);
        iconLotes.colorRes(R.color.md_white_1000);
        iconLotes.apply();
        binding.btnInfLotes.setIcon(iconLotes);
        IconDrawable iconPartos = new IconDrawable(this, FontIcon.faw_list);
        iconPartos.colorRes(R.color.md_white_1000);
        iconPartos.apply();
        binding.btnInfPartos.setIcon(iconPartos);
        IconDrawable iconPesadas = new IconDrawable(this, FontIcon.faw_list);
        iconPesadas.colorRes(R.color.md_white_1000);
        iconPesadas.apply();
        binding.btnInfPesadas.setIcon(iconPesadas);
        IconDrawable iconSecados = new IconDrawable(this, FontIcon.faw_list);
        iconSecados.colorRes(R.color.md_white_1000);
        iconSecados.apply();
        binding.btnInfSecados.setIcon(iconSecados);
        IconDrawable iconServicios = new IconDrawable(this, FontIcon.faw_list);
        iconServicios.colorRes(R.color.md_white_1000);
        iconServicios.apply();
        binding.btnInfServ.setIcon(iconServicios);
        IconDrawable iconPatas = new IconDrawable(this, FontIcon.faw_list);
        iconPatas.colorRes(R.color.md_white_1000);
        iconPatas.apply();
        binding.btnInfPatas.setIcon(iconPatas);
        IconDrawable iconUbres = new IconDrawable(this, FontIcon.faw_list);
        iconUbres.colorRes(R.color.md_white_1000);
        iconUbres.apply();
        binding.btnInfUbres.setIcon(iconUbres);

        // Only a non-empty "rp" extra triggers a lookup, so opening the menu without one leaves
        // the age and type fields untouched.
        final Intent intent = getIntent();
        // Si viene con RP, se carga el texto y se hace lookup
        final String rp = intent.getStringExtra("rp");
        if (!Utils.isEmpty(rp))
        {
            binding.txtRP.setText(rp);
            lookUpRp();
        }
        // Se determina si se llamó desde Tactos
        fromTactos = intent.getBooleanExtra("vienedetactos", false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the shared event bus from delivering RpEvents to this activity once it is
        // destroyed.
        Session.eventBus.unregister(this);
    }

	//endregion: ActivityCallback

    @EventHandler(threadMode = ThreadMode.MAIN)
    public void onEvent(RpEvent e) {
        // Runs on the main thread because of ThreadMode.MAIN, so the views can be changed
        // directly.
        binding.txtRP.setText(e.rp);
        lookUpRp();
    }

    @Override
    public final boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Back simply closes this menu, and returning true marks the key as consumed. Other keys
        // get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void verInformes(final View view) {
        // Each report button maps to a fixed number, e.g. btnInfCelos gives 6 and btnInfUbres
        // gives 11. An unknown view keeps defaultTipo, 0.
        int tipoParte = defaultTipo;

        if (binding.btnInfServ.equals(view))
            tipoParte = 1;
        else
        if (binding.btnInfPartos.equals(view))
            tipoParte = 2;
        else
        if (binding.btnInfSecados.equals(view))
            tipoParte = 3;
        else
        if (binding.btnInfAbortos.equals(view))
            tipoParte = 4;
        else
        if (binding.btnInfDescartes.equals(view))
            tipoParte = 5;
        else
        if (binding.btnInfCelos.equals(view))
            tipoParte = 6;
        else
        if (binding.btnInfLotes.equals(view))
            tipoParte = 7;
        else
        if (binding.btnInfPesadas.equals(view))
            tipoParte = 8;
        else
        if (binding.btnInfEventos.equals(view))
            tipoParte = 9;
        else
        if (binding.btnInfPatas.equals(view))
            tipoParte = 10;
        else
        if (binding.btnInfUbres.equals(view))
            tipoParte = 11;

        final Intent intent = new Intent(this, PartesDiarios.class);
        intent.putExtra("tipoparte", tipoParte);
        startActivity(intent);
    }

    public void verPantalla(final View view) {
        // Stays null when the view matches none of the buttons, and then nothing is started.
        Intent intent = null;

        if (binding.btnServicios.equals(view))
        	intent = new Intent(this, Servicios.class);
        else
        if (binding.btnPartos.equals(view))
        	intent = new Intent(this, Partos.class);
        else
        if (binding.btnSecados.equals(view))
        	intent = new Intent(this, Secados.class);
        else
        if (binding.btnAbortos.equals(view))
        	intent = new Intent(this, Abortos.class);
        else
        if (binding.btnDescartes.equals(view))
        	intent = new Intent(this, Descartes.class);
        else
        if (binding.btnCelos.equals(view))
        	intent = new Intent(this, Celos.class);
        else
        if (binding.btnLotes.equals(view))
        	intent = new Intent(this, Lotes.class);
        else
        if (binding.btnPesadas.equals(view))
        	intent = new Intent(this, Pesadas.class);
        else
        if (binding.btnEventos.equals(view))
        	intent = new Intent(this, EvSanitario.class);
        else
        if (binding.btnPatas.equals(view))
        	intent = new Intent(this, TratamientoPatas.class);
        else
        if (binding.btnUbres.equals(view))
        	intent = new Intent(this, TratamientoUbres.class);

        if (intent != null)
        {
            // Sends the raw field text, not a checked RP, so the next screen gets whatever the
            // user typed.
            intent.putExtra("rp", binding.txtRP.getText().toString());
		    intent.putExtra("vienedetactos", fromTactos);
            startActivity(intent);
        }
    }

    /**
     * Searches Session.animal with the field text; on a match the field is replaced by the stored
     * RP and the age and type are shown.
     */
    public final void lookUpRp() {
        if (Session.animal.find(binding.txtRP.getText().toString(), false, false))
        {
        	binding.txtRP.setText(Session.animal.rp);
        	binding.txtEdad.setText(Session.animal.edad);
        	binding.txtTipoAnimal.setText(Session.animal.tipoAnimal);
            Utils.notifyFound(this);
        }
        else
        {
            // On a miss, Globals.currentRp and the detail fields are cleared, but the typed text
            // stays in the field.
            Utils.showMessage(this, getString(R.string.noexiste_rp));
            Globals.currentRp = "";
        	binding.txtEdad.setText("");
        	binding.txtTipoAnimal.setText("");
        }
        // Runs on both outcomes, closing the suggestion list and the keyboard.
        binding.txtRP.dismissDropDown();
        Utils.hideKeyboard(this, binding.txtRP);
    }

}
