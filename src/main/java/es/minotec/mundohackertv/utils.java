/*
 * Shared helpers: _log1 logs its text only while _debug equals 1, which _process_globals resets to
 * 0, and _terminar logs the reason and finishes the caller's activity.
 */
package es.minotec.mundohackertv;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class utils {
public static int _debug = 0;
public static String  _log1(BA _ba,String _texto) throws Exception{
if (_debug==1) { 
Common.Log(_texto);
 };
return "";
}
public static String  _process_globals() throws Exception{
_debug = 0;
return "";
}
public static String  _terminar(BA _ba,String _razon) throws Exception{
Common.Log("Terminar: "+_razon);
_ba.activity.finish();
return "";
}
}
