package com.garritec.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiPredicate;

/**
 * The study planner's endpoints of the stand-in server (see StubServer). Each user's plan and
 * tasks are kept per subscription in memory: creating a plan spreads the chosen task types' units
 * over the plan's study days, and every later call (mark done, move, delete and undo, add, edit,
 * task type settings, start date) changes that stored plan. StubServer registers these routes
 * after its own paid-access check, so each endpoint sees the signed-in user and subscription.
 * Review Lectures is offered only where the course shows lectures, and a free trial's lecture tasks
 * are locked (its lectures come locked outside the trial's topics). A course whose features enable
 * outlines also offers an outline task type, one unit per outline of the seed's course content,
 * each task pointing at its outline (criteria.lectureId).
 */
public final class PlannerEndpoints implements TestEndpoints.Plans {

    /** One endpoint: the answer for this user's subscription and request body; null is an empty reply. */
    public interface Endpoint {
        JsonElement answer(int userId, int subscriptionId, JsonObject body);
    }

    /** How StubServer adds a signed-in, paid route. */
    public interface Routes {
        void add(String method, String path, Endpoint endpoint);
    }

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
    private static final DateTimeFormatter SLASHED = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.US);
    private static final DateTimeFormatter SPELLED = DateTimeFormatter.ofPattern("MMM dd, yyyy", Locale.US);
    private static final ZoneId SERVER_ZONE = ZoneId.of("America/New_York");
    private static final int COMPLETED = 2;
    private static final int NOT_STARTED = 0;
    private static final int IN_PROGRESS = 1;
    /** The planner's outline task type of the course-materials outlines (OUTLINE_LLM). */
    private static final int OUTLINE_TASK_TYPE = 17;

    /**
     * The plan types every course offers, with the task types of each and their units (paceTypeId
     * 1 lectures, 2 questions, 3 flashcards; the default pace is minutes per unit, units per minute
     * for lectures).
     */
    private static final String PLAN_TYPE_OPTIONS = "["
            + option(1, "Curriculum Plan") + "," + option(2, "Flex Plan") + "," + option(3, "Custom Plan") + "]";

    private static String option(int planTypeId, String name) {
        return "{\"planTypeId\":" + planTypeId + ",\"planTypeName\":\"" + name + "\","
                + "\"defaultPace\":{\"1\":1.0,\"2\":1.5,\"3\":0.5,\"15\":2.0},"
                + "\"taskTypeOptions\":["
                + "{\"taskTypeId\":1,\"taskTypeName\":\"Review Lectures\",\"subTaskTypeIds\":[],\"unitsInfo\":[{\"planTypeId\":" + planTypeId + ",\"taskTypeId\":1,\"paceTypeId\":1,\"totalUnits\":30,\"totalCompletedUnits\":0,\"incompleteOverdueUnits\":0,\"superDivisionId\":null}]},"
                + "{\"taskTypeId\":2,\"taskTypeName\":\"Practice Questions\",\"subTaskTypeIds\":[4],\"unitsInfo\":[{\"planTypeId\":" + planTypeId + ",\"taskTypeId\":2,\"paceTypeId\":2,\"totalUnits\":300,\"totalCompletedUnits\":0,\"incompleteOverdueUnits\":0,\"superDivisionId\":null}]}"
                + "],"
                + "\"userStudyPlan\":{\"planTypeId\":" + planTypeId + ",\"settings\":{\"taskTypeIds\":[],\"sortType\":0,\"superDivisionFilters\":[],"
                + "\"hours\":{\"0\":\"2\",\"1\":\"2\",\"2\":\"2\",\"3\":\"2\",\"4\":\"2\",\"5\":\"2\",\"6\":\"2\"}}}}";
    }

    /** The flashcard task type, offered where the course has decks. */
    private static final String FLASHCARD_OPTION = "{\"taskTypeId\":3,\"taskTypeName\":\"Review Flashcards\",\"deckTypeId\":2,\"subTaskTypeIds\":[5],\"unitsInfo\":[{\"planTypeId\":%d,\"taskTypeId\":3,\"paceTypeId\":3,\"totalUnits\":150,\"totalCompletedUnits\":0,\"incompleteOverdueUnits\":0,\"superDivisionId\":null}]}";

    private final Map<String, Plan> plans = new ConcurrentHashMap<>();
    private final Map<Integer, JsonObject> courses;
    private final JsonObject seed;
    /** Whether the user (id) has the subscription (id) as a free trial. */
    private final BiPredicate<Integer, Integer> freeTrial;
    private int nextPlanId = 1;
    private int nextTaskUniqueId = 1000;
    private long nextTaskId = 1;
    private int nextCustomTaskSettingsId = 1;

    public PlannerEndpoints(Routes routes, Map<Integer, JsonObject> courses, JsonObject seed, BiPredicate<Integer, Integer> freeTrial) {
        this.courses = courses;
        this.seed = seed;
        this.freeTrial = freeTrial;
        routes.add("POST", "/api/qbank/GetDefaultPlanAndTasks", this::getDefaultPlanAndTasks);
        routes.add("POST", "/api/qbank/GetPlanTypeOptions", this::getPlanTypeOptions);
        routes.add("POST", "/api/qbank/CreateEnhancedStudyPlan", this::createEnhancedStudyPlan);
        routes.add("POST", "/api/qbank/DeletePlan", this::deletePlan);
        routes.add("POST", "/api/qbank/MarkUnmarkEnhancedStudyTasksAsComplete", this::markUnmarkTasksAsComplete);
        routes.add("POST", "/api/qbank/MoveEnhancedStudyTasks", this::moveTasks);
        routes.add("POST", "/api/qbank/DeleteStudyTasks", this::deleteTasks);
        routes.add("POST", "/api/qbank/AddTask", this::addTask);
        routes.add("POST", "/api/qbank/EditTask", this::editTask);
        routes.add("POST", "/api/qbank/UpdateTaskTypeSettings", this::updateTaskTypeSettings);
        routes.add("POST", "/api/qbank/UpdateEnhancedStudyTaskStartDate", this::updateTaskStartDate);
    }

    // ---- endpoints -----------------------------------------------------------------------------

    private JsonElement getDefaultPlanAndTasks(int userId, int subscriptionId, JsonObject body) {
        JsonObject answer = new JsonObject();
        answer.addProperty("showCustomTasks", true);
        Plan plan = plans.get(key(userId, subscriptionId));
        if (plan != null) {
            answer.add("userPlan", plan.userPlan);
            JsonArray tasks = new JsonArray();
            for (JsonObject task : plan.tasks) {
                if (!plan.deleted.contains(task)) {
                    tasks.add(task);
                }
            }
            answer.add("userTasks", tasks);
            // Unfinished tasks before today: the plan can be adjusted while days remain before its end.
            LocalDate today = LocalDate.now(SERVER_ZONE);
            for (JsonElement task : tasks) {
                JsonObject t = task.getAsJsonObject();
                if (t.get("taskStatus").getAsInt() != COMPLETED && parseDate(t.get("plannedStartDate").getAsString()).isBefore(today)) {
                    answer.addProperty("isAdjustable", !parseDate(plan.userPlan.get("endDate").getAsString()).isBefore(today));
                    break;
                }
            }
        }
        answer.add("holidayList", new JsonArray());
        return answer;
    }

    /** The user's plan and live tasks as GetDefaultPlanAndTasks answers them, copied (TestEndpoints builds the dashboard's plan from it). */
    @Override
    public JsonObject planAndTasks(int userId, int subscriptionId) {
        return getDefaultPlanAndTasks(userId, subscriptionId, null).getAsJsonObject().deepCopy();
    }

    /** The task's test (contentId) is in progress until it ends, which completes the task (resuming it is in progress again). */
    @Override
    public void taskTest(int userId, int subscriptionId, int subscriptionTaskUniqueId, int testId, long timeSpentInSeconds, boolean ended) {
        Plan plan = plans.get(key(userId, subscriptionId));
        for (JsonObject task : plan == null ? new ArrayList<JsonObject>() : plan.tasks) {
            if (task.get("subscriptionTaskUniqueId").getAsInt() == subscriptionTaskUniqueId) {
                task.addProperty("contentId", testId);
                task.addProperty("timeSpentInSeconds", timeSpentInSeconds);
                task.addProperty("taskStatus", ended ? COMPLETED : IN_PROGRESS);
                task.addProperty("completionDate", ended ? iso(LocalDate.now(SERVER_ZONE)) : null);
            }
        }
    }

    private JsonElement getPlanTypeOptions(int userId, int subscriptionId, JsonObject body) {
        JsonArray options = JsonParser.parseString(PLAN_TYPE_OPTIONS).getAsJsonArray();
        Plan plan = plans.get(key(userId, subscriptionId));
        int outlines = outlines(subscriptionId).size();
        boolean lectures = showsLectures(subscriptionId);
        for (JsonElement element : options) {
            JsonObject option = element.getAsJsonObject();
            // Review Lectures (the first task type) only where the course shows lectures.
            if (!lectures) {
                option.getAsJsonArray("taskTypeOptions").remove(0);
            }
            if (hasDecks(subscriptionId)) {
                option.getAsJsonArray("taskTypeOptions").add(JsonParser.parseString(String.format(Locale.US, FLASHCARD_OPTION, option.get("planTypeId").getAsInt())));
            }
            if (outlines > 0) {
                option.getAsJsonArray("taskTypeOptions").add(JsonParser.parseString("{\"taskTypeId\":" + OUTLINE_TASK_TYPE
                        + ",\"taskTypeName\":\"Outlines\",\"subTaskTypeIds\":[],\"unitsInfo\":[{\"planTypeId\":" + option.get("planTypeId")
                        + ",\"taskTypeId\":" + OUTLINE_TASK_TYPE + ",\"paceTypeId\":15,\"totalUnits\":" + outlines
                        + ",\"totalCompletedUnits\":0,\"incompleteOverdueUnits\":0,\"superDivisionId\":null}]}"));
            }
            if (plan != null && option.get("planTypeId").getAsInt() == plan.userPlan.get("planTypeId").getAsInt()) {
                option.add("userStudyPlan", plan.userPlan.deepCopy());
            }
        }
        return options;
    }

    /**
     * Spreads each chosen task type's remaining units evenly over the plan's study days: the days
     * that are not off days, not catch-up days and not weekdays given no hours (settings.hours,
     * hours by weekday id, 0 Sunday .. 6 Saturday).
     */
    private JsonElement createEnhancedStudyPlan(int userId, int subscriptionId, JsonObject body) {
        JsonObject request = body.getAsJsonObject("userStudyPlan");
        JsonObject settings = request.getAsJsonObject("settings");
        LocalDate today = LocalDate.now(SERVER_ZONE);
        LocalDate start = isNull(request, "startDate") ? today : parseDate(request.get("startDate").getAsString());
        LocalDate end = isNull(request, "endDate") ? start.plusDays(27) : parseDate(request.get("endDate").getAsString());
        if (end.isBefore(start)) {
            throw new IllegalArgumentException("The end date is before the start date.");
        }
        JsonArray offDays = new JsonArray();
        if (settings.has("offDays")) {
            for (JsonElement element : settings.getAsJsonArray("offDays")) {
                JsonObject range = element.getAsJsonObject();
                JsonObject isoRange = new JsonObject();
                isoRange.addProperty("startDate", iso(parseDate(range.get("startDate").getAsString())));
                isoRange.addProperty("endDate", iso(parseDate(range.get("endDate").getAsString())));
                offDays.add(isoRange);
            }
        }
        settings.add("offDays", offDays);
        // No catch-up days are kept as none at all: the app's plan settings read a list's first entry.
        if (settings.has("catchUpDays") && settings.getAsJsonArray("catchUpDays").isEmpty()) {
            settings.remove("catchUpDays");
        }

        Plan plan = new Plan();
        synchronized (this) {
            plan.planId = nextPlanId++;
        }
        plan.userPlan = new JsonObject();
        plan.userPlan.addProperty("planId", plan.planId);
        plan.userPlan.addProperty("planTypeId", body.get("planTypeId").getAsInt());
        plan.userPlan.addProperty("isDefault", true);
        plan.userPlan.addProperty("subscriptionId", subscriptionId);
        plan.userPlan.addProperty("startDate", iso(start));
        plan.userPlan.addProperty("endDate", iso(end));
        plan.userPlan.addProperty("dateCreated", iso(today));
        plan.userPlan.add("settings", settings);

        List<LocalDate> studyDays = new ArrayList<>();
        Set<LocalDate> catchUpDays = catchUpDays(settings, start, end);
        JsonObject hours = settings.has("hours") && settings.get("hours").isJsonObject() ? settings.getAsJsonObject("hours") : new JsonObject();
        for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
            String weekDay = String.valueOf(day.getDayOfWeek().getValue() % 7);
            boolean noHours = hours.has(weekDay) && Double.parseDouble(hours.get(weekDay).getAsString()) <= 0;
            if (!isWithin(day, offDays) && !catchUpDays.contains(day) && !noHours) {
                studyDays.add(day);
            }
        }
        int sequenceId = 1;
        List<JsonObject> outlines = outlines(subscriptionId);
        for (JsonElement element : body.getAsJsonArray("taskTypeOptions")) {
            JsonObject option = element.getAsJsonObject();
            for (JsonElement unitsElement : option.getAsJsonArray("unitsInfo")) {
                JsonObject units = unitsElement.getAsJsonObject();
                int remaining = units.get("totalUnits").getAsInt() - units.get("totalCompletedUnits").getAsInt();
                if (remaining <= 0 || studyDays.isEmpty()) {
                    continue;
                }
                int perDay = (remaining + studyDays.size() - 1) / studyDays.size();
                int total = remaining;
                for (LocalDate day : studyDays) {
                    if (remaining <= 0) {
                        break;
                    }
                    int dayUnits = Math.min(perDay, remaining);
                    // An outline task opens the first of its day's outlines.
                    JsonObject outline = option.get("taskTypeId").getAsInt() == OUTLINE_TASK_TYPE ? outlines.get(total - remaining) : null;
                    remaining -= dayUnits;
                    JsonObject task = newTask(plan, subscriptionId, option.get("taskTypeId").getAsInt(), units.get("paceTypeId").getAsInt(),
                            dayUnits, outline != null ? outline.get("name").getAsString() : option.get("taskTypeName").getAsString(), day);
                    if (outline != null) {
                        JsonObject criteria = new JsonObject();
                        criteria.addProperty("lectureId", outline.get("contentId").getAsInt());
                        task.add("criteria", criteria);
                    }
                    synchronized (this) {
                        task.addProperty("taskId", nextTaskId++);
                    }
                    task.addProperty("isLocked", option.get("taskTypeId").getAsInt() == 1 && freeTrial.test(userId, subscriptionId));
                    task.addProperty("sequenceId", sequenceId++);
                    plan.tasks.add(task);
                }
            }
        }
        plans.put(key(userId, subscriptionId), plan);
        JsonArray tasks = new JsonArray();
        plan.tasks.forEach(tasks::add);
        return tasks;
    }

    private JsonElement deletePlan(int userId, int subscriptionId, JsonObject body) {
        Plan plan = plans.get(key(userId, subscriptionId));
        boolean deleted = plan != null && plan.planId == body.get("planId").getAsInt();
        if (deleted) {
            plans.remove(key(userId, subscriptionId));
        }
        return new JsonPrimitive(deleted);
    }

    /** actionType 1 marks the tasks complete, 0 marks them not started again. */
    private JsonElement markUnmarkTasksAsComplete(int userId, int subscriptionId, JsonObject body) {
        boolean complete = body.get("actionType").getAsInt() == 1;
        for (JsonObject task : tasks(userId, subscriptionId, body)) {
            task.addProperty("taskStatus", complete ? COMPLETED : NOT_STARTED);
            task.addProperty("completionDate", complete ? iso(LocalDate.now(SERVER_ZONE)) : null);
        }
        return null;
    }

    /** moveToDate is "MM/dd/yyyy". */
    private JsonElement moveTasks(int userId, int subscriptionId, JsonObject body) {
        String date = iso(parseDate(body.get("moveToDate").getAsString()));
        for (JsonObject task : tasks(userId, subscriptionId, body)) {
            task.addProperty("plannedStartDate", date);
        }
        return null;
    }

    /** actionType 1 deletes the tasks, 0 (undo) brings them back. */
    private JsonElement deleteTasks(int userId, int subscriptionId, JsonObject body) {
        Plan plan = plan(userId, subscriptionId);
        boolean delete = body.get("actionType").getAsInt() == 1;
        Set<Integer> ids = ids(body.getAsJsonArray("subscriptionTaskUniqueIds"));
        for (JsonObject task : plan.tasks) {
            if (ids.contains(task.get("subscriptionTaskUniqueId").getAsInt())) {
                if (delete) {
                    plan.deleted.add(task);
                } else {
                    plan.deleted.remove(task);
                }
            }
        }
        return null;
    }

    /**
     * A custom task (taskId null). With an end date it repeats up to that day: on the chosen
     * weekdays (0 Sunday .. 6 Saturday) every "frequency" weeks, or daily without weekdays; off
     * days are skipped unless includeOffDays.
     */
    private JsonElement addTask(int userId, int subscriptionId, JsonObject body) {
        Plan plan = plan(userId, subscriptionId);
        LocalDate start = parseDate(body.get("plannedStartDate").getAsString());
        String endText = isNull(body, "plannedEndDate") ? "" : body.get("plannedEndDate").getAsString();
        boolean includeOffDays = body.has("includeOffDays") && body.get("includeOffDays").getAsBoolean();
        JsonArray offDays = plan.userPlan.getAsJsonObject("settings").getAsJsonArray("offDays");

        JsonObject customTaskSettings = null;
        int customTaskSettingsId = 0;
        List<LocalDate> days = new ArrayList<>();
        if (endText.isEmpty()) {
            days.add(start);
        } else {
            LocalDate end = parseDate(endText);
            int frequency = 1;
            Set<Integer> weekDays = new HashSet<>();
            JsonArray taskFrequency = body.getAsJsonArray("taskFrequency");
            if (taskFrequency != null && !taskFrequency.isEmpty()) {
                JsonObject first = taskFrequency.get(0).getAsJsonObject();
                frequency = Math.max(1, first.get("frequency").getAsInt());
                weekDays = ids(first.getAsJsonArray("weekDays"));
            }
            for (LocalDate day = start; !day.isAfter(end); day = day.plusDays(1)) {
                int weekDay = day.getDayOfWeek() == DayOfWeek.SUNDAY ? 0 : day.getDayOfWeek().getValue();
                long week = ChronoUnit.WEEKS.between(start.with(DayOfWeek.MONDAY), day.with(DayOfWeek.MONDAY));
                boolean onDay = weekDays.isEmpty() || (weekDays.contains(weekDay) && week % frequency == 0);
                if (onDay && (includeOffDays || !isWithin(day, offDays))) {
                    days.add(day);
                }
            }
            synchronized (this) {
                customTaskSettingsId = nextCustomTaskSettingsId++;
            }
            customTaskSettings = new JsonObject();
            customTaskSettings.addProperty("endDate", iso(end));
            customTaskSettings.addProperty("frequency", frequency);
            customTaskSettings.addProperty("includeOffDays", includeOffDays);
            JsonArray weekdays = new JsonArray();
            weekDays.forEach(weekdays::add);
            customTaskSettings.add("weekdays", weekdays);
        }
        for (LocalDate day : days) {
            JsonObject task = newTask(plan, subscriptionId, body.get("taskTypeId").getAsInt(),
                    body.get("paceTypeId").getAsInt(), body.get("totalUnits").getAsInt(), body.get("taskName").getAsString(), day);
            task.add("taskId", JsonNull.INSTANCE);
            task.add("taskCriterias", body.has("criteria") ? body.get("criteria") : new JsonArray());
            if (customTaskSettings != null) {
                task.addProperty("customTaskSettingsId", customTaskSettingsId);
                task.add("customTaskSettings", customTaskSettings);
            }
            plan.tasks.add(task);
        }
        return new JsonPrimitive(!days.isEmpty());
    }

    /** Replaces the task (and, when its repeat settings changed, every task of its series) with the new one. */
    private JsonElement editTask(int userId, int subscriptionId, JsonObject body) {
        Plan plan = plan(userId, subscriptionId);
        int uniqueId = body.get("subscriptionTaskUniqueId").getAsInt();
        int settingsId = isNull(body, "customTaskSettingsId") ? 0 : body.get("customTaskSettingsId").getAsInt();
        boolean wholeSeries = settingsId != 0 && body.has("isTaskSettingsChanged") && body.get("isTaskSettingsChanged").getAsBoolean();
        boolean found = plan.tasks.removeIf(task -> task.get("subscriptionTaskUniqueId").getAsInt() == uniqueId
                || (wholeSeries && !isNull(task, "customTaskSettingsId") && task.get("customTaskSettingsId").getAsInt() == settingsId));
        if (!found) {
            throw new IllegalArgumentException("No such task: " + uniqueId);
        }
        return addTask(userId, subscriptionId, body);
    }

    private JsonElement updateTaskTypeSettings(int userId, int subscriptionId, JsonObject body) {
        Plan plan = plan(userId, subscriptionId);
        JsonObject settings = body.getAsJsonObject("settings");
        JsonObject stored = plan.userPlan.getAsJsonObject("settings");
        for (Map.Entry<String, JsonElement> entry : settings.entrySet()) {
            if (!entry.getValue().isJsonNull()) {
                stored.add(entry.getKey(), entry.getValue());
            }
        }
        return new JsonPrimitive(true);
    }

    /** The first time a task is opened: its actual start is today and it is in progress. */
    private JsonElement updateTaskStartDate(int userId, int subscriptionId, JsonObject body) {
        int uniqueId = body.get("subscriptionTaskUniqueId").getAsInt();
        for (JsonObject task : plan(userId, subscriptionId).tasks) {
            if (task.get("subscriptionTaskUniqueId").getAsInt() == uniqueId) {
                task.addProperty("actualStartDate", LocalDateTime.now(SERVER_ZONE).withNano(0).format(ISO));
                if (task.get("taskStatus").getAsInt() == NOT_STARTED) {
                    task.addProperty("taskStatus", IN_PROGRESS);
                }
            }
        }
        return null;
    }

    // ---- data ----------------------------------------------------------------------------------

    private JsonObject newTask(Plan plan, int subscriptionId, int taskTypeId, int paceTypeId, int units, String name, LocalDate day) {
        JsonObject task = new JsonObject();
        synchronized (this) {
            task.addProperty("subscriptionTaskUniqueId", nextTaskUniqueId++);
        }
        task.addProperty("active", true);
        task.addProperty("createPlanAction", 0);
        task.addProperty("hasLimitedAccess", false);
        task.addProperty("isAvailableToday", true);
        task.addProperty("isLocked", false);
        task.addProperty("paceTypeId", paceTypeId);
        task.addProperty("planId", plan.planId);
        task.addProperty("planTypeId", plan.userPlan.get("planTypeId").getAsInt());
        task.addProperty("plannedStartDate", iso(day));
        task.addProperty("currentDate", iso(LocalDate.now(SERVER_ZONE)));
        task.addProperty("sequenceId", 0);
        task.addProperty("subDivisionSequenceId", 0);
        task.addProperty("subscriptionId", subscriptionId);
        task.addProperty("superDivisionId", 0);
        task.add("taskCriterias", new JsonArray());
        if (paceTypeId == 2) {
            // A question task's criteria: how many questions its test gets.
            JsonObject criteria = new JsonObject();
            criteria.addProperty("maxQuestions", units);
            task.add("criteria", criteria);
        }
        task.addProperty("taskName", name);
        task.addProperty("taskStatus", NOT_STARTED);
        task.addProperty("taskTypeId", taskTypeId);
        task.addProperty("totalUnits", units);
        return task;
    }

    /**
     * The plan's catch-up days, as the app marks them: from the start, each of each entry's
     * weekdays (0 Sunday .. 6 Saturday) every "frequency" weeks up to the end.
     */
    private static Set<LocalDate> catchUpDays(JsonObject settings, LocalDate start, LocalDate end) {
        Set<LocalDate> days = new HashSet<>();
        if (settings.has("catchUpDays")) {
            for (JsonElement element : settings.getAsJsonArray("catchUpDays")) {
                JsonObject entry = element.getAsJsonObject();
                JsonArray weekDays = entry.getAsJsonArray("weekDays");
                int frequency = entry.get("frequency").getAsInt();
                if (frequency <= 0 || weekDays == null || weekDays.isEmpty()) {
                    continue;
                }
                for (JsonElement weekDayElement : weekDays) {
                    int weekDay = weekDayElement.getAsInt();
                    DayOfWeek dayOfWeek = weekDay == 0 ? DayOfWeek.SUNDAY : DayOfWeek.of(weekDay);
                    for (LocalDate day = start.with(TemporalAdjusters.nextOrSame(dayOfWeek)); !day.isAfter(end); day = day.plusWeeks(frequency)) {
                        days.add(day);
                    }
                }
            }
        }
        return days;
    }

    /** The course has decks: its features enable user or ready decks (older features have none). */
    private boolean hasDecks(int subscriptionId) {
        JsonElement features = JsonParser.parseString(courses.get(subscriptionId).get("courseFeatures").getAsString());
        if (!features.isJsonObject()) {
            return false;
        }
        for (String decks : new String[]{"userDecks", "readyDecks"}) {
            JsonObject feature = features.getAsJsonObject().getAsJsonObject(decks);
            if (feature != null && feature.get("enabled").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** The course's lectures: "showLectures" of the first qbank (older features) or the syllabus feature. */
    private boolean showsLectures(int subscriptionId) {
        JsonElement features = JsonParser.parseString(courses.get(subscriptionId).get("courseFeatures").getAsString());
        JsonObject feature = features.isJsonArray() ? features.getAsJsonArray().get(0).getAsJsonObject() : features.getAsJsonObject();
        return features.isJsonArray() ? feature.has("showLectures") && feature.get("showLectures").getAsBoolean()
                : feature.has("syllabus") && feature.getAsJsonObject("syllabus").get("enabled").getAsBoolean();
    }

    /**
     * The course's outlines when its features enable them: the seed's lecture media files of HTML
     * documents (syllabus type 1, file type 4), as the outlines screen fetches them.
     */
    private List<JsonObject> outlines(int subscriptionId) {
        JsonObject course = courses.get(subscriptionId);
        JsonElement features = JsonParser.parseString(course.get("courseFeatures").getAsString());
        List<JsonObject> outlines = new ArrayList<>();
        if (features.isJsonObject() && features.getAsJsonObject().has("outlines")
                && features.getAsJsonObject().getAsJsonObject("outlines").get("enabled").getAsBoolean()) {
            CourseEndpoints.mediaFiles(seed, course.get("qBankId").getAsString(), "1", "4")
                    .forEach(outline -> outlines.add(outline.getAsJsonObject()));
        }
        return outlines;
    }

    private Plan plan(int userId, int subscriptionId) {
        Plan plan = plans.get(key(userId, subscriptionId));
        if (plan == null) {
            throw new IllegalArgumentException("There is no study plan.");
        }
        return plan;
    }

    /** The live, not deleted tasks named by the request's subscriptionTaskUniqueIds. */
    private List<JsonObject> tasks(int userId, int subscriptionId, JsonObject body) {
        Plan plan = plan(userId, subscriptionId);
        Set<Integer> ids = ids(body.getAsJsonArray("subscriptionTaskUniqueIds"));
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonObject task : plan.tasks) {
            if (ids.contains(task.get("subscriptionTaskUniqueId").getAsInt()) && !plan.deleted.contains(task)) {
                tasks.add(task);
            }
        }
        return tasks;
    }

    private static Set<Integer> ids(JsonArray array) {
        Set<Integer> ids = new HashSet<>();
        if (array != null) {
            for (JsonElement element : array) {
                ids.add(element.getAsInt());
            }
        }
        return ids;
    }

    private static boolean isWithin(LocalDate day, JsonArray ranges) {
        if (ranges == null) {
            return false;
        }
        for (JsonElement element : ranges) {
            JsonObject range = element.getAsJsonObject();
            if (!day.isBefore(parseDate(range.get("startDate").getAsString()))
                    && !day.isAfter(parseDate(range.get("endDate").getAsString()))) {
                return true;
            }
        }
        return false;
    }

    private static boolean isNull(JsonObject object, String name) {
        return !object.has(name) || object.get(name).isJsonNull();
    }

    /** The app sends "MM/dd/yyyy", "MMM dd, yyyy" or ISO "yyyy-MM-dd'T'HH:mm:ss". */
    static LocalDate parseDate(String text) {
        for (DateTimeFormatter format : new DateTimeFormatter[]{SLASHED, SPELLED}) {
            try {
                return LocalDate.parse(text, format);
            } catch (DateTimeParseException ignored) {
                // next format
            }
        }
        return LocalDateTime.parse(text, ISO).toLocalDate();
    }

    private static String iso(LocalDate day) {
        return day.atStartOfDay().format(ISO);
    }

    private static String key(int userId, int subscriptionId) {
        return userId + "/" + subscriptionId;
    }

    private static final class Plan {
        int planId;
        JsonObject userPlan;
        final List<JsonObject> tasks = new ArrayList<>();
        final List<JsonObject> deleted = new ArrayList<>();
    }
}
