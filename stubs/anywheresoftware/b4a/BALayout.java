/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a;

import android.content.Context;
import android.widget.AbsoluteLayout;

public class BALayout extends AbsoluteLayout {
	public static float scale = 1;

	public BALayout(Context context) {
		super(context);
	}

	public static void setDeviceScale(float deviceScale) {
		scale = deviceScale;
	}
}
