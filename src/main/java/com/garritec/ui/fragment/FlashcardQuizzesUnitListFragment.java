/*
 * Shows the course's flashcard quizzes as one flat list. When the view model reports the syllabus
 * fetched, the section, unit, lesson and quiz tree is flattened into rows. Each unit becomes a
 * header row, followed by the quizzes of all its lessons, with a parallel list holding each quiz's
 * index path. Tapping a quiz uses its path to point the view model at that quiz and its lesson,
 * then opens the popup. The popup's action can mark the lesson complete on the server.
 */
package com.garritec.ui.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garritec.R;
import com.garritec.bean.FlashcardStats;
import com.garritec.bean.Syllabus;
import com.garritec.config.QbankApplication;
import com.garritec.databinding.FlashcardQuizzesUnitListBinding;
import com.garritec.databinding.FlashcardsQuizzesChaptersListItemBinding;
import com.garritec.extensions.ActivityExtensionKt;
import com.garritec.ui.customdialogs.CustomPopupWindowFragment;
import com.garritec.util.CommonUtils;
import com.garritec.util.QbankConstants;
import com.garritec.viewmodel.Deck;
import com.garritec.viewmodel.SyllabusViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The drawer's Flashcard Quizzes (MCAT): the course's units from getFlashcardQuizzes, each with
 * its completed and total quizzes, and under it its lessons' quizzes with the cards attempted. A
 * tap on a quiz opens the FLASHCARD_QUIZ popup with the quiz's status; its Mark Lesson as Complete
 * marks the lesson complete (markCurrentLessonCompleteFromFlashcardQuiz, syllabusMarkAsCompleted).
 */
public class FlashcardQuizzesUnitListFragment extends Fragment {

