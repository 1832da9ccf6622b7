/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import anywheresoftware.b4a.BA;

public class ListViewWrapper extends ViewWrapper<ListView> {
	private final TwoLinesLayout single = new TwoLinesLayout(), twoLines = new TwoLinesLayout();
	private ArrayAdapter<CharSequence> adapter;

	public static class TwoLinesLayout {
		public LabelWrapper Label = new LabelWrapper(), SecondLabel = new LabelWrapper();
	}

	@Override
	public void bind(BA ba, ListView view, String eventName) {
		setObject(view);
		for (LabelWrapper label : new LabelWrapper[] { single.Label, twoLines.Label, twoLines.SecondLabel })
			label.setObject(new TextView(view.getContext()));
		view.setAdapter(adapter = new ArrayAdapter<CharSequence>(view.getContext(), android.R.layout.simple_list_item_1) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				// Only the single-line label's text size reaches the rows, unlike B4A, which also
				// applies that label's other settings, such as colour and gravity, to each row.
				row.setTextSize(0, single.Label.getObject().getTextSize());
				return row;
			}
		});
		view.setOnItemClickListener((parent, row, position, id) -> ba.raiseEvent(this, eventName + "_itemclick",
				position, adapter.getItem(position)));
	}

	public void setScrollingBackgroundColor(int color) {
		getObject().setCacheColorHint(color);
	}

	public TwoLinesLayout getSingleLineLayout() {
		return single;
	}

	public TwoLinesLayout getTwoLinesLayout() {
		return twoLines;
	}

	public void Clear() {
		adapter.clear();
	}

	public void AddSingleLine(CharSequence text) {
		adapter.add(text);
	}
}
