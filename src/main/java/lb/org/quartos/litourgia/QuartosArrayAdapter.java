package lb.org.quartos.litourgia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A fixed menu. Each row's title and enabled or disabled layout come from its position, not from
 * the list contents.
 */
public class QuartosArrayAdapter extends ArrayAdapter<String> {

    private static class ViewHolder {
        TextView rowItem;
    }

    public QuartosArrayAdapter(Context context, ArrayList<String> list) {
        super(context, 0, list);
    }

    /**
     * Title and layout come from the position, so each row is inflated anew rather than taken
     * from a recycled view, which may have been another row's.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        String activityTitle = "";
        ViewHolder viewHolder;
        viewHolder = new ViewHolder();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        convertView = inflater.inflate(R.layout.prayerslist_item_enabled, parent, false);
        // Row 0 always uses the enabled layout.
        if (position == 0) {
            activityTitle = "ابحث في النشرة";
        }else if (position == 1) {
            // Only an exact empty string disables the row. A null value still gets the enabled
            // layout.
            if ("".equals(MainActivity.alNashra))
            {
                // Inflate the disabled row layout
                convertView = inflater.inflate(R.layout.prayerslist_item_disabled, parent, false);
                viewHolder.rowItem = (TextView)convertView.findViewById(R.id.rowTextView);
                convertView.setTag(viewHolder);
                // Setting even a null listener makes the text view clickable, so taps land on
                // it instead of reaching the row.
                viewHolder.rowItem.setOnClickListener(null);
            }
            activityTitle = "النشرة هذا الاسبوع";
        }else if (position == 2) {
            if ("".equals(MainActivity.dailyMeditation))
            {
                // Inflate the disabled row layout
                convertView = inflater.inflate(R.layout.prayerslist_item_disabled, parent, false);
                viewHolder.rowItem = (TextView)convertView.findViewById(R.id.rowTextView);
                convertView.setTag(viewHolder);
                viewHolder.rowItem.setOnClickListener(null);
            }
            activityTitle = "التأمّل اليومي";
        }
        // Lookup view for data population
        viewHolder.rowItem = (TextView)convertView.findViewById(R.id.rowTextView);
        // Cache the viewHolder object inside the fresh view
        convertView.setTag(viewHolder);
        // Populate the data into the template view using the data object
        viewHolder.rowItem.setText(activityTitle);
        // Return the completed view to render on screen
        return convertView;
    }
}
