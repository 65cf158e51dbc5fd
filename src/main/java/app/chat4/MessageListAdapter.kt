package app.chat4

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.chat.DispatchLambda3
import app.chat2.ConversationListenerAdapter as ChatEventListener
import chat2.ChatManager
import chat2.ChatMessage
import app.chat5.Conversation
import app.chat5.BodyPart as MessagePart
import pl.pellefen.R
import app.chat5.MessageKind as MessageTypeRegistry
import app.chatlist.UiHandler
import pl.pellefen.chat.ui.MessageCache
import pl.pellefen.chat.ui.MessagePartView
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Custom adapter for message list with message grouping.
 */
class MessageListAdapter(context: Context, private val itemClickListener: DispatchLambda3) : BaseAdapter() {
    /** A margin of the message parts. */
    private val padding1: Int
    /** A margin between parts with different senders. */
    private val padding2: Int
    /** A margin between parts with time difference above 5 minutes. */
    private val padding3: Int
    /** List view inflater. */
    private val inflater = LayoutInflater.from(context)
    /** Common message cache. */
    private val messageCache = context.getSystemService("MESSAGE_CACHE") as MessageCache
    /** List of the message parts. */
    @JvmField val items = ArrayList<MessagePart>(100)
    /** Handler for pending list updates. */
    val handler = UiHandler(this)
    @JvmField var scrolling = false
    var scrollX = 0
    var scrollY = 0
    /** Message view holder. */
    var chatView: ChatViewHolder? = null
    /** Currently used search filter. */
    var searchPattern: Pattern? = null
    /** Source of the update events. */
    var dataSource: ChatManager? = null
    /** Currently displayed conversation. */
    var conversation: Conversation? = null
        private set

    init {
        val resources = context.resources
        padding1 = resources.getDimensionPixelSize(R.dimen.list_item_padding)
        padding2 = resources.getDimensionPixelSize(R.dimen.list_item_padding_5)
        padding3 = resources.getDimensionPixelSize(R.dimen.list_item_padding_10)
    }

    /**
     * Listener registered at the [dataSource].
     */
    val updateCallback = ChatEventListener(7, this)

    /**
     * Every item is cast to ChatMessage elsewhere in this class, so items that are not ChatMessage
     * throw ClassCastException.
     */
    override fun getItem(position: Int) = items[position]

    override fun areAllItemsEnabled() = true

    /**
     * Force the list to reload all its message parts.
     */
    fun reload() {
        // Only when the fragment is ready: refresh its list and queue timer message 8 after
        // 120_000 ms, which is two minutes.
        chatView?.fragment?.run {
            if (isResumed) {
                updateMessageList()
                timerHandler.sendEmptyMessageDelayed(8, 120_000L)
            }
        }
        // Queued message 1 is dropped because the list is rebuilt from the conversation history
        // right below.
        handler.removeMessages(1)
        items.clear()
        // With no conversation the list stays empty.
        conversation?.let { items.addAll(it.history as List<MessagePart>) }
        notifyDataSetChanged()
    }

    /**
     * Set conversation to display its message parts.
     */
    fun setConversation(value: Conversation?) {
        // The listener is removed before it is added again, so switching conversations never
        // registers it twice; passing null detaches it and empties the list.
        val currentConversation = conversation
        val currentList = items
        val currentDataCallback = updateCallback
        if (currentConversation != null) {
            dataSource?.removeListener(currentDataCallback)
            // A null token removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null)
            currentList.clear()
        }
        conversation = value
        if (value != null) {
            currentList.addAll(value.history as List<MessagePart>)
            dataSource?.addListener(currentDataCallback)
        }
        notifyDataSetChanged()
    }

    fun setFilter(value: String?) {
        val messageCache = messageCache
        if (!value.isNullOrEmpty()) {
            // LITERAL matches the filter text as plain characters rather than a regex.
            val pattern = Pattern.compile(value, Pattern.CASE_INSENSITIVE or Pattern.LITERAL)
            searchPattern = pattern
            messageCache.setPattern(pattern)
            notifyDataSetChanged()
        } else if (searchPattern != null) {
            searchPattern = null
            messageCache.setPattern(null)
            notifyDataSetChanged()
        }
    }

    override fun getCount() = items.size

    override fun getItemId(position: Int): Long {
        return (getItem(position) as ChatMessage).id
    }

    /**
     * Ids come from ChatMessage.id, so they must stay unique and fixed for each message.
     */
    override fun hasStableIds() = true

