package com.garritec.bean;

import java.io.Serializable;
import java.util.List;

public class NewsAndPromotions implements Serializable {

    private List<String> news;
    private List<String> promotions;

    public List<String> getNews() {
        return news;
    }

    public void setNews(List<String> news) {
        this.news = news;
    }

    public List<String> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<String> promotions) {
        this.promotions = promotions;
    }
}
