/*
 * Checks that the level screen, opened from the menu, preselects the radio button for the current
 * SetGlobal.setLevel. Update then stores the chosen level and closes the screen. The first pass
 * picks Hard (36). The second reopens the screen to confirm Hard is now shown, then picks Medium
 * (20).
 */
package in.lorlenix.indiastatecapitalquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SetLevelActivityTest {

	/**
	 * Opens the level screen the way a user does, through the menu's button and the intent that
	 * tap started.
	 */
	private static SetLevelActivity openFromMenu() throws Exception {
		Activity menu = StartApp.launch().get();
		menu.findViewById(R.id.id_btn_setLevel).performClick();
		return Robolectric.buildActivity(SetLevelActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	private static RadioButton option(Activity screen, int id) {
		return screen.findViewById(id);
	}

	@Test
	public void showsCurrentLevelAndUpdatesIt() throws Exception {
		SetGlobal.setLevel = 10;
		SetLevelActivity screen = openFromMenu();
		assertTrue(option(screen, R.id.id_rbtn_setLevelEasy).isChecked());
		option(screen, R.id.id_rbtn_setLevelHard).performClick();
		// Choosing Hard must uncheck Easy, so the options act as one group.
		assertFalse(option(screen, R.id.id_rbtn_setLevelEasy).isChecked());
		screen.findViewById(R.id.id_btn_UpdateLevel).performClick();
		assertEquals(36, SetGlobal.setLevel);
		assertTrue(screen.isFinishing());

		// A new screen is opened because the previous one finished after Update.
		screen = openFromMenu();
		assertTrue(option(screen, R.id.id_rbtn_setLevelHard).isChecked());
		option(screen, R.id.id_rbtn_setLevelMedium).performClick();
		screen.findViewById(R.id.id_btn_UpdateLevel).performClick();
		assertEquals(20, SetGlobal.setLevel);
		assertTrue(screen.isFinishing());
	}
}
