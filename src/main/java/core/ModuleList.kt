package core

import app.di21.coreModule
import app.di21.preferencesModule
import app.language.LanguageModules
import com.brisavia.purchaseapp.commonui.lqastatus.LqaStatusActivity
import com.brisavia.purchaseapp.PurchaseApp
import com.brisavia.purchaseapp.rootmodule.ui.onboardingfragment.OnboardingFragment
import org.koin.core.module.Module
import modules.featureModule as counterOfferFeatureModule

/**
 * The Koin modules the app starts with (PurchaseApp passes them to startKoin).
 */
object ModuleList {
    val modules: List<Module> = listOf(
        PurchaseApp.translationModule,
        LanguageModules.languageModule,
        coreModule,
        preferencesModule,
        OnboardingFragment.MODULE,
        app.di26.appModule,
        app.di20.appModule,
        app.di20.AppModules.appModule,
        LqaStatusActivity.lqaStatusModule,
        com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity.viewModelModule,
        com.brisavia.purchaseapp.rootmodulemain.ui.mainModule,
        analytics2.analyticsModule,
        app.di25.AppModule.appModule,
        app.di14.AppModules,
        app.di5.AppModules.appModule,
        app.di22.DiModule.appModule,
        app.data.db.appModule,
        app.di27.AppModules.appModule,
        app.di19.AppModuleHolder.appModule,
        app.mainheader.MainHeaderModule.mainHeaderModule,
        app.di.carstatus.carStatusModule,
        app.di9.feedbackModule,
        app.di17.offerSetMapperModule,
        app.di17.offerSetMutationExecutorModule,
        app.di17.fetchOfferSetResultModule,
        com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice.TalraDorPendingPriceFragment.talraDorPendingPriceModule,
        // the instant offer's pages (given, expired, rejected) that nav_auction shows
        com.brisavia.purchaseapp.solrira.ui.talrador.offerset.TalraDorSetFragment.dependencyModule,
        com.brisavia.purchaseapp.solrira.ui.talrador.expired.TalraDorExpiredFragment.koinModule,
        com.brisavia.purchaseapp.solrira.ui.talrador.rejected.TalraDorRejectedFragment.module,
        com.brisavia.purchaseapp.featurestartnewinspection.ui.evaluationtype.EvaluationTypeFragment.evaluationModule,
        com.brisavia.purchaseapp.solrira.ui.notification.FailedReasonNotificationDialog.failedReasonNotificationModule,
        // the save of the failure-reasons sheet (show_failed_reason_notification_fragment in nav_evaluation_host)
        com.brisavia.purchaseapp.solrira.ui.notification.failedReasonSaveModule,
        com.brisavia.purchaseapp.solrira.ui.auction.nointernet.NoInternetFragment.koinModule,
        com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.DecreasePriceFragment.koinModule,
        // the re-run dialog that the counter offer's page opens (show_rerun_dialog in nav_auction)
        com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogFragment.rerunModule,
        com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment.koinModule,
        // the sold car's page (show_car_sold_fragment in nav_auction), and the sold-car data its module loads
        com.brisavia.purchaseapp.solrira.ui.auction.meltelio.MelteLioFragment.melteLioModule,
        cardata.CarDataModule.carDataModule,
        // the running auction's definitions (the screen's module installs them once, when it is first made)
        app.di13.AuctionModuleHolder.auctionModule,
        // the counter offer's screen, and the data module it loads (listed too, so that each start of the app has it)
        com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferFragment.DI_MODULE,
        counterOfferFeatureModule,
        com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity.koinModule,
        // the flow's use cases, which FlowActivity's module loads (listed too, so that each start of the app has them)
        app.injection2.FlowModule.flowModule,
        com.brisavia.purchaseapp.featurelogin.ui.emaillogin.EmailLoginFragment.emailLoginModule,
        com.brisavia.purchaseapp.featurelogin.ui.host.HostLoginFragment.loginModule,
        com.brisavia.purchaseapp.featurelanguages.ui.LanguagesFragment.languagesModule,
        app.di8.searchModule,
        di.modules.DataModules.dataModule,
        app.di11.AppModule,
        // the evaluations' cache handler (CacheActionHandler), which the refresh use case's EvaluationTask takes
        app.di11.serviceModule,
        app.di10.checkEltaTorUseCase,
        app.di10.evalSyncModule,
        app.di10.evaluationSyncHelperModule,
        app.di10.executorTpRf,
        app.di10.yvModule,
        app.di10.executorTp,
        app.di10.suModule,
        app.di10.priceAcceptedModule,
        app.di10.carInfoModule,
        app.di10.pelvaRelModule,
        app.di10.oilModuleRf,
        app.di10.carInfoRepositoryModule,
        app.di.module.carModule,
        app.di23.GardeRaModule.gardeRaModule,
        com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserFragment.auctionChooserModule,
        app.di16.baseTrackHolderModule,
        app.di16.damageTagsProviderModule,
        app.di16.damagesCommandModule,
        app.di16.damagesEntityFactoryModule,
        app.di16.damagesImagesProviderModule,
        app.di16.damagesUseCaseModule,
        app.di16.photoMapperModule,
        app.di16.tagMapperModule,
        app.di.modules2.AppModules.appModule,
        app.di7.AppModule,
        app.di7.FactoryModules.definitions,
        app.di7.SingletonModules.definitions,
        app.di7.serviceModule,
        app.di7.viewModelModule,
        com.brisavia.purchaseapp.featurereportspi.ui.reports.ReportsFragment.MODULE,
        com.brisavia.purchaseapp.featurecarinformationpi.ui.host.CarInformationHostFragment.koinModule,
        app.overview.di.overviewModule,
        app.di10.apolloAuctionRefreshModule,
        // the expected-price decrease (its named use case, repository, executor and validated car-status repository)
        app.di13.DiModules.appModule,
        app.di10.auctionOptionRepositories,
        app.di10.auctionFactories,
        app.di17.offerSetRepositoryModule,
        app.di6.testDriveModule,
        // the video controller, its broadcast handler and the video service's local broadcast manager (app.video.di)
        app.video.di.VideoModules.videoModule,
        app.di6.carInfoModule,
        com.brisavia.purchaseapp.featuretestdrive.ui.mileage.TestDriveMileageFragment.MODULE,
        // the test-drive host's tabs and view model (its module loads app.di6.testDriveModule, listed above)
        com.brisavia.purchaseapp.featuretestdrive.ui.host.TestDriveHostFragment.diModule,
        // the test drive's storage (the host's module installs it once, when it is first made) and the host's
        // not-selected page (its view model, status mapper and tracker)
        app.inspection.ui.testDrivePersistenceModule,
        com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notselected.TestDriveNotSelectedFragment.testDriveModule,
        com.brisavia.purchaseapp.featuretestdrive.ui.findings.TestDriveFindingsFragment.findingsModule,
        // the not-performed page (its view model, reducer, mapper, list adapter and questionnaire)
        com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.notperformed.TestDriveNotPerformedFragment.diModule,
        app.di15.accidentModule,
        app.di15.serviceHostModule,
        app.di28.AppUseCaseModules.module,
        app.di.module.auctionModule,
        app.di.module.melteLioModule,
        app.auction.di.auctionModule,
        com.brisavia.purchaseapp.featureevaluationsummary.ui.host.SummaryActivity.koinModule,
        com.brisavia.purchaseapp.featureevaluationsummary.ui.notification.InspectionNotificationDialog.notificationModule,
        com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.CarSummaryFragment.moduleDefinition,
        // the summary's custom auction tracks sheet (its view model; the module loads app.auction.di.auctionModule, listed above,
        // when the first start builds this list)
        com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.volvo.TelraNiaFragment.VOLVO_MODULE,
        // the summary's buy-vehicle sheet (its view model)
        com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.jaldebex.VolvoJaldeBexFragment.module,
        // the summary's 24-hour auction sheet (its translator, price views and interactor; the module loads app.auction.di.submitModule)
        com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour.AuctionFragment.module,
        app.googlelogin.GoogleLoginFragment.loginModule,
        app.inspection2.inspectionParserModule,
        app.di2.AppModules,
        app.di.modules3.notificationModule,
        app.di10.evalDisplayModule,
        app.di10.redesignAuctionsModule,
        app.di16.conditionsModule,
        com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore.MerchantScoreFragment.merchantScoreModule,
        // the evaluations list (nav_main's start screen) and the car-status mapper of its rows
        com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment.koinModule,
        app.di10.evaluationMapper,
        // the new-inspection screen that the list's start button opens (nothing else loads its view model's module)
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.startinspection.StartNewInspectionActivity.module,
        // the drawer's settings screen: its view model's module and the feature module that it loads
        app.di.modules3.settingsModule,
        // the manual VIN flow's car data (makes, types, build dates) and the auction submit definitions that the car summary asks for
        app.di.RepositoryModules.repositoryModule,
        // the manual flow's summary page (EvreVoFragment): its view model, mapper, command handler and list
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.summary.EvreVoFragment.module,
        // the manual flow's activity (its view model and the VIN routing bus it loads) and its step page
        app.di.VinRoutingModuleHolder.vinRoutingModule,
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.activiity.DalteNixFlowActivity.diModule,
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.evrevo.flow.fragment.ManualFlowTalneTecFragment.manualFlowModule,
        app.auction.di.submitModule,
        // the evaluation host's view model, reducer, alerts and analytics helpers
        com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostFragment.appModule,
        // the duplicate-VIN sheet's view model and tracker
        com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment.koinModule,
        com.brisavia.purchaseapp.featuresettings.ui.mainsettings.MainSettingsFragment.settingsModule,
        // the notification settings page that the settings screen opens (its view model, mapper and tracker)
        com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings.ManageNotificationFragment.settingsModule,
        // the overview's duplicate-VIN check (InspectionDialogs)
        app.di10.inspectionModule,
        // the instant offer's sold, expired and rejected states and the offer set's accept and reject actions (their pages load these modules too)
        app.di17.TalraDorUseCaseModule,
        app.di17.TalraDorExpiredModule,
        app.di17.TalraDorRejectedModule,
        app.di17.AppModule.modules,
        // the instant offer's sold-car screen (its module loads the sold state's) and the purchase documents host that it opens
        com.brisavia.purchaseapp.solrira.ui.talrador.meltelio.TalraDorMelteLioFragment.koinModule,
        com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.host.PurchaseDocumentsActivity.diModule,
        // the invoice draft that the host reads (GET_INVOICE_DRAFT_USE_CASE)
        app.di24.invoiceDraftModule,
        // the evaluation module (date parser, card and status mappers, the overview's navigation-result use cases) and the flow
        // manager's single picker (ScreenRegistry, which would list it, is out)
        app.di.modules4.evaluationModule,
        com.brisavia.purchaseapp.featureflowmanager.ui.midera.MideRaFragment.mideRaModule,
        com.brisavia.purchaseapp.featureflowmanager.ui.telritix.TelriTixFragment.module,
        com.brisavia.purchaseapp.featureflowmanager.ui.cancelablemultipick.CancelableTelriTixFragment.cancelableTelriTixModule,
        // the gallery and media pickers, and the stores of their picks that their modules load (listed too, for each start)
        com.brisavia.purchaseapp.featureflowmanager.ui.gallery.GalleryFragment.galleryModule,
        com.brisavia.purchaseapp.featureflowmanager.ui.media.MediaFragment.mediaModule,
        app.injection2.setGalleryModule,
        app.injection2.setMediaValueModule,
        app.injection2.SetMultiValueModule.setMultiValueModule,
        // the single picker's store of its picked value ("SetSingleValueUseCase"): MideRaFragment's module loads it into the
        // Koin that runs when the module is first built, which a later start of the app does not see
        app.injection2.SetSingleValueModule.setSingleValueModule,
        // the other-notes screen's view model; its module loads OtherNotesModule (the notes use cases) when the first start
        // builds this list, so OtherNotesModule is listed too for every later start in the same process (tests)
        com.brisavia.purchaseapp.featureevaluationservice.ui.notes.CyreRioFragment.cyreRioModule,
        app.di15.OtherNotesModule,
        // the overview's navigation results ("OverviewItemSendResult", "SubscribeOnResultResult") over one CarInfoParamsRelay
        app.di10.overviewNavResultModule,
        // the merchant score screen's tracker (MerchantScoreFragment injects it), and the PriceFormatter that BaseFragment.getService()
        // hands the compose scaffolds (di26's commented definition names a ValidatorProvider that stands nowhere; DecimalPriceFormatter
        // is the tree's one PriceFormatter)
        org.koin.dsl.module {
            factory { tracking.Tracker(get()) }
            single<app.pricing3.PriceFormatter> { app.pricing3.DecimalPriceFormatter() }
        },
        // the highlights screen's use cases, which VelraVioHighlightsFragment.module installs, and the screen's module
        app.di23.VelraVioModule2.module,
        com.brisavia.purchaseapp.featureevaluationcarquality.ui.highlights.VelraVioHighlightsFragment.module,
        // the car-quality host's pages (which VelraVioHostFragment.hostModule installs) and the host's module
        app.di23.VelraVioHostModule.module,
        com.brisavia.purchaseapp.featureevaluationcarquality.ui.host.VelraVioHostFragment.hostModule,
        // the car-quality paint-thickness page's module (it loads carqualitydi.velraVioModule)
        com.brisavia.purchaseapp.featureevaluationcarquality.ui.gardera.VelraVioGardeRaFragment.diModule,
        // the car-quality damages page's module (it loads app.di.velraVioModule, listed too: the damages use cases of app.di23's VelraVioModule)
        com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages.VelraVioDamagesFragment.damagesModule,
        app.di.velraVioModule,
        // the car-quality damage edit screen's module (it includes app.di23's DamagesModule)
        com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages.DamagesEditFragment.screenKey,
        // the car-quality highlight edit screen's module (it includes app.di23's HighlightsEditModule)
        com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights.highlightsEditScreenModule,
        // the PI wheels page's module, and the data module it loads (listed too, so that each start of the app has it)
        com.brisavia.purchaseapp.featurewheelspi.ui.wheels.WheelsFragment.diModule,
        wheelsdata.scopedModule,
        // the offer module (TelraVik's "telraVikGetUseCase"), with the DateFormatter2 and the re-run rules its mapper takes
        app.di13.OfferModuleHolder2.offerModule,
        app.di13.auctionDateFormatterModule,
        app.di10.oilModule,
        // the overview item screen's view model, whose unsaved-data check runs over the evaluation module's NonSavedDataRepository
        org.koin.dsl.module { com.brisavia.purchaseapp.solrira.ui.item.ModuleSetup(this) },
        // the car-info host's navigator: the data module's section listener and GlobalNavigator, and the section items'
        // "NorsaRioSubscribeUseCase"
        app.di7.dataModule,
        di3.AppModules.appModule,
        // the car status screens' data (the host's menu, the next-section step, the equipment use cases) and the equipment
        // screen's module (its fragment, which would load it, is still out)
        carstatusdi.carStatusDataModule,
        com.brisavia.purchaseapp.featurecarstatus.ui.equipment.equipmentScreenModule,
        // the car status host (OverviewItemActivity's show_car_status): its menu adapter, state mapper, reducer and view model
        com.brisavia.purchaseapp.featurecarstatus.ui.host.CarStatusHostFragment.koinModule,
        // the car status other-info page (its mappers, reducer, item holder and view model; it includes app.di.carstatus's module)
        com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.CarStatusOtherInfoFragment.koinModule,
        com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment.CarStatusOtherEquipmentFragment.koinModule,
        // the in-app review: the feedback launcher, its prompt manager and the review dialogs' use cases
        di2.ReviewModule.module,
        // the in-app review's feedback sheet (its view model and tracker)
        com.brisavia.purchaseapp.solrira.ui.inappreview.feedback.InAppReviewFeedbackDialog.MODULE,
        com.brisavia.purchaseapp.solrira.ui.inappreview.feedback.inAppReviewFeedbackTrackerModule,
        // the running auction's accept-bid: acceptoffer's accept use cases, and the overview restart it runs after
        app.di13.acceptOfferModule,
        app.di10.overviewRestartModule,
        // the auction-ended screen's use cases: the ended auction's bid state and the accept of its top bid
        app.di13.auctionEndedModule,
        // the auction-ended page (show_auction_ended_fragment in nav_auction): its view model, tracker and counter offer
        com.brisavia.purchaseapp.solrira.ui.auction.auctionended.auctionEndedScreenModule,
        // the PI overview (its fragment's module loads the modules below when the list is built; listed too, they are in
        // every later start of the same process)
        com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewFragment.overviewModule,
        app.di7.SecondaryModule.module,
        app.di7.UiModule.uiModule,
        // the service host's list, view model and its pages' analytics context (its module loads app.di15.serviceHostModule,
        // listed above)
        com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostFragment.serviceHostModule,
        // the service section's accident page: its form, reducer, mapper and view model (its module includes app.di15.accidentModule)
        com.brisavia.purchaseapp.featureevaluationservice.ui.accident.ServiceAccidentFragment.accidentModule,
        // the service section's service page: its view model, reducer, mappers, list and the router of its camera results
        com.brisavia.purchaseapp.featureevaluationservice.ui.service.serviceServiceModule,
        // the service section's data: the service page's use cases and "ServiceNavigateUseCase" (the accident page's way on)
        app.di15.serviceModule,
        // the car pictures host: its steps' use cases ("ElbeVoHostUseCase", "ElbeVoNavUseCase"; its module also loads them,
        // once) and its view model and step list
        app.di28.ElbeVoHostModule.module,
        com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host.ElbeVoHostFragment.elbeVoHostModule,
        // the car pictures grid (the host's main photos page): its store and use cases ("ElbeVoGridUseCase",
        // "ElbeVoSaveUseCase", "ElbeVoConfirmUseCase"; its module also loads them, once) and its adapter, mappers and view model
        app.di28.ElbeVoModule,
        com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos.ElbeVoGridFragment.module,
        // the car pictures host's additional photos page: its adapter, mappers, tracker and view model (its use cases are
        // app.di28.AppUseCaseModules', which its module also loads)
        com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment.module,
        // the tires-and-brakes host (OverviewItemActivity's show_tires_and_brakes): its pages' use cases
        // (app.di23.TiresAndBrakesModule, which its module includes), its menu adapter, reducer and view model
        com.brisavia.purchaseapp.featureevaluationcarquality.ui.host.TiresAndBrakesHostFragment.diModule,
        // the tires-and-brakes host's wheels page: its view model, command handler and tracker, and the wheel use cases, repository
        // and validation they ask for by name (app.di23's WheelsModule)
        com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.VelraVioWheelsFragment.velraVioWheelsModule,
        app.di23.WheelsModule.wheelsModule,
        // the overview's view model and the use cases it (and the failed-reason dialog's verification) ask for by name
        com.brisavia.purchaseapp.solrira.ui.main.overviewViewModelModule,
        // the overview screen's section list, auction router, trackers and feature switches
        com.brisavia.purchaseapp.solrira.ui.main.overviewScreenModule,
        // the purchase documents screen: its view model (built by DocumentUploadViewModelInitializer) and tracker holder
        com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents.PurchaseDocumentsFragment.documentsModule,
        // the invoice draft page (the purchase documents host opens it when a draft is stored): its view model and tracker holder
        com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno.SolveNoFragment.solveNoModule,
        // the PI overview item screen (the PI overview's sections open it): its view model over the navigation results
        // ("OverviewItemSendResultPi", "SubscribeOnResultResultPi")
        com.brisavia.purchaseapp.featureoverviewpi.ui.item.OverviewItemActivityPi.MODULE,
        // the car details host: its view model and menu (its module loads app.di's CarDetailsModule, the menu's load and
        // the pages' confirm step, when the list is built; listed too, it is in every later start of the same process) and
        // the start-inspection navigation it follows (app.di's branchesModule, with the branch choice's data)
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.host.CarDetailsHostFragment.carDetailsModule,
        app.di.CarDetailsModule.carDetailsModule,
        app.di.branchesModule,
        // the car details host's licence plate page (its view model and tracker; the module loads app.di's UseCaseModules
        // when the first start builds this list, so they are listed too for every later start in the same process)
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate.LicensePlateFragment.LICENSE_PLATE_MODULE,
        app.di.UseCaseModules.useCaseModule,
        // the car details' VIN page: its view model and reducer, and its VIN data's use cases and repositories
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinFragment.vinModule,
        app.di.carDetailsVinModule,
        // the car details' VIN info page: its view model, list adapter and tracker (its module loads app.di's TalneTecModule,
        // the car info's use case and repository, when the list is built; listed too, it is in every later start)
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.talnetec.TalneTecFragment.module,
        app.di.TalneTecModule.module,
        // the car details' car info page: its view model, list adapter, reducer and mapper (its module loads app.di's
        // CarInfoModuleHolder.carInfoModule; listed too), and app.di's AppModule, its use cases over the car info repository
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.carinfo.CarInfoFragment.koinModule,
        app.di.CarInfoModuleHolder.carInfoModule,
        app.di.AppModule,
        // the PI damages section's accident page: its view model (its module loads the accident data module, listed too)
        com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident.AccidentFragment.accidentModule,
        app.inspection.ui.featureAccidentModule,
        // the picture preview (PreviewActivity): its view model, reducers and hint helpers, the "PreviewUseCase" its pages
        // share, and its image pager and image page
        com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity.previewModule,
        app.damage3.previewUseCaseModule,
        com.brisavia.purchaseapp.featurepreview.ui.pager.PreviewPagerFragment.previewModule,
        app.photoedit.ImagePreviewFragment.imagePreviewModule,
        // the preview's video, damage, damages and more-photos pages
        com.brisavia.purchaseapp.featurepreview.ui.video.VideoPreviewFragment.koinModule,
        com.brisavia.purchaseapp.featurepreview.ui.video.videoPropertiesModule,
        com.brisavia.purchaseapp.featurepreview.ui.damage.DamagePreviewFragment.diModule,
        com.brisavia.purchaseapp.featurepreview.ui.solvatec.SolvaTecPreviewFragment.diModule,
        com.brisavia.purchaseapp.featurepreview.ui.morephoto.MorePhotoFragment.photoModule,
        // the PI additional info page: its view model, adapter and mappers (its module loads app.injection's CommonModule,
        // listed too)
        com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo.AdditionalInfoFragment.koinModule,
        app.injection.CommonModuleHolder.commonModule,
        // the PI service page (the section's second page): its view model, rows and mappers, and the service book's use cases
        // (app.injection.ServiceModule, with the row mapper its repository takes)
        com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ServiceFragment.MODULE,
        servicemodules.serviceDataModule,
        // the PI car information's guaranteed-price page: its view model (its module installs app.di8's search module,
        // listed above)
        com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio.GalvaLioFragment.module,
        // the PI submit's use case with the guaranteed-price reader and submit writer it takes, and overview2's view model
        app.di7.servicesModule,
        // the PI car information's VIN info page: its view model, adapter, mapper and manual VIN entry (its module loads
        // app.di12's PiOverviewModule, the page's car details use case and repository, listed too)
        com.brisavia.purchaseapp.featurecarinformationpi.ui.talnetec.OverviewTalneTecDetailsFragment.diModule,
        app.di12.PiOverviewModule.module,
        // the PI car information's car-id page: its view model (its module includes app.inspection.di's TalneTecModule,
        // the car details gateway and its use cases)
        com.brisavia.purchaseapp.featurecarinformationpi.ui.carid.PiCarIdFragment.logger2,
        // the car details' car-id page: its view model, and app.di's appModule, the car-id repository and use cases (the
        // page's module loads it while it is built, once a process; listed, a later start of Koin has it too)
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.carid.CarIdFragment.carIdModule,
        app.di.appModule,
        // the PI car information's car info tab: its view model, rows and mapper (its module loads di's OverviewModule, the
        // tab's car details use cases, repository, mapper and equipment reader, listed too)
        com.brisavia.purchaseapp.featurecarinformationpi.ui.carinfo.OverviewCarInfoFragment.module,
        di.OverviewModule.module,
        // the car details' electric car page: its view model and flow state (its module loads evaluation's electricCarModule,
        // the page's repository and its load, save and validation use cases, listed too)
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarFragment.MODULE,
        evaluation.electricCarModule,
        // the location editor sheet (LocationUpdateFragment, which LocationUpdateLauncher opens) and its data layer
        app.location.LocationUpdateFragment.locationModule,
        app.location.locationDataModule,
        // the car details' additional info page: its view model, list and reducer (its module loads app.di's
        // AdditionalInfoModuleHolder, the rows' use case, repository, save, confirm and validation, listed too)
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoFragment.koinModule,
        app.di.AdditionalInfoModuleHolder.additionalInfoModule,
        // the custom auction's running page (its view model, user type and tracking)
        com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.TelraNiaRunningFragment.diModule,
        // the custom auction's ended page (its view model, tracking and app.di.module.KoinModules' bids and accept use cases)
        com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.TelraNiaEndedFragment.koinModule,
        // the custom auction's sold page (its view model and tracking; the sold figures' use case is app.di.module's melteLioModule)
        com.brisavia.purchaseapp.solrira.ui.telrania.meltelio.VolvoMelteLioFragment.melteLioModule,
        // the purchased car's page (its view model, user type and tracking; its data's use case is app.di.module's carModule)
        com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.VolvoCarPurchasedFragment.carPurchasedModule,
        // the locations list (its presenter, the branches' source and the default branch's use cases)
        app.inspection.ui.LocationDataModule.module,
        com.brisavia.purchaseapp.featurelocation.ui.LocationsFragment.module,
        // the address search sheet that the location forms' address row opens (its Places and Geocoder use cases)
        app.address.addressModule,
        // the locations list's create page: its view model and the form's, the validation's and the creation's use cases
        com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationFragment.diModule,
        com.brisavia.purchaseapp.featurelocation.ui.create.createLocationModule,
        // the evaluation filters page (its adapter, view-state mapper and view model; its use cases are app.di11's serviceModule)
        com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersFragment.koinModule,
        // the extended paint-thickness page's view model, and the module it loads (app.di23's paint-thickness repository, use
        // cases and tracking; listed too, so that each start of the app has it)
        com.brisavia.purchaseapp.featureevaluationcarquality.ui.extendedpaintthickness.ExtendedGardeRaFragment.module,
        app.di23.appModule,
        // the test drive's performed page: its questionnaire ("TestDriveLocationUseCase"), mapper, reducer and view model
        com.brisavia.purchaseapp.featuretestdrive.ui.testdrive.performed.TestDrivePerformedFragment.performedModule,
        // the PI damages section's conditions page: its view model (its use cases are app.di16's conditionsModule, listed)
        com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions.ConditionsFragment.conditionsModule,
        // the PI damages section's damages page: its view model, the use case names it asks for and their data source (di16's repository)
        com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages.DamagesFragment.damagesModule,
        app.di16.damagesRepositoryModule,
        // the expired and the rejected offer's pages (show_jalra_ria_fragment, show_telra_vik_fragment in nav_auction)
        com.brisavia.purchaseapp.solrira.ui.auction.jalraria.JalraRiaFragment.diModule,
        // the module it installs, listed too: the list is made once a process, so a later start of the app would lack it
        app.di13.OfferModuleHolder.offerModule,
        com.brisavia.purchaseapp.solrira.ui.auction.telravik.TelraVikFragment.koinModule,
        // the new inspection's branch choice: its view model, reducer and list, and the branches' and user settings' use cases
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.branches.BranchesFragment.INITIALIZER,
        app.di.BranchesModule.branchesModule,
        // the walk-in customer's page (its view model and tracking) and the walk-in customer's repository and use cases
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.customerinfo.CustomerInfoFragment.koinModule,
        app.di.EvteNixModule.evteNixModule,
        // the new inspection's PI car info page: its view model and app.di4's PI car info use cases and price type
        com.brisavia.purchaseapp.featurestartnewinspection.ui.carinfo.CarInfoFragment.carInfoModule,
        app.di4.PiModules.piModule,

        // the new inspection's price indicator VIN page: its view model, and the VIN submit and branch
        // card's branch (dependencyModule, which the page's module loads too)
        com.brisavia.purchaseapp.featurestartnewinspection.ui.vin.VinFragment.diModule,
        app.inspection.ui.dependencyModule,
        com.brisavia.purchaseapp.featurestartnewinspection.ui.talnetec.TalneTecDetailsFragment.diModule,
        // the PI car pictures page (written as new source) and its repository and use cases (app/elbevo/di's ElbeVoModule)
        com.brisavia.purchaseapp.featurecarpicturespi.ui.ElbeVoFragment.MODULE,
        app.elbevo.di.ElbeVoModule.module,
        // the new inspection's full evaluation VIN page and car info page: their view models, the VIN
        // submit with the branch, the branch card's branch, the manual entry's navigator (checkBranchModule, which the
        // page's module loads too) and the car info's mapper (the VIN info page takes the car details' VIN info module's)
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.StartNewInspectionVinFragment.diModule,
        app.inspection.ui.checkBranchModule,
        com.brisavia.purchaseapp.featureevaluationcardetails.ui.createcarinfo.CreateCarInfoFragment.diModule,
    )
}
