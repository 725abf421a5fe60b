/*
 * Tracks one load-more row under a main comment: the main comment it belongs to, the next page to
 * request, whether a load is running or finished, the folded flag, and the replies fetched so far.
 * Its item type of 2 separates it from main-comment rows (0) and reply rows (1).
 */
package com.syterio.qile.pages.works.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class WorkMoreReplyBean implements MultiItemEntity {

    /**
     * Public as well as exposed through accessors, so code can change it without going through the
     * setter.
     */
    public boolean isLoading = false;
    /**
     * Starts as true, and only setZheDie changes it.
     */
    private boolean isZheDie = true;
    private boolean isLoaded = false;
    private int page = 1;//默认请求第一页
    private List<WorkChildReplyBean> subList = new ArrayList<>();
    private WorkMainReplyBean mianReplyBean;

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        isLoading = loading;
    }

    public WorkMainReplyBean getMianReplyBean() {
        return mianReplyBean;
    }

    public void setMianReplyBean(WorkMainReplyBean mianReplyBean) {
        this.mianReplyBean = mianReplyBean;
    }

    public boolean isZheDie() {
        return isZheDie;
    }

    public void setZheDie(boolean zheDie) {
        isZheDie = zheDie;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public List<WorkChildReplyBean> getSubList() {
        return subList;
    }

    public void setSubList(List<WorkChildReplyBean> subList) {
        this.subList = subList;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
