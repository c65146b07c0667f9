/*
 * Read-only holder for one area: id, title, distance and image url, all kept as strings, with
 * getters and no setters.
 */
package com.ixrotra.life.bean;

/**
 * 建筑阅读地域，接口直接返回该类型的数组
 */
public class AreaReadListBean {
    private String Id;
    private String Title;
    private String Distance;
    private String ImageUrl;

    public String getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getDistance() {
        return Distance;
    }

    public String getImageUrl() {
        return ImageUrl;
    }
}
