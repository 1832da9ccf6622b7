/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/** A module's subs by name; an activity's BA raises its events through its process BA. */
public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static final Locale cul = Locale.US;
	public static Context applicationContext;
	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public WeakReference<BA> activityBA;
	private final BA processBA;
	private final HashMap<String, Method> htSubs = new HashMap<String, Method>();
	private boolean paused;

	public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
		applicationContext = context.getApplicationContext();
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
	}

	public boolean subExists(String sub) {
		return processBA != null ? processBA.subExists(sub) : htSubs.containsKey(sub.toLowerCase(cul));
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
			Object... params) {
		if (processBA != null)
			return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissingSub, params);
		Method sub = htSubs.get(event.toLowerCase(cul));
		// A missing sub gives null here whatever throwErrorIfMissingSub says, unlike B4A, which
		// throws when that flag is true.
		if (sub == null || (paused && !allowDuringPause))
			return null;
		try {
			return sub.invoke(null, params == null ? new Object[0] : params);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
		}
	}

	/**
	 * Empty here, unlike B4A, which passes the result on to the object that started the activity
	 * for a result.
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static String ObjectToCharSequence(Object o) {
		return String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static String NumberToString(int value) {
		return String.valueOf(value);
	}
}
