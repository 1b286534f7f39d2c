/*
 * Wires the session's services: init builds one AppModule and one RepositoryModule that share the
 * same ApiClient. Each service inside them is built lazily on first read and then reused. Reading
 * either module before init throws UninitializedPropertyAccessException, and isInitialized checks
 * appModule only. esignUseCase reads back through DependencyProvider.appModule, so it works only
 * after init has assigned it. Calling init again replaces both modules and drops every service
 * already built.
 */
package di

import analytics.AnalyticsService
import android.content.Context
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import data.Repository
import repository.CountryRepo
import repository.DocumentConsentRuntimeRepo
import com.bravirex.sdk_components.feature.location.data.LocationProvider
import com.bravirex.sdk_components.feature.location.data.LocationRepository
import com.bravirex.sdk_components.feature.location.data.VerificationRepository
import com.bravirex.sdk_components.feature.webcontainer.WebVerificationDependency
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import network.ApiClient
import prefetch.PrefetchDataHolder
import repository.EmailVerificationRepository
import smartcapture.CapturePreferences
import smartcapture.DocumentSmartProcessor

/** App-level services of the started session. */
class AppModule(
    val context: Context,
    val apiClient: ApiClient,
    val prefetchDataHolder: PrefetchDataHolder,
) {
    /**
     * Each lazy value is built once, on first read, under lazy's default synchronized mode; a
     * service nobody reads is never created.
     */
    val analyticsRepo by lazy { AnalyticsService(apiClient, context) }
    val appearanceManager by lazy { AppearanceManager() }
    val documentConsentRuntimeRepo by lazy { DocumentConsentRuntimeRepo() }
    val countryRepo by lazy { CountryRepo(context) }
    val repository by lazy { Repository(prefetchDataHolder) }
    val locationProvider by lazy { LocationProvider(context) }
    val capturePreferences by lazy { CapturePreferences() }
    val documentSmartProcessor by lazy { DocumentSmartProcessor() }
    val webVerificationDependency by lazy { WebVerificationDependency() }
}

/** The backend repositories of the started session. */
class RepositoryModule(private val apiClient: ApiClient) {
    val emailVerificationRepository by lazy { EmailVerificationRepository(apiClient) }
    val docUploadRepository by lazy { DocUploadRepository(apiClient) }
    val esignUseCase by lazy {
        // Its cacheDir belongs to the application context, because init stores applicationContext.
        esign.ESignUseCase(apiClient, DependencyProvider.appModule.prefetchDataHolder, DependencyProvider.appModule.context.cacheDir)
    }
    /**
     * Reading step resolves it, which throws NoSuchElementException when the flow has no e-sign
     * step.
     */
    val esignImageUpload by lazy { esign.EsignImageUpload(apiClient, esignUseCase.step.id) }
    val locationRepository by lazy { LocationRepository(apiClient) }
    val verificationRepository by lazy { VerificationRepository() }
    val phoneVerificationRepo by lazy { PhoneVerificationRepo(apiClient) }
}

/** The SDK's dependencies, set up by VerificationActivity once the flow has started. */
object DependencyProvider {
    lateinit var appModule: AppModule
        private set
    lateinit var repositoryModule: RepositoryModule
        private set

    /** Whether a flow has started in this process. */
    fun isInitialized() = ::appModule.isInitialized

    fun init(context: Context, apiClient: ApiClient, prefetchDataHolder: PrefetchDataHolder) {
        // applicationContext keeps the long-lived modules from holding an Activity.
        appModule = AppModule(context.applicationContext, apiClient, prefetchDataHolder)
        repositoryModule = RepositoryModule(apiClient)
    }
}
