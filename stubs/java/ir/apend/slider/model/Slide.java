package ir.apend.slider.model;

/**
 * Stand-in for the slider library's slide: an id and the url of its image. The corner radius is
 * taken and not drawn.
 */
public class Slide {
    private final int id;
    private final String imageUrl;

    public Slide(int id, String imageUrl, int imageCornerRadius) {
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
