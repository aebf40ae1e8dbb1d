/*
 * Gathers the dependency-injection scopes declared across many screens, dialogs, activities and
 * standalone module holders into one flat list, so that one reference reaches all of them.
 * ScreenRegistry holds no state beyond that list. Each entry is read from a member of another
 * type, and the list is built once, when the object is first accessed. The entries keep the order
 * written in the listOf call. The login entries come after them, and the auction-running entries
 * come last.
 */
package app.screens

import app.di.branches.BranchesModules
import app.di.evaluation.EvaluationModuleOnly
import app.di26.AppModules
import app.language.LanguageModules
import app.login.tabs.LoginFragments
import app.logs.share.ShareLogsFragment
import app.mainheader.MainHeaderModule
import app.photoedit.ImagePreviewFragment
import app.address.FindAddressFragment
import app.location.LocationUpdateFragment
import analytics2.AnalyticsModule
import di.modules.DataModules
import di.registry.DiScope
import com.brisavia.purchaseapp.commonui.auctionchooser.AuctionChooserFragment
import com.brisavia.purchaseapp.commonui.lqastatus.LqaStatusActivity
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.additionalinfo.AdditionalInfoFragment
import com.brisavia.purchaseapp.featureadditionalinfoservicepi.ui.service.ServiceFragment
import com.brisavia.purchaseapp.featurecamera.CameraActivity
import com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations.CarEvaluationsFragment
import com.brisavia.purchaseapp.featurecarevaluations.ui.filters.EvaluationFiltersFragment
import com.brisavia.purchaseapp.featurecarinformationpi.ui.carid.PiCarIdFragment
import com.brisavia.purchaseapp.featurecarinformationpi.ui.galvalio.GalvaLioFragment
import com.brisavia.purchaseapp.featurecarinformationpi.ui.host.CarInformationHostFragment
import com.brisavia.purchaseapp.featurecarpicturespi.ui.ElbeVoFragment
import com.brisavia.purchaseapp.featurecarstatus.ui.equipment.CarStatusEquipmentFragment
import com.brisavia.purchaseapp.featurecarstatus.ui.host.CarStatusHostFragment
import com.brisavia.purchaseapp.featurecarstatus.ui.otherequipment.CarStatusOtherEquipmentFragment
import com.brisavia.purchaseapp.featurecarstatus.ui.otherinfo.CarStatusOtherInfoFragment
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.accident.AccidentFragment
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions.ConditionsFragment
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages.DamagesFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.additionalinfo.CarDetailsAdditionalInfoFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.carid.CarIdFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.carinfo.CarInfoFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar.ElectricCarFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.host.CarDetailsHostFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate.LicensePlateFragment
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.vin.VinFragment
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.evnetia.EvneTiaFragment
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host.ElbeVoHostFragment
import com.brisavia.purchaseapp.featureevaluationcarpictures.ui.mainphotos.ElbeVoGridFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages.VelraVioDamagesFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.damages.DamagesEditFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.edit.highlights.HighlightsEditFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.extendedpaintthickness.ExtendedGardeRaFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.highlights.VelraVioHighlightsFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.host.VelraVioHostFragment
import com.brisavia.purchaseapp.featureevaluationcarquality.ui.wheels.VelraVioWheelsFragment
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents.PurchaseDocumentsFragment
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.solveno.SolveNoFragment
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.HostFragment
import com.brisavia.purchaseapp.featureevaluationhost.main.ui.eltator.EltaTorFragment
import com.brisavia.purchaseapp.featureevaluationservice.ui.accident.ServiceAccidentFragment
import com.brisavia.purchaseapp.featureevaluationservice.ui.host.ServiceHostFragment
import com.brisavia.purchaseapp.featureevaluationservice.ui.notes.CyreRioFragment
import com.brisavia.purchaseapp.featureevaluationservice.ui.service.ServiceServiceFragment
import com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour.AuctionFragment
import com.brisavia.purchaseapp.featureevaluationsummary.ui.carsummary.CarSummaryFragment
import com.brisavia.purchaseapp.featureevaluationsummary.ui.host.SummaryActivity
import com.brisavia.purchaseapp.featureevaluationsummary.ui.notification.InspectionNotificationDialog
import com.brisavia.purchaseapp.featureflowmanager.ui.activity.FlowActivity
import com.brisavia.purchaseapp.featureflowmanager.ui.cancelablemultipick.CancelableTelriTixFragment
import com.brisavia.purchaseapp.featureflowmanager.ui.gallery.GalleryFragment
import com.brisavia.purchaseapp.featureflowmanager.ui.media.MediaFragment
import com.brisavia.purchaseapp.featureflowmanager.ui.telritix.TelriTixFragment
import com.brisavia.purchaseapp.featureflowmanager.ui.midera.MideRaFragment
import com.brisavia.purchaseapp.featurelanguages.ui.LanguagesFragment
import com.brisavia.purchaseapp.featurelocation.ui.LocationsFragment
import com.brisavia.purchaseapp.featurelocation.ui.create.CreateLocationFragment
import com.brisavia.purchaseapp.solrira.ui.auction.auctionended.AuctionEndedFragment
import com.brisavia.purchaseapp.solrira.ui.auction.auctionrunning.AuctionRunningFragment
import com.brisavia.purchaseapp.solrira.ui.auction.meltelio.MelteLioFragment
import com.brisavia.purchaseapp.solrira.ui.auction.counteroffer.CounterOfferFragment
import com.brisavia.purchaseapp.solrira.ui.auction.decreaseprice.DecreasePriceFragment
import com.brisavia.purchaseapp.solrira.ui.auction.nointernet.NoInternetFragment
import com.brisavia.purchaseapp.solrira.ui.auction.jalraria.JalraRiaFragment
import com.brisavia.purchaseapp.solrira.ui.auction.telravik.TelraVikFragment
import com.brisavia.purchaseapp.solrira.ui.auction.rerundialog.RerunDialogFragment
import com.brisavia.purchaseapp.solrira.ui.details.OverviewDetailsFragment
import com.brisavia.purchaseapp.solrira.ui.inappreview.feedback.InAppReviewFeedbackDialog
import com.brisavia.purchaseapp.solrira.ui.talrador.meltelio.TalraDorMelteLioFragment
import com.brisavia.purchaseapp.solrira.ui.talrador.expired.TalraDorExpiredFragment
import com.brisavia.purchaseapp.solrira.ui.talrador.offerset.TalraDorSetFragment
import com.brisavia.purchaseapp.solrira.ui.talrador.pendingprice.TalraDorPendingPriceFragment
import com.brisavia.purchaseapp.solrira.ui.talrador.rejected.TalraDorRejectedFragment
import com.brisavia.purchaseapp.solrira.ui.main.OverviewFragment
import com.brisavia.purchaseapp.solrira.ui.notification.FailedReasonNotificationDialog
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionended.TelraNiaEndedFragment
import com.brisavia.purchaseapp.solrira.ui.telrania.auctionrunning.TelraNiaRunningFragment
import com.brisavia.purchaseapp.solrira.ui.telrania.carpurchased.VolvoCarPurchasedFragment
import com.brisavia.purchaseapp.solrira.ui.telrania.meltelio.VolvoMelteLioFragment
import com.brisavia.purchaseapp.featurepreview.ui.damage.DamagePreviewFragment
import com.brisavia.purchaseapp.featurepreview.ui.main.PreviewActivity
import com.brisavia.purchaseapp.featurepreview.ui.morephoto.MorePhotoFragment
import com.brisavia.purchaseapp.featurepreview.ui.solvatec.SolvaTecPreviewFragment
import com.brisavia.purchaseapp.featurepreview.ui.pager.PreviewPagerFragment
import com.brisavia.purchaseapp.featurepreview.ui.video.VideoPreviewFragment
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.MainSettingsFragment
import com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings.ManageNotificationFragment
import com.brisavia.purchaseapp.featurestartnewinspection.ui.evaluationtype.EvaluationTypeFragment
import com.brisavia.purchaseapp.featurewheelspi.ui.wheels.WheelsFragment
import com.brisavia.purchaseapp.rootmodule.ui.mainactivity.MainActivity
import com.brisavia.purchaseapp.rootmodule.ui.onboardingfragment.OnboardingFragment
import com.brisavia.purchaseapp.rootmodulemain.ui.MainFragment
import com.brisavia.purchaseapp.rootmodulemain.ui.merchantscore.MerchantScoreFragment

