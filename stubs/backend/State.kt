// Stand-in back end: the in-memory state (dictionaries, users, huddles, messages, connections, notes, lists), loaded from
// seed.json, and the rules that tell what one user sees of it and may do with it. Callers hold the lock on the State.
package stubs.backend

import java.util.Date

class Item(val id: Int, var name: String, val calendarUrl: String? = null)

class Attachment(val id: Int, val name: String?, val path: String?, val fileType: String?, val owner: Int)

class Message(
    val id: Int,
    val huddle: Int,
    val sender: Int,
    var content: String,
    val datetime: Date,
    val parent: Int? = null,
    val attachment: Attachment? = null,
    // user id -> that user's reaction
    val reactions: MutableMap<Int, String> = mutableMapOf()
)

/**
 * members holds each user's state in the huddle: JOINED, LEFT, REMOVED, INVITED, DECLINED_BY_YOU (invitation declined),
 * PENDING (request to join sent) or DECLINED (request declined by an admin). Admins are members too.
 * A conversation is the private 1:1 huddle of a connection; each side sees it under the other's name.
 */
class Huddle(
    val id: Int,
    var name: String,
    val description: String = "",
    val public: Boolean,
    val isOfficial: Boolean = false,
    val conversation: Boolean = false,
    val createdBy: Int,
    val dateCreated: Date,
    val businessSchools: List<Int> = listOf(),
    // filter key (keywords, industries, ...) -> dictionary ids
    val tags: Map<String, List<Int>> = mapOf(),
    val notesEditable: Boolean = false,
    var closed: Boolean = false,
    val admins: MutableSet<Int> = mutableSetOf(),
    val members: MutableMap<Int, String> = mutableMapOf()
)

class Education(
    val id: Int, val startMonth: String?, val startYear: Int, val endMonth: String?, val endYear: Int?,
    val institution: Int, val qualification: Int?, val subject: Int?, val grade: Int?, val visibility: String
)

class Profession(
    val id: Int, val startMonth: String?, val startYear: Int?, val endMonth: String?, val endYear: Int?, val isCurrent: Boolean,
    val position: Int, val department: Int?, val company: Int, val industries: List<Int>, val types: List<Int>,
    val address: Int?, val visibility: String
)

class User(
    val id: Int,
    var email: String,
    var password: String,
    var firstName: String?,
    var lastName: String?,
    val dateJoined: Date,
    var avatar: Attachment? = null,
    var businessSchool: Int? = null,
    var yearGroup: Int? = null,
    var schoolClass: Int? = null,
    var graduation: Int? = null,
    var admissionRound: Int? = null,
    var profileType: Int? = null,
    var isOfficialProfile: Boolean = false,
    var website: String? = null,
    var birthDate: String? = null,
    var gender: String? = null,
    var nationalities: List<Int> = listOf(),
    var languages: List<Int> = listOf(),
    var location: Int? = null,
    var clubs: List<Int> = listOf(),
    var achievements: String? = null,
    var mbaType: String? = null,
    var gmatScore: Int? = null,
    var greAverage: Int? = null,
    var professionalDirections: List<Int> = listOf(),
    var interests: List<Int> = listOf(),
    var fyiEveryone: String? = null,
    var fyiNetwork: String? = null,
    var contactEmail: String? = null,
    var phone: String? = null,
    var residence: Int? = null,
    var socialMedia1: String? = null,
    var socialMedia2: String? = null,
    var calendarUrl: String? = null,
    // field -> UserFieldVisibility; a field not named here is visible to the whole network
    val privacySettings: MutableMap<String, String> = mutableMapOf(),
    val education: MutableList<Education> = mutableListOf(),
    val professions: MutableList<Profession> = mutableListOf(),
    val hidden: MutableSet<Int> = mutableSetOf(),
    val muted: MutableSet<Int> = mutableSetOf(),
    // huddle id -> name in the sidebar (null: the huddle's own name)
    val pinned: MutableMap<Int, String?> = linkedMapOf(),
    // huddle id -> id of the last message read
    val lastRead: MutableMap<Int, Int> = mutableMapOf(),
    val devices: MutableSet<String> = mutableSetOf()
)

