/*
 * Snapshot of one file's path, name, directory flag, formatted size and modification time, read
 * once in the constructor. Later changes to the file are not reflected. position and selected
 * start at their defaults and are set by the adapter.
 */
package lorvilia.opencart.mobikul;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileItem {

    /**
     * Each item has its own formatter, which uses the device's default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public String path;
    public String name;
    public String modifiedDate;
    public boolean directory;
    public String size;
    public int position;
    public boolean selected;

    public FileItem(String path) {

        this.path = path;

        File file = new File(path);
        name = file.getName();

        directory = file.isDirectory();
        // The long length is widened to float before formatting.
        size = formatSize(file.length());
        modifiedDate = dateFormat.format(new Date(file.lastModified()));
    }
    /**
     * Uses binary units in the default locale. For example, 500 gives "500 B", 1536 gives "1.50
     * KB", and 1048576 gives "1.00 MB".
     */
    public static String formatSize(float size) {

        final long KB = 1024;
        final long MB = KB * KB;
        final long GB = MB * KB;

        String str = null;

        if (size < KB) {
            str = String.format("%d B", (int) size);
        } else if (size < MB) {
            str = String.format("%.2f KB", size / KB);
        } else if (size < GB) {
            str = String.format("%.2f MB", size / MB);
        } else {
            str = String.format("%.2f GB", size / GB);
        }

        return str;
    }

    @Override
    public boolean equals(Object o) {

        if (o == null) return false;

        // Two items are equal when their paths match. Any non-null argument is cast, so passing
        // another type throws ClassCastException.
        return ((FileItem) o).path.equals(path);
    }
}
