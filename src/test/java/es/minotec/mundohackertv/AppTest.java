/*
 * Base for the app's Robolectric tests. start() resets the statics left by earlier tests, routes
 * plain HTTP to a local CatalogServer, runs main, then the logo screen, then main again, and waits
 * for the episode list. answer() presses a modal dialog's button from another thread.
 */
package es.minotec.mundohackertv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import catalog.CatalogServer;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
	CatalogServer catalog;
	ActivityController<main> app;

	@After
	public void stopCatalog() {
		catalog.stop();
	}

	/** Starts the app as its host does, from a fresh process state, on a catalog folder (null: no server). */
	main start(String folder) throws Exception {
		// Statics outlive a test in the same JVM. If they stayed false, onCreate would reuse the
		// old process BA and report a later creation.
		main.isFirst = logo.isFirst = vervideo.isFirst = true;
		Field globalsRun = main.class.getDeclaredField("processGlobalsRun");
		globalsRun.setAccessible(true);
		globalsRun.set(null, false);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		if (catalog != null)
			catalog.stop();
		catalog = new CatalogServer(Paths.get(folder == null ? "." : folder));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(catalog.port()));
		if (folder == null)
			catalog.stop();
		app = Robolectric.buildActivity(main.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		Intent logoScreen = shadowOf(app.get()).getNextStartedActivity();
		app.pause();
		Robolectric.buildActivity(logo.class, logoScreen).setup();
		// 3100 ms lets the logo's 3000 ms timer fire and finish the logo screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
		app.resume();
		waitFor(() -> rows().size() > 0 || app.get().isFinishing());
		return app.get();
	}

	static void waitFor(BooleanSupplier done) throws InterruptedException {
		// At most 500 rounds of 20 ms, about 10 s; on timeout it returns quietly, and the next
		// assertion fails instead.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
	}

	/** Presses a button of the next modal dialog, from another thread. */
	static void answer(int button) {
		// Msgbox2 holds the main thread in its own message loop, so the click is posted to the
		// main handler from a separate thread. Call this before the action that opens the dialog;
		// the thread spins until Msgbox.open is set.
		new Thread(() -> {
			while (Msgbox.open == null)
				Thread.onSpinWait();
			BA.handler.post(() -> Msgbox.open.getButton(button).performClick());
		}).start();
	}

	static List<String> rows() {
		ListAdapter list = main.mostCurrent._lstep.getObject().getAdapter();
		List<String> titles = new ArrayList<String>();
		for (int i = 0; i < list.getCount(); i++)
			titles.add(list.getItem(i).toString());
		return titles;
	}
}
