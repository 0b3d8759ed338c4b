package com.garritec.bean;

import java.util.List;

public class AuthUserSubscription {

    private String coursesResponse;
    private List<Subscription> subscriptionList;
    private UserInfo userInfo;

    public String getCoursesResponse() {
        return coursesResponse;
    }

    public void setCoursesResponse(String coursesResponse) {
        this.coursesResponse = coursesResponse;
    }

    public List<Subscription> getSubscriptionList() {
        return subscriptionList;
    }

    public void setSubscriptionList(List<Subscription> subscriptionList) {
        this.subscriptionList = subscriptionList;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
