/*
 * Binds a list of NavDrawerItem to drawer rows for SubscriptionActivity, which also serves as the
 * context for inflating rows and reading strings. Each bind fills the name, picks an expiry line
 * from the item's flags and routes the row's click to the FragmentDrawer.ClickListener.
 */
package com.garritec.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.R;
import com.garritec.ui.activity.SubscriptionActivity;
import com.garritec.util.CommonUtils;

import java.util.List;

/**
 * Subscription list of the navigation drawer: each row shows the subscription name and its
 * expiry. The name view carries the name as its tag, which tells SubscriptionActivity that a
 * subscription row was tapped.
 */
public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.MyViewHolder> {

    private final SubscriptionActivity subscriptionActivity;
    private final List<NavDrawerItem> data;
    private final FragmentDrawer.ClickListener clickListener;

    public NavigationDrawerAdapter(SubscriptionActivity subscriptionActivity, List<NavDrawerItem> data, FragmentDrawer.ClickListener clickListener) {
        this.subscriptionActivity = subscriptionActivity;
        // The list is held by reference, not copied; getItemCount and binding read it live, so
        // later changes to it need a notify call on the adapter.
        this.data = data;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(subscriptionActivity).inflate(R.layout.nav_drawer_subscription_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        NavDrawerItem current = data.get(position);
        holder.subscriptionName.setText(current.getTitle());
        holder.subscriptionName.setTag(current.getTitle());
        String expiry;
        // The order matters: inactive wins over unlimited, and the date is formatted only for an
        // active, limited item. The date is reparsed from MM/dd/yyyy hh:mm:ss a into MMM dd, yyyy
        // hh:mm a, so the month number becomes a short month name and the seconds are dropped.
        if (!current.isActive()) {
            expiry = subscriptionActivity.getString(R.string.subscription_not_activated);
        } else if (current.isUnlimitedDuration()) {
            expiry = subscriptionActivity.getString(R.string.subscription_unlimited);
        } else {
            expiry = subscriptionActivity.getString(R.string.subscription_expires,
                    CommonUtils.formatDate(current.getSubscriptionExpiryDate(), "MM/dd/yyyy hh:mm:ss a", "MMM dd, yyyy hh:mm a"));
        }
        holder.subscriptionExpiryDate.setText(expiry);
        // The position is read at click time, so it reflects moves made since binding and can be
        // RecyclerView.NO_POSITION while the row is being removed; the item passed is the one
        // captured when the row was bound.
        holder.itemView.setOnClickListener(v -> clickListener.onClick(v, holder.getBindingAdapterPosition(), current));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up the two text views once per created row, so rebinding does not search the view tree
     * again.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        final TextView subscriptionName;
        final TextView subscriptionExpiryDate;

        MyViewHolder(View itemView) {
            super(itemView);
            subscriptionName = itemView.findViewById(R.id.subscriptionName);
            subscriptionExpiryDate = itemView.findViewById(R.id.subscriptionExpiryDate);
        }
    }
}
