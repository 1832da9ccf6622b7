/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import java.io.InputStream;
import java.lang.reflect.Method;

public class Common {
	public static final boolean True = true, False = false;
	public static final Object Null = null;
	public static final String CRLF = "\n";
	public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
	private static ProgressDialog progress;

	public interface Colors {
		int Transparent = 0, Black = 0xFF000000;
	}

	public interface DialogResponse {
		int POSITIVE = DialogInterface.BUTTON_POSITIVE;
	}

	public static void Log(String message) {
		android.util.Log.i("B4A", message);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static AbsObjectWrapper<Bitmap> LoadBitmap(String dir, String fileName) throws Exception {
		AbsObjectWrapper<Bitmap> bitmap = new AbsObjectWrapper<Bitmap>();
		try (InputStream in = File.OpenInput(dir, fileName).getObject()) {
			bitmap.setObject(BitmapFactory.decodeStream(in));
		}
		return bitmap;
	}

	public static void StartActivity(BA ba, Object activity) {
		// Only a Class is accepted here; B4A's StartActivity also takes an Intent or an activity
		// name given as a string.
		ba.context.startActivity(new Intent(ba.context, (Class<?>) activity));
	}

	public static int DipToCurrent(int length) {
		return (int) (length * BALayout.scale);
	}

	public static int PerXToCurrent(float percentage, BA ba) {
		return (int) (ba.vg.getWidth() * percentage / 100);
	}

	public static void ProgressDialogShow(BA ba, CharSequence text) {
		ProgressDialogHide();
		progress = ProgressDialog.show(ba.activity, "", text, true);
	}

	public static void ProgressDialogHide() {
		if (progress != null)
			progress.dismiss();
		progress = null;
	}

	public static void Msgbox(CharSequence message, CharSequence title, BA ba) throws Exception {
		Msgbox2(message, title, "OK", "", "", null, ba);
	}

	/** Modal: takes the main thread's messages until a button closes the dialog, and returns which. */
	public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel,
			String negative, Bitmap icon, BA ba) throws Exception {
		// The icon argument is never used here, while B4A shows it in the dialog.
		int[] result = { DialogInterface.BUTTON_NEUTRAL };
		DialogInterface.OnClickListener pressed = (dialog, which) -> result[0] = which;
		// a button with an empty text is not shown
		AlertDialog dialog = new AlertDialog.Builder(ba.activity).setMessage(message).setTitle(title)
				.setCancelable(false).setPositiveButton(positive, pressed).setNeutralButton(cancel, pressed)
				.setNegativeButton(negative, pressed).show();
		Msgbox.open = dialog;
		Method next = MessageQueue.class.getDeclaredMethod("next");
		next.setAccessible(true);
		while (dialog.isShowing()) {
			Message m = (Message) next.invoke(Looper.myQueue());
			m.getTarget().dispatchMessage(m);
		}
		Msgbox.open = null;
		return result[0];
	}
}
