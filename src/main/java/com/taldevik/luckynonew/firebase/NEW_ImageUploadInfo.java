/*
 * A plain data holder for one listed entry: display name, image URL, link URL, numeric position
 * and a priority string. The adapters read it through its getters.
 */
package com.taldevik.luckynonew.firebase;

public class NEW_ImageUploadInfo {

    public String imageName;

    public String imageURL;
    public  int appPosition;
    public  String appURL;
    public  String appPriority;

    /**
     * Leaves every field at its default: null strings and position 0.
     */
    public NEW_ImageUploadInfo()
    {

    }

    public NEW_ImageUploadInfo(int appPosition,String imageName, String imageURL,String appURL,String appPriority) {

        this.appPosition = appPosition;
        this.imageName = imageName;
        this.imageURL = imageURL;
        this.appURL = appURL;
        this.appPriority = appPriority;
    }

    /**
     * Sets only the name and image URL; position stays 0, and appURL and appPriority stay null.
     */
    public NEW_ImageUploadInfo(String name, String uri){
        this.imageName = name;
        this.imageURL  = uri;

    }
    public int getAppPosition() {
        return appPosition;
    }

    public String getAppPriority() {
        return appPriority;
    }

    public String getAppURL() { return appURL; }

    public String getImageName() {
        return imageName;
    }

    public String getImageURL() {
        return imageURL;
    }
}
