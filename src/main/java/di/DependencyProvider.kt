package di

import analytics.AnalyticsService
import android.content.Context
import com.bravirex.sdk_components.common.api.TranslationsApi
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature_data.phonevalidation.data.repo.PhoneVerificationRepo
import network.ApiClient
import pd.PrefetchDataHolder

/** App-level services of the started session. */
class AppModule(
    val context: Context,
    val apiClient: ApiClient,
    val prefetchDataHolder: PrefetchDataHolder,
) {
    val analyticsService by lazy { AnalyticsService(apiClient, context) }
    val appearanceManager by lazy { AppearanceManager() }
}

/** The backend repositories of the started session. */
class RepositoryModule(private val apiClient: ApiClient) {
    val translationsApi by lazy { TranslationsApi(apiClient) }
    val phoneVerificationRepo by lazy { PhoneVerificationRepo(apiClient) }
}

/** The SDK's dependencies, set up by VerificationActivity once the flow has started. */
object DependencyProvider {
    lateinit var appModule: AppModule
        private set
    lateinit var repositoryModule: RepositoryModule
        private set

    fun init(context: Context, apiClient: ApiClient, prefetchDataHolder: PrefetchDataHolder) {
        appModule = AppModule(context.applicationContext, apiClient, prefetchDataHolder)
        repositoryModule = RepositoryModule(apiClient)
    }
}
