/*
 * Single-method listener that takes the clicked item's id, usable as a lambda.
 */
package menu;

// Told the id of the satellite-menu item that was clicked.
public interface MenuSelectListener {
    void onItemSelected(int id);
}
