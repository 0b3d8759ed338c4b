/*
 * Loads decks through the activity-scoped SyllabusViewModel and rebuilds the page on every
 * emission of getOnDecksFetched: one header per subscription, one card per deck, and a no-decks
 * message when none came. Each card converts its DeckDb to a Deck and is bound by bindDeck, which
 * the bottom sheet reuses so its card matches the list. The page and the bottom sheet both take
 * the loading state from viewModel.isLoading().
 */
package com.garritec.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.garritec.R;
import com.garritec.bean.DeckDb;
import com.garritec.bean.DecksBySubscription;
import com.garritec.config.QbankApplication;
import com.garritec.databinding.DecksBySubscriptionBinding;
import com.garritec.databinding.FragmentBrowseStudyFlashcardBinding;
import com.garritec.databinding.StudyDeckCardviewBinding;
import com.garritec.extensions.ActivityExtensionKt;
import com.garritec.util.CommonUtils;
import com.garritec.util.CommonViewUtilsKotlin;
import com.garritec.util.QbankConstants;
import com.garritec.util.retrofit.FlashcardUtil;
import com.garritec.viewmodel.Deck;
import com.garritec.viewmodel.SyllabusViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import kotlin.Unit;

/**
 * The drawer's flashcard decks: the user's decks (IS_USER_DECK_SELECTED, "My Decks" / "Flashcards")
 * or the ready decks ("Ready Decks"), grouped by subscription, each deck with its new, learning and
 * review counts. A tap on a deck opens its study stats.
 */
public class BrowseStudyFlashcardFragment extends Fragment {

    public static final String TAG = "BrowseStudyFlashcardFragment";

    private FragmentBrowseStudyFlashcardBinding binding;
    private SyllabusViewModel viewModel;
    /**
     * Kept so the sheet's close callback can dismiss it.
     */
    private BottomSheetDialog studyStatDialog;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBrowseStudyFlashcardBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // No arguments, or no flag in them, means the user's own decks.
        boolean isUserDeckSelected = getArguments() == null || getArguments().getBoolean(QbankConstants.IS_USER_DECK_SELECTED, true);
        ActivityExtensionKt.updateToolbarTitle(getActivity(), getString(isUserDeckSelected ? R.string.my_decks : R.string.ready_decks), null, false, null);
        // Scoped to the activity, so it lives past this fragment's view.
        viewModel = ViewModelProviders.of(requireActivity()).get(SyllabusViewModel.class);
        QbankApplication qbankApplication = CommonUtils.getApplicationContext(getContext());
        viewModel.initializeService(qbankApplication.getRetrofitApiService());
        binding.setIsLoading(viewModel.isLoading());
        // Observed with the view's lifecycle, so updates stop once the view is destroyed.
        viewModel.getOnDecksFetched().observe(getViewLifecycleOwner(), this::showDecks);
        viewModel.getDecks(isUserDeckSelected);
    }

    private void showDecks(List<DecksBySubscription> decksBySubscriptionList) {
        LayoutInflater inflater = getLayoutInflater();
        // Clears the previous emission's views so a new list does not stack on the old one.
        binding.decksBySubscriptionList.removeAllViews();
        // Counts decks across all subscriptions; headers are added even when a subscription has
        // none.
        int deckCount = 0;
        for (DecksBySubscription decksBySubscription : decksBySubscriptionList) {
            DecksBySubscriptionBinding subscriptionBinding = DecksBySubscriptionBinding.inflate(inflater, binding.decksBySubscriptionList, false);
            subscriptionBinding.subscriptionName.setText(decksBySubscription.getSubscriptionName());
            // A null deck list leaves just the subscription's name.
            if (decksBySubscription.getDeckList() != null) {
                for (DeckDb deckDb : decksBySubscription.getDeckList()) {
                    Deck deck = FlashcardUtil.convertDeckDbToDeckObject(deckDb);
                    StudyDeckCardviewBinding deckBinding = bindDeck(inflater, subscriptionBinding.studyDeckList, deck);
                    // Each card's click captures its own deck.
                    deckBinding.getRoot().setOnClickListener(v -> showStudyStats(deck));
                    subscriptionBinding.studyDeckList.addView(deckBinding.getRoot());
                    deckCount++;
                }
            }
            binding.decksBySubscriptionList.addView(subscriptionBinding.getRoot());
        }
        // Two subscriptions with 0 and 3 decks give 3, so the message stays hidden.
        CommonUtils.showHideGone(binding.noDecksTV, deckCount == 0);
    }

    private StudyDeckCardviewBinding bindDeck(LayoutInflater inflater, ViewGroup parent, Deck deck) {
        StudyDeckCardviewBinding deckBinding = StudyDeckCardviewBinding.inflate(inflater, parent, false);
        deckBinding.deckName.setText(deck.getDeckName().get());
        // Counts go through string resources, so the wording lives in the resource file.
        deckBinding.newCount.setText(getString(R.string.deck_new_count, deck.getNewCount()));
        deckBinding.learningCount.setText(getString(R.string.deck_learning_count, deck.getLearningCount()));
        deckBinding.reviewCount.setText(getString(R.string.deck_review_count, deck.getReviewCount()));
        return deckBinding;
    }

    /** The deck's study stats in the bottom sheet, above its spacing; its back icon closes it. */
    private void showStudyStats(Deck deck) {
        // The first callback adds the deck card to the sheet, the two dialog callbacks do nothing,
        // and the last closes the sheet.
        studyStatDialog = CommonViewUtilsKotlin.INSTANCE.setupStudyStatBottomSheet(getContext(), getLayoutInflater(), viewModel.isLoading(),
                studyStatBinding -> {
                    ViewGroup root = (ViewGroup) studyStatBinding.getRoot();
                    StudyDeckCardviewBinding deckBinding = bindDeck(getLayoutInflater(), root, deck);
                    // Inserted at the spacing's index, pushing the spacing below the card; if it
                    // is not a child, index -1 appends the card at the end.
                    root.addView(deckBinding.getRoot(), root.indexOfChild(studyStatBinding.bottomSpacing));
                    return Unit.INSTANCE;
                },
                dialog -> Unit.INSTANCE,
                dialog -> Unit.INSTANCE,
                () -> {
                    studyStatDialog.dismiss();
                    return Unit.INSTANCE;
                });
        // Shown only when the helper returned a dialog.
        if (studyStatDialog != null) {
            studyStatDialog.show();
        }
    }
}
