/*
 * Acts as a zero-argument function whose kind picks which view or adapter of the owning
 * ChatFragment it looks up or builds. Each invoke repeats the lookup or construction, so a caller
 * that needs one instance must keep the result.
 */
package app.chat4

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.image.DrawableUtils
import pl.pellefen.chat.ui.ChatInputAreaView
import pl.pellefen.chat.ui.MediaPanel
import pl.pellefen.R

internal class ChatViewFactory(val owner: ChatFragment, val kind: Int) : () -> Any? {

    override fun invoke(): Any? = when (kind) {
        0 -> owner.headerView.findViewById<View>(R.id.button_en) as Button
        1 -> owner.headerView.findViewById<Button>(R.id.button_pl)
        2 -> owner.headerView.findViewById<ImageView>(R.id.video_call_button)
        // The back button's current drawable is replaced by a copy tinted with primary_red_deep.
        3 -> (owner.headerView.findViewById<View>(R.id.back_button_tmp) as ImageButton).apply {
            setImageDrawable(DrawableUtils.tint(owner.requireContext(), drawable, R.color.primary_red_deep))
        }
        4 -> MessageListAdapter(owner.requireContext(), owner::onItemClick).apply {
            // requireNotNull throws IllegalArgumentException if the view model has no chat tracker
            // yet.
            dataSource = requireNotNull(owner.viewModel.chatTracker)
            chat = owner.viewModel.chat
            chatView = ChatViewHandler(owner)
        }
        5 -> owner.rootView.findViewById<ChatInputAreaView>(R.id.chat_input_area)
        6 -> UploadingFilesAdapter(owner.requireContext())
        7 -> (owner.rootView.findViewById<View>(R.id.media_panel) as MediaPanel).apply {
            // The last argument tells the shared listener class which button fired: 0 camera, 1
            // image, 2 file.
            setCameraButtonOnClickListener(MediaPanelClickListener(owner, this, 0))
            setSendImageButtonOnClickListener(MediaPanelClickListener(owner, this, 1))
            setSendFileButtonOnClickListener(MediaPanelClickListener(owner, this, 2))
        }
        8 -> ChatStateAdapter(owner.chatViewModel)
        9 -> {
            // The banner layout depends on whether the chat is active at the time of the call.
            val layoutId = if (owner.viewModel.chat.isActive()) R.layout.group_info_chat_banner else R.layout.group_disabled_chat_banner
            // Inflated with attachToRoot false, so the banner is not added to the message list
            // here.
            owner.layoutInflater.inflate(layoutId, owner.messageListView, false)
        }
        10 -> owner.headerView.findViewById<View>(R.id.header_arrow) as ImageView
        11 -> owner.headerView.findViewById<View>(R.id.header_text_status) as TextView
        else -> owner.headerView.findViewById<View>(R.id.header_text_primary) as TextView
    }
}
