/*
 * Plays a full game of ten through the real menu and game screens. At each question it checks the
 * question text, both counters, that exactly one option matches the stored answer, and the right
 * or wrong image in the toast. Game state lives in static SetGlobal fields, which play sets before
 * starting and reads at the end, so every caller shares that state. The game moves on after a
 * timer, so each answer is followed by a real sleep and a run of the main looper before the next
 * question is read.
 */
package in.lorlenix.indiastatecapitalquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GetGameActivityTest {

	/**
	 * The four answer buttons, scanned in this order, so the last one that doesn't match becomes
	 * the wrong pick.
	 */
	private static final int[] OPTIONS = { R.id.rBtnOne, R.id.rBtnTwo, R.id.rBtnThree, R.id.rBtnFour };

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Waits for the game's 500 ms timer, then runs what it posted to the UI thread. */
	private static void waitForNextQuestion() throws InterruptedException {
		// 700 ms leaves a margin over the 500 ms delay. idle() then runs the update that the timer
		// posted, which the sleep alone does not do.
		Thread.sleep(700);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Plays a game of 10 from the menu, answering the first rightAnswers questions right and the
	 * rest wrong, and returns the intent that opens the end screen.
	 */
	static Intent play(int rightAnswers) throws Exception {
		SetGlobal.setLevel = 10;
		Activity menu = StartApp.launch().get();
		menu.findViewById(R.id.id_btn_startGame).performClick();
		GetGameActivity game = Robolectric.buildActivity(GetGameActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
		// Back during a game must not close it.
		game.onBackPressed();
		assertFalse(game.isFinishing());

		Set<String> asked = new HashSet<String>();
		for (int n = 1; n <= 10; n++) {
			String question = text(game, R.id.question);
			assertTrue(question, question.matches("What is the capital of .+\\?"));
			assertTrue("repeated: " + question, asked.add(question));
			assertEquals(String.valueOf(n), text(game, R.id.id_tv_QuestionCount));
			// Before question n is answered, the score equals the right answers given so far. With
			// rightAnswers 7, question 9 expects min(8, 7) = 7.
			assertEquals(String.valueOf(Math.min(n - 1, rightAnswers)), text(game, R.id.id_tv_ScoreCount));
			// On the first question, Next with no option chosen must not move on: after the timer
			// the same question and count are still shown.
			if (n == 1) {
				game.findViewById(R.id.id_btn_nextBtn).performClick();
				waitForNextQuestion();
				assertEquals(question, text(game, R.id.question));
				assertEquals("1", text(game, R.id.id_tv_QuestionCount));
			}
			RadioButton right = null, wrong = null;
			for (int id : OPTIONS) {
				RadioButton option = game.findViewById(id);
				// An option is matched to SetGlobal.correctAnswer ignoring case.
				if (option.getText().toString().equalsIgnoreCase(SetGlobal.correctAnswer)) {
					assertNull("answer shown twice", right);
					right = option;
				} else {
					wrong = option;
				}
			}
			assertNotNull(right);
			(n <= rightAnswers ? right : wrong).performClick();
			game.findViewById(R.id.id_btn_nextBtn).performClick();
			ImageView image = ShadowToast.getLatestToast().getView().findViewById(R.id.image);
			// The toast tells a right answer from a wrong one by the resource id its image was
			// made from.
			assertEquals(n <= rightAnswers ? R.drawable.correct : R.drawable.wrong, shadowOf(image.getDrawable()).getCreatedFromResId());
			if (n == 2) {
				// A second tap before the next question shows is ignored.
				game.findViewById(R.id.id_btn_nextBtn).performClick();
			}
			// The tenth answer ends the game instead of queuing another question, so no wait
			// follows it.
			if (n < 10) {
				waitForNextQuestion();
			}
		}
		assertEquals(rightAnswers, SetGlobal.scoreCount);
		assertTrue(game.isFinishing());
		return shadowOf(game).getNextStartedActivity();
	}

	@Test
	public void gameOfTenEndsOnTheEndScreen() throws Exception {
		assertEquals(GameEndActivity.class.getName(), play(6).getComponent().getClassName());
	}
}
