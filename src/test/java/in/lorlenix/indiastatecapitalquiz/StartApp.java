/*
 * Provides launch(), which the other tests use to open the app the way the launcher does, and a
 * test that prints the text shown on that first screen. launch asks the package manager for the
 * launch intent, loads the activity class that the intent names, and sets up that activity with
 * the intent.
 */
package in.lorlenix.indiastatecapitalquiz;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app under Robolectric as a user opens it: the manifest's launcher activity, through
 * the launch intent, and prints the screen it shows. README: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@SuppressWarnings("unchecked")
	static ActivityController<Activity> launch() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// The launch intent names its activity only by class name, so the class is loaded by
		// reflection. A name with no matching class throws ClassNotFoundException.
		Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
		// The unchecked cast lets callers treat the controller as holding a plain Activity,
		// whatever subclass was launched.
		return (ActivityController<Activity>) Robolectric.buildActivity(screen, launcher).setup();
	}

	@Test
	public void start() throws Exception {
		Activity activity = launch().get();
		System.out.println(activity.getTitle() + " shows " + activity.getLocalClassName() + ":");
		// Printing starts at android.R.id.content, so only the app's own layout is listed, not the
		// window decor around it.
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
	}

	/**
	 * Walks the view tree depth first and prints the text of each TextView, which includes buttons
	 * because Button extends TextView. Other plain views print nothing.
	 */
	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println("  [" + ((TextView) view).getText() + "]");
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
