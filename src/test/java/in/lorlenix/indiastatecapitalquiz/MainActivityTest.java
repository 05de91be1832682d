/*
 * Checks the menu opened as the app's launcher screen. Set Level and More Games open their screens
 * and leave the menu running. Start Game opens the game and finishes the menu. Exit and Back each
 * finish it.
 */
package in.lorlenix.indiastatecapitalquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void menuButtonsOpenTheirScreens() throws Exception {
		Activity menu = StartApp.launch().get();
		assertTrue(menu instanceof MainActivity);

		menu.findViewById(R.id.id_btn_setLevel).performClick();
		assertEquals(SetLevelActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertFalse(menu.isFinishing());

		menu.findViewById(R.id.id_btn_moreGameMain).performClick();
		Intent more = shadowOf(menu).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market://search?q=pub:ExampleStudio", more.getDataString());
		assertFalse(menu.isFinishing());

		// Start Game is tapped last because it finishes the menu, and any later tap would be
		// checked against a closing screen.
		menu.findViewById(R.id.id_btn_startGame).performClick();
		assertEquals(GetGameActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void exitAndBackFinishTheMenu() throws Exception {
		Activity menu = StartApp.launch().get();
		menu.findViewById(R.id.id_btn_exit).performClick();
		assertTrue(menu.isFinishing());

		// A fresh menu is launched because the first one is already finishing.
		menu = StartApp.launch().get();
		menu.onBackPressed();
		assertTrue(menu.isFinishing());
	}
}