/**
 * As a Kotlin object, this is created lazily the first time any member is accessed. Its screens
 * initializer then reads every referenced member, which can in turn initialize the objects or
 * companion objects that hold them. If building any entry throws, the failure surfaces as an
 * initialization error of ScreenRegistry itself. Later accesses then also fail rather than
 * returning a partial list.
 */
object ScreenRegistry {

    /**
     * Every element must be typed as DiScope, whether its member is named logger, module or
     * otherwise, and the compiler rejects an entry of any other type. The simple name
     * OverviewFragment refers to the imported class from the solrira package, so the other
     * OverviewFragment is written with its full package name. listOf keeps both the written order
     * and any repeated entries. The plus operator returns a new read-only list. If an appended
     * value is a collection, its elements follow in their own order, and an empty one adds
     * nothing.
     */
    val screens: List<DiScope> = listOf(
        AppModules.appModule,
        AnalyticsModule.analyticsModule,
        MainActivity.viewModelModule,

        // Language modules
        LanguagesFragment.languagesModule,
        LanguageModules.languageModule,

        MainFragment.logger,
        OverviewFragment.logger,
        com.brisavia.purchaseapp.featureoverviewpi.ui.OverviewFragment.overviewModule,
        AuctionEndedFragment.logger,
        CounterOfferFragment.counterOfferModule,
        TelraVikFragment.telraVikModule,
        RerunDialogFragment.rerunDialogModule,
        MelteLioFragment.melteLioModule,
        VolvoMelteLioFragment.melteLioModule,
        VolvoCarPurchasedFragment.carPurchasedModule,
        TelraNiaRunningFragment.auctionRunningModule,
        JalraRiaFragment.jalraRiaModule,
        AuctionRunningFragment.module,
        NoInternetFragment.noInternetModule,
        OverviewDetailsFragment.logger,
        HostFragment.hostModule,
        ElbeVoHostFragment.elbeVoHostModule,
        ElbeVoGridFragment.logger,
        EvneTiaFragment.evneTiaModule,
        CarDetailsHostFragment.carDetailsHostModule,
        DecreasePriceFragment.decreasePriceModule,
        VelraVioHostFragment.velraVioHostModule,
        VelraVioDamagesFragment.logger,
        VinFragment.vinModule,
        CarSummaryFragment.logger,
        AuctionFragment.logger,
        InspectionNotificationDialog.inspectionNotificationModule,
        SummaryActivity.logger,
        CarDetailsAdditionalInfoFragment.logger,
        AdditionalInfoFragment.additionalInfoModule,
        ServiceFragment.logger,
        TelraNiaEndedFragment.telraNiaEndedModule,
        WheelsFragment.wheelsModule,
        CarInfoFragment.logger,
        ServiceHostFragment.serviceHostModule,
        ServiceAccidentFragment.serviceAccidentModule,
        CyreRioFragment.cyreRioModule,
        ServiceServiceFragment.logger,
        BranchesModules.branchesModules,
        EvaluationModuleOnly.evaluationModule,
        MainHeaderModule.module,

        PreviewActivity.logger,
        SolvaTecPreviewFragment.logger,
        DamagePreviewFragment.logger,
        ImagePreviewFragment.logger,
        PreviewPagerFragment.logger,
        VideoPreviewFragment.logger,
        MorePhotoFragment.logger,
        CameraActivity.logger,

        VelraVioHighlightsFragment.velraVioHighlightsModule,
        DamagesEditFragment.logger,
        HighlightsEditFragment.logger,
        VelraVioWheelsFragment.velraVioWheelsModule,

        // Flow manager
        FlowActivity.logger,
        MideRaFragment.mideRaModule,
        TelriTixFragment.telriTixModule,
        CancelableTelriTixFragment.logger,
        GalleryFragment.logger,
        MediaFragment.logger,

        CarStatusOtherInfoFragment.logger,
        CarStatusOtherEquipmentFragment.logger,
        CarStatusHostFragment.logger,
        CarStatusEquipmentFragment.logger,
        FailedReasonNotificationDialog.failedReasonNotificationModule,
        LocationsFragment.logger,
        CreateLocationFragment.createLocationModule,
        LocationUpdateFragment.logger,
        FindAddressFragment.logger,
        EvaluationTypeFragment.logger,
        ConditionsFragment.logger,
        DamagesFragment.logger,
        AccidentFragment.logger,
        GalvaLioFragment.logger,

        ElbeVoFragment.logger,
        CarEvaluationsFragment.logger,
        EvaluationFiltersFragment.evaluationFiltersModule,

        InAppReviewFeedbackDialog.logger,

        OnboardingFragment.onboardingModule,

        TalraDorSetFragment.talraDorSetModule,
        TalraDorPendingPriceFragment.talraDorPendingPriceModule,
        TalraDorMelteLioFragment.talraDorMelteLioModule,
        TalraDorRejectedFragment.talraDorRejectedModule,
        TalraDorExpiredFragment.talraDorExpiredModule,

        ElectricCarFragment.logger,

        MainSettingsFragment.logger,
        ManageNotificationFragment.settingsModule,

        DataModules.dataModule,
        EltaTorFragment.eltaTorModule,
        LqaStatusActivity.logger,
        LicensePlateFragment.logger,
        PurchaseDocumentsFragment.logger,
        SolveNoFragment.solveNoModule,
        CarIdFragment.logger,
        PiCarIdFragment.logger,

        MerchantScoreFragment.merchantScoreModule,
        CarInformationHostFragment.carInformationHostModule,
        GalvaLioFragment.logger,
        AuctionChooserFragment.auctionChooserModule,

        ExtendedGardeRaFragment.extendedGardeRaModule,

        ShareLogsFragment.logger,
    ) + LoginFragments.loginFragments + AuctionRunningAction.auctionRunningActions
}
