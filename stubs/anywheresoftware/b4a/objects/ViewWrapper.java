/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout.LayoutParams;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/** Geometry comes from the layout params, which hold before a layout pass. */
public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;

	/**
	 * Wires only the _click event; B4A's own view wrapper also wires _longclick when that sub
	 * exists.
	 */
	public void bind(BA ba, T view, String eventName) {
		setObject(view);
		if (ba.subExists(eventName + "_click"))
			view.setOnClickListener(v -> ba.raiseEvent(this, eventName + "_click"));
	}

	private LayoutParams params() {
		return (LayoutParams) getObject().getLayoutParams();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public int getLeft() {
		return params().x;
	}

	public void setLeft(int left) {
		params().x = left;
		getObject().requestLayout();
	}

	public int getTop() {
		return params().y;
	}

	public void setTop(int top) {
		params().y = top;
		getObject().requestLayout();
	}

	public int getWidth() {
		return params().width;
	}

	public int getHeight() {
		return params().height;
	}

	public void SetLayout(int left, int top, int width, int height) {
		getObject().setLayoutParams(new LayoutParams(width, height, left, top));
	}

	public void Invalidate() {
		getObject().invalidate();
	}

	public void setColor(int color) {
		getObject().setBackgroundColor(color);
	}
}
