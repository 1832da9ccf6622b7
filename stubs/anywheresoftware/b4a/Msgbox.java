/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a;

import android.app.AlertDialog;

public class Msgbox {
	public static boolean isDismissing;
	public static volatile AlertDialog open;

	public static void dismiss(boolean addToWaitingList) {
		if (open != null)
			open.dismiss();
	}
}
