/*
 * Fetches the drawer's data over RxJava. Each call subscribes on the IO scheduler, delivers on the
 * main thread, stores its result in a public field and then fires an event, so observers read the
 * field when the event arrives. Both calls share onRequestError, and every subscription goes into
 * one CompositeDisposable that onCleared clears. initializeApiService must run before either call,
 * because the repositories are built without a service.
 */
package com.garritec.viewmodel;

import androidx.lifecycle.ViewModel;

import com.garritec.bean.NewsAndPromotions;
import com.garritec.bean.Subscription;
import com.garritec.customcontrol.exceptions.ExceptionHandler;
import com.garritec.repositories.LoginRepository;
import com.garritec.repositories.SubscriptionRepository;
import com.garritec.retrofit.ApiService;
import com.garritec.util.CustomException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * View model behind FragmentDrawer: the subscription list for "back to subscriptions" and the
 * news and promotions of the drawer.
 */
public class FragmentDrawerViewmodel extends ViewModel {

    public SingleLiveEvent<Void> getCoursesSuccessfulEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> showProgressDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> dismissProgressDialogEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> newsAndPromotionSingleLiveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<CustomException> exceptionEvent = new SingleLiveEvent<>();

    public NewsAndPromotions newsAndPromotion;
    public List<Subscription> subscriptionsList;

    private final LoginRepository loginRepository = new LoginRepository();
    private final SubscriptionRepository subscriptionRepository = new SubscriptionRepository();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void initializeApiService(ApiService apiService) {
        loginRepository.initializeApiService(apiService);
        subscriptionRepository.initializeApiService(apiService);
    }

    /**
     * Raises the dismiss event even for getNewsAndPromotions, which shows no dialog, then sets the
     * handled error; setValue can be used because observeOn delivers on the main thread.
     */
    private void onRequestError(Throwable throwable) {
        dismissProgressDialogEvent.call();
        exceptionEvent.setValue(ExceptionHandler.handleException(throwable));
    }

    public void getNewsAndPromotions(int productId) {
        compositeDisposable.add(subscriptionRepository.getNewsAndPromotion(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newsAndPromotions -> {
                    // Stored before the event so its observers find the new value.
                    newsAndPromotion = newsAndPromotions;
                    newsAndPromotionSingleLiveEvent.call();
                }, this::onRequestError));
    }

    /**
     * Fetches the user's subscriptions again for the subscription list.
     */
    public void getCoursesListRx(int topLevelProductId) {
        // The progress event fires before subscribing, so a failure still pairs it with a dismiss.
        showProgressDialogEvent.call();
        compositeDisposable.add(loginRepository.getCourses(topLevelProductId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriptions -> {
                    // The dialog is dismissed first, then the list is stored before the success
                    // event, so observers see it filled.
                    dismissProgressDialogEvent.call();
                    subscriptionsList = subscriptions;
                    getCoursesSuccessfulEvent.call();
                }, this::onRequestError));
    }

    @Override
    protected void onCleared() {
        // Disposing pending calls keeps their callbacks from firing on a cleared model.
        compositeDisposable.clear();
        super.onCleared();
    }
}
