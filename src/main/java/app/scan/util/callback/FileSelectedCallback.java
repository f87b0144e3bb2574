package app.scan.util.callback;

/**
 * Told which row of a list was tapped, with the item it shows.
 */
public interface FileSelectedCallback {
    void onItemSelected(int position, Object item);
}
