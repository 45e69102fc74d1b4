package lb.org.quartos.litourgia;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import greendao.Service;

import java.util.ArrayList;

/**
 * Rows of a list of services. A Service shows its name; any other entry, such as the fixed labels
 * at the head of the main list, shows as text.
 */
public class ServiceTodayArrayPopUpAdapter extends ArrayAdapter {

    public ServiceTodayArrayPopUpAdapter(Context context, ArrayList services) {
        super(context, 0, services);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Object item = getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.prayerslist_item_enabled, parent, false);
        }
        TextView rowItem = (TextView) convertView.findViewById(R.id.rowTextView);
        rowItem.setText(item instanceof Service ? ((Service) item).getServiceName() : item.toString());
        return convertView;
    }
}
