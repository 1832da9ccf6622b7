/* Plain stand-in for the ad service's view: it never gets an ad, and says so through its event. */
package anywheresoftware.b4a.admobwrapper;

import android.view.View;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName, String publisherId) {
		this.ba = ba;
		this.eventName = eventName;
		setObject(new View(ba.context));
	}

	public void LoadAd() {
		ba.raiseEvent(this, eventName + "_failedtoreceivead", "no ad service here");
	}
}
