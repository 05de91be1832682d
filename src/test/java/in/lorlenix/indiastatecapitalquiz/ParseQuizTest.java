/*
 * Parses each of the 36 items in the lorlenix.xml asset one at a time. It checks that each
 * question has the expected form and appears once, that its four options differ ignoring case, and
 * that exactly one option matches the stored answer.
 */
package in.lorlenix.indiastatecapitalquiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ParseQuizTest {

	@Test
	public void everyItemHasItsQuestionAndItsAnswerOnceAmongFourOptions() throws Exception {
		Set<String> questions = new HashSet<String>();
		for (int id = 1; id <= 36; id++) {
			// The parser writes its result into static fields, so they are cleared first. Without
			// this, an item the parser fails to fill would keep the previous item's values and
			// could still pass.
			SetQuestions.sQuestion = SetQuestions.sAnswerOne = SetQuestions.sAnswerTwo = SetQuestions.sAnswerThree = SetQuestions.sAnswerFour = null;
			SetGlobal.correctAnswer = null;
			// A new stream is opened for each id, and try-with-resources closes it after parsing.
			try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("lorlenix.xml")) {
				ParseQuiz.XmlPullApp(in, id);
			}
			assertTrue(id + ": " + SetQuestions.sQuestion, SetQuestions.sQuestion.matches("What is the capital of .+\\?"));
			assertTrue(questions.add(SetQuestions.sQuestion));
			Set<String> options = new HashSet<String>();
			int answers = 0;
			for (String option : new String[] { SetQuestions.sAnswerOne, SetQuestions.sAnswerTwo, SetQuestions.sAnswerThree, SetQuestions.sAnswerFour }) {
				assertTrue(id + ": repeated option " + option, options.add(option.toLowerCase()));
				if (option.equalsIgnoreCase(SetGlobal.correctAnswer)) {
					answers++;
				}
			}
			assertEquals(id + ": " + SetQuestions.sQuestion, 1, answers);
		}
	}
}
