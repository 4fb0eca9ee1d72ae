package valbevio.com.myapplication.Rest;

/**
 * One listed app: its image, its name and the url that opens it.
 */
public class Model {
  private String img;
  private String imgname;
  /**
   * The link that is started on a tap; StartApp prints it as what the item opens.
   */
  private String imgurl;

  public String getImg() {
    return img;
  }

  public void setImg(String img) {
    this.img = img;
  }

  public String getImgname() {
    return imgname;
  }

  public void setImgname(String imgname) {
    this.imgname = imgname;
  }

  public String getImgurl() {
    return imgurl;
  }

  public void setImgurl(String imgurl) {
    this.imgurl = imgurl;
  }
}
