/*
 * BaseAdapter that turns a list of FileItem into item_explorer rows showing name, date, size, a
 * folder or file icon, and a checkbox. files, inflater and checkListener are not assigned in this
 * class, so they must be set before the list asks for rows. getView stores each item's position in
 * the item and puts the item on its checkbox as the tag, so checkListener can tell which FileItem
 * was toggled.
 */
package lorvilia.opencart.mobikul;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.arrow_tech.android.R;

import java.util.ArrayList;

public class FileExplorerAdapter extends BaseAdapter {

    /** TAG for logging */
    protected static final String TAG = "j";

    /** Flag indicating if the selection checkbox should be shown */
    protected boolean isSelectable() {
        // Returns true here, so the checkbox is shown unless a subclass overrides this.
        return true;
    }

    protected ArrayList<FileItem> files;

    protected LayoutInflater inflater;

    CompoundButton.OnCheckedChangeListener checkListener;

    public FileItem getFile(int index) {
        return files.get(index);
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public Object getItem(int position) {
        return getFile(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View row = convertView;

        if (row == null) {
            // Inflating with a null parent drops the row root's layout params from the XML.
            row = inflater.inflate(R.layout.item_explorer, null);
        }

        FileItem item = getFile(position);
        // Records the position the item was last bound at, for code that reads the item back
        // later, such as checkListener.
        item.position = position;

        ((TextView) row.findViewById(R.id.filename)).setText(item.name);
        ((TextView) row.findViewById(R.id.filemodifydate)).setText(item.modifiedDate);
        ((TextView) row.findViewById(R.id.filesize)).setText(item.size);

        ((ImageView) row.findViewById(R.id.filetype)).setImageResource(item.directory ? R.drawable.folder : R.drawable.file_icon_default);

        CheckBox checkbox = (CheckBox) row.findViewById(R.id.checkbox);

        if (isSelectable()) {

            // A recycled row's checkbox still holds the listener, so calling setChecked with it
            // attached would report the new item's stored state as a user change.
            checkbox.setOnCheckedChangeListener(null); // avoid recursive
            checkbox.setTag(item);
            checkbox.setChecked(getFile(position).selected);
            checkbox.setOnCheckedChangeListener(checkListener);
        } else {
            // Taken only when a subclass makes isSelectable return false.
            checkbox.setVisibility(View.GONE);
        }

        return row;
    }
}
