/*
 * Plain mutable holder; all three strings are null until filled.
 */
package model;

// One frame of the grid: category folder (name), file name (images) and category id.
public class GridCategory {
    public String name, images, cid;
}
