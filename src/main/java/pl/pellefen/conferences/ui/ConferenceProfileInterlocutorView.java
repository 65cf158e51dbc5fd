/*
 * An avatar view that fills its icon, label and avatar image from one conference member.
 */
package pl.pellefen.conferences.ui;

import android.content.Context;
import android.util.AttributeSet;

import app.cache.ImageHelper;
import app.chat5.Member;
import app.ui3.ContactAvatarView;
import app.util5.ImageUtils;

public class ConferenceProfileInterlocutorView extends ContactAvatarView {
    public ConferenceProfileInterlocutorView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    public void setData( Member member ) {
        // The small type icon is chosen from the member's flags.
        conferenceIcon.setImageResource( ImageUtils.getTypeSmallIconRes( member.getFlags() ) );
        label.setText( member.getNickname() );
        ImageHelper imageHelper = ImageHelper.getInstance( getContext() );
        // The avatar URL is built from the member's rank, this view's avatarSize, a zero long
        // argument and the nickname, then loaded.
        loadAvatar( imageHelper.getAvatarUrl( member.getRank(), avatarSize, 0L, member.getNickname() ) );
    }
}
