/*
 * Shows the final score once a game ends and offers restart, share, rate, more-games and exit
 * actions, reading the score and question total from SetGlobal. onCreate builds an MA instance and
 * calls callSmartWallAd before wiring the buttons. The more-games, exit and back handlers later
 * call showCachedAd on that same instance and go on if it throws. Restart opens MainActivity and
 * finishes this screen.
 */
package in.lorlenix.indiastatecapitalquiz;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.qhxepubqob.pqdfatazwb111773.AdListener;
import com.qhxepubqob.pqdfatazwb111773.MA;

public class GameEndActivity extends Activity implements OnClickListener,AdListener {
	
	/**
	 * Static, so it is shared by every instance of this class; it stays null until some instance's
	 * onCreate assigns it.
	 */
	static MA air = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Any exception during setup, such as a null view from findViewById, is printed and
		// swallowed, so the screen can appear with some buttons unwired.
		try {
			
			super.onCreate(savedInstanceState);
			setContentView(R.layout.gameend);
			
			// callSmartWallAd
	        air = new MA(GameEndActivity.this, this, true);
	        air.callSmartWallAd();
	        
	        Button ButtonRestart = findViewById(R.id.id_btn_restart);
			ButtonRestart.setOnClickListener(this);

			Button ButtonExit = findViewById(R.id.id_btn_exitEnd);
			ButtonExit.setOnClickListener(this);

			Button ButtonShareScore = findViewById(R.id.id_btn_shareScore);
			ButtonShareScore.setOnClickListener(this);

			Button ButtonMoreGame = findViewById(R.id.id_btn_moreGame);
			ButtonMoreGame.setOnClickListener(this);

			Button ButtonWriteReview = findViewById(R.id.id_btn_writeReview);
			ButtonWriteReview.setOnClickListener(this);

			TextView tv = findViewById(R.id.id_tv_totalScore);
			// With scoreCount 7 and setLevel 10 this reads "Total Score : 7/10".
			tv.setText("Total Score : "+ SetGlobal.scoreCount + "/"+SetGlobal.setLevel);
		
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.id_btn_writeReview:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=in.lorlenix.indiastatecapitalquiz"));
			startActivity(intent);
			break;
		case R.id.id_btn_shareScore:
			// Must run first: it refreshes SetGlobal.shareText, which the intent below reads.
			getShareText();
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,SetGlobal.shareText);
			sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,SetGlobal.shareSubject);
			startActivity(Intent.createChooser(sharingIntent, "Share using"));
			break;
		case R.id.id_btn_restart:
			Intent i = new Intent(GameEndActivity.this, MainActivity.class);
			startActivity(i);
			finish();
			break;
		case R.id.id_btn_moreGame:
			// An exception from showCachedAd is ignored so the store search still opens.
			try {

				air.showCachedAd(GameEndActivity.this,AdListener.AdType.smartwall);
			} catch (Exception e) {

			}
			Intent iMoreGame = new Intent(Intent.ACTION_VIEW);
			iMoreGame.setData(Uri.parse("market://search?q=pub:ExampleStudio"));
			startActivity(iMoreGame);
			break;
		case R.id.id_btn_exitEnd:
			try {

				air.showCachedAd(GameEndActivity.this,AdListener.AdType.smartwall);
			} catch (Exception e) {
			
				finish();

			}

			finish();
			break;

		}
	}

	public void getShareText() {

		SetGlobal.shareText = "I had scored "
				+ SetGlobal.scoreCount + " of " + SetGlobal.setLevel
				+ " in IndiaStateCapitalQuiz game. Play now this awesome quiz game. Get it at https://play.google.com/store/search?q=pub:ExampleStudio";
	}

	@Override
	public void onBackPressed() {
		try {
			// super.onBackPressed runs only when showCachedAd throws; otherwise back leaves this
			// activity open.
			air.showCachedAd(GameEndActivity.this,AdListener.AdType.smartwall);
		} catch (Exception e) {

			super.onBackPressed();
		}
		
	}

	/**
	 * These AdListener callbacks are empty; nothing here reacts to them.
	 */
	@Override
	public void noAdAvailableListener() {
		
	}

	@Override
	public void onAdCached(AdType adType) {
		
	}

	@Override
	public void onAdError(String message) {
		
	}

	@Override
	public void onSDKIntegrationError(String message) {
		
	}

	@Override
	public void onSmartWallAdClosed() {
		
	}

	@Override
	public void onSmartWallAdShowing() {
		
	}

}
