package com.garritec.ui.activity

/** What StudyPlannerAddTaskBottomSheetActivity does with the task it is given ("taskOperation" extra). */
enum class TaskOperation(val taskOperationId: Int) {
    EDIT_TASK(1),
    COPY_TASK(2)
}
