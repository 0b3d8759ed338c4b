/*
 * Plain holder for one drawer subscription row. NavigationDrawerAdapter reads the title, the
 * activation and unlimited flags and the expiry text to choose what the row shows, and passes the
 * item back through the click listener.
 */
package com.garritec.ui.fragment;

/**
 * One row of the subscription list in the navigation drawer.
 */
public class NavDrawerItem {

    private String title;
    /**
     * Kept as text. The adapter parses it with the pattern MM/dd/yyyy hh:mm:ss a, and only when
     * the item is active and not unlimited.
     */
    private String subscriptionExpiryDate;
    private boolean isSim;
    /**
     * When false, the row shows the not-activated text whatever the other fields hold.
     */
    private boolean isActive;
    private boolean isUnlimitedDuration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubscriptionExpiryDate() {
        return subscriptionExpiryDate;
    }

    public void setSubscriptionExpiryDate(String subscriptionExpiryDate) {
        this.subscriptionExpiryDate = subscriptionExpiryDate;
    }

    public boolean isSim() {
        return isSim;
    }

    public void setSim(boolean sim) {
        isSim = sim;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public boolean isUnlimitedDuration() {
        return isUnlimitedDuration;
    }

    public void setUnlimitedDuration(boolean unlimitedDuration) {
        isUnlimitedDuration = unlimitedDuration;
    }
}
