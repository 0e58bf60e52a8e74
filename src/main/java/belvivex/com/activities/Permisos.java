/*
 * Builds an onboarding flow with an intro slide, then one slide for each permission group not yet
 * granted: camera, phone state, and on Android 12 and later Bluetooth scan/connect. Each of these
 * slides is registered with AppIntro so its permission is requested at that slide. onSlideChanged
 * locks navigation, forces full screen, and colours and animates the incoming slide according to
 * its layout id. Done opens MenuPrincipal.
 */
package belvivex.com.activities;

import icons.IconDrawable;

import compat.WindowAttributesCompat;

import support.PermissionChecker;

import animation.ViewAnimation;
import animation.ViewAnimationBuilder;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.emoji2.text.ColorResolver;
import androidx.fragment.app.Fragment;

import com.github.appintro.AppIntro;
import com.github.appintro.AppIntroCustomLayoutFragment;
import com.github.appintro.AppIntroPageTransformerType;

import fonts.FontAwesomeIcon;

import belvivex.com.R;

public class Permisos extends AppIntro {

    @Override
    public final void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The intro slide is always added first, so it is slide 1 and every permission slide
        // follows it.
        addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.activity_intro));

        // permission slides start right after the intro slide, at position 2
        int idx = 1;

        // A check that passes adds neither a request nor a slide, so later permission slides shift
        // down by one; true is passed as the required flag.
        if(!PermissionChecker.hasPermissions(this, Manifest.permission.CAMERA)){
            askForPermissions(new String[]{ Manifest.permission.CAMERA }, 2, true);
            addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.activity_intro_camara));
            // idx holds the number of the last slide added, so the next permission slide becomes
            // 3.
            idx=2;
        }
        if(!PermissionChecker.hasPermissions(this, Manifest.permission.READ_PHONE_STATE)){
            // Example: camera missing gives idx=2, so the phone slide is 3; camera granted leaves
            // idx=1, so the phone slide is 2.
            askForPermissions(new String[]{ Manifest.permission.READ_PHONE_STATE }, idx + 1, true);
            addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.activity_intro_telefono));
            idx++;
        }

        // Bluetooth scan/connect are runtime permissions only from API 31 (S), so older versions
        // get no Bluetooth slide.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
            if (!PermissionChecker.hasPermissions(this, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)) {
                // Both Bluetooth permissions share one request and one slide; idx is not advanced
                // because no slide follows.
                askForPermissions(new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT}, idx + 1, true);
                addSlide(AppIntroCustomLayoutFragment.newInstance(R.layout.activity_intro_bluetooth));
            }
        }
    }

    @Override
    public final void onDonePressed(Fragment currentFragment){
        super.onDonePressed(currentFragment);
        Intent principal = new Intent(this, MenuPrincipal.class);
        startActivity(principal);
        // finish removes the intro from the back stack, so Back from the main menu does not return
        // here.
        finish();
    }

    @Override
    public final void onResume(){
        super.onResume();
        // Immersive mode is reapplied on every resume, because the slide-change handler only runs
        // on navigation between slides.
        setImmersiveMode();
    }

    @Override
    public final void onSlideChanged(Fragment oldFragment, Fragment newFragment){
        // These settings are reapplied on each slide change. With swipe, Back and Skip disabled,
        // the user can only advance with the Next and Done controls.
        setSwipeLock(true);
        setSystemBackButtonLocked(true);
        setSkipButtonEnabled(false);
        showStatusBar(false);
        setImmersiveMode();
        setTransformer(AppIntroPageTransformerType.Fade.INSTANCE);
        setIndicatorEnabled(true);

        // Hides the status and navigation bars and lays content out beneath them; IMMERSIVE_STICKY
        // lets a swipe from the edge show the bars briefly before they hide again.
        getWindow().getDecorView().setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_FULLSCREEN);
        
	      // Display cutout modes exist only from API 28 (P), so the call is skipped on older
	      // versions.
	      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
    		WindowAttributesCompat.applyCutoutMode(getWindow().getAttributes());
        }

        super.onSlideChanged(oldFragment, newFragment);
        // The decoration below needs the new slide's view, so it is skipped while that view is not
        // yet created.
        if(newFragment != null && newFragment.getView() != null){
            // 0 matches none of the layout branches, so a slide without arguments gets only the
            // colours and the title and description animations.
            int layout = 0;

            if(newFragment.getArguments() != null){
                // Reads the layout id kept in the slide fragment's arguments and compares it with
                // the layouts passed to newInstance in onCreate.
                layout = newFragment.getArguments().getInt("layoutResId");
            }

            View vista = newFragment.getView();

            setBarColor(ColorResolver.COLORS.getColor(R.color.md_white_1000));
            setColorDoneText(ColorResolver.COLORS.getColor(R.color.md_green_500));
            // Green marks the active indicator and a lighter green marks the inactive ones.
            setIndicatorColor(ColorResolver.COLORS.getColor(R.color.md_green_500), ColorResolver.COLORS.getColor(R.color.md_green_200));
            setNextArrowColor(ColorResolver.COLORS.getColor(R.color.md_green_500));

            if(layout == R.layout.activity_intro){
                // The logo starts 400 px above its place and slides down to 0 while alpha rises
                // from 0 to 1 in quarter steps over 1500 ms.
                ViewAnimationBuilder builder = ViewAnimation.animate(vista.findViewById(R.id.picLogo));
                builder.addProperty("translationY", -400, 0);
                builder.addProperty("alpha", 0,0.25f,0.5f,0.75f,1f);
                builder.animation.duration = 1500;
                builder.animation.start();
            }

            if(layout == R.layout.activity_intro_camara){
                // Each permission slide replaces the logo with a font icon for its permission; the
                // layout ids differ, so at most one branch runs.
                ImageView logo = (ImageView)vista.findViewById(R.id.picLogo);
                IconDrawable icono = new IconDrawable(this, FontAwesomeIcon.faw_camera);
                icono.setColor(R.color.md_deep_purple_500);
                logo.setImageDrawable(icono);
            }
            
            if(layout == R.layout.activity_intro_telefono){
                ImageView logo = (ImageView)vista.findViewById(R.id.picLogo);
                IconDrawable icono = new IconDrawable(this, FontAwesomeIcon.faw_phone);
                icono.setColor(R.color.md_green_500);
                logo.setImageDrawable(icono);
            }

            if(layout == R.layout.activity_intro_bluetooth){
                ImageView logo = (ImageView)vista.findViewById(R.id.picLogo);
                IconDrawable icono = new IconDrawable(this, FontAwesomeIcon.faw_bluetooth);
                icono.setColor(R.color.md_blue_500);
                logo.setImageDrawable(icono);
            }


            // Title and description both slide in from 1800 px to the left. The description takes
            // 600 ms against the title's 400 ms, so it lands 200 ms later and the entrance is
            // staggered.
            ViewAnimationBuilder builder = ViewAnimation.animate(vista.findViewById(R.id.lblTitulo));
            builder.addProperty("translationX", -1800, 0);
            builder.animation.duration = 400;
            builder.animation.start();

            builder = ViewAnimation.animate(vista.findViewById(R.id.lblDescripcion));
            builder.addProperty("translationX", -1800, 0);
            builder.animation.duration = 600;
            builder.animation.start();
        }
    }

}
