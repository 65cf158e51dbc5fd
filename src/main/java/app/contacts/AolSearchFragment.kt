package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.SearchView
import app.chat.DispatchLambda3
import app.chat4.MessageListAdapter
import app.chat5.BodyPart
import app.chatlist.UiHandler
import app.profile.load.ChatMembersLoader
import app.profile.load.LoadResult
import app.ui2.AdBannerFragment
import holders.CallbackQueue
import pl.pellefen.R
import pl.pellefen.chat.ui.MessagePartView

/**
 * The messages of one AOL history chat (the shared state fragment's selectedItem), opened from the
 * search screen, as the archive server has them. The phrase from the arguments (forced) or typed in the search item marks the
 * messages and selects the first match, once typing pauses (UiHandler messages 200 and 201).
 */
class AolSearchFragment : AdBannerFragment() {
    lateinit var adapter: MessageListAdapter
    lateinit var listView: ListView
    @JvmField var searchForced = false
    @JvmField var searchPhrase: String? = null
    @JvmField var aolSearch: CallbackQueue? = null
    private val handler = UiHandler(this)

    init {
        setHasOptionsMenu(true)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments
        searchForced = args?.getBoolean("KeySearchForced") ?: false
        searchPhrase = args?.getString("KeySearchPhrase")
        listView = ListView(requireContext())
        // It opens over the chat list: the theme's background hides the list below.
        val background = android.util.TypedValue()
        requireContext().theme.resolveAttribute(android.R.attr.colorBackground, background, true)
        listView.setBackgroundColor(background.data)
        adapter = MessageListAdapter(
            requireContext(),
            DispatchLambda3(1, this, AolSearchFragment::class.java, "clearTextFocus", "clearTextFocus(Lapp/chat5/BodyPart;)Z", 0, 0, 22),
        )
        listView.adapter = adapter
        return listView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        val before = menu.size()
        inflater.inflate(R.menu.aol_search, menu)
        // The list below has inflated the same ids first: take the items this inflate added.
        val own = (before until menu.size()).map(menu::getItem)
        own.first { it.itemId == R.id.menu_aol_contacts_add }.isVisible = false
        val search = CallbackQueue(requireActivity(), own.first { it.itemId == R.id.aol_search_menu_item })
        search.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = onQueryTextChange(query)

            override fun onQueryTextChange(newText: String): Boolean {
                searchForced = false
                handler.sendEmptyMessage(200)
                return true
            }
        })
        aolSearch = search
    }

    override fun onStart() {
        super.onStart()
        val chat = InterlocutorsStateFragment.obtain(requireActivity()).selectedItem
        adapter.setConversation(chat)
        // The chat's messages come from the archive (loader 503, ChatMembersLoader: /conversations).
        if (chat != null && profileCallbacks != null) {
            A3.t_2.getInstance(this).initLoader(503, object : y2.a_2 {
                override fun A(): z2.b_2 = ChatMembersLoader(profileCallbacks!!, chat)

                override fun i(loader: z2.b_2) {}

                override fun r(loader: z2.b_2, data: Any?) {
                    val messages = (data as LoadResult).items
                    if (messages.isNotEmpty()) chat.setMessages(messages)
                    if (view != null) adapter.setConversation(chat)
                }
            })
        }
        if (searchForced) {
            handler.sendEmptyMessage(200)
        }
    }

    override fun onStop() {
        super.onStop()
        handler.removeMessages(200)
        handler.removeMessages(201)
        adapter.setConversation(null)
    }

    /** The activity's message cache is shared by its conversations: the marks this one set go with it. */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter.setFilter(null)
    }

    /** A tap on a message part takes the focus off any selected message text. */
    fun clearTextFocus(part: BodyPart): Boolean {
        var cleared = false
        for (i in 0 until listView.childCount) {
            val text = (listView.getChildAt(i) as? MessagePartView)?.textView
            if (text != null && text.hasFocus()) {
                text.clearFocus()
                cleared = true
            }
        }
        return cleared
    }
}
