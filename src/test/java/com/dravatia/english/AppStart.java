/*
 * Runs the app's chain of screens under Robolectric in place of the system. It launches
 * ActivityMain, then keeps building whichever activity the current one started, passing that same
 * intent, until the word screen is up. It then prints the four texts that screen shows.
 */
package com.dravatia.english;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garvemex.andriodlibrary.words.ActivityWord;
import com.garvemex.andriodlibrary.words.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start (not a test; the test command leaves it out): does the system's part under
 * Robolectric. It launches ActivityMain, starts each activity that the app asks for with the
 * app's own intent, runs the main looper while the welcome timer fires in real time, and prints
 * what the word screen shows. Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	@Test
	public void start() throws Exception {
		ShadowApplication system = shadowOf(RuntimeEnvironment.getApplication());
		Activity activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
		while (!(activity instanceof ActivityWord)) {
			Intent next;
			// Polls with no time limit. Each pass idles the main looper so that posted work runs,
			// then sleeps 50 ms so that a real-time timer can fire. The loop never ends if nothing
			// starts.
			while ((next = system.getNextStartedActivity()) == null) {
				shadowOf(Looper.getMainLooper()).idle();
				Thread.sleep(50);
			}
			// asSubclass throws ClassCastException if the named class is not an Activity.
			Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName())
					.asSubclass(Activity.class);
			System.out.println("started " + screen.getSimpleName());
			activity = Robolectric.buildActivity(screen, next).setup().get();
		}
		for (int id : new int[] { R.id.txtTitle, R.id.txtWord, R.id.txtExplain, R.id.txtExample }) {
			System.out.println(((TextView) activity.findViewById(id)).getText());
		}
	}
}
