/*
 * Holds the detail of one item as eleven strings with getters and setters: Id and Title, Lable,
 * AddressDetail and BusinessTime, ImageListUrl, FileUrl with FileBackImageUrl, and two text
 * sections around one image (Detail1, ImageUrl1, Detail2). No field is checked or derived from
 * another, and each stays null until set.
 */
package com.ixrotra.life.bean;

import com.ralnoren.library.bean.BaseBean;

public class ReadDetailBean extends BaseBean {

    private String Id;
    private String Title;
    /**
     * Lable is spelled this way in the field, getter and setter; renaming any of them changes the
     * accessor names that callers use.
     */
    private String Lable;
    private String AddressDetail;
    private String BusinessTime;
    /**
     * A single String, as in ReCommendDetailBean, not a list of addresses.
     */
    private String ImageListUrl;
    private String FileUrl;
    private String FileBackImageUrl;
    /**
     * Detail1, ImageUrl1 and Detail2 are separate fields, and this class sets no order among them.
     */
    private String Detail1;
    private String ImageUrl1;
    private String Detail2;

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

    public String getLable() {
        return Lable;
    }

    public void setLable(String Lable) {
        this.Lable = Lable;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public void setAddressDetail(String AddressDetail) {
        this.AddressDetail = AddressDetail;
    }

    public String getBusinessTime() {
        return BusinessTime;
    }

    public void setBusinessTime(String BusinessTime) {
        this.BusinessTime = BusinessTime;
    }

    public String getImageListUrl() {
        return ImageListUrl;
    }

    public void setImageListUrl(String ImageListUrl) {
        this.ImageListUrl = ImageListUrl;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String FileUrl) {
        this.FileUrl = FileUrl;
    }

    public String getFileBackImageUrl() {
        return FileBackImageUrl;
    }

    public void setFileBackImageUrl(String FileBackImageUrl) {
        this.FileBackImageUrl = FileBackImageUrl;
    }

    public String getDetail1() {
        return Detail1;
    }

    public void setDetail1(String Detail1) {
        this.Detail1 = Detail1;
    }

    public String getImageUrl1() {
        return ImageUrl1;
    }

    public void setImageUrl1(String ImageUrl1) {
        this.ImageUrl1 = ImageUrl1;
    }

    public String getDetail2() {
        return Detail2;
    }

    /**
     * Uses this. because the parameter shadows the field; without it the assignment would leave
     * Detail2 unchanged.
     */
    public void setDetail2(String Detail2) {
        this.Detail2 = Detail2;
    }
}
