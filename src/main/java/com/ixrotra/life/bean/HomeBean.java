/*
 * Holds the home screen payload: one official-products block, five lists of item beans and one
 * model of four index links, each exposed through a getter and setter pair. Nested static classes
 * describe each item shape, and every value, ids included, is a String. Getters return the stored
 * object or list itself and setters keep the given reference, so a caller that mutates a returned
 * list changes this bean, and any field never set stays null.
 */
package com.ixrotra.life.bean;

import com.ralnoren.library.bean.BaseBean;

import java.util.List;

public class HomeBean extends BaseBean {


    /**
     * A single object rather than a list; it is null until setOfficialProductsModel is called.
     */
    private OfficialProductsModelBean OfficialProductsModel;
    /**
     * The banner, line and city-hot lists use three distinct classes with the same Id, Title,
     * ImageUrl and LinkUrl fields, so an item of one type cannot go into another list without
     * copying it.
     */
    private List<ListBannerModelsBean> ListBannerModels;
    private List<ListLineModelsBean> ListLineModels;
    /**
     * Recommend items have no link field but add HeadImageUrl and ReporterName, and their class
     * has no no-arg constructor.
     */
    private List<ListRecommendModelsBean> ListRecommendModels;
    private List<ListShopMallModelsBean> ListShopMallModels;
    private List<ListCityHotModelsBean> ListCityHotModels;
    /**
     * This field shares its name with the nested class LinkUrlModel; where a simple name could
     * mean either, Java picks the variable, so inside HomeBean a bare LinkUrlModel in an
     * expression means this field, and HomeBean.LinkUrlModel names the class.
     */
    private LinkUrlModel LinkUrlModel;

    public OfficialProductsModelBean getOfficialProductsModel() {
        return OfficialProductsModel;
    }

    public void setOfficialProductsModel(OfficialProductsModelBean OfficialProductsModel) {
        this.OfficialProductsModel = OfficialProductsModel;
    }

