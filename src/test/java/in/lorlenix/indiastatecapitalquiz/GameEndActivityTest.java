/*
 * Checks the end screen under Robolectric. It builds the screen from the real intent that a
 * seven-out-of-ten game produces, then checks the score text. It taps each button in turn and
 * checks the intent the tap started: the share chooser and the intent inside it, two market links,
 * Restart, and the two ways out.
 */
package in.lorlenix.indiastatecapitalquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameEndActivityTest {

	/**
	 * Taps the view and returns the intent that the tap started, or null if it started none. Each
	 * call takes that intent off Robolectric's queue, so each tap is read on its own.
	 */
	private static Intent click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void endScreenShowsScoreAndItsButtonsWork() throws Exception {
		Intent toEnd = GetGameActivityTest.play(7);
		Activity end = Robolectric.buildActivity(GameEndActivity.class, toEnd).setup().get();
		assertEquals("Total Score : 7/10", GetGameActivityTest.text(end, R.id.id_tv_totalScore));

		Intent chooser = click(end, R.id.id_btn_shareScore);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("Quiz Score", share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("I had scored 7 of 10 in IndiaStateCapitalQuiz game. "));

		Intent review = click(end, R.id.id_btn_writeReview);
		assertEquals(Intent.ACTION_VIEW, review.getAction());
		assertEquals("market://details?id=in.lorlenix.indiastatecapitalquiz", review.getDataString());
		Intent more = click(end, R.id.id_btn_moreGame);
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals("market://search?q=pub:ExampleStudio", more.getDataString());

		// Restart must open the menu and also finish this screen.
		assertEquals(MainActivity.class.getName(), click(end, R.id.id_btn_restart).getComponent().getClassName());
		assertTrue(end.isFinishing());

		// The screen above is already finishing, so each remaining exit path gets a fresh screen
		// built from the same intent.
		end = Robolectric.buildActivity(GameEndActivity.class, toEnd).setup().get();
		click(end, R.id.id_btn_exitEnd);
		assertTrue(end.isFinishing());
		end = Robolectric.buildActivity(GameEndActivity.class, toEnd).setup().get();
		end.onBackPressed();
		assertTrue(end.isFinishing());
	}
}
