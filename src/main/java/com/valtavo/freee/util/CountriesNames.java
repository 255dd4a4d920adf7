/*
 * Builds a map from two-letter ISO country codes to names in the default locale's language. Codes
 * whose three-letter code, two-letter code or display name is empty are left out.
 */
package com.valtavo.freee.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CountriesNames
{
  public static Map<String, String> getCountries()
  {
    // A HashMap, so iteration order is not alphabetical.
    Map<String, String> countries = new HashMap();
    for (String countryCode : Locale.getISOCountries())
    {
      Locale locale = new Locale("", countryCode);
      String iso3Code = locale.getISO3Country();
      String iso2Code = locale.getCountry();
      String countryName = locale.getDisplayCountry();
      if (("".equals(iso3Code)) || ("".equals(iso2Code)) || ("".equals(countryName))) {
        continue;
      }
      countries.put(iso2Code, countryName);
    }
    return countries;
  }
}
