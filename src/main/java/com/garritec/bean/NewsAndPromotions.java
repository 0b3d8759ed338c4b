/*
 * Keeps the news and the promotions as two Content values, each with its device and web HTML in
 * separate strings. Nothing here chooses between the two forms, so the caller decides which to
 * show; either may be null until set.
 */
package com.garritec.bean;

import java.io.Serializable;

/**
 * The news and the promotions of a product, each as HTML text for devices (deviceSpecific) and
 * for the web site (web).
 */
public class NewsAndPromotions implements Serializable {

    private Content news;
    private Content promotions;

    public Content getNews() {
        return news;
    }

    public void setNews(Content news) {
        this.news = news;
    }

    public Content getPromotions() {
        return promotions;
    }

    public void setPromotions(Content promotions) {
        this.promotions = promotions;
    }

    /**
     * Declared static, so a Content is built and serialized without any outer NewsAndPromotions
     * instance being written along with it.
     */
    public static class Content implements Serializable {

        private String deviceSpecific;
        private String web;

        public String getDeviceSpecific() {
            return deviceSpecific;
        }

        public void setDeviceSpecific(String deviceSpecific) {
            this.deviceSpecific = deviceSpecific;
        }

        public String getWeb() {
            return web;
        }

        public void setWeb(String web) {
            this.web = web;
        }
    }
}
