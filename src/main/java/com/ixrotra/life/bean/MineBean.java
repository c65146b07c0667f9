/*
 * Holds three independent strings, About, Version and VersionContent, each with a getter and
 * setter; nothing links Version to VersionContent, and each stays null until set.
 */
package com.ixrotra.life.bean;

import com.ralnoren.library.bean.BaseBean;

public class MineBean extends BaseBean {

    private String About;
    private String VersionContent;
    private String Version;

    public String getAbout() {
        return About;
    }

    public void setAbout(String About) {
        this.About = About;
    }

    public String getVersionContent() {
        return VersionContent;
    }

    public void setVersionContent(String VersionContent) {
        this.VersionContent = VersionContent;
    }

    public String getVersion() {
        return Version;
    }

    public void setVersion(String Version) {
        this.Version = Version;
    }
}
