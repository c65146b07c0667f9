/*
 * Holds one route's header (image, title, subtitle, address and detail text) and, in ListLineItem,
 * the stops along it in list order.
 */
package com.ixrotra.life.bean;

import com.ralnoren.library.bean.BaseBean;

import java.util.List;

/**
 * 路线详情及途经地点
 */
public class PathDetailBean extends BaseBean {
    private String ImageUrl;
    private String Title;
    private String SubTitle;
    private String AddressDetail;
    private String Detail;
    /**
     * Each stop has a title, an address, detail text and an image, like the route itself but
     * without a subtitle.
     */
    private List<ListLineItemBean> ListLineItem;

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getTitle() {
        return Title;
    }

    public String getSubTitle() {
        return SubTitle;
    }

    public String getAddressDetail() {
        return AddressDetail;
    }

    public String getDetail() {
        return Detail;
    }

    /**
     * Returns the stored list directly, or null if it is absent; its order is the order in which
     * the stops were supplied.
     */
    public List<ListLineItemBean> getListLineItem() {
        return ListLineItem;
    }

    public static class ListLineItemBean {
        private String Title;
        private String AddressDetail;
        private String Detail;
        private String ImageUrl;

        public String getTitle() {
            return Title;
        }

        public String getAddressDetail() {
            return AddressDetail;
        }

        public String getDetail() {
            return Detail;
        }

        public String getImageUrl() {
            return ImageUrl;
        }
    }
}
