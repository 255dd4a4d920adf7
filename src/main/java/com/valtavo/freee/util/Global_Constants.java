/*
 * Gathers app-wide constants, a shared progress dialog reference, an INTERNET permission check and
 * loaders that turn bundled Raleway font files in the app's assets into Typeface objects. Nothing
 * here depends on an instance, yet every method is non-static, so callers must create an object
 * first. Each font loader works on its own: it reads one asset through the given activity and
 * returns a fresh Typeface.
 */
package com.valtavo.freee.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

public class Global_Constants
{

  /**
   * Static, so one dialog reference is shared by every caller; it starts null.
   */
  public static ProgressDialog mProgressDialog;


  public static final String Base_Url = "http://backend.example/mylocal/";
  public static String regularExpressionOfEmailId = "^(?!.{51})([A-Za-z0-9])+([A-Za-z0-9._-])+@([A-Za-z0-9._-])+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

  private static final int CONNECTION_FAILURE_RESOLUTION_REQUEST = 9000;

  /**
   * True only when the permission is granted to this process or its caller.
   */
  public boolean checkInternetPermission(Context context)
  {
    String permission = "android.permission.INTERNET";
    // INTERNET is an install-time permission, so this is granted whenever the manifest declares
    // it.
    int res = context.checkCallingOrSelfPermission(permission);
    return res == PackageManager.PERMISSION_GRANTED;
  }

  /**
   * Every typeface method builds a new Typeface from assets on each call and throws if the asset
   * is absent. The weight comes only from the file name: this method and Bold_Raleway both load
   * Raleway-Black.ttf.
   */
  public Typeface Lobster(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-Black.ttf");

    return face;
  }



  /**
   * Heavy and Regular both load Raleway-ExtraBold.ttf.
   */
  public Typeface Heavy(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-ExtraBold.ttf");

    return face;
  }

  public Typeface Bold_Raleway(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-Black.ttf");

    return face;
  }

  /**
   * Asset names mix hyphens and underscores, as in Raleway_BoldItalic.ttf here, and must match the
   * files in assets exactly.
   */
  public Typeface Medium(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway_BoldItalic.ttf");

    return face;
  }

  public Typeface Regular(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-ExtraBold.ttf");

    return face;
  }

  public Typeface Semibold(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-ExtraBoldItalic.ttf");

    return face;
  }

  public Typeface Raleway_Extra_Light(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-ExtraLight.ttf");

    return face;
  }

  public Typeface Ultralight(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-ExtraLightItalic.ttf");

    return face;
  }

  /**
   * Loads Raleway-Italic.ttf. The loaded file alone sets weight and slant, as with Semibold, which
   * loads Raleway-ExtraBoldItalic.ttf.
   */
  public Typeface Bold(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-Italic.ttf");

    return face;
  }

  public Typeface Light_Raleway(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-Light.ttf");

    return face;
  }

  public Typeface Italic_Light_Raleway(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway_LightItalic.ttf");

    return face;
  }

  public Typeface Raleway_Medium(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-Medium.ttf");

    return face;
  }

  public Typeface Raleway_Medium_Italic(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway_MediumItalic.ttf");

    return face;
  }

  public Typeface Raleway_SemiBold(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-SemiBold.ttf");

    return face;
  }

  public Typeface Raleway_SemiBoldItalic(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-SemiBoldItalic.ttf");

    return face;
  }

  public Typeface Raleway_Thin(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Ralewa-Thin.ttf");

    return face;
  }

  public Typeface Raleway_ThinItalic(Activity mAct){

    Typeface face = Typeface.createFromAsset(mAct.getAssets(),"Raleway-ThinItalic.ttf");

    return face;
  }
}
