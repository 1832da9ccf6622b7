/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a.objects;

import android.util.Xml;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import java.io.Reader;
import org.xmlpull.v1.XmlPullParser;

/** Raises <event>_endelement(uri, name, text); Parents: the elements open around it. */
public class SaxParser {
	public List Parents;
	private BA ba;

	public void Initialize(BA ba) {
		this.ba = ba;
	}

	public void Parse2(Reader reader, String eventName) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		parser.setInput(reader);
		Parents = new List();
		StringBuilderWrapper text = new StringBuilderWrapper();
		for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
			// Only _endelement is raised here; B4A's parser also raises <event>_startelement with
			// the element's attributes.
			if (type == XmlPullParser.START_TAG) {
				Parents.Add(parser.getName());
				text = new StringBuilderWrapper();
			} else if (type == XmlPullParser.TEXT) {
				text.sb.append(parser.getText());
			} else if (type == XmlPullParser.END_TAG) {
				Parents.remove(Parents.size() - 1);
				ba.raiseEvent(this, eventName + "_endelement", parser.getNamespace(), parser.getName(), text);
			}
		}
	}
}
