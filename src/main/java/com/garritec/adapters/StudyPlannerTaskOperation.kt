/*
 * The constants carry no data; callers branch on them, and their declaration order fixes each
 * ordinal.
 */
package com.garritec.adapters

/** What the user asked to do with a planner task or with a day's tasks. */
enum class StudyPlannerTaskOperation {
    ADD_TASK,
    EDIT_TASK,
    COPY_TASK,
    MOVE_TASK,
    DELETE_TASK,
    VIEW_TASK,
    MARK_AS_COMPLETE_INCOMPLETE,
    MARK_ALL_AS_COMPLETE,
    MARK_ALL_AS_INCOMPLETE,
    MOVE_ALL_TASKS,
    DELETE_ALL_CUSTOM_TASKS
}
