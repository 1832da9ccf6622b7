/*
 * Menu tests: choose() fills a RoboMenu through main's onCreateOptionsMenu and clicks an item by
 * its title. Each test checks one entry, plus the error shown when the catalog cannot be fetched.
 */
package es.minotec.mundohackertv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class MenuTest extends AppTest {
	static void choose(main app, String title) {
		RoboMenu menu = new RoboMenu(app);
		app.onCreateOptionsMenu(menu);
		menu.findMenuItem(title).click();
	}

	@Test
	public void refrescarRebuildsTheListFromTheNewCatalog() throws Exception {
		// A copy in a temporary folder can be rewritten after start without touching the shared
		// catalog.
		Path folder = Files.createTempDirectory("catalog");
		Files.copy(Paths.get("stubs/catalog/episodes.xml"), folder.resolve("episodes.xml"));
		main app = start(folder.toString());
		Files.writeString(folder.resolve("episodes.xml"), "<c><episodio><titulo>Nuevo</titulo></episodio></c>");
		choose(app, "Refrescar capítulos");
		// Waits for the list to change from its three starting rows.
		waitFor(() -> rows().size() != 3);
		assertEquals(Arrays.asList("Nuevo"), rows());
	}

	@Test
	public void acercaDeShowsTheCentredPanelAndItsButtonHidesIt() throws Exception {
		main app = start("stubs/catalog");
		choose(app, "Acerca de");
		assertFalse(app._lstep.getObject().isEnabled());
		assertEquals(View.VISIBLE, app._pnlabout.getObject().getVisibility());
		// Centred vertically: with an activity 800 high and a panel 400 high, the top is (800 -
		// 400) / 2 = 200.
		assertEquals((app._activity.getHeight() - app._panel1.getHeight()) / 2, app._panel1.getTop());
		assertEquals(app._panel1.getLeft() + 15, app._panel2.getLeft());
		// label6 starts where label1 would start if it were centred across panel1's width.
		assertEquals((app._panel1.getWidth() - app._label1.getWidth()) / 2, app._label6.getLeft());
		assertEquals("http://www.mundohackertv.com\nhttp://www.globbtv.com/mundohackertv",
				app._label4.getObject().getText());
		app._btnabout.getObject().performClick();
		assertEquals(View.GONE, app._pnlabout.getObject().getVisibility());
		assertTrue(app._lstep.getObject().isEnabled());
	}

	@Test
	public void terminarEndsTheApp() throws Exception {
		main app = start("stubs/catalog");
		choose(app, "Terminar");
		assertTrue(app.isFinishing());
	}

	@Test
	public void aCatalogThatCannotBeFetchedIsReportedAndEndsTheApp() throws Exception {
		for (String folder : new String[] { "src", null }) { // 404 for a folder without episodes.xml; no server
			// Started before start() because the error dialog is modal and opens during start.
			answer(DialogInterface.BUTTON_POSITIVE);
			main app = start(folder);
			assertEquals("No es posible recuperar la lista de episodios", shadowOf(ShadowAlertDialog.getLatestAlertDialog())
					.getMessage());
			assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
			assertTrue(app.isFinishing());
		}
	}
}
