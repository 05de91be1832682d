/*
 * Lets the player pick 10, 20 or 36 questions per game, stores the choice in SetGlobal.setLevel,
 * then closes.
 */
package in.lorlenix.indiastatecapitalquiz;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RadioButton;

public class SetLevelActivity extends Activity implements OnClickListener{

	RadioButton rdbLevelOne, rdbLevelTwo, rdbLevelThree;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setlevel);
		
		Button updateButton = findViewById(R.id.id_btn_UpdateLevel);
		updateButton.setOnClickListener(this);
		
		rdbLevelOne = findViewById(R.id.id_rbtn_setLevelEasy);
		rdbLevelTwo = findViewById(R.id.id_rbtn_setLevelMedium);
		rdbLevelThree = findViewById(R.id.id_rbtn_setLevelHard);
		
		// The stored level preselects its button; any other value leaves none checked.
		if (SetGlobal.setLevel==10){
			rdbLevelOne.setChecked(true);
			
		}else if(SetGlobal.setLevel==20){
			rdbLevelTwo.setChecked(true);
			
		}else if(SetGlobal.setLevel==36){
			rdbLevelThree.setChecked(true);
			
		}
	}

	@Override
	public void onClick(View v) {
		// If no button is checked, the level keeps its previous value and the screen still closes.
		// The value also bounds the game, since GetGameActivity holds only 36 question ids.
		if (rdbLevelOne.isChecked()) {
			SetGlobal.setLevel = 10;
			
		} else if (rdbLevelTwo.isChecked()){
			SetGlobal.setLevel = 20;
			
		}else if (rdbLevelThree.isChecked()){
			SetGlobal.setLevel = 36;
			
		}
		this.finish();
	}

}
