/*
 * Opens the private Daily Deed preferences file and holds a set of in-memory string fields and an
 * int. getInstance serves a lazily created shared instance. The getters and setters only read and
 * write fields; clearPreference is the one method that changes the stored file, wiping every entry
 * in it. getPref exposes the SharedPreferences for direct reads and writes.
 */
package com.valtavo.freee.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class Shared_Prefrance_Vpnn
{
   /**
    * Read only by the constructors, so calling setPREF_NAME after construction leaves pref on the
    * file already opened.
    */
   String PREF_NAME = "Daily Deed";
  /**
   * Static, so every constructor and getInstance overwrite it. It holds the application context
   * of the context passed most recently, for all instances, so no activity is kept.
   */
  static Context mContext;
  String language = "English";

  private SharedPreferences pref = null;

  /**
   * These strings start with fixed text and change only through their own setters. No method here
   * stores them in pref, so their values last only as long as this object.
   */
  String inTotal= "InTotal";
  String outTotal = "OutTotal";
  String mConnection = "MConnection";
  String localeCountryName = "LocaleCountryName";
  String poosition = "Position";
  String _bs = "BS";
  int position = 0;
  String Vpn_service = "VPN Service";
  String language_screen = "langgg";
  String tick = "Tick";

  String language_tag = "LAnguage_tag";



  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  public String getInTotal() {
    return inTotal;
  }

  public void setInTotal(String inTotal) {
    this.inTotal = inTotal;
  }

  public String getOutTotal() {
    return outTotal;
  }

  public void setOutTotal(String outTotal) {
    this.outTotal = outTotal;
  }

  public String getmConnection() {
    return mConnection;
  }

  public void setmConnection(String mConnection) {
    this.mConnection = mConnection;
  }

  public String getLocaleCountryName() {
    return localeCountryName;
  }

  public void setLocaleCountryName(String localeCountryName) {
    this.localeCountryName = localeCountryName;
  }

  public String getLanguage_screen() {
    return language_screen;
  }

  public void setLanguage_screen(String language_screen) {
    this.language_screen = language_screen;
  }

  public String getPoosition() {
    return poosition;
  }

  public void setPoosition(String poosition) {
    this.poosition = poosition;
  }

  public String get_bs() {
    return _bs;
  }



  public void set_bs(String _bs) {
    this._bs = _bs;
  }

  public SharedPreferences getPref() {
    return pref;
  }

  public void setPref(SharedPreferences pref) {
    this.pref = pref;
  }

  public static Shared_Prefrance_Vpnn getPreferences() {
    return preferences;
  }

  public static void setPreferences(Shared_Prefrance_Vpnn preferences) {
    Shared_Prefrance_Vpnn.preferences = preferences;
  }

  /**
   * Holds the instance getInstance returns. setPreferences can replace it, and setting it to null
   * makes the next getInstance build a new one.
   */
  private static Shared_Prefrance_Vpnn preferences;


  /**
   * Both constructors do the same work. Calling either one directly makes an instance separate
   * from the one getInstance shares, though mContext is still overwritten.
   */
  public Shared_Prefrance_Vpnn(Activity context)
  {
    mContext = context.getApplicationContext();
    pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
  }

  public Shared_Prefrance_Vpnn(Context context) {
    mContext = context.getApplicationContext();
    pref = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
  }


  public static Context getmContext() {
    return mContext;
  }

  /**
   * Stores the context as given, unlike the constructors and getInstance, which keep its
   * application context.
   */
  public static void setmContext(Context mContext) {
    Shared_Prefrance_Vpnn.mContext = mContext;
  }

  public int getPosition() {
    return position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public String getVpn_service()
  {
    return Vpn_service;
  }

  public void setVpn_service(String vpn_service)
  {
    Vpn_service = vpn_service;
  }

  public String getTick()
  {
    return tick;
  }

  public void setTick(String tick)
  {
    this.tick = tick;
  }

  public String getLanguage_tag()
  {
    return language_tag;
  }

  public void setLanguage_tag(String language_tag)
  {
    this.language_tag = language_tag;
  }


  /**
   * The first call builds the instance from this context. Later calls return that same object,
   * whose pref stays on the file opened then, and only refresh mContext.
   */
  public static Shared_Prefrance_Vpnn getInstance(Context context) {
    if (preferences == null) {
      preferences = new Shared_Prefrance_Vpnn(context);
    }

    mContext = context.getApplicationContext();

    return preferences;
  }


  public void clearPreference() {
    // commit synchronously removes every key in the file, including any written through getPref.
    pref.edit().clear().commit();
  }

  public String getPREF_NAME()
  {
    return PREF_NAME;
  }

  public void setPREF_NAME(String PREF_NAME)
  {
    this.PREF_NAME = PREF_NAME;
  }
}
