/*
 * Adds the id to the inherited name; both are public and start as null.
 */
package model;

// A category of the list screen: folder name and id.
public class ListCategory extends Category {
    public String cid;
}
