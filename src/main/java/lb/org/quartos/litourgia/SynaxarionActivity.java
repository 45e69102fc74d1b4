/*
 * Displays the text passed in the intent extra "Synaxarion", rendered from HTML into the layout's
 * SynaxarionText view.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

public class SynaxarionActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_synaxarion);
        Intent i = getIntent();
        String Synaxarion = i.getStringExtra("Synaxarion");
        // The feeds may hold HTML.
        ((TextView) findViewById(R.id.SynaxarionText)).setText(Html.fromHtml(Synaxarion));
    }
}
