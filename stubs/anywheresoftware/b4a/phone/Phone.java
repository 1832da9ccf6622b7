/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;

public class Phone {
	public void SetScreenOrientation(BA ba, int orientation) {
		ba.activityBA.get().activity.setRequestedOrientation(orientation);
	}
}
