/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a.objects.collections;

public class List extends java.util.ArrayList<Object> {
	/**
	 * Empties this same list in place, whereas B4A wraps a new ArrayList.
	 */
	public void Initialize() {
		clear();
	}

	public void Add(Object item) {
		add(item);
	}

	public Object Get(int index) {
		return get(index);
	}

	public int getSize() {
		return size();
	}

	public int IndexOf(Object item) {
		return indexOf(item);
	}
}
