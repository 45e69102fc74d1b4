/*
 * Shows one feast icon whose image URL arrives in the launching intent's "iconUrl" extra. The
 * image is loaded asynchronously through the shared Universal Image Loader singleton, and the
 * bundled all_saints drawable is shown instead when loading fails or no URL was passed.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class IconActivity extends Activity {

    DisplayImageOptions options;

    private ImageView imageFeastIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_icon);

        // Display options: fall back to the default icon on failure and cache on disk

        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.all_saints)
                .cacheOnDisk(true)
                .build();

        Intent intent = getIntent();
        // Null when the launching intent carried no "iconUrl" extra.
        String iconUrl=intent.getStringExtra("iconUrl");

        imageFeastIcon = (ImageView) findViewById(R.id.icon);
        if (iconUrl != null) {
            // The load completes later and is also cached on disk; the ImageLoader singleton must
            // already be initialized, or this call throws.
            ImageLoader.getInstance().displayImage(iconUrl, imageFeastIcon, options);
        }
        else{
            imageFeastIcon.setImageResource(R.drawable.all_saints);
        }
    }

    /**
     * Takes a View so it matches the form of a click handler.
     */
    public void Back(View v)
    {
        finish();
    }
}
