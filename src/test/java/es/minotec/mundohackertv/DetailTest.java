/*
 * Tapping an episode opens a modal detail dialog. Its neutral button starts nothing. On the second
 * row, its positive button opens the video screen, which loads that episode's video and requests
 * its visit path from the catalog.
 */
package es.minotec.mundohackertv;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

public class DetailTest extends AppTest {
	@Test
	public void okStartsNothingAndVerOpensTheVideoOfTheRowTappedAndCountsTheVisit() throws Exception {
		main app = start("stubs/catalog");
		// The answering thread must start before the tap, because the tap blocks inside the modal
		// dialog.
		answer(BUTTON_NEUTRAL);
		shadowOf(app._lstep.getObject()).performItemClick(0);
		assertNull(shadowOf(app).getNextStartedActivity());

		answer(BUTTON_POSITIVE);
		shadowOf(app._lstep.getObject()).performItemClick(1);
		ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals("Episodio 2: Redes wifi", dialog.getTitle());
		assertEquals("Emitido el 10 de marzo\n\nQué se ve de una red abierta.", dialog.getMessage());
		Robolectric.buildActivity(vervideo.class, shadowOf(app).getNextStartedActivity()).setup();
		// The visit is the second request the server receives, after the one made during start.
		waitFor(() -> catalog.requests.size() == 2);
		assertEquals("http://catalog.example/video/2", shadowOf(vervideo.mostCurrent._wvvideo.getObject()).getLastLoadedUrl());
		assertEquals("/visita/2", catalog.requests.get(1));
		this.app.pause().resume();
		ShadowLooper.idleMainLooper();
		assertEquals(3, rows().size());
	}
}
