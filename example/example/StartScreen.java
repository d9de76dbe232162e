/*
 * Lets a plain main method run the showScreen test through JUnit. main passes the target file name
 * through a system property. The test starts the example activity under Robolectric with native
 * graphics, draws its decor view into a bitmap and writes that bitmap as a PNG.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the example under Robolectric and saves a picture of the screen to the PNG file given
 * as the first argument.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {

    public static void main(String[] args) {
        // The test runs in Robolectric's own class loader, so the file name goes through a property.
        System.setProperty("picture", args[0]);
        // Failures are printed as stack traces and give exit status 1, so a calling script can
        // tell a failed capture from a good one.
        Result result = JUnitCore.runClasses(StartScreen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void showScreen() throws Exception {
        ExampleActivity activity = Robolectric.setupActivity(ExampleActivity.class);
        // Runs the tasks queued on the main looper, so the presented fragment is laid out and the
        // decor view has its final size before it is drawn.
        shadowOf(Looper.getMainLooper()).idle();
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        String pictureFile = System.getProperty("picture");
        try (FileOutputStream out = new FileOutputStream(pictureFile)) {
            // PNG is lossless, so the quality argument 100 does not change the output.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved a picture of the screen to " + pictureFile);
    }
}
