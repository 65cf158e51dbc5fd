/*
 * Looks up a view inside a MediaPanel on demand, with the id chosen by mode: modes 0, 1 and 2 each
 * have their own id, and any other mode uses a fourth.
 */
package app.chat4;

import pl.pellefen.chat.ui.MediaPanel;

public final class MediaPanelViews implements j8.a_2 {
    public final int mode;
    public final MediaPanel owner;


    public MediaPanelViews(MediaPanel owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object a(){
        switch(mode){
            case 0:
                int index1 = MediaPanel.DEFAULT_VALUE;
                // findViewById returns null when the panel holds no view with that id.
                return owner.findViewById(2131296496);
            case 1:
                int index2 = MediaPanel.DEFAULT_VALUE;
                return owner.findViewById(2131296477);
            case 2:
                int index3 = MediaPanel.DEFAULT_VALUE;
                return owner.findViewById(2131297087);
            default:
                int index4 = MediaPanel.DEFAULT_VALUE;
                return owner.findViewById(2131297086);
        }

    }


}
