/*
 * Carries one page of recommendations on top of BaseBean's fields. Each ListBean pairs a post's
 * id, title and image url with the reporter's name and head image url.
 */
package com.ixrotra.life.bean;

import com.ralnoren.library.bean.BaseBean;

import java.util.List;

/**
 * 达人推荐分页列表
 */
public class ReCommendBean extends BaseBean {
    private List<ListBean> List;

    /**
     * Returns the held list itself, or null when none was set.
     */
    public List<ListBean> getList() {
        return List;
    }

    public static class ListBean {
        private String Id;
        private String Title;
        private String ImageUrl;
        private String HeadImageUrl;
        private String ReporterName;

        public String getId() {
            return Id;
        }

        public String getTitle() {
            return Title;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public String getHeadImageUrl() {
            return HeadImageUrl;
        }

        public String getReporterName() {
            return ReporterName;
        }
    }
}
