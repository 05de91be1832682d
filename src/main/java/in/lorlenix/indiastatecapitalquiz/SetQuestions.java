/*
 * Static holder for the question and four option texts that ParseQuiz writes and GetGameActivity
 * reads, plus string constants.
 */
package in.lorlenix.indiastatecapitalquiz;

public class SetQuestions {

	public static String sQuestion, sAnswerOne , sAnswerTwo, sAnswerThree, sAnswerFour;
	
	//set tags
	public static final String ID = "id";
	public static final String STUDY = "study";
	public static final String topicQuestion = "Question";
	public static final String contentAnswerOne = "AnswerOne";
	public static final String authorAnswerTwo = "AnswerTwo";
	public static final String dateAnswerThree = "AnswerThree";
	public static final String dateAnswerFour = "AnswerFour";
}
