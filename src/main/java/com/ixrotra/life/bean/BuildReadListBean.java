/*
 * Carries one page of buildings for an area on top of BaseBean's fields. Each ListBean holds a
 * building's id, title, remarks, distance and image url as strings.
 */
package com.ixrotra.life.bean;

import com.ralnoren.library.bean.BaseBean;

import java.util.List;

/**
 * 某地域的建筑分页列表
 */
public class BuildReadListBean extends BaseBean {
    private List<ListBean> List;

    /**
     * Returns the held list itself, not a copy, and null if it was never filled.
     */
    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {
        private String Id;
        private String Title;
        private String Remarks;
        private String Distance;
        private String ImageUrl;

        public String getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public String getRemarks() {
            return Remarks;
        }

        public String getDistance() {
            return Distance;
        }

        public String getImageUrl() {
            return ImageUrl;
        }
    }
}
