package com.syterio.qile.pages.mocard.model;

import java.io.Serializable;

/**
 * One model-card template of common/modelCards.do "cards": its id picks the Make fragment, module is the
 * sample image, picCount the number of photos the template takes.
 */
public class MokaHorBean implements Serializable {
    private Integer id;
    private String title;
    private String module;
    private int picCount;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public int getPicCount() {
        return picCount;
    }

    public void setPicCount(int picCount) {
        this.picCount = picCount;
    }
}
