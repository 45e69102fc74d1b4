/*
 * Table-of-contents popup for the current service. It builds the section list from the shared
 * MainActivity.db maps, marks the section covering the caller's "ListPosition" as current, and on
 * a tap stores the chosen section and sets fromToc before closing.
 */
package lb.org.quartos.litourgia;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import greendao.ZServicesection;

import java.util.ArrayList;
import java.util.Collections;

public class ListPopupActivity extends Activity {

    private ListView sections_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listpopup);
        // setStatusBarColor exists only from API 21, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.Dark_Bordeaux));
        }

        TypefaceUtil.overrideFont(getApplicationContext(), "SERIF", "fonts/AdobeArabic-Regular.otf");

        Intent intent = getIntent();
        // Defaults to 0 when the caller sent no position.
        final int listPosition = intent.getIntExtra("ListPosition",0);

        // Sorting the index values makes the popup list sections in ascending index order.
        ArrayList<Integer> sectionIndexes = new ArrayList<Integer>(MainActivity.db.sectionsForIndex.values());
        Collections.sort(sectionIndexes);
        final ArrayList<ZServicesection> sections =  new ArrayList<ZServicesection>();

        for(int sectionIndex:  sectionIndexes){
            // Each sorted index scans every index path, so one section index matching several
            // paths adds several entries.
            for(NSIndexPath indexPath : new ArrayList<NSIndexPath>(MainActivity.db.indexPathForSection.values())){
                if(sectionIndex  == indexPath.getSection()){
                    sections.add((ZServicesection) MainActivity.db.sectionsForIndexPath.get(indexPath));

                    // Current when the position lies in [section, row): section 3, row 10,
                    // position 5 matches; a later match overwrites an earlier one.
                    if(listPosition  >=  indexPath.getSection() && listPosition  < indexPath.getRow())
                         MainActivity.db.currentServiceSection = (ZServicesection) MainActivity.db.sectionsForIndexPath.get(indexPath);
                }
            }
        }
        sections_list = (ListView) findViewById(R.id.list);
        ListPopupAdapter adapter = new ListPopupAdapter(this, sections);
        sections_list.setAdapter(adapter);

        // ListView Item Click Listener
        sections_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Positions map one-to-one onto the sections list given to the adapter.
                MainActivity.db.currentServiceSection = sections.get(position);
                // The caller reads currentServiceSection and fromToc after this popup finishes.
                MainActivity.db.fromToc = true;
                finish();


            }
        });
    }
}
