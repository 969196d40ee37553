/*
 * Runs the app from its launcher under Robolectric with native graphics. StartTest.start drives
 * the splash and returns the intent it fired. The test builds that intent's activity through
 * setup(), so it is created, started and resumed, then prints its class name and renders its decor
 * view into an ARGB bitmap saved as target/screen.png.
 */
package true_.caller.search.loacation.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as its launcher does (mvn test -Dtest=AppLauncher): the splash runs until it opens
 * the next screen, which is printed and saved as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
	@Test
	public void start() throws Exception {
		Intent next = StartTest.start();
		Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next)
				.setup().get();
		System.out.println("Reached screen: " + screen.getClass().getSimpleName());
		View view = screen.getWindow().getDecorView();
		// Uses the decor view's laid-out size, which is known only after setup() has run.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
