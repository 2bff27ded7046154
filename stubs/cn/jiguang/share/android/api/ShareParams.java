// Stand-in for the JiGuang JShare SDK (ShareParams): holds what is shared.
package cn.jiguang.share.android.api;

/**
 * Nothing reads these fields back, whereas JShare builds the share from them.
 */
public class ShareParams {

    private int shareType;
    private String title;
    private String text;
    private String imagePath;
    private String imageUrl;
    private String url;

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
