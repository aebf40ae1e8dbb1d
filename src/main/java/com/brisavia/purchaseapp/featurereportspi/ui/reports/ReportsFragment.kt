/*
 * Loads the saved report for the session's inspection and user into the screen, lets the user
 * attach a PDF and write notes, and saves the result as a Report. The loaded report reaches the
 * screen as a SUCCESS state through the view model's liveState, and renderViewState fills in the
 * file label and the notes. The fields noteText and selectedFileUri carry data from rendering and
 * the picker result into sendReport. Each onStop saves an unconfirmed report. The confirm button
 * saves a confirmed report and then navigates on from the reports section.
 */
package com.brisavia.purchaseapp.featurereportspi.ui.reports

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.BaseAnalyticsFragment
import app.base.UiMarker
import app.di19.AppModuleHolder
import app.domain.ExecutorTask
import app.domain.ObservableUseCase
import app.report.model.Report
import app.report.model.ReportParams
import app.tracking5.BaseTrackerHolder
import viewext.onClick
import com.brisavia.inspectionapp.R
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.example.featurereportspi.databinding.FragmentReportsBinding
import dialog.viewBinding
import daltator.SectionNavigator
import inspection.navigation.InspectionSection
import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

class ReportsFragment : BaseAnalyticsFragment<ReportsViewModel, UiMarker>(R.layout.fragment_reports) {

    companion object {
        /**
         * MODULE provides ReportsViewModel through Koin; loadKoinModules runs once, when MODULE is
         * first initialised, not each time the factory resolves.
         */
        val MODULE = module {
            loadKoinModules(AppModuleHolder.appModule)
            // factory builds a new view model on each resolution, with the load and save use cases
            // looked up by their qualifier names.
            factory {
                val getReportsUSeCase: ObservableUseCase<ReportParams, Report> = get(
                    qualifier = named("GetReportUseCasePi"))
                val saveReportsUseCase: ExecutorTask<Report> = get(
                    qualifier = named("SaveReportUseCasePi"))
                ReportsViewModel(getReportsUSeCase, saveReportsUseCase)
            }
        }
    }

    /**
     * The loaded report's fileName, shown as the selected-file label; it stays empty until a
     * report arrives.
     */
    private var noteText: String = ""
    /**
     * String form of the chosen file's URI or the stored technicalReportPath; null means no file,
     * and sendReport saves it as technicalReportPath.
     */
    private var selectedFileUri: String? = null
    private val viewModel: ReportsViewModel by inject()
    override fun getDurationSection() = AnalyticsDurationSection.PI_REPORTS
    private val analyticsTracker: BaseTrackerHolder by inject()
    private val input by lazy { session.getSessionParams() }
    /**
     * The navigator is resolved with the inspection id, so it depends on input and reading it
     * reads the session params.
     */
    private val flowRouter: SectionNavigator by inject { parametersOf(input.inspectionId) }
    private val bindingDelegate by viewBinding(FragmentReportsBinding::bind)
    private val binding: FragmentReportsBinding?
        get() = bindingDelegate
    override fun getModel() = viewModel
    override fun renderViewState(uiMarker: UiMarker) {
        when (val viewState = uiMarker as ReportsViewState) {
            ReportsViewState.Idle -> Unit
            is ReportsViewState.SUCCESS -> {
                val report = viewState.report
                // A null fileName becomes "", so the label shows blank rather than "null".
                noteText = report.fileName.orEmpty()
                // File views are shown only for a non-empty stored path, so a report with no
                // attachment leaves them hidden.
                if (!report.technicalReportPath.isNullOrEmpty()) {
                    selectedFileUri = report.technicalReportPath
                    showFileViews()
                }
                report.otherNotes?.run { binding?.editText?.setText(this) }

                // Swapping SUCCESS for Cleared, which renders as a no-op, makes the loaded report
                // fill the fields once.
                viewModel.liveState.emit(ReportsViewState.Cleared)
            }
            ReportsViewState.Cleared -> Unit
        }
    }

    private fun showFileViews() {
        binding?.selectedFileView?.visibility = View.VISIBLE
        binding?.selectedFileText?.visibility = View.VISIBLE
        binding?.clearUploadButton?.visibility = View.VISIBLE
        // The label shows noteText, not the URI, so after a new file is picked it still reads the
        // loaded report's fileName.
        binding?.selectedFileText?.text = noteText
    }

    /**
     * isConfirmed is the only thing that differs between the draft save in onStop and the save
     * from the confirm button.
     */
    private fun sendReport(isConfirmed: Boolean) {
        input.run {
            viewModel.saveReportsUseCase.execute(
                Report(
                    ReportParams(inspectionId, userId),
                    technicalReportPath = selectedFileUri,
                    otherNotes = binding?.editText?.text.toString(),
                    isConfirmed = isConfirmed
                )
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the PDF picker opened from pickFile
            145 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val uri = data.data
                    uri?.let {
                        // A persistable read grant keeps the stored URI string openable after this
                        // activity ends, which matters because the string is saved with the
                        // report.
                        context?.contentResolver?.takePersistableUriPermission(
                            it,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        selectedFileUri = uri.toString()
                        showFileViews()
                    }
                }
            }
        }
    }

    /**
     * Every stop, including after confirming, saves the current URI and notes as an unconfirmed
     * report.
     */
    override fun onStop() {
        sendReport(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // Each Report the load use case emits becomes a SUCCESS state, which renderViewState
            // then applies.
            subscribeTo(
                getReportsUSeCase.executeObservable(
                    ReportParams(
                        input.inspectionId,
                        input.userId
                    )
                ),
                { liveState.emit(ReportsViewState.SUCCESS(it)) }
            )
        }

        binding?.pickFile?.onClick {
            // The picker allows only openable PDF documents; request code 145 is the one
            // onActivityResult handles.
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            startActivityForResult(intent, 145)
        }
        binding?.clearUploadButton?.onClick {
            // The file views stay visible, but the next save sends a null technicalReportPath.
            binding?.selectedFileText?.text = ""
            selectedFileUri = null
        }
        binding?.confirmButton?.onClick {
            analyticsTracker.baseTracker.track(
                "PI_reports_confirmed",
                hashMapOf(
                    "duration" to AnalyticsDurationSection.PI_REPORTS.name,
                    "inspection_id" to input.inspectionId.toString()
                )
            )
            // The confirmed report is queued before navigation leaves the reports section.
            sendReport(true)
            flowRouter.navigate(currentSection = InspectionSection.REPORTS)
        }
        // The view event is tracked on each view creation, not only the first.
        analyticsTracker.baseTracker.track(
            "PI_reports_view",
            hashMapOf("inspection_id" to input.inspectionId.toString())
        )
    }
}
