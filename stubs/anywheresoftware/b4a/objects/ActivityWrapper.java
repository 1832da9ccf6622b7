/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a.objects;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout.LayoutParams;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;

public class ActivityWrapper {
	private final BA ba;

	public ActivityWrapper(BA ba, String name) {
		this.ba = ba;
	}

	public int getWidth() {
		return ba.vg.getWidth();
	}

	public int getHeight() {
		return ba.vg.getHeight();
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** Inflates res/layout/<name> into the activity; each view with an id joins the module's global _<id>. */
	public void LoadLayout(String name, BA ba) throws Exception {
		// B4A's LoadLayout reads a designer .bal file; this stub inflates an Android XML layout
		// resource of that name, lower-cased, instead.
		int first = ba.vg.getChildCount();
		LayoutInflater.from(ba.context).inflate(ba.context.getResources().getIdentifier(name.toLowerCase(BA.cul),
				"layout", ba.context.getPackageName()), ba.vg);
		for (int i = first; i < ba.vg.getChildCount(); i++)
			bind(ba, ba.vg.getChildAt(i));
	}

	@SuppressWarnings("unchecked")
	private void bind(BA ba, View view) throws Exception {
		if (view.getId() != View.NO_ID) {
			String id = view.getResources().getResourceEntryName(view.getId());
			((ViewWrapper<View>) ba.activity.getClass().getField("_" + id).get(ba.activity)).bind(ba, view, id);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			bind(ba, ((ViewGroup) view).getChildAt(i));
	}

	public void setBackground(Drawable background) {
		ba.vg.setBackground(background);
	}

	public void Invalidate() {
		ba.vg.invalidate();
	}

	public void AddView(View view, int left, int top, int width, int height) {
		ba.vg.addView(view, new LayoutParams(width, height, left, top));
	}

	public void AddMenuItem(String title, String eventName) {
		((B4AActivity) ba.activity).addMenuItem(new B4AMenuItem(title, null, eventName));
	}
}
