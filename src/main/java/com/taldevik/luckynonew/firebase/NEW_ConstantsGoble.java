/*
 * Holds four fixed, folder-style path strings. Each ends in a slash, so a file name can be
 * appended directly without adding a separator.
 */
package com.taldevik.luckynonew.firebase;

/**
 * Static constants only; there is no instance state.
 */
public class NEW_ConstantsGoble {

    //top trending
    public static final String STORAGE_PATH_UPLOADS_topTrending = "root/Example Studio/Top Trending/";
    //new releces
    public static final String STORAGE_PATH_UPLOADS_newreleces = "root/Example Studio/New Release/";
    //more apps
    public static final String STORAGE_PATH_UPLOADS_moreapp = "root/Example Studio/More Apps/";
    //top free
    public static final String STORAGE_PATH_UPLOADS_topfree = "root/Example Studio/Top Free/";

}
