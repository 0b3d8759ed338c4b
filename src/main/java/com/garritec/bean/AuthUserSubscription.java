/*
 * Groups a raw get-courses response kept as a string with a subscription list and the user's info,
 * through plain accessors. The field's name already begins with get, so its accessors become
 * getGetCoursesResponse and setGetCoursesResponse.
 */
package com.garritec.bean;

import java.util.List;

public class AuthUserSubscription {

    private String getCoursesResponse;
    private List<Subscription> subscriptionList;
    private UserInfo userInfo;

    public String getGetCoursesResponse() {
        return getCoursesResponse;
    }

    public void setGetCoursesResponse(String getCoursesResponse) {
        this.getCoursesResponse = getCoursesResponse;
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