    override fun getItemViewType(position: Int): Int {
        val part = getItem(position) as ChatMessage
        val typeOrdinal = part.kind.ordinal
        // Ordinal 3 gives type 7 with a sender and 6 without; the largest value, 2 × entries -
        // 1, stays below getViewTypeCount.
        return if (part.parent.hasSender()) typeOrdinal * 2 + 1 else typeOrdinal * 2
    }

    override fun getViewTypeCount() = MessageTypeRegistry.entries.size * 2

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = inflater
        val item = getItem(position)
        var view = convertView

        if (view == null) {
            view = inflater.inflate(R.layout.cell_message_part, parent, false)
            val messageView = view as MessagePartView
            messageView.onItemClick = { part -> itemClickListener.invoke(part) as Boolean }
        } else if (view is TextView) {
            view = inflater.inflate(R.layout.cell_message_part, parent, false)
        }

        val partView = view as MessagePartView
        val message = item as ChatMessage
        val thisPart = message.parent
        // Internal messages get no avatar, time or padding changes; they are only bound.
        if (!message.isInternal()) {
            val avatar: Boolean
            val hasTimeBreak: Boolean
            val hasSender: Boolean
            val hasMinuteBreak: Boolean

            // The first row always shows avatar and time and counts as the same sender.
            if (position == 0) {
                avatar = true
                hasTimeBreak = true
                hasSender = true
                hasMinuteBreak = false
            } else if (position > 0) {
                require(position > 0)
                var previousPosition = position - 1
                var previousItem = getItem(previousPosition)
                // Skips internal messages backwards but stops at row 0, which is then used even if
                // internal.
                while (previousPosition > 0 && (previousItem as ChatMessage).isInternal()) {
                    previousPosition -= 1
                    previousItem = getItem(previousPosition)
                }
                val prevPart = (previousItem as ChatMessage).parent

                // display time above message if the gap between the time
                // of the current and previous message exceeds the hour break
                hasTimeBreak = thisPart.timestamp - prevPart.timestamp > HOUR_BREAK_MILLIS

                // a gap above five minutes, but below the hour break
                hasMinuteBreak = !hasTimeBreak && thisPart.timestamp - prevPart.timestamp > FIVE_MINUTE_BREAK_MILLIS

                // parts without a sender on both sides count as the same sender
                hasSender = if (prevPart.hasNoSender() && thisPart.hasNoSender()) {
                    true
                } else if (prevPart.hasSender() && thisPart.hasSender()) {
                    prevPart.sender == thisPart.sender
                } else {
                    false
                }

                // avatar is visible on the first part from the sender and after a time break
                avatar = !(hasSender && !hasTimeBreak)
            } else {
                avatar = true
                hasTimeBreak = false
                hasSender = true
                hasMinuteBreak = false
            }

            // Any non-internal row requires a conversation; otherwise this throws.
            val currentConversation = conversation!!
            val showSender = avatar && currentConversation.isSynced

            partView.setTimeVisible(messageCache.timeVisible)
            partView.setShowNameVisible(showSender)
            partView.setAvatarVisible(avatar)
            partView.setTimeBreakpointVisible(hasTimeBreak)
            val sX = scrollX
            val sY = scrollY
            // Both sizes are replaced together once either scroll value exceeds the view's current
            // size.
            if (sX > partView.imageWidth || sY > partView.imageHeight) {
                partView.imageWidth = sX
                partView.imageHeight = sY
            }
            partView.setScrolling(scrolling)

            // update padding to reflect previous message state
            val padding = if (hasTimeBreak) {
                padding1
            } else if (hasMinuteBreak) {
                padding3
            } else if (hasSender) {
                padding1
            } else {
                padding2
            }
            partView.setPadding(partView.paddingLeft, padding, partView.paddingRight, partView.paddingBottom)
        }
        partView.bind(item)
        return partView
    }

    /**
     * HOUR_BREAK_MILLIS is 3_600_000 and FIVE_MINUTE_BREAK_MILLIS is 300_000; both comparisons are
     * strict.
     */
    companion object {

        /** One hour difference in milliseconds. */
        private val HOUR_BREAK_MILLIS = TimeUnit.HOURS.toMillis(1L)
        /** Five minutes difference in milliseconds. */
        private val FIVE_MINUTE_BREAK_MILLIS = TimeUnit.MINUTES.toMillis(5L)
    }
}
