/*
 * Declares six wire messages, each reached through newBuilder(). Every setter writes its field and
 * ORs that field's bit into bitField0. f answers each x_2 ordinal, and case 5 returns the object
 * it is called on rather than a stored default. PushTokenUpdate carries one PushTokenProto, and
 * ConferenceProto carries lists of PropertyProto and MemberProto.
 */
package proto

import app.collections.c0
import app.collections.t_2
import app.collections.x_2
import app.collections.y_2
import app.proto.WireFormat

/** The push token the client registers with the messaging server (action 1 register, 2 remove). */
class PushTokenProto : y_2(), WireFormat {
    /**
     * Bit 1 marks token, bit 2 platform and bit 4 action; for example, setToken then setAction
     * leaves 1 or 4 = 5, with the platform bit clear.
     */
    @JvmField var bitField0 = 0
    @JvmField var token = ""
    @JvmField var platform = 0
    @JvmField var action = 0

    override fun f(method: x_2, arg0: Any?, arg1: Any?): Any? = when (method.ordinal) {
        2 -> c0(this, "", arrayOf<Any>("bitField0", "token", "platform", "action"))
        3 -> PushTokenProto()
        4 -> t_2(this)
        5 -> this
        else -> null
    }

    class Builder {
        /**
         * The builder keeps a single message, and build() returns that same object, so a setter
         * called after build() still changes the message already handed out.
         */
        private val message = PushTokenProto()
        fun setToken(value: String) = apply { message.token = value; message.bitField0 = message.bitField0 or 1 }
        fun setPlatform(value: Int) = apply { message.platform = value; message.bitField0 = message.bitField0 or 2 }
        fun setAction(value: Int) = apply { message.action = value; message.bitField0 = message.bitField0 or 4 }
        fun build() = message
    }

    companion object {
        /**
         * Each call gives a fresh Builder, and so a fresh message.
         */
        @JvmStatic fun newBuilder() = Builder()
    }
}

/** Packet 175: the client's push token. */
class PushTokenUpdate : y_2(), WireFormat {
    @JvmField var bitField0 = 0
    /**
     * Stays null until setPushToken stores a token and sets bit 1.
     */
    @JvmField var pushToken: PushTokenProto? = null

    override fun f(method: x_2, arg0: Any?, arg1: Any?): Any? = when (method.ordinal) {
        2 -> c0(this, "", arrayOf<Any>("bitField0", "pushToken"))
        3 -> PushTokenUpdate()
        4 -> t_2(this)
        5 -> this
        else -> null
    }

    class Builder {
        private val message = PushTokenUpdate()
        /**
         * Stores the given object itself, so later setter calls on that token's builder also show
         * up in this update.
         */
        fun setPushToken(value: PushTokenProto) = apply { message.pushToken = value; message.bitField0 = message.bitField0 or 1 }
        fun build() = message
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

/** One property of a conference: key, value and its type. */
class PropertyProto : y_2(), WireFormat {
    @JvmField var bitField0 = 0
    @JvmField var key = ""
    @JvmField var value = ""
    @JvmField var type = 0

    override fun f(method: x_2, arg0: Any?, arg1: Any?): Any? = when (method.ordinal) {
        2 -> c0(this, "", arrayOf<Any>("bitField0", "key", "value", "type"))
        3 -> PropertyProto()
        4 -> t_2(this)
        5 -> this
        else -> null
    }

    class Builder {
        private val message = PropertyProto()
        fun setKey(value: String) = apply { message.key = value; message.bitField0 = message.bitField0 or 1 }
        fun setValue(value: String) = apply { message.value = value; message.bitField0 = message.bitField0 or 2 }
        /**
         * key, value and type take bits 1, 2 and 4, in that order.
         */
        fun setType(value: Int) = apply { message.type = value; message.bitField0 = message.bitField0 or 4 }
        fun build() = message
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

/** One member of a conference: uin and role. */
class MemberProto : y_2(), WireFormat {
    @JvmField var bitField0 = 0
    @JvmField var uin = 0
    @JvmField var role = 0

    override fun f(method: x_2, arg0: Any?, arg1: Any?): Any? = when (method.ordinal) {
        2 -> c0(this, "", arrayOf<Any>("bitField0", "uin", "role"))
        3 -> MemberProto()
        4 -> t_2(this)
        5 -> this
        else -> null
    }

    class Builder {
        private val message = MemberProto()
        /**
         * setUin and setRole mark bits 1 and 2.
         */
        fun setUin(value: Int) = apply { message.uin = value; message.bitField0 = message.bitField0 or 1 }
        fun setRole(value: Int) = apply { message.role = value; message.bitField0 = message.bitField0 or 2 }
        fun build() = message
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

/** Packet 176: a conference with its properties and members. */
class ConferenceProto : y_2(), WireFormat {
    @JvmField var bitField0 = 0
    @JvmField var id = 0
    /**
     * Each instance starts with its own empty ArrayList, so messages never share these lists.
     */
    @JvmField var properties: MutableList<PropertyProto> = ArrayList()
    @JvmField var members: MutableList<MemberProto> = ArrayList()

    override fun f(method: x_2, arg0: Any?, arg1: Any?): Any? = when (method.ordinal) {
        // Each list's name is followed by the class of its elements: PropertyProto for properties
        // and MemberProto for members.
        2 -> c0(this, "", arrayOf<Any>("bitField0", "id", "properties", PropertyProto::class.java, "members", MemberProto::class.java))
        3 -> ConferenceProto()
        4 -> t_2(this)
        5 -> this
        else -> null
    }

    class Builder {
        private val message = ConferenceProto()
        fun setId(value: Int) = apply { message.id = value; message.bitField0 = message.bitField0 or 1 }
        /**
         * These methods append and leave bitField0 alone; passing the same list twice stores its
         * elements twice.
         */
        fun addAllProperties(values: List<PropertyProto>) = apply { message.properties.addAll(values) }
        fun addAllMembers(values: List<MemberProto>) = apply { message.members.addAll(values) }
        fun build() = message
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

/** Packet 172: the user did something on this device (it tells the server the session is in use). */
class UserActionProto : y_2(), WireFormat {
    override fun f(method: x_2, arg0: Any?, arg1: Any?): Any? = when (method.ordinal) {
        // With no fields, the name array holds only one empty string.
        2 -> c0(this, "", arrayOf<Any>(""))
        3 -> UserActionProto()
        4 -> t_2(this)
        5 -> this
        else -> null
    }

    class Builder {
        /**
         * Unlike the other builders, this one holds no message, and each build() makes a new one.
         */
        fun build() = UserActionProto()
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
