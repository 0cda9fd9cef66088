package gallery;

// Row tag of the category list.
public final class CategoryViewHolder {
}
