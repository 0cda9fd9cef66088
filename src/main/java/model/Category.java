/*
 * Base of the category models; name is a public mutable field, null until set.
 */
package model;

// A named category row.
public class Category {
    public String name;
}
