/*
 * Video screen: activity_create loads the vervideo layout, shows the page at _vercapitulo in the
 * web view and sends a GET to _hacerclick through an HttpClient with event prefix hc and task id
 * 1. Both URLs are static and _process_globals resets them to empty, so they must be set before
 * the activity is created.
 */
package es.minotec.mundohackertv;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class vervideo extends Activity {
	static vervideo mostCurrent;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "es.minotec.mundohackertv", "vervideo");
			processBA.loadHtSubs(this.getClass());
		}
		mostCurrent = this;
		layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "es.minotec.mundohackertv", "vervideo");
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		// globals runs first because activity_create needs the wrappers it creates; isFirst is
		// cleared afterwards, so only the first creation passes True.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
	public static Class<?> getObject() {
		return vervideo.class;
	}
public anywheresoftware.b4a.objects.WebViewWrapper _wvvideo = null;
public anywheresoftware.b4a.http.HttpClientWrapper _hc = null;
public static String _vercapitulo = "";
public static String _hacerclick = "";
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper _request = null;
// LoadLayout must come first, because it attaches the layout's web view to _wvvideo.
mostCurrent._activity.LoadLayout("vervideo",mostCurrent.activityBA);
mostCurrent._wvvideo.LoadUrl(_vercapitulo);
_request = new anywheresoftware.b4a.http.HttpClientWrapper.HttpUriRequestWrapper();
_request.InitializeGet(_hacerclick);
// No hc_responsesuccess or hc_responseerror sub is declared here, so nothing in this module reads
// the answer.
mostCurrent._hc.Initialize("hc");
mostCurrent._hc.Execute(processBA,_request,1);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._wvvideo = new anywheresoftware.b4a.objects.WebViewWrapper();
mostCurrent._hc = new anywheresoftware.b4a.http.HttpClientWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_vercapitulo = "";
_hacerclick = "";
return "";
}
}
