/*
 * Holds the find page's six sections, each a list of its own nested item type: banners, find
 * picks, scenic spots, food, leisure and mall entries. Every item type carries an image url and a
 * link url, and each one except the banner also has a title. The getters return the stored lists
 * and values as they are, with no copies or null checks, so a missing section reads as null.
 */
package com.ixrotra.life.bean;

import com.ralnoren.library.bean.BaseBean;

import java.util.List;

/**
 * 发现页各版块
 */
public class FindBean extends BaseBean {
    private List<ListBannerModelsBean> ListBannerModels;
    /**
     * Has the same fields as the leisure items but is a separate type, so the two sections cannot
     * share one list.
     */
    private List<FindListFindRecommendModelsBean> FindListFindRecommendModels;
    private List<ScenicListFindRecommendModelsBean> ScenicListFindRecommendModels;
    private List<FoodListRecommendFoodModelsBean> FoodListRecommendFoodModels;
    private List<LeisureListFindRecommendModelsBean> LeisureListFindRecommendModels;
    private List<MallListFindRecommendModelsBean> MallListFindRecommendModels;

    /**
     * Returns the held list directly; a caller that modifies it modifies this bean's section.
     */
    public List<ListBannerModelsBean> getListBannerModels() {
        return ListBannerModels;
    }

    public List<FindListFindRecommendModelsBean> getFindListFindRecommendModels() {
        return FindListFindRecommendModels;
    }

    public List<ScenicListFindRecommendModelsBean> getScenicListFindRecommendModels() {
        return ScenicListFindRecommendModels;
    }

    public List<FoodListRecommendFoodModelsBean> getFoodListRecommendFoodModels() {
        return FoodListRecommendFoodModels;
    }

    public List<LeisureListFindRecommendModelsBean> getLeisureListFindRecommendModels() {
        return LeisureListFindRecommendModels;
    }

    public List<MallListFindRecommendModelsBean> getMallListFindRecommendModels() {
        return MallListFindRecommendModels;
    }

    /**
     * Banner item: only the image to show and the link it leads to, with no title.
     */
    public static class ListBannerModelsBean {
        private String ImageUrl;
        private String LinkUrl;

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }

    /**
     * Find pick: title and subtitle on top of the image and the link.
     */
    public static class FindListFindRecommendModelsBean {
        private String Title;
        private String SubTitle;
        private String ImageUrl;
        private String LinkUrl;

        public String getTitle() {
            return Title;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }

    /**
     * Scenic item: title, image and link, with no subtitle.
     */
    public static class ScenicListFindRecommendModelsBean {
        private String Title;
        private String ImageUrl;
        private String LinkUrl;

        public String getTitle() {
            return Title;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }

    /**
     * Food item. Average price, distance and area are kept as text, so any number formatting or
     * unit is left to the caller.
     */
    public static class FoodListRecommendFoodModelsBean {
        private String Title;
        private String AvgPrice;
        private String Distance;
        private String Area;
        private String ImageUrl;
        private String LinkUrl;

        public String getTitle() {
            return Title;
        }

        public String getAvgPrice() {
            return AvgPrice;
        }

        public String getDistance() {
            return Distance;
        }

        public String getArea() {
            return Area;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }

    /**
     * Leisure item, with the same fields as FindListFindRecommendModelsBean: title, subtitle,
     * image and link.
     */
    public static class LeisureListFindRecommendModelsBean {
        private String Title;
        private String SubTitle;
        private String ImageUrl;
        private String LinkUrl;

        public String getTitle() {
            return Title;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }

    /**
     * Mall item: title, image and link, the same fields as the scenic item but in a separate type.
     */
    public static class MallListFindRecommendModelsBean {
        private String Title;
        private String ImageUrl;
        private String LinkUrl;

        public String getTitle() {
            return Title;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getLinkUrl() {
            return LinkUrl;
        }
    }
}
