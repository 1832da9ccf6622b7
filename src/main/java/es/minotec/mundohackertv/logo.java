/*
 * Splash screen: onCreate raises globals and then activity_create, which loads the Logo layout and
 * starts a 3000 ms timer on the process BA. The timer's tick stops the timer, sets main's _primera
 * to True and _actvuelve to "logo", and finishes the activity. mostCurrent and the static fields
 * are shared, so each new instance rebinds them.
 */
package es.minotec.mundohackertv;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

public class logo extends Activity {
	static logo mostCurrent;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built once per process on the application context, so it outlives each activity
		// instance.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "es.minotec.mundohackertv", "logo");
			processBA.loadHtSubs(this.getClass());
		}
		// Set before globals is raised, since _globals writes the new wrappers into mostCurrent.
		mostCurrent = this;
		layout = new BALayout(this);
		setContentView(layout);
		activityBA = new BA(this, layout, processBA, "es.minotec.mundohackertv", "logo");
		_activity = new ActivityWrapper(activityBA, "activity");
		main.initializeProcessGlobals();
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}
	public static Class<?> getObject() {
		return logo.class;
	}
public es.minotec.mundohackertv.main _main = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imglogo = null;
public anywheresoftware.b4a.objects.Timer _tmrlogo = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("Logo",mostCurrent.activityBA);
mostCurrent._tmrlogo.Initialize(processBA,"tmrLogo",3000);
mostCurrent._tmrlogo.setEnabled(Common.True);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._imglogo = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._tmrlogo = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _tmrlogo_tick() throws Exception{
// Disabled first because a timer keeps ticking every 3000 ms until it is stopped.
mostCurrent._tmrlogo.setEnabled(Common.False);
mostCurrent._main._primera /*boolean*/  = Common.True;
mostCurrent._main._actvuelve /*String*/  = "logo";
mostCurrent._activity.Finish();
return "";
}
}
