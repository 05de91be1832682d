/*
 * Menu screen that starts a game, opens the level picker, searches the store for more games, or
 * exits. Like GameEndActivity, it creates an MA instance in onCreate and calls callSmartWallAd.
 * The more-games, exit and back handlers then call showCachedAd on that instance and go on when it
 * throws.
 */
package in.lorlenix.indiastatecapitalquiz;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import com.qhxepubqob.pqdfatazwb111773.AdListener;
import com.qhxepubqob.pqdfatazwb111773.MA;

public class MainActivity extends Activity implements OnClickListener,AdListener{
	
	/**
	 * Static and shared across instances; set in onCreate before any handler uses it.
	 */
	static MA air = null;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// callSmartWallAd
        air = new MA(MainActivity.this, this, true);
        air.callSmartWallAd();
		
		Button startButton = findViewById(R.id.id_btn_startGame);
		startButton.setOnClickListener(this);
		
		Button levelButton = findViewById(R.id.id_btn_setLevel);
		levelButton.setOnClickListener(this);
		
		Button moreButton = findViewById(R.id.id_btn_moreGameMain);
		moreButton.setOnClickListener(this);

		Button exitButton = findViewById(R.id.id_btn_exit);
		exitButton.setOnClickListener(this);
	}
		
		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			
				case R.id.id_btn_startGame:
			         Intent iStartGame = new Intent(MainActivity.this, GetGameActivity.class);
			         startActivity(iStartGame);
			         // The menu is finished rather than kept on the back stack; GameEndActivity's
			         // restart opens a new one.
			         finish();
			         break;
			         
				case R.id.id_btn_setLevel:
					 Intent iSetLevel = new Intent(MainActivity.this, SetLevelActivity.class);
			         startActivity(iSetLevel);
			         // Not finished, so the level picker returns here when it closes.
			         break;

				case R.id.id_btn_moreGameMain:
					
					try{air.showCachedAd(MainActivity.this,AdListener.AdType.smartwall); }catch (Exception e){}
					
					Intent iMoreGame = new Intent(Intent.ACTION_VIEW);
			         iMoreGame.setData(Uri.parse("market://search?q=pub:ExampleStudio"));
			         startActivity(iMoreGame);
			         break;
			         
				case R.id.id_btn_exit:
					 // finish runs after showCachedAd whether or not it throws.
					 try{air.showCachedAd(MainActivity.this,AdListener.AdType.smartwall); }catch (Exception e){finish();}
					 finish();
					 break;
			}

		
		}

		
		@Override
		    public void onBackPressed() {
			 // super.onBackPressed runs only when showCachedAd throws.
			 try { air.showCachedAd(MainActivity.this,AdListener.AdType.smartwall); } catch (Exception e) {super.onBackPressed();}
				
			}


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
