/*
 * Shows the current lecture's chapters and lectures in a scrollable list and lets the user filter
 * it with a search bar. It works with two activity-scoped view models: lectureViewModel holds the
 * current lecture, the saved search query and the events for selecting a topic or changing
 * lecture, and lecturesListViewModel supplies the full chapter and topic list. All setup happens
 * in onActivityCreated. It reads the view models, stops if no lecture is set, registers the
 * navigation observer, builds the adapter, scrolls to the current lecture and then configures the
 * search bar. The IS_FROM_TEST_WINDOW argument switches every data source to the view model's
 * current chapter and topic.
 */
package com.garritec.ui.fragment;

import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garritec.R;
import com.garritec.bean.Lecture;
import com.garritec.bean.LectureSuperDivisionKotlin;
import com.garritec.databinding.FragmentTopicListBinding;
import com.garritec.recycleradapters.LectureTopicListAdapter;
import com.garritec.util.CommonUtils;
import com.garritec.viewmodel.LectureViewModelKotlin;
import com.garritec.viewmodel.LecturesListViewModelKotlin;

import java.util.List;

public class TopicListFragment extends Fragment {

    public static String TAG = TopicListFragment.class.getSimpleName();

    /**
     * Assigned in onCreateView and read from onActivityCreated onward, so no code here touches
     * views before the layout is inflated.
     */
    private FragmentTopicListBinding binding;
    /**
     * The navigation observer edits its contents list in place, so positions found in that list
     * are adapter positions.
     */
    private LectureTopicListAdapter adapter;
    private boolean isTablet;
    private LecturesListViewModelKotlin lecturesListViewModel;
    private LectureViewModelKotlin lectureViewModel;
    /**
     * Stays false when no arguments are given; initData and getContentList read it to pick their
     * source list.
     */
    private boolean isFromTestWindow;

    public TopicListFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTopicListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A missing or finishing activity means there is no owner for the shared view models, so
        // setup is skipped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Fetched with the class's canonical name as key, so every caller using the same key on
        // this activity shares one instance.
        lecturesListViewModel = ViewModelProviders.of(getActivity()).get(LecturesListViewModelKotlin.class.getCanonicalName(), LecturesListViewModelKotlin.class);
        lectureViewModel = ViewModelProviders.of(requireActivity()).get(LectureViewModelKotlin.class);

        isTablet = CommonUtils.isTablet(getActivity());

        // Without a current lecture nothing below runs: no observer, adapter or search bar is set
        // up, and adapter stays null.
        if (lectureViewModel.getLecture().get() == null) {
            return;
        }

        if (getArguments() != null) {
            isFromTestWindow = getArguments().getBoolean("IS_FROM_TEST_WINDOW");
        }

        addObservers();

        binding.contentsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        List<Object> contentList = initData();

        // A saved non-empty query means the list is rebuilt as search results over getContentList
        // instead of the unfiltered initData list. Tapping a row posts its position to
        // onTopicSelected rather than handling the selection here.
        adapter = new LectureTopicListAdapter(CommonUtils.isNullOrEmpty(lectureViewModel.getTopicSearchQuery().get()) ? contentList :
                CommonUtils.getSearchResults(getContentList(), lectureViewModel.getTopicSearchQuery().get()),
                lectureViewModel.getTopicSearchQuery().get(), lectureViewModel.getLecture().get().getLectureId(), (v, position) -> lectureViewModel.getOnTopicSelected().postValue(position));

        binding.contentsRecyclerView.setAdapter(adapter);

        // Uses adapter.contents, so when a query is active the position is taken from the filtered
        // list.
        int scrollToPosition = getSmoothScrollPosition(adapter.contents, lectureViewModel.getLecture().get().getLectureId());

        binding.contentsRecyclerView.scrollToPosition(scrollToPosition);

