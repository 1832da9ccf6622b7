/* Stand-in for the B4A runtime. */
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Paths;

public class File {
	private static final String ASSETS = "AssetsDir";

	/**
	 * Looks on disk even for the assets folder, whose name matches no real path; B4A checks the
	 * app's assets list instead.
	 */
	public static boolean Exists(String dir, String fileName) {
		return new java.io.File(dir, fileName).exists();
	}

	/**
	 * Likewise reads only from disk, so assets are not found, unlike B4A.
	 */
	public static String ReadString(String dir, String fileName) throws Exception {
		return Files.readString(Paths.get(dir, fileName));
	}

	public static void WriteString(String dir, String fileName, String text) throws Exception {
		Files.writeString(Paths.get(dir, fileName), text);
	}

	public static InputStreamWrapper OpenInput(String dir, String fileName) throws Exception {
		InputStreamWrapper in = new InputStreamWrapper();
		in.setObject(dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName)));
		return in;
	}

	public static String getDirDefaultExternal() {
		return BA.applicationContext.getExternalFilesDir(null).getPath();
	}

	public static String getDirInternalCache() {
		return BA.applicationContext.getCacheDir().getPath();
	}

	public static String getDirAssets() {
		return ASSETS;
	}

	public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
	}

	public static class TextReaderWrapper extends AbsObjectWrapper<Reader> {
		public void Initialize2(InputStream in, String encoding) throws Exception {
			setObject(new InputStreamReader(in, encoding));
		}

		public void Close() throws Exception {
			getObject().close();
		}
	}
}
