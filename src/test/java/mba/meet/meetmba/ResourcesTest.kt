/*
 * Checks, under Robolectric, that layouts, navigation graphs, the dashboard menu and the
 * manifest's FileProvider match what the code uses. Layouts are checked by finding every Binding
 * class in the listed packages and calling its static inflate by reflection. Navigation XML is
 * parsed by hand into Node maps, and actions are resolved through them. The FileProvider check
 * builds a content URI for a file in the cache directory.
 */
package mba.meet.meetmba

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.viewbinding.ViewBinding
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

/**
 * The resources and the manifest the code relies on. Runs with a plain Application: the resources
 * need none of the app's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    /**
     * Inflation uses AppTheme, so theme attributes in the layouts resolve against it.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /** Every ViewBinding class in the build inflates its layout and finds each view it binds. */
    @Test
    fun everyLayoutInflatesWithItsBinding() {
        val inflater = LayoutInflater.from(context)
        // Classes are found by listing the package directories on the classpath; only those
        // implementing ViewBinding are kept.
        val bindings = BINDING_PACKAGES.flatMap(::classesIn)
            .filter { ViewBinding::class.java.isAssignableFrom(it) }
        // An empty list would let the test pass without inflating anything.
        assertTrue(bindings.isNotEmpty())
        // Each binding yields null on success or a "Name: cause" line when inflate throws, so one
        // run reports every layout that fails to inflate. A failed assertNotNull is an
        // AssertionError, which is not caught here, so it ends the test at the first such binding.
        val failures = bindings.mapNotNull { binding ->
            try {
                // The one-argument inflate(LayoutInflater) is looked for first; a <merge> layout's
                // binding has no such method.
                val plain = binding.methods.firstOrNull {
                    it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java))
                }
                // a <merge> layout is inflated into a parent
                val inflated = plain?.invoke(null, inflater)
                    ?: binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                // The binding's root view must exist after inflation.
                assertNotNull((inflated as ViewBinding).root)
                // Each public instance field is a bound view and must be non-null; a failure is
                // reported under the field's name.
                binding.fields.filterNot { Modifier.isStatic(it.modifiers) }
                    .forEach { assertNotNull(it.name, it.get(inflated)) }
                null
            } catch (e: InvocationTargetException) {
                "${binding.simpleName}: ${e.targetException}"
            }
        }
        // Comparing with an empty list prints every collected failure in the assertion message.
        assertEquals(emptyList<String>(), failures)
    }

    /**
     * The actions the Directions classes fire lead from their screens to destinations that take
     * the Directions' arguments, and the dashboard menu items are the dashboard graph's screens.
     * The graphs are read as XML: NavInflater loads the argument classes, not all of which compile
     * yet.
     */
    @Test
    fun navigationGraphsHoldTheDestinationsAndActionsTheCodeUses() {
        // Each call maps resource ids to nodes for every navigation, fragment and dialog element
        // in one XML file, nested graphs included.
        val fullscreen = graph(R.navigation.navigation_fullscreen)
        val authorization = graph(R.navigation.navigation_authorization)
        val dashboard = graph(R.navigation.navigation_dashboard)
        // The screens of the first group of actions are the fullscreen graph's start destination.
        val empty = fullscreen.getValue(fullscreen.getValue(R.id.navigation_fullscreen).start)
        val chat = fullscreen.getValue(R.id.destination_chat)
        // Login is the authorization graph's start destination.
        val login = authorization.getValue(authorization.getValue(R.id.navigation_authorization).start)
        // the screen an action is fired from, the action, the argument names its Directions put
        val actions = listOf(
            Triple(empty, R.id.action_chat, listOf("huddleId", "fromNotification", "huddleName", "noteId", "messageId")),
            Triple(empty, R.id.action_simple_choosing_list, listOf("type", "mode", "selectedItems")),
            Triple(empty, R.id.action_huddle_invite_requests, listOf("huddleId", "huddleName")),
            Triple(empty, R.id.action_profile, listOf("userId", "requestedPrivacy")),
            Triple(chat, R.id.action_image_preview, listOf("path", "name")),
            Triple(chat, R.id.action_huddle_notes, listOf("huddleId", "isEditable", "noteId")),
            Triple(chat, R.id.action_event_creator, listOf("huddleId")),
            Triple(chat, R.id.action_reaction_details, listOf("reactions")),
            Triple(fullscreen.getValue(R.id.destination_huddle_note_list), R.id.action_huddle_note_details, listOf("huddleId", "note", "isEditable")),
            Triple(fullscreen.getValue(R.id.destination_huddle_note_details), R.id.action_huddle_note_details, listOf("huddleId", "note", "isEditable")),
            Triple(fullscreen.getValue(R.id.destination_profile), R.id.action_profile_notes, listOf("userId")),
            Triple(fullscreen.getValue(R.id.destination_profile_note_list), R.id.action_profile_note_details, listOf("userId", "note")),
            Triple(fullscreen.getValue(R.id.destination_profile_note_details), R.id.action_profile_note_details, listOf("userId", "note")),
            Triple(login, R.id.action_simple_choosing_list, listOf("type", "mode", "selectedItems")),
            Triple(login, R.id.action_registration, emptyList()),
        )
        // Each row is checked the same way: find the action, reach its target, and compare
        // argument names.
        for ((from, action, arguments) in actions) {
            // Login's action targets live in the authorization file, and every other screen here
            // is in the fullscreen file.
            val nodes = if (from === login) authorization else fullscreen
            // an action is looked up on the screen, then on the graphs around it
            val target = nodes.getValue(generateSequence(from) { it.parent }.firstNotNullOf { it.actions[action] })
            // start is 0 only for an element without a startDestination attribute. A target graph
            // is therefore checked by the arguments of its start screen.
            val screen = if (target.start != 0) nodes.getValue(target.start) else target
            // Both sides are sorted, so XML order is irrelevant; the names must match exactly,
            // with none extra and none missing.
            assertEquals(arguments.sorted(), screen.arguments.keys.sorted())
        }
        assertEquals(R.id.destination_chat, fullscreen.getValue(R.id.navigation_chat).start)
        // Defaults are kept as raw attribute text, so the chat screen's noteId default compares as
        // the string "-1".
        assertEquals("-1", chat.arguments["noteId"])
        // The fullscreen graph's start screen is declared with the plain androidx Fragment class.
        assertEquals("androidx.fragment.app.Fragment", empty.name)

        // PopupMenu is only a way to inflate the menu resource; it needs an anchor view, which is
        // never shown.
        val menu = PopupMenu(context, FrameLayout(context)).apply { inflate(R.menu.menu_dashboard) }.menu
        // Item ids in menu order, which must match the tab order listed below.
        val tabs = (0 until menu.size()).map { menu.getItem(it).itemId }
        assertEquals(
            listOf(R.id.destination_huddle_list, R.id.destination_network_list, R.id.destination_calendar, R.id.destination_edit_profile),
            tabs,
        )
        // The dashboard file's ids, minus the root graph's own id, must equal the tab ids: no
        // screen without a tab and no tab without a screen.
        assertEquals(tabs.toSet(), dashboard.keys - R.id.navigation_dashboard)
    }

    /** Files the app writes into its cache are shared through the FileProvider of the manifest. */
    @Test
    fun fileProviderSharesCacheFiles() {
        // The app here is the plain Application from @Config, so the FileProvider comes from the
        // manifest alone.
        val app = RuntimeEnvironment.getApplication()
        // Must equal the authority the manifest declares for the provider; getUriForFile throws
        // when no provider has it.
        val authority = "mba.meet.meetmba.virtual_campus.fileProvider"
        val uri = FileProvider.getUriForFile(app, authority, File(app.cacheDir, "calendar.ics"))
        // The cache directory is exposed under the "cache" path segment, with the file name
        // appended unchanged.
        assertEquals("content://mba.meet.meetmba.virtual_campus.fileProvider/cache/calendar.ics", uri.toString())
    }

    /** A destination or graph of a navigation XML: actions (id to destination), arguments (name to default). */
    private class Node(val parent: Node?, val name: String?, val start: Int) {
        /**
         * Maps an action's id to its destination id, both resource ids; an attribute that is
         * missing gives 0.
         */
        val actions = mutableMapOf<Int, Int>()
        /**
         * Maps each argument name to its defaultValue text, or null when no default is given.
         */
        val arguments = mutableMapOf<String, String?>()
    }

    /**
     * Walks the XML with a pull parser. A stack of open destination elements gives each new node
     * its parent, and actions and arguments attach to the innermost open node.
     */
    private fun graph(xml: Int): Map<Int, Node> {
        val parser = context.resources.getXml(xml)
        val nodes = mutableMapOf<Int, Node>()
        val open = ArrayDeque<Node>()
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            // Maps each attribute name to a pair: its resource id (0 when not a reference) and its
            // raw text.
            val attributes = (0 until parser.attributeCount).associate {
                parser.getAttributeName(it) to (parser.getAttributeResourceValue(it, 0) to parser.getAttributeValue(it))
            }
            // Resource id of a reference attribute, or 0 when the attribute is absent or not a
            // reference.
            fun id(name: String) = attributes[name]?.first ?: 0
            when {
                // Closing a destination pops it, so later siblings get the right parent; this
                // branch is tested before the START_TAG ones.
                parser.eventType == XmlPullParser.END_TAG && parser.name in DESTINATIONS -> open.removeLast()
                // Text, closing action and argument tags, and the document start are ignored.
                parser.eventType != XmlPullParser.START_TAG -> {}
                // Each node is stored under its own id. A destination without an id goes under 0,
                // replacing any earlier one.
                parser.name in DESTINATIONS ->
                    Node(open.lastOrNull(), attributes["name"]?.second, id("startDestination"))
                        .also { nodes[id("id")] = it; open.addLast(it) }
                // open.last() throws if an action appears outside any destination.
                parser.name == "action" -> open.last().actions[id("id")] = id("destination")
                // getValue throws for an argument without a name; a missing defaultValue is stored
                // as null.
                parser.name == "argument" ->
                    open.last().arguments[attributes.getValue("name").second] = attributes["defaultValue"]?.second
            }
        }
        // The keys include the root graph's own id, which the dashboard check subtracts.
        return nodes
    }

    /**
     * Lists every classpath directory for the package. '$' filtering drops nested classes, and
     * distinct merges names found under more than one root. File(uri) only accepts file URIs, so a
     * package packed in a jar would throw here.
     */
    private fun classesIn(pkg: String): List<Class<*>> =
        javaClass.classLoader!!.getResources(pkg.replace('.', '/')).toList()
            .flatMap { File(it.toURI()).list()!!.toList() }.distinct()
            .filter { it.endsWith("Binding.class") && '$' !in it }
            .map { Class.forName("$pkg.${it.removeSuffix(".class")}") }

    private companion object {
        /**
         * Element names that count as destinations; action and argument elements attach to the
         * innermost open one of these.
         */
        val DESTINATIONS = setOf("navigation", "fragment", "dialog")
        /**
         * Only these packages are scanned, so a binding class outside them is never checked.
         */
        val BINDING_PACKAGES = listOf(
            "mba.meet.meetmba.databinding",
            "mba.meet.meetmba.core.databinding",
            "mba.meet.meetmba.feature.authorization.databinding",
            "mba.meet.meetmba.feature.notes.databinding",
            "mba.meet.meetmba.feature.calendar.databinding",
        )
    }
}
