/*
 * Turns server data into the app's model objects, mostly by changing the passed objects in place
 * rather than returning new ones. A JSON product array becomes a map of qbank id to product, with
 * each qbank's assessment forms attached to its entry. Division name lists get id lookup maps.
 * Lectures are prepared in a chain: parseLectureFileDetailsMap rewrites super-division names and
 * hands each lecture list to parseLectureList. That method calls parseLecture and then
 * parseLectureFilesMap for each lecture, which builds a map of files by type id and merges web and
 * mobile video paths.
 */
package com.garritec.util.retrofit;

import com.garritec.bean.Division;
import com.garritec.bean.DivisionNamesList;
import com.garritec.bean.Lecture;
import com.garritec.bean.LectureFileDetails;
import com.garritec.bean.LectureSuperDivisionKotlin;
import com.garritec.bean.Product;
import com.garritec.bean.Section;
import com.garritec.util.CommonUtils;
import com.garritec.util.QbankEnums;
import com.garritec.viewmodel.Deck;
import com.garritec.viewmodel.DeckWithFlashCards;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RetrofitUtil {

    /**
     * Fills the caller's qbankMap in two passes. The first pass stores every product with formId 0
     * under its qbank id, so a later product with the same id replaces an earlier one. It also
     * keeps every non-skipped product for the second pass, which groups products with a non-zero
     * formId by qbank id.
     */
    public static void parseQbanksAndAssessmentsMap(Map<Integer,Product> qbankMap,JSONArray productJsonArray) throws JSONException, CloneNotSupportedException {
        List<Product> assessmentsList = new ArrayList<>();
        Product product;
        for(int i=0; i<productJsonArray.length();i++) {
            JSONObject productJsonObject = productJsonArray.getJSONObject(i);
            product = parseProduct(productJsonObject);
            // parseProduct returns null for the excluded qbank type, so such entries are neither
            // mapped nor grouped.
            if(product==null) {
                continue;
            }
            if(product.getFormId() == 0){
                qbankMap.put(product.getQbankId(), product);
            }
            assessmentsList.add(product);
        }

        // Holds the qbank id of the current form; forms are grouped per qbank id so each qbank
        // gets only its own forms. Example: forms for qbanks 5 and 7 land under qbanks 5 and 7.
        int qbankId = 0;
        Map<Integer, List<Product>> formListMap = new LinkedHashMap<>();
        for(int i=0;i<assessmentsList.size();i++){
            Product form;
            if(assessmentsList.get(i).getFormId() != 0){
                // The group receives a clone, so when the form itself becomes the qbank entry
                // below, its assessments list holds a copy of it rather than the entry itself.
                form = assessmentsList.get(i).clone();
                qbankId = form.getQbankId();
                // A qbank whose array has only forms and no formId-0 product uses its first form
                // as the map entry, so its group still has a product to attach to.
                if(!qbankMap.containsKey(qbankId)) {
                    Product originalForm = assessmentsList.get(i);
                    qbankMap.put(originalForm.getQbankId(), originalForm);
                }
                formListMap.computeIfAbsent(qbankId, k -> new ArrayList<>()).add(form);
            }
        }
        // The LinkedHashMap keeps groups in first-seen order; each group replaces whatever
        // assessments list the qbank entry had before.
        for(Map.Entry<Integer, List<Product>> entry : formListMap.entrySet()) {
            if(qbankMap.get(entry.getKey())!=null) {
                qbankMap.get(entry.getKey()).setAssessments(entry.getValue());
            }
        }
    }

    private static Product parseProduct(JSONObject productJsonObject) throws JSONException {    //reads from json and sets the values into the Product
        Product product = new Product();

        // Each key below is read only when it is present and not JSON null, so a missing field
        // leaves the Product default; a value of the wrong type makes getInt or getBoolean throw
        // JSONException.
        if(!productJsonObject.isNull("qbankId"))
            product.setQbankId(productJsonObject.getInt("qbankId"));

        // This check runs before any other field is read, so the excluded qbank type costs no
        // further parsing and yields null.
        if(product.getQbankId()== QbankEnums.QBANK_ID.STEP3CCS.getQbankId())
            return null;

        if(!productJsonObject.isNull("formId"))
            product.setFormId(productJsonObject.getInt("formId"));

        if(!productJsonObject.isNull("courseName"))
            product.setCourseName(productJsonObject.getString("courseName"));

        if(!productJsonObject.isNull("eligibleToReset"))
            product.setEligibleToReset(productJsonObject.getBoolean("eligibleToReset"));

        if(!productJsonObject.isNull("isResetDone"))
            product.setResetDone(productJsonObject.getBoolean("isResetDone"));

        if(!productJsonObject.isNull("cannedFlashCards"))
            product.setHasCannedFlashcards(productJsonObject.getBoolean("cannedFlashCards"));

        if(!productJsonObject.isNull("cramCourse"))
            product.setHasCramCourse(productJsonObject.getBoolean("cramCourse"));
        
        if(!productJsonObject.isNull("showEBook"))
            product.setShowEBook(productJsonObject.getBoolean("showEBook"));

        if(!productJsonObject.isNull("formulaSheet"))
            product.setFormulaSheet(productJsonObject.getBoolean("formulaSheet"));

	    if(!productJsonObject.isNull("officialSample"))
            product.setOfficialSample(productJsonObject.getBoolean("officialSample"));

        if(!productJsonObject.isNull("shelfMode"))
            product.setShelfMode(productJsonObject.getBoolean("shelfMode"));

        if(!productJsonObject.isNull("ngn"))
            product.setNgn(productJsonObject.getBoolean("ngn"));

        if(!productJsonObject.isNull("lockdownBrowser"))
            product.setLockdownBrowser(productJsonObject.getBoolean("lockdownBrowser"));

        if(!productJsonObject.isNull("simulationMode"))
            product.setSimulationMode(productJsonObject.getBoolean("simulationMode"));

        if(!productJsonObject.isNull("states")) {
            JSONArray stateJsonArray = productJsonObject.getJSONArray("states");
            List<Integer> states = new ArrayList<>();
            for (int i = 0; i < stateJsonArray.length(); i++) {
                states.add(stateJsonArray.getInt(i));
            }
            product.setStates(states);
        }

        if(!productJsonObject.isNull("webinars")) {
            // Only whether the webinars array is non-empty is kept, not its contents.
            product.setWebinars(productJsonObject.getJSONArray("webinars").length() > 0);
        }

        if(!productJsonObject.isNull("numberOfStates")) {
            product.setNumberOfStates(productJsonObject.getInt("numberOfStates"));
            // The mere presence of numberOfStates turns the first-time state selection popup on,
            // whatever the number is.
            product.setDisplayStateSelectionPopupFirstTime(true);
        }

        if(!productJsonObject.isNull("showLectures"))
            product.setShowLectures(productJsonObject.getBoolean("showLectures"));

        if(!productJsonObject.isNull("studyPlanner"))
            product.setStudyPlanner(productJsonObject.getBoolean("studyPlanner"));

        if(!productJsonObject.isNull("allottedTimeTypeId"))
            product.setAllottedTimeTypeId(productJsonObject.getInt("allottedTimeTypeId"));

        if(!productJsonObject.isNull("showTestPrep"))
            product.setShowTestPrep(productJsonObject.getBoolean("showTestPrep"));

        if(!productJsonObject.isNull("adaptiveTest"))
            product.setAdaptiveTest(productJsonObject.getInt("adaptiveTest"));

        if(!productJsonObject.isNull("outlines"))
            product.setShowOutlines(productJsonObject.getBoolean("outlines"));

        if(!productJsonObject.isNull("practiceSessions"))
            product.setShowPracticeSessions(productJsonObject.getBoolean("practiceSessions"));

        if(!productJsonObject.isNull("glossary"))
            product.setShowGlossary(productJsonObject.getBoolean("glossary"));

        if(!productJsonObject.isNull("handout"))
            product.setShowHandout(productJsonObject.getBoolean("handout"));

        if(!productJsonObject.isNull("messageCenter"))
            product.setMessageCenter(productJsonObject.getBoolean("messageCenter"));

        return product;
    }

    /**
     * Processes each list in order. A null element makes the single-list overload throw, which
     * stops the loop partway. A null outer list throws NullPointerException from the for-each
     * loop.
     */
    public static void updateDivisionNameMaps(List<DivisionNamesList> divisionNamesList) throws Exception {
        for(DivisionNamesList eachDivisionNamesList : divisionNamesList) {
            updateDivisionNameMaps(eachDivisionNamesList);
        }
    }

    public static void updateDivisionNameMaps(DivisionNamesList divisionNamesList) throws Exception {

        if(divisionNamesList == null) {
            throw new Exception("Division Names List is null");
        }

        List<Section> sections = divisionNamesList.getSectionList();
        // Sections with an id of 0 or below are skipped. The map is created only on the first
        // valid id, so a list where no id is valid still calls setSectionMap with null. A repeated
        // id keeps the last section.
        if(!CommonUtils.isNullOrEmpty(sections)) {
            LinkedHashMap<Integer, Section> sectionMap = null;
            for(int i=0;i<sections.size();i++){
                Section section = sections.get(i);
                if(section.getId() <=0){
                    continue;
                }

                if(sectionMap == null){
                    sectionMap = new LinkedHashMap<>();
                }
                sectionMap.put(section.getId(),section);
            }

            divisionNamesList.setSectionMap(sectionMap);
        }

        List<Division> superDivList = divisionNamesList.getSuperDivisionList();
        // putIfAbsent keeps the first division for a repeated id, unlike the section map. An empty
        // or null list leaves the existing map untouched.
        if(!CommonUtils.isNullOrEmpty(superDivList)) {
            Map<Integer,Division> superDivMap = new HashMap<>();
            for(int i=0;i<superDivList.size();i++){
                Division superDiv= superDivList.get(i);
                superDivMap.putIfAbsent(superDiv.getId(), superDiv);
            }
            divisionNamesList.setSuperDivMap(superDivMap);
        }

        List<Division> subDivList = divisionNamesList.getSubDivisionList();
        if(!CommonUtils.isNullOrEmpty(subDivList)) {
            Map<Integer,Division> subDivMap = new HashMap<>();
            for(int i=0;i<subDivList.size();i++){
                Division subDiv= subDivList.get(i);
                subDivMap.putIfAbsent(subDiv.getId(), subDiv);
            }
            divisionNamesList.setSubDivMap(subDivMap);
        }
    }

    /**
     * Builds a map from file type id to file for a lecture. With no updated details, it reads
     * lectureInUse's own file list into a new map. With updated details, it reads their file list
     * and refills lectureInUse's existing map in place after clearing it.
     */
    public static void parseLectureFilesMap(Lecture lectureInUse, @Nullable Lecture updatedLectureDetails, boolean avoidLectureFileMap) {
        Map<Integer, LectureFileDetails> lectureFileDetailsMap;
        List<LectureFileDetails> lectureFileDetailsList = updatedLectureDetails == null ? lectureInUse.getLectureFileList() : updatedLectureDetails.getLectureFileList();

        if (lectureFileDetailsList != null) {
            if (updatedLectureDetails == null) {
                lectureFileDetailsMap = new HashMap<>();
            } else {
                lectureFileDetailsMap = lectureInUse.getLectureFileDetailsMap();
                lectureFileDetailsMap.clear();
            }
            int webVideoTypeId = QbankEnums.LectureFileStorageType.WEB_VIDEO.getFileStorageTypeId();
            int mobileVideoTypeId = QbankEnums.LectureFileStorageType.MOBILE_VIDEO.getFileStorageTypeId();
            List<LectureFileDetails> videoFilesList = lectureInUse.getVideoFiles();
            // More than one video file on the lecture selects the pairing path; otherwise one web
            // and one mobile file are merged by type id in the else branch.
            boolean isVideoSlidesAvailable = videoFilesList != null && videoFilesList.size() > 1;
            if (isVideoSlidesAvailable) {
                // pair web and mobile video files that share the same total length
                Map<Double, List<LectureFileDetails>> fileDetailsGroupByTotalLengthMap = new HashMap<>();
                for (LectureFileDetails lectureFileDetails : lectureFileDetailsList) {
                    // Web and mobile videos are grouped by their Double total length instead of
                    // being mapped, so on this path no video file ever enters
                    // lectureFileDetailsMap; a repeated non-video type id keeps the last file.
                    if (lectureFileDetails.typeId == webVideoTypeId || lectureFileDetails.typeId == mobileVideoTypeId) {
                        if (fileDetailsGroupByTotalLengthMap.containsKey(lectureFileDetails.totalLength)) {
                            fileDetailsGroupByTotalLengthMap.get(lectureFileDetails.totalLength).add(lectureFileDetails);
                        } else {
                            List<LectureFileDetails> lectureFileDetailsList1 = new ArrayList<>();
                            lectureFileDetailsList1.add(lectureFileDetails);
                            fileDetailsGroupByTotalLengthMap.put(lectureFileDetails.totalLength, lectureFileDetailsList1);
                        }
                    } else {
                        lectureFileDetailsMap.put(lectureFileDetails.typeId, lectureFileDetails);
                    }
                }
                for (Double totalLength : fileDetailsGroupByTotalLengthMap.keySet()) {
                    LectureFileDetails webVideo = null, mobileVideo = null;
                    // Within one length group, the last web file and the last mobile file seen are
                    // the ones paired; a group with only one kind is left unchanged.
                    for (LectureFileDetails lectureFileDetails : fileDetailsGroupByTotalLengthMap.get(totalLength)) {
                        if (lectureFileDetails.typeId == webVideoTypeId) {
                            webVideo = lectureFileDetails;
                        } else {
                            mobileVideo = lectureFileDetails;
                        }
                    }

                    if (webVideo != null && mobileVideo != null) {
                        webVideo.path = mobileVideo.path;    //web video takes over the mobile video file path
                        // The removal is from lectureInUse's list even when the files came from
                        // updatedLectureDetails.
                        lectureInUse.getLectureFileList().remove(mobileVideo);  //drop the mobile video from the lecture's file list
                    }
                }
            } else {
                // A repeated type id keeps the last file. Example: web with path A and mobile with
                // path B become a single web entry with path B, and the mobile entry is dropped
                // from the map but not from the list.
                for (int i = 0; i < lectureFileDetailsList.size(); i++) {
                    LectureFileDetails lectureFileDetails = lectureFileDetailsList.get(i);
                    lectureFileDetailsMap.put(lectureFileDetails.typeId, lectureFileDetails);
                }

                if (lectureFileDetailsMap.get(webVideoTypeId) != null && lectureFileDetailsMap.get(mobileVideoTypeId) != null) {
                    lectureFileDetailsMap.get(webVideoTypeId).path = lectureFileDetailsMap.get(mobileVideoTypeId).path;
                    lectureFileDetailsMap.remove(mobileVideoTypeId);
                }
            }
            // With updated details, the lecture's own map was already refilled in place, so only a
            // newly built map needs storing, and avoidLectureFileMap lets a caller skip that.
            if (updatedLectureDetails == null && !avoidLectureFileMap)
                lectureInUse.setLectureFileDetailsMap(lectureFileDetailsMap);
        }
    }

    public static void parseLecture(Lecture lecture, boolean isCPACramCourseLoaded) {
        lecture.setSuperDivisionName(lecture.getSuperDivisionName());
        lecture.setSubDivisionName(lecture.getSubDivisionName());
        // A null note becomes an empty string, so later code reading the notes gets a non-null
        // value.
        if (lecture.getUserNotes() == null) {
            lecture.setUserNotes("");
        }
        lecture.setCramCourseLecture(isCPACramCourseLoaded);
    }


    /**
     * Wraps each deck with its own flashcard list and stamps the given title as each deck's state
     * name, which changes the caller's decks. An empty list gives an empty result.
     */
    public static List<DeckWithFlashCards> parseDeckWithFlashcardsList(List<Deck> decks, int numFlashcardsFromLocalData, String outlineNameOrSectionTitle) {

        List<DeckWithFlashCards> decksWithFlashCardsList = new ArrayList<>(decks.size());
        if (decks.size() > 0) {
            for (Deck deck : decks) {
                deck.setStateName(outlineNameOrSectionTitle);
                DeckWithFlashCards deckWithFlashCards = new DeckWithFlashCards(deck, deck.getFlashcardList());
                // the deck holds more flashcards than the given count, so the rest must be fetched
                if (deck.getNoOfFlashcards().get() > numFlashcardsFromLocalData) {
                    deckWithFlashCards.setServiceCallRequired(true);
                }

                decksWithFlashCardsList.add(deckWithFlashCards);
            }
        }

        return decksWithFlashCardsList;
    }

    /**
     * A null list is ignored. For new-CPA qbanks that are not the cram course, each super-division
     * name is prefixed before its lectures are prepared.
     */
    public static void parseLectureFileDetailsMap(List<LectureSuperDivisionKotlin> lectSuperDivisionsList, Set<Integer> downloadedLectureIdsList, String cpaSubscriptionName, boolean isCPACramCourse, int qbankId) {
        if (lectSuperDivisionsList == null) {
            return;
        }
        for (int i = 0; i < lectSuperDivisionsList.size(); i++) {
            LectureSuperDivisionKotlin lectureSuperDivisionKotlin = lectSuperDivisionsList.get(i);
            if (CommonUtils.isNewCPA(qbankId) && !isCPACramCourse) {
                // Example: subscription "Alpha Course", sequence 2 and name "Intro" give "Alpha 2:
                // Intro". A null or empty subscription name keeps the plain name. The prefix is
                // added to the stored name, so a second call would prefix it again.
                String superDivisionName = !CommonUtils.isNullOrEmpty(cpaSubscriptionName) ? cpaSubscriptionName.split("\\s+")[0] + " " + lectureSuperDivisionKotlin.getSuperDivisionSequenceId() + ": " + lectureSuperDivisionKotlin.getSuperDivisionName() : lectureSuperDivisionKotlin.getSuperDivisionName();
                lectureSuperDivisionKotlin.setSuperDivisionName(superDivisionName);
            }
            parseLectureList(lectSuperDivisionsList.get(i).getLectureList(), isCPACramCourse, downloadedLectureIdsList);
        }
    }


    /**
     * Null lecture entries are skipped. Each lecture is prepared and then gets a newly built file
     * map from its own file list, since the update argument is null and the map is always stored.
     */
    public static void parseLectureList(List<Lecture> lectureList, boolean isCPACramCourseLoaded, Set<Integer> downloadedLectureIdsList) {

        if (lectureList == null) {
            return;
        }
        for (int lecCount = 0; lecCount < lectureList.size(); lecCount++) {
            Lecture tempLectureObj = lectureList.get(lecCount);
            if (tempLectureObj != null) {
                parseLecture(tempLectureObj, isCPACramCourseLoaded);
                // The downloaded flag is only ever set to true here, so a lecture not in the set
                // keeps whatever value it already had.
                if (!CommonUtils.isNullOrEmpty(downloadedLectureIdsList) && downloadedLectureIdsList.contains(tempLectureObj.getLectureId())) {
                    tempLectureObj.setDownLoaded(true);
                }
                parseLectureFilesMap(tempLectureObj, null, false);
            }
        }
    }
}
