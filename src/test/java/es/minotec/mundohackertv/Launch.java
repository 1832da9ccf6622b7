/*
 * Runs the app once on the catalog folder named by the catalog property, prints each row's title
 * and saves the drawn window to target/screen.png.
 */
package es.minotec.mundohackertv;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** The start: mvn -q test -Dtest=Launch [-Dcatalog=DIR] prints the titles shown and saves a screenshot. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch extends AppTest {
	@Test
	public void launch() throws Exception {
		View screen = start(System.getProperty("catalog", "stubs/catalog")).getWindow().getDecorView();
		// Waits for layout to finish, since Bitmap.createBitmap rejects a zero width or height.
		waitFor(() -> screen.isLaidOut() && !screen.isLayoutRequested());
		rows().forEach(System.out::println);
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
