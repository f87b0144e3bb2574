/*
 * Raw Comparator over File objects keyed on lastModified; arguments of any other type fail the
 * casts.
 */
package app.scan.util;

import java.io.File;
import java.util.Comparator;

// Orders files newest first
public final class FileDateComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        int i;
        File file = (File) obj;
        File file2 = (File) obj2;
        if (file.lastModified() - file2.lastModified() > 0) {
            i = 1;
        } else {
            i = file.lastModified() - file2.lastModified() == 0 ? 0 : -1;
        }
        // The sign is inverted here: times 2000 and 1000 give i = 1, which returns -1, so the
        // later file sorts before the earlier one.
        if (i <= 0) {
            return i == 0 ? 0 : 1;
        }
        return -1;
    }
}