/** A greeting from one user to another and what became of it; huddle is their conversation. */
class Connection(
    val id: Int, val from: Int, val to: Int, var state: String, var by: Int, var huddle: Int?, var lastActivity: Date
)

class HuddleNote(val id: Int, val huddle: Int, var title: String, var body: String, var updatedAt: Date)

class Note(val id: Int, val owner: Int, val user: Int, var title: String, var body: String, var dateModified: Date)

/** A huddle or network list of one owner: fixed items, or (isSmart) the saved filters applied anew on each read. */
class Playlist(
    val id: Int, val owner: Int, var name: String, val groupType: String, val isSmart: Boolean,
    val items: MutableList<Int> = mutableListOf(), val filters: Map<String, Any?> = mapOf()
)

class State(
    // query name (countries, organizations = business schools, yearGroups, ...) -> entries
    val dictionaries: MutableMap<String, MutableList<Item>>,
    val reactions: List<String>,
    val users: MutableList<User>,
    val huddles: MutableList<Huddle>,
    val messages: MutableList<Message>,
    val connections: MutableList<Connection>,
    val huddleNotes: MutableList<HuddleNote>,
    val notes: MutableList<Note>,
    val huddlesPlaylists: MutableList<Playlist>,
    val networkPlaylists: MutableList<Playlist>
) {
    private var lastId = 1000

    // uploaded files: path under the server -> (content type, bytes)
    val media = mutableMapOf<String, Pair<String, ByteArray>>()

    fun nextId() = ++lastId

    fun user(id: Int?) = users.find { it.id == id } ?: fail("User $id does not exist")
    fun huddle(id: Int?) = huddles.find { it.id == id } ?: fail("Huddle $id does not exist")
    fun message(id: Int) = messages.find { it.id == id } ?: fail("Message $id does not exist")

    fun dictionary(name: String) = dictionaries.getOrPut(name) { mutableListOf() }
    fun item(dictionary: String, id: Int?) = dictionary(dictionary).find { it.id == id }
    fun items(dictionary: String, ids: List<Int>) = ids.mapNotNull { item(dictionary, it) }

    /** The entry of that name (any case), added when the dictionary has none; blank gives null. */
    fun named(dictionary: String, name: String?): Int? {
        if (name.isNullOrBlank()) return null
        val entries = dictionary(dictionary)
        return (entries.find { it.name.equals(name.trim(), true) } ?: Item(nextId(), name.trim()).also { entries.add(it) }).id
    }

    fun fullName(u: User) = listOfNotNull(u.firstName, u.lastName).joinToString(" ")

    fun isMember(h: Huddle, user: Int) = user in h.admins || h.members[user] == "JOINED"
    fun memberIds(h: Huddle) = h.admins + h.members.filterValues { it == "JOINED" }.keys
    fun requests(h: Huddle) = h.members.filterValues { it == "PENDING" }.keys.map { user(it) }
    fun canRead(h: Huddle, user: Int) = h.public || isMember(h, user) || h.members[user] in setOf("LEFT", "REMOVED")
    fun canSend(h: Huddle, user: Int) = !h.closed && isMember(h, user)
    fun canEditNotes(h: Huddle, user: Int) = user in h.admins || (h.notesEditable && isMember(h, user))

    /** The huddle's relationStatus for that user (model/huddle/HuddleState.kt). */
    fun huddleState(h: Huddle, user: Int): String = when {
        user in h.admins -> if (h.closed) "CAN_REOPEN" else "CAN_EDIT"
        h.closed -> "CLOSED"
        else -> when (h.members[user]) {
            "JOINED" -> "JOINED"
            "REMOVED" -> "REMOVED"
            "LEFT" -> "CAN_REJOIN"
            "INVITED" -> "INVITATION_RECEIVED"
            "DECLINED_BY_YOU" -> "DECLINED_BY_YOU"
            "PENDING" -> "PENDING"
            "DECLINED" -> "DECLINED"
            else -> if (h.public) "CAN_JOIN" else "CAN_REQUEST_TO_JOIN"
        }
    }

    fun huddleName(h: Huddle, user: Int) =
        if (h.conversation) memberIds(h).plus(h.members.keys).firstOrNull { it != user }?.let { fullName(user(it)) } ?: h.name
        else h.name

    fun unread(h: Huddle, user: Int): Int {
        if (!isMember(h, user)) return 0
        val last = user(user).lastRead[h.id] ?: 0
        return messages.count { it.huddle == h.id && it.id > last && it.sender != user }
    }

    fun myHuddles(user: Int) = huddles.filter { isMember(it, user) && it.id !in user(user).hidden }
    fun exploreHuddles(user: Int) = huddles.filter { it.public && !it.closed && !isMember(it, user) && it.id !in user(user).hidden }
    fun hiddenHuddles(user: Int) = huddles.filter { it.id in user(user).hidden }
    // greetings (conversations) are answered through the connection instead
    fun invitations(user: Int, state: String) = huddles.filter { !it.conversation && it.members[user] == state && user !in it.admins }
    fun inviteRequestHuddles(user: Int) = huddles.filter { user in it.admins && requests(it).isNotEmpty() }

    /** A new message in the huddle, read by its sender. */
    fun postMessage(h: Huddle, sender: Int, content: String, parent: Int? = null, attachment: Attachment? = null): Message {
        val message = Message(nextId(), h.id, sender, content, Date(), parent?.takeIf { id -> messages.any { it.id == id } }, attachment)
        messages.add(message)
        user(sender).lastRead[h.id] = message.id
        return message
    }

    fun connection(a: Int, b: Int) = connections.find { (it.from == a && it.to == b) || (it.from == b && it.to == a) }

    /** The other user's relationStatus as seen by user (model/user/UserRelationStatus.kt); null for oneself. */
    fun relation(user: Int, other: User): String? {
        if (user == other.id) return null
        val c = connection(user, other.id) ?: return "CAN_GREET"
        val mine = c.by == user
        return when (c.state) {
            "PENDING" -> if (c.from == user) "GREETING_SENT" else "PENDING"
            "ACCEPTED" -> "ACCEPTED"
            "DECLINED" -> if (mine) "DECLINED_BY_YOU" else "DECLINED"
            "REMOVED" -> if (mine) "REMOVED_BY_YOU" else "REMOVED"
            "ANONED" -> if (mine) "ANONED_BY_YOU" else "ANONED"
            else -> "CAN_GREET"
        }
    }

    fun connected(a: Int, b: Int) = connection(a, b)?.state == "ACCEPTED"

    /** A received greeting still waiting for the user's answer. */
    fun canChangeState(c: Connection, user: Int) =
        (c.state == "PENDING" && c.to == user) || (c.state == "ANONED" && c.by == user && c.to == user)

    fun myNetwork(user: Int) = users.filter { it.id != user && connected(user, it.id) }

    /**
     * How far the viewer sees the owner's profile, on the scale of UserFieldVisibility: 0 all network,
     * 1 same school, 2 my network, 3 only me.
     */
    fun level(owner: User, viewer: Int) = when {
        owner.id == viewer -> 3
        connected(owner.id, viewer) -> 2
        owner.businessSchool != null && owner.businessSchool == user(viewer).businessSchool -> 1
        else -> 0
    }

    fun visible(visibility: String?, level: Int) = level >= VISIBILITIES.indexOf(visibility ?: VISIBILITIES[0])

    companion object {
        val VISIBILITIES = listOf("ALL_NETWORK", "MY_NETWORK_AND_SCHOOLS", "MY_NETWORK", "ONLY_ME")
    }
}

fun fail(message: String): Nothing = throw IllegalStateException(message)
