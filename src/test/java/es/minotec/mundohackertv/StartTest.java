/*
 * Start-up tests. The list shows the catalog's episodes in file order, and the fetched file is
 * cached as mundohackertv.xml. The background sound follows main's pause and resume. A debug.dbg
 * file in the external files folder switches logging on only when it holds 1.
 */
package es.minotec.mundohackertv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

public class StartTest extends AppTest {
	@Test
	public void logoThenTheEpisodesOfTheCatalogInItsOrder() throws Exception {
		main app = start("stubs/catalog");
		assertEquals(Arrays.asList("Episodio 1: Contraseñas", "Episodio 2: Redes wifi",
				"Episodio 3: Copias de seguridad"), rows());
		assertEquals(Files.readString(Paths.get("stubs/catalog/episodes.xml")),
				Files.readString(app.getCacheDir().toPath().resolve("mundohackertv.xml")));
		assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
		assertEquals("Terminar", app.menuItems.get(2).title);
	}

	@Test
	public void theSoundPausesAndPlaysWithMainOnceTheLogoHasReturned() throws Exception {
		main first = start("stubs/catalog");
		assertTrue(first._backsound.IsPlaying());
		app.pause();
		assertFalse(first._backsound.IsPlaying());
		app.resume();
		// Polled, since the sound may resume only after pending main-looper messages run.
		waitFor(() -> first._backsound.IsPlaying());
		assertTrue(first._backsound.IsPlaying());
	}

	@Test
	public void debugDbgHoldingOneTurnsTheLogOnAndIsWrittenWhenAbsent() throws Exception {
		Path debug = RuntimeEnvironment.getApplication().getExternalFilesDir(null).toPath().resolve("debug.dbg");
		for (String content : new String[] { null, "1", "2" }) {
			ShadowLog.clear();
			Files.deleteIfExists(debug);
			if (content != null)
				Files.writeString(debug, content);
			start("stubs/catalog");
			// content is the failure message, so a failing round names the file content it tested;
			// the log line must appear only for "1".
			assertEquals(content, "1".equals(content), ShadowLog.getLogsForTag("B4A").stream()
					.anyMatch(line -> line.msg.equals("Conectando a http://catalog.example/episodes.xml")));
			// An absent file is written as 0; existing contents are left as they were.
			assertEquals(content == null ? "0" : content, Files.readString(debug));
		}
	}
}
