/*
 * Holds the detail of one recommendation as six strings, Id, Title, ImageListUrl, HeadImageUrl,
 * ReporterName and Detail, each with a plain getter and setter. Unlike
 * HomeBean.ListRecommendModelsBean it has an implicit no-arg constructor, and it carries
 * ImageListUrl and Detail instead of ImageUrl.
 */
package com.ixrotra.life.bean;

import com.ralnoren.library.bean.BaseBean;

public class ReCommendDetailBean extends BaseBean {

    private String Id;
    private String Title;
    /**
     * Typed as a single String even though the name says List; this class does no splitting into
     * separate addresses.
     */
    private String ImageListUrl;
    private String HeadImageUrl;
    private String ReporterName;
    private String Detail;

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getImageListUrl() {
        return ImageListUrl;
    }

    public void setImageListUrl(String ImageListUrl) {
        this.ImageListUrl = ImageListUrl;
    }

    public String getHeadImageUrl() {
        return HeadImageUrl;
    }

    public void setHeadImageUrl(String HeadImageUrl) {
        this.HeadImageUrl = HeadImageUrl;
    }

    public String getReporterName() {
        return ReporterName;
    }

    public void setReporterName(String ReporterName) {
        this.ReporterName = ReporterName;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String Detail) {
        this.Detail = Detail;
    }
}
