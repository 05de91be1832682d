/*
 * Static game state shared by the activities: the correct answer, question counters, score,
 * questions per game and share text.
 */
package in.lorlenix.indiastatecapitalquiz;

public class SetGlobal {
	
	public static String correctAnswer;
	public static int parseQuestCount = 1;
	public static int titleQuestCount = 1;
	
	// scoreCount
	public static int scoreCount = 0;
	
	//Level
	public static int setLevel = 10;
	
	//social media Sharing
	public static String shareText;
	public static String shareSubject = "Quiz Score";
}