    /**
     * Returns the stored list, not a copy, and it may be null, so callers that iterate it need a
     * null check.
     */
    public List<ListBannerModelsBean> getListBannerModels() {
        return ListBannerModels;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this bean.
     */
    public void setListBannerModels(List<ListBannerModelsBean> ListBannerModels) {
        this.ListBannerModels = ListBannerModels;
    }

    public List<ListLineModelsBean> getListLineModels() {
        return ListLineModels;
    }

    public void setListLineModels(List<ListLineModelsBean> ListLineModels) {
        this.ListLineModels = ListLineModels;
    }

    public List<ListRecommendModelsBean> getListRecommendModels() {
        return ListRecommendModels;
    }

    public void setListRecommendModels(List<ListRecommendModelsBean> ListRecommendModels) {
        this.ListRecommendModels = ListRecommendModels;
    }

    public List<ListShopMallModelsBean> getListShopMallModels() {
        return ListShopMallModels;
    }

    public void setListShopMallModels(List<ListShopMallModelsBean> ListShopMallModels) {
        this.ListShopMallModels = ListShopMallModels;
    }

    public List<ListCityHotModelsBean> getListCityHotModels() {
        return ListCityHotModels;
    }

    public void setListCityHotModels(List<ListCityHotModelsBean> ListCityHotModels) {
        this.ListCityHotModels = ListCityHotModels;
    }

    public LinkUrlModel getLinkUrlModel() {
        return LinkUrlModel;
    }

    /**
     * The parameter is lower-case, so no this. is needed here, unlike the setters whose parameters
     * reuse the field's capitalised name.
     */
    public void setLinkUrlModel(LinkUrlModel linkUrlModel) {
        LinkUrlModel = linkUrlModel;
    }


    /**
     * Two image slots: slot 1 pairs ImageUrl1 with ImageTitle (no numeric suffix) and holds the
     * only link, LinkUrl1; slot 2 pairs ImageUrl2 with ImageTitle2 and ImageSubTitle2 but has no
     * link of its own.
     */
    public static class OfficialProductsModelBean {

        private String Id;
        private String ImageUrl1;
        private String ImageTitle;
        private String ImageUrl2;
        private String ImageTitle2;
        private String ImageSubTitle2;
        private String LinkUrl1;

        public String getId() {
            return Id;
        }

        /**
         * The parameter shadows the field of the same name, so this. is what makes the assignment
         * reach the field; without it the parameter would be assigned to itself and Id would stay
         * unchanged.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getImageUrl1() {
            return ImageUrl1;
        }

        public void setImageUrl1(String ImageUrl1) {
            this.ImageUrl1 = ImageUrl1;
        }

        public String getImageTitle() {
            return ImageTitle;
        }

        public void setImageTitle(String ImageTitle) {
            this.ImageTitle = ImageTitle;
        }

        public String getImageUrl2() {
            return ImageUrl2;
        }

        public void setImageUrl2(String ImageUrl2) {
            this.ImageUrl2 = ImageUrl2;
        }

        public String getImageTitle2() {
            return ImageTitle2;
        }

        public void setImageTitle2(String ImageTitle2) {
            this.ImageTitle2 = ImageTitle2;
        }

        public String getImageSubTitle2() {
            return ImageSubTitle2;
        }

        public void setImageSubTitle2(String ImageSubTitle2) {
            this.ImageSubTitle2 = ImageSubTitle2;
        }

        public String getLinkUrl1() {
            return LinkUrl1;
        }

        public void setLinkUrl1(String linkUrl1) {
            LinkUrl1 = linkUrl1;
        }
    }

    /**
     * A banner item holds an id, a title, an image address and a link address, all as strings.
     */
    public static class ListBannerModelsBean {

        private String Id;
        private String Title;
        private String ImageUrl;
        private String LinkUrl;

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

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }

    /**
     * It has the same four fields as ListBannerModelsBean but is a separate type, so lists of the
     * two cannot be mixed.
     */
    public static class ListLineModelsBean {

        private String Id;
        private String Title;
        private String ImageUrl;
        private String LinkUrl;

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

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }

    /**
     * A recommendation item with an image, a head image and a reporter name, but no link field.
     */
    public static class ListRecommendModelsBean {

        private String Id;
        private String Title;
        private String ImageUrl;
        private String HeadImageUrl;
        private String ReporterName;

        /**
         * Declaring this constructor removes the implicit no-arg one, so every new instance must
         * pass all five values in the order id, title, image, head image, reporter name; null
         * arguments are stored as given.
         */
        public ListRecommendModelsBean(String id, String title, String imageUrl, String headImageUrl, String reporterName) {
            Id = id;
            Title = title;
            ImageUrl = imageUrl;
            HeadImageUrl = headImageUrl;
            ReporterName = reporterName;
        }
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

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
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
    }

    /**
     * A shop mall item has the banner's four fields plus a Label string.
     */
    public static class ListShopMallModelsBean {

        private String Id;
        private String Title;
        private String Label;
        private String ImageUrl;
        private String LinkUrl;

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

        public String getLabel() {
            return Label;
        }

        public void setLabel(String Label) {
            this.Label = Label;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }

    /**
     * A city hot item has the same fields as the banner and line beans, kept as its own type.
     */
    public static class ListCityHotModelsBean {

        private String Id;
        private String Title;
        private String ImageUrl;
        private String LinkUrl;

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

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }

        public void setLinkUrl(String LinkUrl) {
            this.LinkUrl = LinkUrl;
        }
    }

    /**
     * Holds four numbered link strings, IndexLink1 to IndexLink4, each read and written on its own
     * and null until set.
     */
    public static class LinkUrlModel {


        private String IndexLink1;
        private String IndexLink2;
        private String IndexLink3;
        private String IndexLink4;

        public String getIndexLink1() {
            return IndexLink1;
        }

        public void setIndexLink1(String indexLink1) {
            IndexLink1 = indexLink1;
        }

        public String getIndexLink2() {
            return IndexLink2;
        }

        public void setIndexLink2(String indexLink2) {
            IndexLink2 = indexLink2;
        }

        public String getIndexLink3() {
            return IndexLink3;
        }

        public void setIndexLink3(String indexLink3) {
            IndexLink3 = indexLink3;
        }

        public String getIndexLink4() {
            return IndexLink4;
        }

        /**
         * Like the other setters in this class, it assigns without this. because the parameter
         * name starts in lower case.
         */
        public void setIndexLink4(String indexLink4) {
            IndexLink4 = indexLink4;
        }
    }
}
