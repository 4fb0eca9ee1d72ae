package valbevio.com.myapplication.Data;

/**
 * One song: des is the url of its file, title its name.
 */
public class model_lesson {
    /**
     * des holds the url that is downloaded and shared, not a description.
     */
    private String des;
    private String title;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
