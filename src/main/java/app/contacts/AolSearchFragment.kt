package app.contacts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.chat.DispatchLambda3
import app.chat4.MessageListAdapter
import app.chat5.BodyPart
import app.ui2.AdBannerFragment
import pl.pellefen.chat.ui.MessagePartView

/**
 * The messages of one AOL history chat (the shared state fragment's selectedItem), opened from the
 * search screen; the phrase in the arguments is marked in them.
 */
class AolSearchFragment : AdBannerFragment() {
    lateinit var adapter: MessageListAdapter
    private lateinit var listView: ListView

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        listView = ListView(requireContext())
        adapter = MessageListAdapter(
            requireContext(),
            DispatchLambda3(1, this, AolSearchFragment::class.java, "clearTextFocus", "clearTextFocus(Lapp/chat5/BodyPart;)Z", 0, 0, 21),
        )
        listView.adapter = adapter
        return listView
    }

    override fun onStart() {
        super.onStart()
        adapter.setConversation(InterlocutorsStateFragment.obtain(requireActivity()).selectedItem)
        adapter.setFilter(arguments?.getString("KeySearchPhrase"))
    }

    override fun onStop() {
        super.onStop()
        adapter.setConversation(null)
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
