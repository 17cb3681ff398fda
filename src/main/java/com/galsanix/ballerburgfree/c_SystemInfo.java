package com.galsanix.ballerburgfree;

import java.util.Locale;

//***** ---- CLASS c_SystemInfo ---- ******************
class c_SystemInfo{// Extends Object
/**
 * Returns the language of the default locale.
 *
 * 2 character language code (en, de, etc).
 */
public static String m_GetLanguageID(){
	// Follows the device locale at call time; nothing is cached.
	return Locale.getDefault().getLanguage();
}
}