    private FlashcardQuizzesUnitListBinding binding;
    private SyllabusViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FlashcardQuizzesUnitListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ActivityExtensionKt.updateToolbarTitle(getActivity(), getString(R.string.flashcard_quizzes), null, false, null);
        QbankApplication qbankApplication = CommonUtils.getApplicationContext(getContext());
        viewModel = ViewModelProviders.of(this).get(SyllabusViewModel.class);
        viewModel.initializeService(qbankApplication.getRetrofitApiService());
        binding.unitRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Every fetch result builds a fresh adapter from the view model's current section list.
        viewModel.getOnSyllabusListFetched().observe(getViewLifecycleOwner(), fetched -> showUnits());
        viewModel.getFlashcardQuizzes(qbankApplication.getSubscription().getqBankId());
    }

    /** One row per unit, followed by a row per quiz of its lessons (indices: section, unit, lesson, quiz). */
    private void showUnits() {
        // rows and rowIndices always grow together, so index i of one matches index i of the
        // other. A null path marks a unit row.
        List<Syllabus> rows = new ArrayList<>();
        List<List<Integer>> rowIndices = new ArrayList<>();
        // Sections and lessons get no row of their own. For example, one section with two units,
        // where the first unit has one lesson of three quizzes, gives five rows with paths null,
        // [0,0,0,0], [0,0,0,1], [0,0,0,2], null.
        List<Syllabus> sections = viewModel.getSectionList();
        for (int s = 0; s < sections.size(); s++) {
            List<Syllabus> units = orEmpty(sections.get(s).getSyllabusList());
            for (int u = 0; u < units.size(); u++) {
                rows.add(units.get(u));
                rowIndices.add(null);
                List<Syllabus> lessons = orEmpty(units.get(u).getSyllabusList());
                for (int l = 0; l < lessons.size(); l++) {
                    List<Syllabus> quizzes = orEmpty(lessons.get(l).getSyllabusList());
                    for (int q = 0; q < quizzes.size(); q++) {
                        rows.add(quizzes.get(q));
                        rowIndices.add(Arrays.asList(s, u, l, q));
                    }
                }
            }
        }
        binding.unitRecyclerview.setAdapter(new QuizAdapter(rows, rowIndices));
    }

    /**
     * A null child list counts as empty, so a missing level adds no rows instead of failing the
     * loop.
     */
    private static List<Syllabus> orEmpty(List<Syllabus> list) {
        return list == null ? Collections.emptyList() : list;
    }

    private void showQuizPopup(Syllabus quiz, List<Integer> indices) {
        // The path resolves to a chain from section to quiz. Its third entry is taken as the
        // lesson, matching the path order section, unit, lesson, quiz.
        Syllabus lesson = viewModel.getHierarchicalSyllabusesFromIndices(viewModel.getSectionList(), new ArrayList<>(indices)).get(2);
        // The navigation map is reset to hold only the quiz's section index.
        viewModel.getNavigationMap().clear();
        viewModel.updateNavigationMap(Collections.singletonList(indices.get(0)));
        // subList(1, 4) is a view of the unit, lesson and quiz indices. For example, [0, 2, 1, 3]
        // gives [2, 1, 3].
        viewModel.setFlashcardQuizIndicesList(indices.subList(1, 4));
        // All of the view model's quiz state is set before the popup's arguments, including the
        // status id, are read from it.
        viewModel.setSyllabusForFlashcard(quiz);

        FlashcardStats stats = quiz.getFlashcardStats();
        // The deck carries the quiz's name and card counts for the popup to show.
        Deck deck = new Deck();
        deck.getDeckName().set(quiz.getName());
        deck.getNoOfFlashcards().set(stats.getTotalCount());
        deck.setNewCount(stats.getNewCount());
        deck.setLearningCount(stats.getLearningCount());
        deck.setReviewCount(stats.getReviewCount());

        Bundle arguments = new Bundle();
        arguments.putInt("FLASHCARD_QUIZ_STATUS_ID", viewModel.getCurrentFlashcardQuizStatusId(true));
        arguments.putBoolean("IS_LESSON_FINISHED", lesson.isFinished());
        arguments.putParcelable("CURRENT_DECK", deck);
        arguments.putBoolean(QbankConstants.IS_FLASHCARD_QUIZZES_FROM_LEFT_NAV, true);
        CustomPopupWindowFragment popup = new CustomPopupWindowFragment();
        popup.setArguments(arguments);
        popup.setDialogKey(CustomPopupWindowFragment.FLASHCARD_QUIZ);
        // Every click dismisses the popup. Only the action button, when its tag equals the Mark
        // Lesson as Complete text, marks the lesson.
        popup.setClickListener(clicked -> {
            if (clicked.getId() == R.id.actionBtn && getString(R.string.mark_lesson_as_complete).equals(clicked.getTag())) {
                viewModel.markCurrentLessonCompleteFromFlashcardQuiz();
                // The lesson resolved from the path is sent as a one-element id list.
                viewModel.syllabusMarkAsCompleted(Collections.singletonList(lesson.getIdOrSyllabusId()), true, 0);
            }
            popup.dismiss();
        });
        popup.show(requireActivity(), CustomPopupWindowFragment.FLASHCARD_QUIZ);
    }

    /**
     * Holds the lists it is given and never changes them. A new fetch replaces the whole adapter.
     */
    private class QuizAdapter extends RecyclerView.Adapter<QuizAdapter.ViewHolder> {

        private final List<Syllabus> rows;
        private final List<List<Integer>> rowIndices;

        QuizAdapter(List<Syllabus> rows, List<List<Integer>> rowIndices) {
            this.rows = rows;
            this.rowIndices = rowIndices;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final FlashcardsQuizzesChaptersListItemBinding binding;

            ViewHolder(FlashcardsQuizzesChaptersListItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(FlashcardsQuizzesChaptersListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Syllabus syllabus = rows.get(position);
            List<Integer> indices = rowIndices.get(position);
            FlashcardsQuizzesChaptersListItemBinding row = holder.binding;
            row.chapterName.setText(syllabus.getName());
            View root = row.getRoot();
            // Holders are recycled between unit and quiz rows, so each branch resets the typeface,
            // background and click listener that the other branch sets.
            if (indices == null) {
                // A unit: its completed quizzes of all its quizzes.
                row.chapterName.setTypeface(null, Typeface.BOLD);
                // For example, 3 of 8 quizzes done shows "3/8 Completed" and a bar at 3 of 8.
                row.chapterProgress.setText(syllabus.getCompletedFlashcardQuizzesCount() + "/" + syllabus.getTotalFlashcardQuizzesCount() + " Completed");
                row.chapterProgressbar.setMax(syllabus.getTotalFlashcardQuizzesCount());
                row.chapterProgressbar.setProgress(syllabus.getCompletedFlashcardQuizzesCount());
                root.setBackgroundResource(R.color.grey_EEEEF0);
                // Clearing the listener stops a recycled quiz row's tap from firing on a unit row.
                root.setOnClickListener(null);
            } else {
                // A lesson's quiz: the cards attempted of all its cards, as the lesson rows show them.
                FlashcardStats stats = syllabus.getFlashcardStats();
                row.chapterName.setTypeface(null, Typeface.NORMAL);
                // Attempted means total minus new. For example, 20 cards with 5 new shows "15 / 20
                // Attempted" and a bar at 15 of 20.
                row.chapterProgress.setText((stats.getTotalCount() - stats.getNewCount()) + " / " + stats.getTotalCount() + " Attempted");
                row.chapterProgressbar.setMax(stats.getTotalCount());
                row.chapterProgressbar.setProgress(stats.getTotalCount() - stats.getNewCount());
                root.setBackground(null);
                root.setOnClickListener(v -> showQuizPopup(syllabus, indices));
            }
        }
    }
}
