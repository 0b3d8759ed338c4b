/*
 * Opens the first step of the flow only once, in its container. Every extra of the launching
 * intent is passed on as the fragment's arguments.
 */
package com.garritec.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.garritec.R
import com.garritec.databinding.ActivityCreateTestForPerformanceBinding
import com.garritec.ui.fragment.CreateTestForPerformanceFragmentKotlin

/**
 * Hosts the create-test-from-performance screens (layout activity_create_test_for_performance):
 * opens CreateTestForPerformanceFragmentKotlin in container_body with the extras it was started
 * with (performanceDivision as JSON, divCategory, isSubjectViewOn). The next steps replace it there
 * on the back stack; their close buttons finish this activity.
 */
class CreateTestForPerformanceActivity : ParentActivity() {

    private lateinit var binding: ActivityCreateTestForPerformanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_test_for_performance)
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would leave two copies on screen.
        if (savedInstanceState == null) {
            // When the intent has no extras, the fragment gets no arguments.
            val fragment = CreateTestForPerformanceFragmentKotlin().apply { arguments = intent.extras }
            supportFragmentManager.beginTransaction()
                .replace(R.id.container_body, fragment, CreateTestForPerformanceFragmentKotlin.TAG)
                .commit()
        }
    }
}
