/*
 * Static information screen that only inflates its layout and closes when Back finishes it.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class InfoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_info);
    }

    public void Back(View v)
    {
        finish();
    }
}
