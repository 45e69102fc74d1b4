/*
 * Shows a fixed layout in the app's replacement serif font; Back closes the screen and returns to
 * the one that opened it.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class BeforeCommunionPrayersActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/AdobeArabic-Regular.otf");
        setContentView(R.layout.activity_before_communion);
    }

    public void Back(View v)
    {
        finish();
    }
}
