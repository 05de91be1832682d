/*
 * Runs one quiz round: each question is drawn at random from the asset lorlenix.xml, its four
 * options are shuffled onto radio buttons, and the next button scores the checked option and moves
 * on. Question and option texts arrive through static fields of SetQuestions, while the correct
 * answer and the counters live in SetGlobal, which GameEndActivity reads afterwards. onCreate
 * resets the counters and shows the first question. onClick calls checkAnswer, then either opens
 * GameEndActivity on the last question or loads the next question half a second later.
 */
package in.lorlenix.indiastatecapitalquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xmlpull.v1.XmlPullParserException;

public class GetGameActivity extends Activity implements OnClickListener {

	// UI references.
	TextView tvScoreCount, tvQuestion,tvQuestionCount;
	RadioButton rdbOne, rdbTwo, rdbThree, rdbFour;
	RadioGroup rdbGroup;

	// Variables
	private String CorrectV = "Correct";
	private String WrongV = "Wrong";

	/**
	 * checkAnswer clears this once any option is checked. It is set again for each new question.
	 * While it is clear, the next button does nothing.
	 */
	boolean rdbAllUncheck = true;

	SetQuestions setQuestions;

	/**
	 * Holds the question ids from 1 to 36 not yet asked this game; each setQuestion takes one and
	 * removes it, so no question repeats within a game.
	 */
	List<Integer> NumberList;
	InputStream inputStream;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.getgame);

		AdView adView = this.findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
		
		Button nextButton = findViewById(R.id.id_btn_nextBtn);
		nextButton.setOnClickListener(this);

		tvQuestion = findViewById(R.id.question);
		tvQuestionCount = findViewById(R.id.id_tv_QuestionCount);
		tvScoreCount = findViewById(R.id.id_tv_ScoreCount);

		rdbGroup = findViewById(R.id.rdbgrpOption);
		rdbOne = findViewById(R.id.rBtnOne);
		rdbTwo = findViewById(R.id.rBtnTwo);
		rdbThree = findViewById(R.id.rBtnThree);
		rdbFour = findViewById(R.id.rBtnFour);

		SetGlobal.titleQuestCount = 1;
		SetGlobal.parseQuestCount = 1;// first entry must be start with 1
		SetGlobal.scoreCount = 0;

		// Question numbers to pick from at random.
		NumberList = new ArrayList<Integer>();
		for (int i = 1; i <= 36; i++) {
			NumberList.add(i);
		}
		setQuestion();
	}

	@Override
	public void onClick(View v) {
		// During the 500 ms before the next question appears the flag is false, so extra taps are
		// ignored rather than scoring or advancing twice.
		if (!rdbAllUncheck) {
			return;// already answered; the next question is on its way
		}
		// On the last question the game ends whether or not an option is checked. With setLevel
		// 10, the tenth question has parseQuestCount 10 and this branch runs.
		if (SetGlobal.setLevel == SetGlobal.parseQuestCount) {
			checkAnswer();
			Intent i = new Intent(GetGameActivity.this, GameEndActivity.class);
			startActivity(i);
			finish();
		} else {
			checkAnswer();
			// Advances only when checkAnswer found a checked option; with nothing checked the flag
			// stays true and the same question remains.
			if (!rdbAllUncheck) {
				SetGlobal.parseQuestCount++;
				SetGlobal.titleQuestCount++;
				// Timer runs its task on a background thread, so setQuestion is posted back to the
				// UI thread; cancel then ends the timer thread after its single run.
				final Timer t = new Timer();
				t.schedule(new TimerTask() {

					@Override
					public void run() {
						runOnUiThread(new Runnable() {
							public void run() {
								setQuestion();
								t.cancel();

							}
						});
					}
				}, 500);
			}
		}
	}

	public void setQuestion() {
		try {
			
			// Stays true until an option is checked, so the next button only advances after an answer.
			rdbAllUncheck = true;
			// uncheck all radioButtons
			rdbGroup.clearCheck();

			// Shuffling and then taking index 0 picks a random remaining id; with setLevel at most
			// 36 the list is not empty when read.
			Collections.shuffle(NumberList);
			inputStream = getAssets().open("lorlenix.xml");
			try {
				// The parser fills SetQuestions and SetGlobal.correctAnswer as side effects; the
				// code below reads those statics.
				setQuestions = ParseQuiz.XmlPullApp(inputStream,NumberList.get(0));
			} catch (XmlPullParserException e) {
					e.printStackTrace();
				
			}
			
			List<String> list = new ArrayList<String>();
			list.add(SetQuestions.sAnswerOne);
			list.add(SetQuestions.sAnswerTwo);
			list.add(SetQuestions.sAnswerThree);
			list.add(SetQuestions.sAnswerFour);
			// Because the options are shuffled, the correct one can land on any button, so
			// checkAnswer compares text rather than position.
			Collections.shuffle(list);
	
			tvQuestionCount.setText(String.valueOf(SetGlobal.titleQuestCount));
			tvScoreCount.setText(String.valueOf(SetGlobal.scoreCount));
			tvQuestion.setText(SetQuestions.sQuestion);
			rdbOne.setText(list.get(0));
			rdbTwo.setText(list.get(1));
			rdbThree.setText(list.get(2));
			rdbFour.setText(list.get(3));
			NumberList.remove(0);
			

			
		} catch (IOException e) {

			e.printStackTrace();
		}

	}

	public void checkAnswer() {
		// The RadioGroup allows only one checked option; its text is compared case-insensitively
		// with SetGlobal.correctAnswer, and a match adds one to scoreCount.
		if (rdbOne.isChecked()) {
			if (rdbOne.getText().toString()
					.equalsIgnoreCase(SetGlobal.correctAnswer)) {
				SetGlobal.scoreCount++;
				showToast(CorrectV);
			} else {
				showToast(WrongV);
			}
			rdbAllUncheck = false;

		}
		else if(rdbTwo.isChecked()){
				if (rdbTwo.getText().toString()
						.equalsIgnoreCase(SetGlobal.correctAnswer)) {
					SetGlobal.scoreCount++;
					showToast(CorrectV);
				} else {
					showToast(WrongV);
				}
				rdbAllUncheck = false;
			}
		else if(rdbThree.isChecked()){
				if (rdbThree.getText().toString()
						.equalsIgnoreCase(SetGlobal.correctAnswer)) {
					SetGlobal.scoreCount++;
					showToast(CorrectV);
				} else {
					showToast(WrongV);
				}
				rdbAllUncheck = false;
			}
		else if(rdbFour.isChecked()){
				if (rdbFour.getText().toString()
						.equalsIgnoreCase(SetGlobal.correctAnswer)) {
					SetGlobal.scoreCount++;
					showToast(CorrectV);
				} else {
					showToast(WrongV);
				}
				rdbAllUncheck = false;
			}
		}
	

	public void showToast(String value) {
		LayoutInflater inflater = getLayoutInflater();
		View layout = inflater.inflate(R.layout.custom_toast,
				findViewById(R.id.custom_toast_layout_id));
		// Picks the correct or wrong icon for the inflated custom toast; any other value leaves
		// the image unchanged.
		if(value=="Correct"){
			ImageView image = layout.findViewById(R.id.image);
			image.setImageResource(R.drawable.correct);
		}else if(value=="Wrong"){
			ImageView image = layout.findViewById(R.id.image);
			image.setImageResource(R.drawable.wrong);
		}
		final Toast toast = new Toast(getApplicationContext());
		toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(layout);
		toast.show();

	}
	
    // Back is disabled while a game is running.
    @Override
   public void onBackPressed() {
	}
	

}
