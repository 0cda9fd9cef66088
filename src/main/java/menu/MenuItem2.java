package menu;

// One satellite-menu entry as MultiTouch declares it: the id it reports and its image.
public final class MenuItem2 {
    public final int id;
    public final int drawableRes;

    public MenuItem2(int id, int drawableRes) {
        this.id = id;
        this.drawableRes = drawableRes;
    }
}
