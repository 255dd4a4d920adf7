/*
 * Keeps one first-launch flag in the private preferences file androidhive-welcome; it reads as
 * true until setFirstTimeLaunch stores a value.
 */
package com.valtavo.freee.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager
{
  int PRIVATE_MODE = Context.MODE_PRIVATE;

  private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
  private static final String PREF_NAME = "androidhive-welcome";
  SharedPreferences pref;
  SharedPreferences.Editor editor;
  Context _context;

  public PrefManager(Context context)
  {
    _context = context;
    pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
    // One editor is made here and reused by every write.
    editor = pref.edit();
  }

  public void setFirstTimeLaunch(boolean isFirstTime)
  {
    editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
    // commit writes synchronously before returning.
    editor.commit();
  }

  public boolean isFirstTimeLaunch()
  {
    return pref.getBoolean(IS_FIRST_TIME_LAUNCH, true);
  }
}
