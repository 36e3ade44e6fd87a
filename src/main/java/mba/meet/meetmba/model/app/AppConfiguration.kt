/*
 * Selects the website, REST, GraphQL and WebSocket URLs for each app variant. Each sealed subtype
 * supplies a staging and a production set, and the shared getters pick one set on every access
 * according to isStaging. When the app.server.url system property is set, the REST, GraphQL and
 * WebSocket URLs are built from it instead. The official variant and the per-school variants
 * differ in how their key is derived.
 */
package mba.meet.meetmba.model.app

import mba.meet.meetmba.core.data.model.school.School

sealed class AppConfiguration {
    /**
     * Identifies the variant: a fixed string for OfficialApp and the school's shortcut for the
     * HuddlesApp subtypes.
     */
    abstract val key: String

    /**
     * Read only through the public getters below; these are overridden by subclass fields that are
     * set after this base class initializes, so reading them during construction would see null.
     */
    protected abstract val stagingWebsiteUrl: String
    protected abstract val stagingServerUrl: String
    protected abstract val stagingGraphQLServerUrl: String
    protected abstract val stagingWebsocketUrl: String
    protected abstract val productionWebsiteUrl: String
    protected abstract val productionServerUrl: String
    protected abstract val productionGraphQLServerUrl: String
    protected abstract val productionWebsocketUrl: String

    /**
     * Evaluated once per instance from a literal that holds no "staging", so isStaging is false
     * and the production URLs are returned.
     */
    private val isStaging: Boolean = "dependentProduction".contains("staging", ignoreCase = true)

    /**
     * Computed on each access; isStaging, or the stand-in setting below, decides which URL is returned.
     */
    val websiteUrl: String get() = if (isStaging) stagingWebsiteUrl else productionWebsiteUrl
    val serverUrl: String get() = standInServerUrl?.let { "$it/api/" } ?: if (isStaging) stagingServerUrl else productionServerUrl
    val graphQLServerUrl: String get() = standInServerUrl?.let { "$it/bf68" } ?: if (isStaging) stagingGraphQLServerUrl else productionGraphQLServerUrl
    val websocketUrl: String get() = standInServerUrl?.replaceFirst("http", "ws") ?: if (isStaging) stagingWebsocketUrl else productionWebsocketUrl

    /**
     * The system property `app.server.url` (e.g. `http://localhost:8000`) points every configuration's REST, GraphQL and
     * WebSocket URLs at the stand-in back end of stubs/backend (see README); unset, the URLs above are used.
     */
    private val standInServerUrl: String? get() = System.getProperty("app.server.url")

    /**
     * The variant with a fixed key, whose URLs do not depend on any school.
     */
    object OfficialApp : AppConfiguration() {
        override val key: String = "OFFICIAL"
        override val stagingWebsiteUrl: String = "https://staging.platform.example"
        override val stagingServerUrl: String = "https://stagingapi.platform.example/api/"
        override val stagingGraphQLServerUrl: String = "https://stagingapi.platform.example/bf68"
        override val stagingWebsocketUrl: String = "wss://stagingapi.platform.example"
        override val productionWebsiteUrl: String = "https://platform.example"
        override val productionServerUrl: String = "https://api.platform.example/api/"
        override val productionGraphQLServerUrl: String = "https://api.platform.example/bf68"
        override val productionWebsocketUrl: String = "wss://api.platform.example"
    }

    /**
     * Per-school variants; each binds one School constant, and its key follows that School's
     * shortcut.
     */
    sealed class HuddlesApp : AppConfiguration() {
        /**
         * A getter rather than a stored value, because school is set by the subclass object after
         * this constructor runs.
         */
        override val key: String get() = school.shortcut

        abstract val school: School

        /**
         * Each school object pairs one School entry with its own staging and production hosts, so
         * adding a school needs a new object here that overrides all eight URLs.
         */
        object HIVE : HuddlesApp() {
            override val school: School = School.HIVE
            override val stagingWebsiteUrl: String = "https://school-c.platform.example"
            override val stagingServerUrl: String = "https://api.school-c.platform.example/api/"
            override val stagingGraphQLServerUrl: String = "https://api.school-c.platform.example/bf68"
            override val stagingWebsocketUrl: String = "wss://api.school-c.platform.example"
            override val productionWebsiteUrl: String = "https://hub.university-a.example"
            override val productionServerUrl: String = "https://api.hub.university-a.example/api/"
            override val productionGraphQLServerUrl: String = "https://api.hub.university-a.example/bf68"
            override val productionWebsocketUrl: String = "wss://api.hub.university-a.example"
        }

        object LBS : HuddlesApp() {
            override val school: School = School.LBS
            override val stagingWebsiteUrl: String = "https://school-a.platform.example"
            override val stagingServerUrl: String = "https://api.school-a.platform.example/api/"
            override val stagingGraphQLServerUrl: String = "https://api.school-a.platform.example/bf68"
            override val stagingWebsocketUrl: String = "wss://api.school-a.platform.example"
            override val productionWebsiteUrl: String = "https://portal.university-a.example"
            override val productionServerUrl: String = "https://api.portal.university-a.example/api/"
            override val productionGraphQLServerUrl: String = "https://api.portal.university-a.example/bf68"
            override val productionWebsocketUrl: String = "wss://api.portal.university-a.example"
        }

        object IESE : HuddlesApp() {
            override val school: School = School.IESE
            override val stagingWebsiteUrl: String = "https://school-b.platform.example"
            override val stagingServerUrl: String = "https://api.school-b.platform.example/api/"
            override val stagingGraphQLServerUrl: String = "https://api.school-b.platform.example/bf68"
            override val stagingWebsocketUrl: String = "wss://api.school-b.platform.example"
            override val productionWebsiteUrl: String = "https://school-b.example"
            override val productionServerUrl: String = "https://api.school-b.example/api/"
            override val productionGraphQLServerUrl: String = "https://api.school-b.example/bf68"
            override val productionWebsocketUrl: String = "wss://api.school-b.example"
        }
    }
}