        configureSearchBar();
    }

    /**
     * Unfiltered list: in the test window it is the current chapter and topic, otherwise the
     * chapter and topic list built for the current lecture.
     */
    private List<Object> initData() {
        return isFromTestWindow ? lectureViewModel.getCurrentChapterAndTopic() : initLectureListData();
    }

    private List<Object> initLectureListData() {
        Lecture currentLecture = lectureViewModel.getLecture().get();
        return lecturesListViewModel.getChapterAndTopicList(currentLecture);
    }

    private void addObservers() {
        // On each lecture change, one pass over the shown rows finds the new lecture's super
        // division, the row of the lecture still marked as playing and the row of the new lecture.
        lectureViewModel.getOnLectureNavigation().observe(getViewLifecycleOwner(), unused -> {
            Lecture currentLecture = lectureViewModel.getLecture().get();

            if (currentLecture == null) {
                return;
            }

            LectureSuperDivisionKotlin superDivision = null;

            // -1 means not found in the shown list.
            int currentPlayingLecturePosition = -1, newPlayingLecturePosition = -1;

            for (Object obj : adapter.contents) {
                if (obj instanceof LectureSuperDivisionKotlin) {
                    if (currentLecture.getSuperDivisionId() == ((LectureSuperDivisionKotlin) obj).getSuperDivisionId()) {
                        superDivision = (LectureSuperDivisionKotlin) obj;
                    }
                } else if (obj instanceof Lecture) {
                    // Because this is an else-if, when the new lecture is already the playing one
                    // only currentPlayingLecturePosition is set.
                    if (((Lecture) obj).getLectureId() == adapter.getCurrentPlayingLectureId()) {
                        currentPlayingLecturePosition = adapter.contents.indexOf(obj);
                    } else if( ((Lecture) obj).getLectureId() == currentLecture.getLectureId())  {
                        newPlayingLecturePosition = adapter.contents.indexOf(obj);
                    }
                }
            }

            // If the division is not among the shown rows, for example because a search filtered
            // it out, the playing id is left unchanged and no row is refreshed.
            if (superDivision == null) {
                return;
            }

            // The id is updated before the old row is refreshed, so that row rebinds as no longer
            // playing.
            adapter.setCurrentPlayingLectureId(currentLecture.getLectureId());
            if (currentPlayingLecturePosition != -1) {
                adapter.notifyItemChanged(currentPlayingLecturePosition);
            }

            // A collapsed division has none of its lectures in the list, so they are inserted
            // directly after the division row, in list order. Example: division at 4 with three
            // lectures gives inserts at 5, 6 and 7, then notifyItemRangeInserted(5, 3), and row 4
            // is refreshed to show its expanded state.
            if (!superDivision.isExpanded().get()) {
                int position = 1;
                superDivision.setExpanded(true);
                int divisionPos = adapter.contents.indexOf(superDivision);
                while (position <= superDivision.getLectureList().size()) {
                    adapter.contents.add(divisionPos + position, superDivision.getLectureList().get(position - 1));
                    position++;
                }
                adapter.notifyItemRangeInserted(divisionPos + 1, superDivision.getLectureList().size());
                adapter.notifyItemChanged(divisionPos);
            } else {
                // Nothing to refresh when the new lecture is not in the shown list (-1).
                if (newPlayingLecturePosition >= 0) adapter.notifyItemChanged(newPlayingLecturePosition);
            }
        });
    }

    /**
     * Search source. Outside the test window it calls the no-argument getChapterAndTopicList, not
     * the per-lecture version used by initData.
     */
    private List<Object> getContentList() {
        return isFromTestWindow ? lectureViewModel.getCurrentChapterAndTopic() : lecturesListViewModel.getChapterAndTopicList();
    }

    /**
     * Returns the index of the first Lecture row with the given id, or 0 (the top) when there is
     * none. Example: rows [division, lecture 7, lecture 9] with id 9 give 2.
     */
    private int getSmoothScrollPosition(List<Object> contents, int currentLectureId) {
        int scrollPosition = 0;
        for(int i = 0; i < contents.size(); i++) {
            Object object = contents.get(i);
            if(object instanceof Lecture && currentLectureId == ((Lecture) object).getLectureId()) {
                scrollPosition = i;
                break;
            }
        }
        return scrollPosition;
    }

    private void configureSearchBar() {
        SearchView searchView = binding.searchView;

        ImageView closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        closeButton.setColorFilter(getResources().getColor(R.color.grey_949494, null),
                PorterDuff.Mode.SRC_ATOP);
        ImageView searchIcon = searchView.findViewById(androidx.appcompat.R.id.search_mag_icon);
        searchIcon.setColorFilter(getResources().getColor(R.color.gray_5F6367, null), PorterDuff.Mode.SRC_ATOP);
        searchIcon.setVisibility(View.VISIBLE);
        EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.black, null));
        searchEditText.setHintTextColor(getResources().getColor(R.color.gray_999999, null));
        // The query is capped at 30 characters on tablets and 20 on phones. setFilters replaces
        // any filters already on the field.
        int maxLength = isTablet ? 30 : 20;
        searchEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});


        // Puts a saved query back in the box so it matches the list, which was already filtered
        // when the adapter was created.
        if (!CommonUtils.isNullOrEmpty(lectureViewModel.getTopicSearchQuery().get())) {
            searchEditText.setText(lectureViewModel.getTopicSearchQuery().get());
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                // Submitting an empty query restores the full list and clears the saved query.
                if (query.isEmpty()) {
                    adapter.setData(initData(), query);
                    lectureViewModel.getTopicSearchQuery().set("");

                } else {
                    List<Object> filterList = CommonUtils.getSearchResults(getContentList(), query);

                    // No matches still replaces the list, leaving it empty, with a short toast.
                    if (filterList.size() == 0) {
                        Toast.makeText(getContext(), R.string.no_matches_found, Toast.LENGTH_SHORT).show();
                    }
                    adapter.setData(filterList, query);
                    lectureViewModel.getTopicSearchQuery().set(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing does not filter; the list changes only on submit, or here when the text
                // is cleared.
                if (newText.isEmpty()) {
                    adapter.setData(initData(), newText);
                    lectureViewModel.getTopicSearchQuery().set("");
                }
                return true;
            }
        });

        // This listener replaces the close button's default handler, so clearing the query and
        // resetting the list are all done here.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }

                //Clears the search query from the edittext
                searchView.clearFocus();
                searchView.setQuery("", false);

                // The saved query is cleared first, so the adapter receives an empty query with
                // the full list.
                lectureViewModel.getTopicSearchQuery().set("");
                adapter.setData(initData(), lectureViewModel.getTopicSearchQuery().get());

                // The keyboard is hidden only when some view has focus, because its window token
                // is needed.
                if (getActivity().getSystemService(Context.INPUT_METHOD_SERVICE) != null && getActivity().getCurrentFocus() != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        });
    }
}
