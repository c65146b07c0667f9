/*
 * Carries one page of routes on top of BaseBean's fields. Each ListBean holds a route's id, title,
 * subtitle, detailed address and image url as strings.
 */
package com.ixrotra.life.bean;

import com.ralnoren.library.bean.BaseBean;

import java.util.List;

/**
 * 路线分页列表
 */
public class PathBean extends BaseBean {
    private List<ListBean> List;

    /**
     * Returns the held list as it is, or null if none was set.
     */
    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {
        private String Id;
        private String Title;
        private String SubTitle;
        private String AddressDetail;
        private String ImageUrl;

        public String getId() {
            return Id;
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

        public String getImageUrl() {
            return ImageUrl;
        }
    }
}
