package lb.org.quartos.litourgia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import greendao.ZServicesection;

import java.util.ArrayList;

public class ListPopupAdapter extends ArrayAdapter<ZServicesection> {

    public ListPopupAdapter(Context context, ArrayList<ZServicesection> sections) {
        // Resource 0 is enough because getView inflates its own row layout.
        super(context, 0, sections);
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        ZServicesection section = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.popup_listitem, parent, false);
            viewHolder.textService = (TextView) convertView.findViewById(R.id.rowTextView);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imageView);


            convertView.setTag(viewHolder);
        } else {
            // Reused rows already hold their ViewHolder in the tag, which saves repeated
            // findViewById calls.
            viewHolder = (ViewHolder) convertView.getTag();

        }

        // Populate the data into the template view using the data object
        viewHolder.textService.setText(section.getZtitle());

        // This is a reference comparison, so only the very object held as currentServiceSection
        // gets the marker.
        if(MainActivity.db.currentServiceSection != section )
            viewHolder.imageView.setVisibility(ImageView.INVISIBLE);
        else {
            viewHolder.imageView.setVisibility(ImageView.VISIBLE);
            // This is only recorded when the marked row is bound, so it stays stale until that row
            // is drawn.
            MainActivity.db.currentIndexListPosition = position;
        }

        // Return the completed view to render on screen
        return convertView;
    }


    private static class ViewHolder {
        TextView textService;
        ImageView imageView;
    }
}
