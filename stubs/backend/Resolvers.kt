// Stand-in back end: the GraphQL part. Builds the executable schema from schema.graphqls with graphql-java and
// resolves every root field of the app's operations from the State and the request's arguments; mutations change the
// State and push the matching WebSocket events. Objects are maps whose values are plain values or (Fetch) functions
// called when the field is selected.
package stubs.backend

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphqlErrorBuilder
import graphql.execution.DataFetcherExceptionHandlerResult
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetcherFactories
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLCodeRegistry
import graphql.schema.GraphQLScalarType
import graphql.schema.PropertyDataFetcher
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.util.concurrent.CompletableFuture
import java.time.LocalDate
import java.util.Base64
import java.util.Date

typealias Fetch = (DataFetchingEnvironment) -> Any?

private fun L(fetch: Fetch): Fetch = fetch

class Resolvers(
    private val s: State,
    private val issueJwt: (Int) -> String,
    private val storeFile: (name: String, type: String, bytes: ByteArray) -> String,
    private val push: (huddle: Int, event: Map<String, Any?>) -> Unit
) {
    private val graphQL: GraphQL = run {
        val fetcher = DataFetcher { env ->
            val source = env.getSource<Any?>()
            if (source !is Map<*, *>) return@DataFetcher PropertyDataFetcher.fetching<Any?>(env.field.name).get(env)
            val value = source[env.field.name]
            @Suppress("UNCHECKED_CAST")
            if (value is Function1<*, *>) (value as Fetch)(env) else value
        }
        val wiring = RuntimeWiring.newRuntimeWiring()
            .codeRegistry(GraphQLCodeRegistry.newCodeRegistry().defaultDataFetcher(DataFetcherFactories.useDataFetcher(fetcher)))
            .scalar(scalar("DateTime", { formatDate(it as Date) }, { it }))
            .scalar(scalar("Date", { it.toString() }, { LocalDate.parse(it.toString()).toString() }))
            .scalar(scalar("GenericScalar", { it }, { it }))
            .build()
        val sdl = Resolvers::class.java.getResource("schema.graphqls")!!.readText()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(sdl), wiring))
            // a resolver's failure is answered with its own message, as the app's server does (the app shows it as is)
            .defaultDataFetcherExceptionHandler { p ->
                CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(
                    GraphqlErrorBuilder.newError().message(p.exception.message).path(p.path).location(p.sourceLocation).build()
                ).build())
            }.build()
    }

    /** Runs one request body ({query, operationName, variables}) for the user of the request's JWT (null: none). */
    fun execute(body: Map<*, *>, me: Int?, authError: String?): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val input = ExecutionInput.newExecutionInput()
            .query(body["query"] as String)
            .operationName(body["operationName"] as String?)
            .variables(body["variables"] as Map<String, Any?>? ?: emptyMap())
            .root(query + mutation)
            .graphQLContext(listOfNotNull(me?.let { "me" to it }, authError?.let { "authError" to it }).toMap())
            .build()
        return synchronized(s) { graphQL.execute(input) }.toSpecification()
    }

    private fun scalar(name: String, out: (Any) -> Any, parse: (Any) -> Any) = GraphQLScalarType.newScalar().name(name)
        .coercing(object : Coercing<Any, Any> {
            @Deprecated("graphql-java 22 still calls it")
            override fun serialize(dataFetcherResult: Any): Any = out(dataFetcherResult)
            @Deprecated("graphql-java 22 still calls it")
            override fun parseValue(input: Any): Any = parse(input)
            @Deprecated("graphql-java 22 still calls it")
            override fun parseLiteral(input: Any): Any = parse((input as? StringValue)?.value ?: input)
        }).build()

    // ---- arguments, paging, filters, sorting

    private val DataFetchingEnvironment.me: Int
        get() = graphQlContext.get<Int>("me")
            ?: fail(graphQlContext.get<String>("authError") ?: "You do not have permission to perform this action")

    private fun DataFetchingEnvironment.int(name: String): Int = getArgument<Int>(name) ?: fail("$name is required")
    private fun DataFetchingEnvironment.str(name: String): String? = getArgument<String>(name)
    private fun DataFetchingEnvironment.ints(name: String): List<Int>? = getArgument<List<Int?>>(name)?.filterNotNull()
    private fun DataFetchingEnvironment.names(dictionary: String, name: String) =
        getArgument<List<String?>>(name).orEmpty().mapNotNull { s.named(dictionary, it) }

    private fun done(success: Boolean, vararg more: Pair<String, Any?>) = mapOf("success" to success, *more)

    private fun <T> page(env: DataFetchingEnvironment, all: List<T>, view: (T) -> Any?): Map<String, Any?> {
        val skip = env.getArgument<Int>("skip") ?: 0
        var items = all.drop(skip)
        env.getArgument<Int>("first")?.let { items = items.take(it) }
        env.getArgument<Int>("last")?.let { items = items.takeLast(it) }
        return mapOf(
            "results" to items.map(view),
            "totalCount" to all.size,
            "pageInfo" to mapOf("hasNextPage" to (skip + items.size < all.size))
        )
    }

    private fun ids(filters: Map<String, Any?>, key: String) = (filters[key] as List<*>?).orEmpty().filterIsInstance<Int>()

    private fun matches(filters: Map<String, Any?>, texts: List<String?>, official: Boolean, tags: (String) -> List<Int?>) =
        (filters["search"] as String?).let { q -> q.isNullOrBlank() || texts.any { it?.contains(q.trim(), true) == true } } &&
            (filters["officialProfile"] as Boolean?).let { it == null || it == official } &&
            FILTERS.all { key -> ids(filters, key).let { wanted -> wanted.isEmpty() || tags(key).any { it in wanted } } }

    private fun huddleMatches(h: Huddle, filters: Map<String, Any?>, me: Int) =
        matches(filters, listOf(s.huddleName(h, me), h.description), h.isOfficial) { key ->
            if (key == "businessSchools") h.businessSchools else h.tags[key].orEmpty()
        }

    private fun userMatches(u: User, filters: Map<String, Any?>) =
        matches(filters, listOf(s.fullName(u), u.email), u.isOfficialProfile) { key ->
            when (key) {
                "companies" -> u.professions.filter { it.isCurrent }.map { it.company }
                "industries" -> u.professions.flatMap { it.industries }
                "clubs" -> u.clubs
                "interests" -> u.interests
                "nationalities" -> u.nationalities
                "professionalDirections" -> u.professionalDirections
                "yearGroups" -> listOf(u.yearGroup)
                "locations" -> listOf(u.location)
                "schoolClasses" -> listOf(u.schoolClass)
                "profileTypes" -> listOf(u.profileType)
                "businessSchools" -> listOf(u.businessSchool)
                "graduations" -> listOf(u.graduation)
                else -> listOf()
            }
        }

    /** orderBy keys like "name" or "-name"; the first key decides first. */
    private fun <T> sort(list: List<T>, orderBy: Any?, keys: Map<String, (T) -> Comparable<*>?>): List<T> =
        (orderBy as List<*>?).orEmpty().filterIsInstance<String>().reversed().fold(list) { sorted, key ->
            val value = keys[key.removePrefix("-")] ?: return@fold sorted
            val comparator = Comparator<T> { a, b -> compareValues(value(a), value(b)) }
            sorted.sortedWith(if (key.startsWith("-")) comparator.reversed() else comparator)
        }

    private fun huddleList(env: DataFetchingEnvironment, base: List<Huddle>, me: Int) = page(
        env,
        sort(base.filter { huddleMatches(it, env.arguments, me) }, env.arguments["orderBy"], mapOf(
            "date_created" to { h -> h.dateCreated },
            "name" to { h -> s.huddleName(h, me).lowercase() },
            "users_total_count" to { h -> s.memberIds(h).size },
            "unread_message_count" to { h -> s.unread(h, me) },
            "latest_message_date" to { h -> s.messages.lastOrNull { it.huddle == h.id }?.datetime ?: h.dateCreated }
        ))
    ) { huddleView(it, me) }

    private fun userList(env: DataFetchingEnvironment, base: List<User>, me: Int) = page(
        env,
        sort(base.filter { userMatches(it, env.arguments) }, env.arguments["orderBy"], mapOf(
            "first_name" to { u -> u.firstName?.lowercase() },
            "last_name" to { u -> u.lastName?.lowercase() },
            "date_joined" to { u -> u.dateJoined }
        ))
    ) { userView(it, me) }

    private fun filtersOf(env: DataFetchingEnvironment) =
        env.arguments.filterKeys { it == "search" || it == "officialProfile" || it in FILTERS }

    private fun groupHuddles(groupType: String, me: Int) = when (groupType) {
        "MY" -> s.myHuddles(me)
        "EXPLORE" -> s.exploreHuddles(me)
        else -> s.myHuddles(me) + s.exploreHuddles(me)
    }

    private fun groupUsers(groupType: String, me: Int) =
        if (groupType == "MY") s.myNetwork(me) else s.users.filter { it.id != me }

    private fun playlistHuddles(p: Playlist, me: Int) =
        if (p.isSmart) groupHuddles(p.groupType, me).filter { huddleMatches(it, p.filters, me) }
        else p.items.mapNotNull { id -> s.huddles.find { it.id == id } }

    private fun playlistUsers(p: Playlist, me: Int) =
        if (p.isSmart) groupUsers(p.groupType, me).filter { userMatches(it, p.filters) }
        else p.items.mapNotNull { id -> s.users.find { it.id == id } }

    private fun own(list: List<Playlist>, id: Int, me: Int) = list.find { it.id == id && it.owner == me }
    private fun readable(huddle: Int, me: Int) = s.huddle(huddle).also { if (!s.canRead(it, me)) fail("HUDDLE_NOT_ALLOWED") }

    // ---- views

    private fun userView(u: User, me: Int, huddle: Huddle? = null, preview: Int? = null): Map<String, Any?> {
        val level = preview ?: s.level(u, me)
        fun <T> seen(field: String, value: T, hidden: T) = if (s.visible(u.privacySettings[field], level)) value else hidden
        val self = u.id == me && preview == null
        val school = s.item("organizations", u.businessSchool)
        return mapOf(
            "id" to u.id,
            "email" to seen("email", u.email, null),
            "firstName" to u.firstName,
            "lastName" to u.lastName,
            "fullName" to s.fullName(u),
            "avatar" to u.avatar?.let { attachmentView(it, me) },
            "businessSchool" to school,
            "businessSchoolName" to (school?.name ?: ""),
            "yearGroup" to seen("yearGroup", s.item("yearGroups", u.yearGroup), null),
            // the conversation of a greeting is known to both sides before it is accepted (accepting opens it)
            "conversationId" to L { s.connection(me, u.id)?.huddle },
            "relationStatus" to L { s.relation(me, u) },
            "isOfficialProfile" to u.isOfficialProfile,
            "website" to u.website,
            "birthDate" to seen("birthDate", u.birthDate, null),
            "gender" to seen("gender", u.gender, null),
            "nationalities" to seen("nationalities", s.items("countries", u.nationalities), listOf()),
            "languages" to seen("languages", s.items("languages", u.languages), listOf()),
            "location" to seen("location", s.item("locations", u.location), null),
            "profileType" to s.item("profileTypes", u.profileType)?.name,
            "admissionRound" to s.item("admissionRounds", u.admissionRound),
            "graduation" to seen("graduation", s.item("graduations", u.graduation), null),
            "schoolClass" to seen("schoolClass", s.item("schoolClasses", u.schoolClass), null),
            "clubs" to seen("clubs", s.items("clubs", u.clubs), listOf()),
            "achievements" to seen("achievements", u.achievements, null),
            "educationHistory" to L { u.education.filter { s.visible(it.visibility, level) }.map(::educationView) },
            "professionHistory" to L { u.professions.filter { s.visible(it.visibility, level) }.map(::professionView) },
            "currentProfessions" to L {
                u.professions.filter { it.isCurrent && s.visible(it.visibility, level) }.map(::professionView)
            },
            "professionalDirections" to seen(
                "professionalDirections", s.items("professionalDirections", u.professionalDirections), listOf()
            ),
            "interests" to seen("interests", s.items("interests", u.interests), listOf()),
            "fyi" to if (level >= 2) u.fyiNetwork ?: u.fyiEveryone else u.fyiEveryone,
            "fyiEveryone" to u.fyiEveryone,
            "fyiNetwork" to if (level >= 2) u.fyiNetwork else null,
            "contactEmail" to seen("contactEmail", u.contactEmail, null),
            "phone" to seen("phone", u.phone, null),
            "residence" to seen("residence", s.item("locations", u.residence), null),
            "socialMedia1" to seen("socialMedia1", u.socialMedia1, null),
            "socialMedia2" to seen("socialMedia2", u.socialMedia2, null),
            "privacySettings" to if (self) PRIVACY_FIELDS.associateWith { u.privacySettings[it] ?: State.VISIBILITIES[0] } else null,
            "calendarUrl" to if (self) u.calendarUrl ?: s.item("yearGroups", u.yearGroup)?.calendarUrl else null,
            "pinnedHuddles" to L {
                if (!self) null else u.pinned.mapNotNull { (id, name) ->
                    s.huddles.find { it.id == id }
                        ?.let { mapOf("sidebarName" to (name ?: s.huddleName(it, me)), "huddle" to huddleView(it, me)) }
                }
            },
            "isRemoved" to huddle?.let { it.members[u.id] == "REMOVED" }
        )
    }

    private fun educationView(e: Education) = mapOf(
        "id" to e.id, "startMonth" to e.startMonth, "startYear" to e.startYear, "endMonth" to e.endMonth, "endYear" to e.endYear,
        "institution" to s.item("institutions", e.institution), "qualification" to s.item("qualifications", e.qualification),
        "subject" to s.item("schoolSubjects", e.subject), "grade" to s.item("schoolGrades", e.grade), "visibility" to e.visibility
    )

    private fun professionView(p: Profession) = mapOf(
        "id" to p.id, "startMonth" to p.startMonth, "startYear" to p.startYear, "endMonth" to p.endMonth, "endYear" to p.endYear,
        "isCurrent" to p.isCurrent, "position" to s.item("positions", p.position), "department" to s.item("departments", p.department),
        "company" to s.item("companies", p.company), "industries" to s.items("industries", p.industries),
        "types" to s.items("employmentForms", p.types), "address" to s.item("locations", p.address), "visibility" to p.visibility
    )

    private fun attachmentView(a: Attachment, me: Int) = mapOf(
        "id" to a.id, "name" to a.name, "path" to a.path, "fileType" to a.fileType, "user" to L { userView(s.user(a.owner), me) }
    )

    private fun huddleView(h: Huddle, me: Int): Map<String, Any?> = mapOf(
        "id" to h.id,
        "name" to s.huddleName(h, me),
        "description" to h.description,
        "avatar" to null,
        "membersCount" to L { s.memberIds(h).size },
        "networkMembersCount" to L { s.memberIds(h).count { s.connected(me, it) } },
        "isOfficial" to h.isOfficial,
        "relationStatus" to L { s.huddleState(h, me) },
        "unreadMessagesCount" to L { s.unread(h, me) },
        "lastMessage" to L { s.messages.lastOrNull { it.huddle == h.id }?.let { messageView(it, me) } },
        "isMuted" to L { h.id in s.user(me).muted },
        "isPinned" to L { h.id in s.user(me).pinned },
        "isHidden" to L { h.id in s.user(me).hidden },
        "createdBy" to L { userView(s.user(h.createdBy), me) },
        "dateCreated" to h.dateCreated,
        "businessSchool" to s.items("organizations", h.businessSchools),
        "public" to h.public,
        "hasEditableNotes" to L { s.canEditNotes(h, me) },
        "inviteRequestsCount" to L { if (me in h.admins) s.requests(h).size else 0 },
        "admins" to L { h.admins.map { userView(s.user(it), me) } },
        "isClosed" to h.closed,
        "users" to L { env ->
            val users = (s.memberIds(h) + h.members.filterValues { it == "REMOVED" }.keys).map { s.user(it) }
            page(env, users.filter { userMatches(it, env.arguments) }) { userView(it, me, h) }
        },
        "inviteRequests" to L { env ->
            if (me !in h.admins) fail("Only an admin of the huddle sees its invite requests")
            page(env, s.requests(h).filter { userMatches(it, env.arguments) }) { userView(it, me, h) }
        }
    )

    private fun messageView(m: Message, me: Int): Map<String, Any?> = mapOf(
        "id" to m.id,
        "sender" to L { userView(s.user(m.sender), me) },
        "content" to m.content,
        "datetime" to m.datetime,
        "parentMessage" to L { m.parent?.let { id -> s.messages.find { it.id == id } }?.let { messageView(it, me) } },
        "attachment" to m.attachment?.let { attachmentView(it, me) },
        "userReaction" to m.reactions[me],
        "reactionsCount" to m.reactions.values.groupingBy { it }.eachCount()
    )

    private fun connectionView(c: Connection, me: Int): Map<String, Any?> {
        val other = s.user(if (c.from == me) c.to else c.from)
        return mapOf(
            "id" to c.id,
            "user" to L { userView(other, me) },
            "privateHuddleId" to c.huddle,
            "activeState" to c.state,
            "lastActivity" to c.lastActivity,
            "canChangeState" to s.canChangeState(c, me),
            "hasUnreadMessages" to L { c.huddle?.let { s.unread(s.huddle(it), me) > 0 } ?: false },
            "relationStatus" to L { s.relation(me, other) }
        )
    }

    private fun huddleNoteView(n: HuddleNote, me: Int) = mapOf(
        "noteId" to n.id, "title" to n.title, "body" to n.body, "updatedAt" to n.updatedAt,
        "huddle" to L { huddleView(s.huddle(n.huddle), me) }
    )

    private fun noteView(n: Note) = mapOf("id" to n.id, "title" to n.title, "body" to n.body, "dateModified" to n.dateModified)

    private fun huddlesPlaylistView(p: Playlist, me: Int) = mapOf(
        "id" to p.id, "name" to p.name, "groupType" to p.groupType, "isSmart" to p.isSmart,
        "huddlesCount" to L { playlistHuddles(p, me).size },
        "huddles" to L { env -> huddleList(env, playlistHuddles(p, me), me) },
        "officialProfile" to p.filters["officialProfile"]
    ) + FILTERS.associateWith { s.items(DICTIONARY_OF[it] ?: it, ids(p.filters, it)) }

    private fun networkPlaylistView(p: Playlist, me: Int) = mapOf(
        "id" to p.id, "name" to p.name, "groupType" to p.groupType, "isSmart" to p.isSmart,
        "usersCount" to L { playlistUsers(p, me).size },
        "users" to L { env -> userList(env, playlistUsers(p, me), me) }
    ) + FILTERS.associateWith { s.items(DICTIONARY_OF[it] ?: it, ids(p.filters, it)) }

    // ---- root fields

    private fun huddles(base: (Int) -> List<Huddle>) = L { env -> huddleList(env, base(env.me), env.me) }

    private val query: Map<String, Any?> = mapOf(
        "currentUser" to L { env -> userView(s.user(env.me), env.me) },
        "currentUserPreview" to L { env ->
            userView(s.user(env.me), env.me, preview = State.VISIBILITIES.indexOf(env.str("visibilityAccess")))
        },
        "user" to L { env -> userView(s.user(env.int("id")), env.me) },
        "availableMessageReactions" to L { env -> env.me; page(env, s.reactions) { it }["results"] },
        "myHuddles" to L { env ->
            val public = env.getArgument<Boolean>("public")
            huddleList(env, s.myHuddles(env.me).filter { public == null || it.public == public }, env.me)
        },
        "exploreHuddles" to huddles { s.exploreHuddles(it) },
        "receivedInvitations" to huddles { s.invitations(it, "INVITED") },
        "declinedInvitations" to huddles { s.invitations(it, "DECLINED_BY_YOU") },
        "hiddenHuddles" to huddles { s.hiddenHuddles(it) },
        "receivedInviteRequests" to huddles { s.inviteRequestHuddles(it) },
        "receivedInvitationsCount" to L { env -> s.invitations(env.me, "INVITED").size },
        "declinedInvitationsCount" to L { env -> s.invitations(env.me, "DECLINED_BY_YOU").size },
        "receivedInviteRequestsCount" to L { env -> s.inviteRequestHuddles(env.me).size },
        "publicHuddlesCount" to L { env -> s.myHuddles(env.me).count { it.public } },
        "exploreHuddlesCount" to L { env -> s.exploreHuddles(env.me).size },
        "myHuddlesCount" to L { env -> s.myHuddles(env.me).size },
        "hiddenHuddlesCount" to L { env -> s.hiddenHuddles(env.me).size },
        "huddlesPlaylists" to L { env ->
            s.huddlesPlaylists.filter { it.owner == env.me && (env.str("groupType") ?: it.groupType) == it.groupType }
                .map { huddlesPlaylistView(it, env.me) }
        },
        "huddlesPlaylist" to L { env ->
            huddlesPlaylistView(own(s.huddlesPlaylists, env.int("id"), env.me) ?: fail("No such list"), env.me)
        },
        "publicHuddle" to L { env -> huddleView(s.huddle(env.int("id")), env.me) },
        "privateHuddle" to L { env -> huddleView(s.huddle(env.int("id")), env.me) },
        "publicMessages" to L { env -> messages(env) },
        "privateMessages" to L { env -> messages(env) },
        "messageOffset" to L { env ->
            val m = s.message(env.int("messageId"))
            readable(m.huddle, env.me)
            s.messages.count { it.huddle == m.huddle && it.id > m.id }
        },
        "messageReactionUsers" to L { env ->
            val m = s.message(env.int("messageId"))
            val h = readable(m.huddle, env.me)
            val users = m.reactions.filterValues { it == env.str("reaction") }.keys.map { s.user(it) }
            page(env, users.filter { userMatches(it, env.arguments) }) { userView(it, env.me, h) }
        },
        "currentUserConnections" to L { env ->
            val me = env.me
            val states = listOf("isPending" to "PENDING", "isAccepted" to "ACCEPTED", "isAnoned" to "ANONED", "isClosed" to "CLOSED")
                .filter { env.getArgument<Boolean>(it.first) == true }.map { it.second }
            val connections = s.connections.filter { c ->
                (c.from == me || c.to == me) && (states.isEmpty() || c.state in states) &&
                    userMatches(s.user(if (c.from == me) c.to else c.from), env.arguments)
            }
            page(env, connections.sortedByDescending { it.lastActivity }) { connectionView(it, me) }
        },
        "huddleNotes" to L { env ->
            val h = readable(env.int("huddleId"), env.me)
            val q = env.str("search").orEmpty()
            s.huddleNotes.filter { it.huddle == h.id && (it.title.contains(q, true) || it.body.contains(q, true)) }
                .sortedByDescending { it.updatedAt }.map { huddleNoteView(it, env.me) }
        },
        "huddleNote" to L { env ->
            val h = readable(env.int("huddleId"), env.me)
            s.huddleNotes.find { it.huddle == h.id && it.id == env.int("noteId") }?.let { huddleNoteView(it, env.me) }
        },
        "notes" to L { env ->
            s.notes.filter { it.owner == env.me && it.user == env.int("userId") }.sortedByDescending { it.dateModified }.map(::noteView)
        },
        "note" to L { env -> s.notes.find { it.owner == env.me && it.id == env.int("id") }?.let(::noteView) },
        "users" to L { env -> userList(env, groupUsers("ALL", env.me), env.me) },
        "myNetwork" to L { env -> userList(env, s.myNetwork(env.me), env.me) },
        "usersCount" to L { env -> groupUsers("ALL", env.me).size },
        "myNetworkCount" to L { env -> s.myNetwork(env.me).size },
        "networkPlaylists" to L { env ->
            s.networkPlaylists.filter { it.owner == env.me && (env.str("groupType") ?: it.groupType) == it.groupType }
                .map { networkPlaylistView(it, env.me) }
        },
        "networkPlaylist" to L { env ->
            networkPlaylistView(own(s.networkPlaylists, env.int("id"), env.me) ?: fail("No such list"), env.me)
        }
    ) + DICTIONARIES.associateWith { name ->
        L { env ->
            env.me
            val q = env.str("name")
            page(env, s.dictionary(name).filter { q.isNullOrBlank() || it.name.contains(q.trim(), true) }.sortedBy { it.name.lowercase() }) { it }
        }
    }

    /** A huddle's messages, newest first. */
    private fun messages(env: DataFetchingEnvironment): Map<String, Any?> {
        val h = readable(env.int("huddleId"), env.me)
        val q = env.str("search").orEmpty()
        val found = s.messages.filter {
            it.huddle == h.id && (it.content.contains(q, true) || s.fullName(s.user(it.sender)).contains(q, true))
        }
        return page(env, found.reversed()) { messageView(it, env.me) }
    }

    // ---- mutations

    /** The huddle of huddleId, when the rule holds for it and the user; else the mutation answers success false. */
    private fun huddleIf(env: DataFetchingEnvironment, rule: (Huddle, Int) -> Boolean) =
        s.huddle(env.int("huddleId")).takeIf { rule(it, env.me) }

    private fun huddleAction(rule: (Huddle, Int) -> Boolean, action: (Huddle, Int) -> Unit) = L { env ->
        val h = huddleIf(env, rule)
        h?.let { action(it, env.me) }
        done(h != null)
    }

    /** An admin's change of another user's state in the huddle, from one of the given states. */
    private fun memberAction(from: String, to: String) = L { env ->
        val h = s.huddle(env.int("huddleId"))
        val user = env.int("userId")
        val ok = env.me in h.admins && user !in h.admins && h.members[user] == from
        if (ok) h.members[user] = to
        done(ok)
    }

    private fun mute(public: Boolean, on: Boolean) = huddleAction({ h, me -> h.public == public && s.isMember(h, me) }) { h, me ->
        if (on) s.user(me).muted.add(h.id) else s.user(me).muted.remove(h.id)
    }

    private fun createHuddlesPlaylist(smart: Boolean) = L { env ->
        val me = env.me
        val groupType = env.str("groupType")!!
        val items = if (smart) listOf() else env.ints("huddles")
            ?: groupHuddles(groupType, me).filter { huddleMatches(it, env.arguments, me) }.map { it.id }
        val p = Playlist(s.nextId(), me, env.str("name") ?: "New list", groupType, smart, items.toMutableList(), filtersOf(env))
        s.huddlesPlaylists.add(p)
        done(true, "huddlesPlaylist" to huddlesPlaylistView(p, me))
    }

    private fun createNetworkPlaylist(smart: Boolean) = L { env ->
        val me = env.me
        val groupType = env.str("groupType")!!
        val source = env.getArgument<Int>("sourceId")?.takeIf { env.str("sourceType") == "huddle" }
        val base = source?.let { id -> s.memberIds(s.huddle(id)).filter { it != me }.map { s.user(it) } } ?: groupUsers(groupType, me)
        val items = if (smart) listOf() else base.filter { userMatches(it, env.arguments) }.map { it.id }
        val p = Playlist(s.nextId(), me, env.str("name") ?: "New list", groupType, smart, items.toMutableList(), filtersOf(env))
        s.networkPlaylists.add(p)
        done(true, "networkPlaylist" to networkPlaylistView(p, me))
    }

    private fun changeHuddlesPlaylist(idArgument: String, rule: (Playlist) -> Boolean, result: String?, change: (Playlist, DataFetchingEnvironment) -> Unit) =
        L { env ->
            val p = own(s.huddlesPlaylists, env.int(idArgument), env.me)?.takeIf(rule)
            p?.let { change(it, env) }
            done(p != null, *listOfNotNull(result?.let { it to p?.let { huddlesPlaylistView(it, env.me) } }).toTypedArray())
        }

    private fun reaction(env: DataFetchingEnvironment): Map<String, Any?> {
        val me = env.me
        val m = s.message(env.int("messageId"))
        if (!s.isMember(s.huddle(m.huddle), me)) return done(false)
        val new = env.str("reaction").orEmpty()
        val old = m.reactions[me]
        val event = when {
            new == (old ?: "") -> null
            new.isEmpty() -> mapOf("msg_type" to "DELETE_REACTION", "reaction" to old).also { m.reactions.remove(me) }
            old == null -> mapOf("msg_type" to "ADD_REACTION", "reaction" to new).also { m.reactions[me] = new }
            else -> mapOf("msg_type" to "UPDATE_REACTION", "old_reaction" to old, "reaction" to new).also { m.reactions[me] = new }
        }
        event?.let { push(m.huddle, it + mapOf("message_id" to m.id, "user_id" to me)) }
        return done(true)
    }

    private fun sendInvitation(env: DataFetchingEnvironment): Map<String, Any?> {
        val me = env.me
        val to = s.user(env.int("toUserId"))
        when (s.relation(me, to)) {
            "PENDING" -> return changeConnection(me, to, "ACCEPTED")
            "CAN_GREET" -> Unit
            else -> return done(false)
        }
        val old = s.connection(me, to.id)
        val h = old?.huddle?.let { s.huddle(it) } ?: Huddle(
            s.nextId(), "", "", public = false, conversation = true, createdBy = me, dateCreated = Date()
        ).also { s.huddles.add(it) }
        h.members[me] = "JOINED"
        h.members[to.id] = "INVITED"
        env.str("greetingMessage")?.takeIf { it.isNotBlank() }?.let { s.postMessage(h, me, it) }
        val c = Connection(old?.id ?: s.nextId(), me, to.id, "PENDING", me, h.id, Date())
        old?.let { s.connections.remove(it) }
        s.connections.add(c)
        return done(true, "connection" to connectionView(c, me))
    }

    private fun changeConnection(me: Int, to: User, state: String): Map<String, Any?> {
        val c = s.connection(me, to.id)
        val ok = when (state) {
            "ACCEPTED", "DECLINED", "ANONED" -> c != null && s.canChangeState(c, me)
            "REMOVED", "CLOSED", "DECLINED_CAN_GREET" -> c != null || state == "REMOVED"
            else -> false
        }
        if (!ok) return done(false)
        val connection = c ?: Connection(s.nextId(), me, to.id, state, me, null, Date()).also { s.connections.add(it) }
        connection.state = state
        connection.by = me
        connection.lastActivity = Date()
        val h = connection.huddle?.let { s.huddle(it) }
        if (h != null && state == "ACCEPTED") listOf(me, to.id).forEach { h.members[it] = "JOINED" }
        if (h != null && state == "DECLINED") h.members[me] = "DECLINED_BY_YOU"
        return done(true, "connection" to connectionView(connection, me))
    }

    private fun updateAccount(env: DataFetchingEnvironment): Map<String, Any?> {
        val u = s.user(env.me)
        fun has(name: String) = env.containsArgument(name)
        if (has("firstName")) u.firstName = env.str("firstName")
        if (has("lastName")) u.lastName = env.str("lastName")
        if (has("gender")) u.gender = env.str("gender")
        if (has("birthDate")) u.birthDate = env.str("birthDate")
        if (has("nationalities")) u.nationalities = env.names("countries", "nationalities")
        if (has("languages")) u.languages = env.names("languages", "languages")
        if (has("location")) u.location = s.named("locations", env.str("location"))
        if (has("graduation")) u.graduation = s.named("graduations", env.str("graduation"))
        if (has("mbaType")) u.mbaType = env.str("mbaType")
        if (has("clubs")) u.clubs = env.names("clubs", "clubs")
        if (has("gmatScore")) u.gmatScore = env.getArgument("gmatScore")
        if (has("greAverage")) u.greAverage = env.getArgument("greAverage")
        if (has("achievements")) u.achievements = env.str("achievements")
        if (has("professionalDirections")) u.professionalDirections = env.names("professionalDirections", "professionalDirections")
        if (has("interests")) u.interests = env.names("interests", "interests")
        if (has("phone")) u.phone = env.str("phone")
        if (has("residence")) u.residence = s.named("locations", env.str("residence"))
        if (has("contactEmail")) u.contactEmail = env.str("contactEmail")
        if (has("socialMedia1")) u.socialMedia1 = env.str("socialMedia1")
        if (has("socialMedia2")) u.socialMedia2 = env.str("socialMedia2")
        if (has("fyiNetwork")) u.fyiNetwork = env.str("fyiNetwork")
        if (has("fyiEveryone")) u.fyiEveryone = env.str("fyiEveryone")
        env.getArgument<Map<String, String?>>("privacySettings")?.forEach { (field, visibility) ->
            if (visibility == null) u.privacySettings.remove(field) else u.privacySettings[field] = visibility
        }
        return done(true, "user" to userView(u, u.id))
    }

    private fun education(env: DataFetchingEnvironment, id: Int) = Education(
        id, env.str("startMonth"), env.int("startYear"), env.str("endMonth"), env.getArgument("endYear"),
        s.named("institutions", env.str("institution"))!!, s.named("qualifications", env.str("qualification")),
        s.named("schoolSubjects", env.str("subject")), s.named("schoolGrades", env.str("grade")), env.str("visibility")!!
    )

    private fun profession(env: DataFetchingEnvironment, id: Int) = Profession(
        id, env.str("startMonth"), env.getArgument("startYear"), env.str("endMonth"), env.getArgument("endYear"),
        env.getArgument<Boolean>("isCurrent") ?: false, s.named("positions", env.str("position"))!!, s.named("departments", env.str("department")),
        s.named("companies", env.str("company"))!!, env.ints("industries").orEmpty(), env.ints("types").orEmpty(),
        s.named("locations", env.str("address")), env.str("visibility")!!
    )

    /** Replaces (id given) or adds (null) one entry of the user's education or profession history. */
    private fun <T> history(env: DataFetchingEnvironment, list: (User) -> MutableList<T>, idOf: (T) -> Int, id: Int?, make: (Int) -> T, key: String): Map<String, Any?> {
        val entries = list(s.user(env.me))
        val index = if (id == null) -1 else entries.indexOfFirst { idOf(it) == id }.also { if (it < 0) return done(false) }
        val entry = make(id ?: s.nextId())
        if (index < 0) entries.add(entry) else entries[index] = entry
        return done(true, key to ((entry as? Education)?.let(::educationView) ?: professionView(entry as Profession)))
    }

    private val mutation: Map<String, Any?> = mapOf(
        "tokenAuth" to L { env ->
            val u = s.users.find { it.email.equals(env.str("email"), true) && it.password == env.str("password") }
                ?: fail("Please enter valid credentials")
            mapOf("token" to issueJwt(u.id))
        },
        "createFcmDevice" to L { env -> s.user(env.me).devices.add(env.str("fcmToken")!!); done(true) },
        "refreshFcmDevice" to L { env -> s.user(env.me).devices.add(env.str("refreshedFcmToken")!!); done(true) },
        "createHuddlesPlaylist" to createHuddlesPlaylist(false),
        "createHuddlesSmartlist" to createHuddlesPlaylist(true),
        "updateHuddlesPlaylist" to changeHuddlesPlaylist("playlistId", { true }, "huddlesPlaylist") { p, env -> p.name = env.str("name")!! },
        "updateHuddlesSmartlist" to changeHuddlesPlaylist("id", { it.isSmart }, "huddlesPlaylist") { p, env -> p.name = env.str("name")!! },
        "removeHuddlesPlaylist" to changeHuddlesPlaylist("playlistId", { true }, null) { p, _ -> s.huddlesPlaylists.remove(p) },
        "appendToHuddlesPlaylist" to changeHuddlesPlaylist("playlistId", { !it.isSmart }, "playlist") { p, env ->
            env.ints("huddles")!!.filter { id -> id !in p.items && s.huddles.any { it.id == id } }.forEach { p.items.add(it) }
        },
        "removeFromHuddlesPlaylist" to changeHuddlesPlaylist("playlistId", { !it.isSmart }, "playlist") { p, env ->
            p.items.removeAll(env.ints("huddles")!!)
        },
        "renamePinnedHuddle" to L { env ->
            val pinned = s.user(env.me).pinned
            val id = env.int("huddleId")
            done((id in pinned).also { if (it) pinned[id] = env.str("newName") })
        },
        "pinHuddleToSidebar" to huddleAction({ h, me -> s.canRead(h, me) && h.id !in s.user(me).pinned }) { h, me ->
            s.user(me).pinned[h.id] = null
        },
        "unpinHuddleFromSidebar" to huddleAction({ h, me -> h.id in s.user(me).pinned }) { h, me -> s.user(me).pinned.remove(h.id) },
        "hideHuddle" to huddleAction({ h, me -> h.id !in s.user(me).hidden }) { h, me -> s.user(me).hidden.add(h.id) },
        "unhideHuddle" to huddleAction({ h, me -> h.id in s.user(me).hidden }) { h, me -> s.user(me).hidden.remove(h.id) },
        "markAsRead" to huddleAction({ h, me -> s.isMember(h, me) }) { h, me ->
            s.user(me).lastRead[h.id] = s.messages.lastOrNull { it.huddle == h.id }?.id ?: 0
        },
        "joinHuddle" to L { env ->
            val h = huddleIf(env) { h, me -> h.public && !h.closed && !s.isMember(h, me) && h.members[me] != "REMOVED" }
            h?.members?.set(env.me, "JOINED")
            done(h != null, "huddle" to h?.let { huddleView(it, env.me) })
        },
        "rejoinHuddle" to L { env ->
            val h = huddleIf(env) { h, me -> h.members[me] == "LEFT" && !h.closed }
            h?.members?.set(env.me, "JOINED")
            done(h != null, "huddle" to h?.let { huddleView(it, env.me) })
        },
        "leaveHuddle" to huddleAction({ h, me -> h.members[me] == "JOINED" && me !in h.admins }) { h, me -> h.members[me] = "LEFT" },
        "closeHuddle" to huddleAction({ h, me -> me in h.admins && !h.closed }) { h, _ -> h.closed = true },
        "reopenHuddle" to huddleAction({ h, me -> me in h.admins && h.closed }) { h, _ -> h.closed = false },
        "mutePublicHuddle" to mute(public = true, on = true),
        "mutePrivateHuddle" to mute(public = false, on = true),
        "unmutePublicHuddle" to mute(public = true, on = false),
        "unmutePrivateHuddle" to mute(public = false, on = false),
        "invitationRequestSend" to L { env ->
            val h = huddleIf(env) { h, me -> !h.public && !h.closed && h.members[me] in setOf(null, "LEFT", "DECLINED") && me !in h.admins }
            h?.members?.set(env.me, "PENDING")
            done(h != null, "huddle" to h?.let { huddleView(it, env.me) })
        },
        "invitationAccept" to huddleAction({ h, me -> h.members[me] in setOf("INVITED", "DECLINED_BY_YOU") }) { h, me ->
            h.members[me] = "JOINED"
        },
        "invitationDecline" to huddleAction({ h, me -> h.members[me] == "INVITED" }) { h, me -> h.members[me] = "DECLINED_BY_YOU" },
        "invitationRequestAccept" to memberAction("PENDING", "JOINED"),
        "invitationRequestDecline" to memberAction("PENDING", "DECLINED"),
        "removeUserFromHuddle" to memberAction("JOINED", "REMOVED"),
        "rejoinUserToHuddle" to memberAction("REMOVED", "JOINED"),
        "editHuddleMessage" to L { env ->
            val m = s.message(env.int("messageId"))
            val ok = m.sender == env.me
            if (ok) {
                m.content = env.str("newContent")!!
                push(m.huddle, mapOf("msg_type" to "UPDATE_MESSAGE", "message_id" to m.id, "content" to m.content))
            }
            done(ok)
        },
        "deleteHuddleMessage" to L { env ->
            val m = s.message(env.int("messageId"))
            val ok = m.sender == env.me || env.me in s.huddle(m.huddle).admins
            if (ok) {
                s.messages.remove(m)
                push(m.huddle, mapOf("msg_type" to "DELETE_MESSAGE", "message_id" to m.id))
            }
            done(ok)
        },
        "setMessageReaction" to L { env -> reaction(env) },
        "createHuddleNote" to L { env ->
            val h = huddleIf(env) { h, me -> s.canEditNotes(h, me) }
            val n = h?.let { HuddleNote(s.nextId(), it.id, env.str("title")!!, env.str("body")!!, Date()) }?.also { s.huddleNotes.add(it) }
            done(n != null, "huddleNote" to n?.let { huddleNoteView(it, env.me) })
        },
        "updateHuddleNote" to L { env ->
            val h = huddleIf(env) { h, me -> s.canEditNotes(h, me) }
            val n = s.huddleNotes.find { it.huddle == h?.id && it.id == env.int("noteId") }?.also { n ->
                env.str("title")?.let { n.title = it }
                env.str("body")?.let { n.body = it }
                n.updatedAt = Date()
            }
            done(n != null, "huddleNote" to n?.let { huddleNoteView(it, env.me) })
        },
        "removeHuddleNote" to L { env ->
            val h = huddleIf(env) { h, me -> s.canEditNotes(h, me) }
            done(s.huddleNotes.removeIf { it.huddle == h?.id && it.id == env.int("noteId") })
        },
        "createNote" to L { env ->
            val n = Note(s.nextId(), env.me, s.user(env.int("userId")).id, env.str("title")!!, env.str("body")!!, Date())
            s.notes.add(n)
            done(true, "note" to noteView(n))
        },
        "updateNote" to L { env ->
            val n = s.notes.find { it.owner == env.me && it.id == env.int("id") }?.also { n ->
                env.str("title")?.let { n.title = it }
                env.str("body")?.let { n.body = it }
                n.dateModified = Date()
            }
            done(n != null, "note" to n?.let(::noteView))
        },
        "removeNote" to L { env -> done(s.notes.removeIf { it.owner == env.me && it.id == env.int("id") }) },
        "createNetworkPlaylist" to createNetworkPlaylist(false),
        "createNetworkSmartlist" to createNetworkPlaylist(true),
        "updateNetworkPlaylist" to L { env ->
            val p = own(s.networkPlaylists, env.int("playlistId"), env.me)?.also { it.name = env.str("name")!! }
            done(p != null)
        },
        "removeNetworkPlaylist" to L { env ->
            done(s.networkPlaylists.removeIf { it.owner == env.me && it.id == env.int("playlistId") })
        },
        "sendInvitation" to L { env -> sendInvitation(env) },
        "changeConnectionState" to L { env -> changeConnection(env.me, s.user(env.int("toUserId")), env.str("newState")!!) },
        "deleteConnection" to L { env -> done(s.connection(env.me, env.int("toUserId"))?.let { s.connections.remove(it) } ?: false) },
        "updateAccount" to L { env -> updateAccount(env) },
        "uploadUserAvatar" to L { env ->
            val me = env.me
            val data = env.getArgument<Map<String, String>>("avatarData")!!
            val bytes = Base64.getMimeDecoder().decode(data["fileData"])
            val a = Attachment(s.nextId(), data["fileName"], storeFile(data["fileName"]!!, data["fileType"]!!, bytes), data["fileType"], me)
            s.user(me).avatar = a
            done(true, "avatar" to attachmentView(a, me))
        },
        "createEducation" to L { env -> history(env, { it.education }, { it.id }, null, { education(env, it) }, "userEducation") },
        "updateEducation" to L { env ->
            history(env, { it.education }, { it.id }, env.int("userEducationId"), { education(env, it) }, "userEducation")
        },
        "removeEducation" to L { env -> done(s.user(env.me).education.removeIf { it.id == env.int("userEducationId") }) },
        "createProfession" to L { env -> history(env, { it.professions }, { it.id }, null, { profession(env, it) }, "userProfession") },
        "updateProfession" to L { env ->
            history(env, { it.professions }, { it.id }, env.int("userProfessionId"), { profession(env, it) }, "userProfession")
        },
        "removeProfession" to L { env -> done(s.user(env.me).professions.removeIf { it.id == env.int("userProfessionId") }) }
    )

    companion object {
        /** The id-list filters of the huddle and network queries. */
        val FILTERS = listOf(
            "businessSchools", "graduations", "companies", "industries", "keywords", "clubs", "interests", "locations",
            "yearGroups", "schoolClasses", "nationalities", "professionalDirections", "profileTypes", "mentorshipAboutMe"
        )
        private val DICTIONARY_OF = mapOf("businessSchools" to "organizations", "nationalities" to "countries")
        val DICTIONARIES = listOf(
            "companies", "clubs", "countries", "departments", "employmentForms", "graduations", "industries", "institutions",
            "interests", "keywords", "languages", "locations", "organizations", "positions", "professionalDirections",
            "profileTypes", "qualifications", "requestKeywords", "schoolClasses", "schoolGrades", "schoolSubjects", "yearGroups"
        )
        private val PRIVACY_FIELDS = listOf(
            "birthDate", "gender", "nationalities", "languages", "location", "achievements", "mbaType", "gmatScore", "greAverage",
            "graduation", "schoolClass", "clubs", "yearGroup", "professionalDirections", "interests", "email", "contactEmail",
            "phone", "residence", "socialMedia1", "socialMedia2"
        )
    }
}
