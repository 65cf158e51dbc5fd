package app.chat;

import app.chat5.Member;
import kotlin.jvm.functions.Function1;

/**
 * Steps of a conference title built from its members (ChatTitles): kind 23 keeps the members other
 * than the account itself, kind 24 takes a member's nickname.
 */
public final class Lambda implements Function1<Object, Object> {
    public final int kind;

    public Lambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Member member = (Member) value;
        switch (kind) {
            case 23:
                return !member.isVerified();
            case 24:
                return member.getNickname();
            default:
                throw new IllegalStateException("No step of kind " + kind);
        }
    }
}
