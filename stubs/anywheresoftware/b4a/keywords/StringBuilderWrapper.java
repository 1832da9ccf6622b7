/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a.keywords;

public class StringBuilderWrapper {
	public final StringBuilder sb = new StringBuilder();

	@Override
	public String toString() {
		return sb.toString();
	}
}
