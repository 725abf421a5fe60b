/*
 * Serializable data holder that Gson fills from a JSON object whose keys match the @SerializedName
 * values, with plain getters and setters for each field. Every field uses a reference type, so a
 * key missing from the JSON leaves null rather than false or zero, and callers must check for null
 * before unboxing id, window, label or support.
 */
package com.syterio.qile.pages.redpersion.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RedPlatformsBean implements Serializable {

    /**
     * Typed as Object, so Gson keeps whatever shape arrives: a JSON object becomes a map, an array
     * a list, and a number a Double.
     */
    @SerializedName("labelInfo")
    private Object labelInfo;
    @SerializedName("name")
    private String name;
    @SerializedName("logo")
    private String logo;
    @SerializedName("id")
    private Integer id;
    @SerializedName("window")
    private Boolean window;
    @SerializedName("label")
    private Boolean label;
    @SerializedName("support")
    private Boolean support;
    @SerializedName("guide")
    private String guide;

    public Object getLabelInfo() {
        return labelInfo;
    }

    public void setLabelInfo(Object labelInfo) {
        this.labelInfo = labelInfo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getWindow() {
        return window;
    }

    public void setWindow(Boolean window) {
        this.window = window;
    }

    public Boolean getLabel() {
        return label;
    }

    public void setLabel(Boolean label) {
        this.label = label;
    }


    public Boolean getSupport() {
        return support;
    }

    public void setSupport(Boolean support) {
        this.support = support;
    }

    public String getGuide() {
        return guide;
    }

    public void setGuide(String guide) {
        this.guide = guide;
    }
}
