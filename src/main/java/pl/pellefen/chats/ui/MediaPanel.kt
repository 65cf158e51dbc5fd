/*
 * Animated panel offering camera, image and file actions that hosts an inflated MelvebexPanel. Two
 * flags encode its state as (open, shown): closed is (false, false), sliding in is (true, false),
 * fully shown is (false, true) and sliding out is (true, true). showMelvebexPanel moves it from
 * closed through sliding in to shown. slideOut moves it through sliding out into closePanel, which
 * resets both flags, hides the panel, clears its content and notifies mediaPanelListener.
 */
package pl.pellefen.chats.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import chat.MediaPanelListener

import la.ke_2

import m.f2_2
import m.s3_2

import ma.sa_2

import pl.pellefen.R
import pl.pellefen.melvebex.ui.MelvebexPanel

import util.DrawableUtils

class MediaPanel(context: Context, attrs: AttributeSet) : f2_2(context, attrs, 0) {

    companion object {
        private val DEFAULT_VALUE = 0

        fun showMelvebexPanel(panel: MediaPanel) {

            // Runs only when closed; skipped while sliding in, fully shown or sliding out.
            if (!panel.open && !panel.shown) {
                val viewGroup = panel.chatMediaPanelContentLayoutWidget

                val emotPanel = View.inflate(panel.context, R.layout.chat_melvebex_panel, null) as MelvebexPanel

                with(emotPanel) {
                    setMelvebexPanelListener(panel.mediaPanelListener)
                }

                // The view is added on each open; closePanel removes all content, so repeated open
                // and close cycles do not stack panels.
                viewGroup.addView(emotPanel)

                panel.visibility = View.VISIBLE

                // Animates the s3_2(17) property to 0 over 250 ms once the panel is visible;
                // slideOut animates the same property to -height.
                ObjectAnimator.ofInt(panel, s3_2(17), 0)
                    .setDuration(250).apply {
                        addListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                panel.open = false
                                panel.shown = true
                            }
                        })
                    }
                    .also {
                        // open is set before start, so a second call during the slide-in fails the
                        // closed check and is ignored.
                        panel.open = true
                        it.start()
                    }
            }
        }

        /**
         * Runs when slideOut's animation ends. Assigning open from shown leaves both false, and
         * removing the content means the next open inflates a fresh MelvebexPanel.
         */
        fun closePanel(panel: MediaPanel) {
            with(panel) {
                visibility = View.GONE
                shown = false

                open = shown

                mediaPanelListener?.let {
                    it.onMelvebexPanelClosed()
                }

                chatMediaPanelContentLayoutWidget.removeAllViews()
            }
        }
    }

    private val chatMediaPanelContentLayout
            : Lazy<ViewGroup> = lazy {
        findViewById<ViewGroup>(R.id.chat_media_panel_content_layout)
    }
    private val cameraButton: Lazy<Button> =
        lazy {
            findViewById<Button>(R.id.chat_media_panel_camera)
        }
    private val sendImageButton: Lazy<Button> =
        lazy {
            findViewById<Button>(R.id.chat_media_panel_send_image)
        }
    private val sendFileButton: Lazy<Button> =
        lazy {
            findViewById<Button>(R.id.chat_media_panel_send_file)
        }

    var open: Boolean = false
    var shown: Boolean = false

    /**
     * Passed to each inflated MelvebexPanel and notified on close; while it is null, neither
     * happens.
     */
    var mediaPanelListener: MediaPanelListener? = null

    fun setCameraButtonOnClickListener(listener: View.OnClickListener) {
        cameraButton.value.setOnClickListener(listener)
    }

    fun setSendImageButtonOnClickListener(listener: View.OnClickListener) {
        sendImageButton.value.setOnClickListener(listener)
    }

    fun setSendFileButtonOnClickListener(listener: View.OnClickListener) {
        sendFileButton.value.setOnClickListener(listener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (isInEditMode) {
            return
        }

        val ctx = context

        // The !! throws if no drawable comes back; the icon is tinted with the theme attribute
        // mediaPanelIconColor and placed above the button text.
        sa_2.g(ctx, R.drawable.ic_photo_camera_black_24dp)!!
            .let { DrawableUtils.tint(ctx, it, R.attr.mediaPanelIconColor) }
            .let { cameraButton.value.setCompoundDrawablesWithIntrinsicBounds(null, it, null, null) }

        // The image button stays in the layout if any of the three ke_2 checks passes, otherwise
        // it is GONE.
        sendImageButton.value.visibility =
            if (ke_2.e() || ke_2.b(ctx) != null || ke_2.a(ctx) != null
            ) View.VISIBLE else View.GONE

        sa_2.g(ctx, R.drawable.ic_attach_file_black_24dp)!!
            .let { DrawableUtils.tint(ctx, it, R.attr.mediaPanelIconColor) }
            .let { sendFileButton.value.setCompoundDrawablesWithIntrinsicBounds(null, it, null, null) }


        with(viewTreeObserver) {
            addOnGlobalLayoutListener(l.e_2(4, this@MediaPanel))
        }
    }

    /**
     * Reports the shown flag instead of the usual visibility check, so it is false while sliding
     * in even though the view is VISIBLE.
     */
    override fun isShown(): Boolean {
        return shown
    }

    /**
     * (true, true) is already sliding out and is ignored, and (false, false) does nothing. From
     * the shown state or mid-slide-in it slides to -height over 250 ms and marks open during the
     * slide; at the end closePanel runs before the caller's listener because it was added first.
     */
    fun slideOut(listener: Animator.AnimatorListener?) {
        if (open && shown) {
            return
        }

        if (open || shown) {
            ObjectAnimator.ofInt(this, s3_2(17), -height)
                .setDuration(250).apply {
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            closePanel(this@MediaPanel)
                        }
                    })
                    if (listener != null) {
                        addListener(listener)
                    }
                }.also {
                    open = true
                    it.start()
                }
        }
    }

    /**
     * Lets the companion functions reach the lazily found content container.
     */
    private val chatMediaPanelContentLayoutWidget: ViewGroup
        get() = chatMediaPanelContentLayout.value
}
