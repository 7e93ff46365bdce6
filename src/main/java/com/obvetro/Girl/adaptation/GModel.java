package com.obvetro.Girl.adaptation;

/**
 * One favourite skin in the list: its index into the skin tables, its preview drawable and name.
 */
public class GModel {

    private final int index;
    private final int imageId;
    private final String name;

    public GModel(int index, int imageId, String name) {
        this.index = index;
        this.imageId = imageId;
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public int getImageId() {
        return imageId;
    }

    public String getName() {
        return name;
    }

    /** Called when the preview of a list row is tapped. */
    public interface OnGridClickListener {
        void onGridClick(GModel gModel);
    }
}
