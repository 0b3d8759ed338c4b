/*
 * Backs a RecyclerView with one flat list that mixes chapter headers (LectureSuperDivisionKotlin)
 * and lecture rows (Lecture), using a single layout whose chapter or topic section is shown
 * depending on the item's type. Tapping a chapter expands or collapses it by inserting or removing
 * its lectures directly after it in the shared contents list, then notifying the adapter of that
 * range. Names matching the search query are highlighted and rendered as HTML. Tapping a lecture
 * hands its id to the click listener.
 */
package com.garritec.recycleradapters;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garritec.bean.Lecture;
import com.garritec.bean.LectureSuperDivisionKotlin;
import com.garritec.databinding.LectureTopicListAdapterBinding;
import com.garritec.ui.filter.OnItemClickListener;
import com.garritec.util.CommonUtils;

import java.util.List;

public class LectureTopicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Expand and collapse change this list in place, so the caller's list changes too; any item
     * that is not a chapter is cast to Lecture.
     */
    public List<Object> contents;
    private String searchQuery;
    private final OnItemClickListener itemClickListener;
    /**
     * Compared with each lecture's id to flag the playing row; setCurrentPlayingLectureId does not
     * notify, so rows show a new value only when they are next bound.
     */
    private int currentPlayingLectureId;

    public LectureTopicListAdapter(List<Object> contents, String searchQuery, int currentPlayingLectureId, OnItemClickListener itemClickListener) {
        this.contents = contents;
        this.searchQuery = searchQuery;
        this.currentPlayingLectureId = currentPlayingLectureId;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored: every holder inflates the same layout, and bindData picks which
        // section to show.
        LectureTopicListAdapterBinding lectureTopicListAdapterBinding = LectureTopicListAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(lectureTopicListAdapterBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(contents.get(position), position);
    }

    @Override
    public int getItemCount() {
        return contents != null ? contents.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LectureTopicListAdapterBinding binding;

        public ViewHolder(LectureTopicListAdapterBinding lectureTopicListAdapterBinding) {
            super(lectureTopicListAdapterBinding.getRoot());
            binding = lectureTopicListAdapterBinding;
        }

        public void bindData(Object content, int position) {
            if (content instanceof LectureSuperDivisionKotlin) {
                LectureSuperDivisionKotlin chapter = (LectureSuperDivisionKotlin) content;
                binding.chapterItemLayout.setVisibility(View.VISIBLE);
                binding.topicItemLayout.setVisibility(View.GONE);
                // The separator is hidden only above the first row.
                binding.chapterItemSeparator.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                  String chapterName = chapter.getSuperDivisionName();
                // The match is case-insensitive, and every name goes through Html.fromHtml whether
                // or not it matched.
                if(!CommonUtils.isNullOrEmpty(searchQuery) && chapterName.toLowerCase().contains(searchQuery.toLowerCase())) {
                    chapterName = CommonUtils.highlightSearchSubstring(chapterName, searchQuery);
                }
                binding.chapterName.setText(Html.fromHtml(chapterName, Html.FROM_HTML_MODE_COMPACT));
                binding.setIsChapterExpanded(chapter.isExpanded().get());

                binding.chapterItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is looked up at click time because the bound position goes
                        // stale once rows above are inserted or removed.
                        int chapterIndex = contents.indexOf(content);
                        if (chapter.isExpanded().get()) {//chapter is expanded. should collapse
                            chapter.setExpanded(false);
                            // Relies on the chapter's lectures following it in order; e.g. a
                            // chapter at index 3 with 2 lectures removes index 4 twice, dropping
                            // the items that were at 4 and 5.
                            for (int index = 1; index <=  chapter.getLectureList().size(); index++) {
                                contents.remove(chapterIndex + 1); // every time we remove an index at (chapterIndex+1), the subtopics list moves forward and since, we are removing this index every time, the loop will end when all the topics for the chapter is removed
                            }
                            // Rebinding the chapter row updates its expanded indicator.
                            notifyItemChanged(chapterIndex);
                            notifyItemRangeRemoved(chapterIndex + 1, chapter.getLectureList().size());
                        } else { //chapter is collapsed. should expand
                            chapter.setExpanded(true);
                            for (int index = 1; index <=  chapter.getLectureList().size(); index++) {
                                // For a chapter at index 3 with 2 lectures, these go in at 4 and
                                // 5, in list order.
                                contents.add(chapterIndex + index,  chapter.getLectureList().get(index-1));
                            }
                            notifyItemChanged(chapterIndex);
                            notifyItemRangeInserted(chapterIndex + 1, chapter.getLectureList().size());
                        }
                    }
                });


            } else {
                Lecture lecture = (Lecture) content;
                binding.chapterItemLayout.setVisibility(View.GONE);
                binding.topicItemLayout.setVisibility(View.VISIBLE);
                // The icon view stays hidden; the locked state reaches the layout through
                // setIsLectureLocked below.
                binding.lockLectureIcon.setVisibility(View.GONE);
                String topicName = lecture.getSubDivisionName();
                if(!CommonUtils.isNullOrEmpty(searchQuery) && topicName.toLowerCase().contains(searchQuery.toLowerCase())) {
                    topicName = CommonUtils.highlightSearchSubstring(topicName, searchQuery);
                }
                binding.topicName.setText(Html.fromHtml(topicName, Html.FROM_HTML_MODE_COMPACT));
                binding.setIsCurrentPlayingVideo(lecture.getLectureId() == currentPlayingLectureId);
                // A lecture counts as viewed when it has a non-empty last-viewed date.
                binding.setIsLectureViewed(!CommonUtils.isNullOrEmpty(lecture.getDateLastViewed()));
                binding.setIsLectureLocked(lecture.isLocked());

                binding.topicItemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener gets the lecture id, not the adapter position.
                        itemClickListener.onClick(v, lecture.getLectureId());
                    }
                });
            }
        }
    }

    /**
     * Swaps in the given list as the new backing list and redraws every row.
     */
    public void setData(List<Object> lectureList, String searchQuery) {
        contents = lectureList;
        this.searchQuery = searchQuery;
        notifyDataSetChanged();
    }

    public int getCurrentPlayingLectureId() {
        return currentPlayingLectureId;
    }

    public void setCurrentPlayingLectureId(int currentPlayingLectureId) {
        this.currentPlayingLectureId = currentPlayingLectureId;
    }
}
