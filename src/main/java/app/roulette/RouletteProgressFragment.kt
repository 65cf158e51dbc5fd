/*
 * Shows a spinner while the roulette search loads, and acts on the view model's current roulette
 * state each time the fragment resumes. onCreate records whether state was restored, and
 * onViewCreated puts the lazily built SpinnerDrawable into the image view. onResume starts the
 * spinner, plays a looping sound and observes state changes; onPause stops both. Other states open
 * the card action screen, show a result toast or restart the roulette, and an unknown state
 * throws.
 */
package app.roulette

import android.animation.TimeAnimator
import android.content.Context
import android.media.AsyncPlayer
import android.media.AudioAttributes
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.press.FragmentPressHandler
import pl.pellefen.R

class RouletteProgressFragment : RouletteSearchBaseFragment() {

    /**
     * Set in onCreate. It is true after recreation, in which case onResume calls start() instead
     * of the spin-up.
     */
    private var hasSavedState: Boolean = false

    private var soundPlayer: AsyncPlayer? = null

    private var stateCallback: RouletteCallback? = null

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(
            R.layout.common_banner, container, false
        )
    }

    /**
     * Built without thread-safety on first use. It needs an attached context, so it is first read
     * in onViewCreated.
     */
    val animator: SpinnerDrawable by lazy(LazyThreadSafetyMode.NONE) {
        SpinnerDrawable(
            requireContext().resources, 0.75f, 1000, 1000
        )
    }

    /**
     * Built from the package name and a fixed resource id.
     */
    private val soundUri: Uri by lazy(LazyThreadSafetyMode.NONE) {
        Uri.parse("android.resource://" + requireContext().packageName + "/2131820551")
    }

    @JvmField val pressHandler = FragmentPressHandler(this)

    override fun onResume() {

        super.onResume()

        requireActivity().setTitle(R.string.audiochat_chatroulette_title)

        val event = getViewModel().rouletteState.value

        when (event) {
            is LoadingState -> {
                val ctx = requireActivity()
                if (hasSavedState) {
                    animator.start()
                } else {
                    animator.apply {
                        // Spins up only if the drawable is neither running nor already spinning
                        // up, so repeated resumes do not stack TimeAnimators.
                        if (!isRunning && !spinningUp) {
                            resetState()
                            spinningUp = true
                            clockwise = true
                            elapsedTime = 0
                            duration = arcCount
                            // Reaches baseSpeed over the whole duration; for example, a baseSpeed
                            // of 2 over 1000 gives an acceleration of 0.002.
                            acceleration = (baseSpeed - 0f) / duration
                            rotation = startRotation
                            val ta = TimeAnimator()
                            ta.setTimeListener(this)
                            ta.start()
                            // Inside apply this assigns the drawable's own animator field, since
                            // the fragment's animator is a val.
                            animator = ta
                        }
                    }

                }
                // The player is created once and reused on later resumes.
                val player = soundPlayer ?: AsyncPlayer(null).apply {
                    soundPlayer = this
                }
                val audio = ctx.applicationContext.getSystemService(
                    Context.AUDIO_SERVICE
                ) as AudioManager
                // Plays in a loop only when no music is active and the roulette sound setting is
                // on.
                if (!audio.isMusicActive && settings.rouletteSoundEnabled) {
                    player.play(
                        ctx, soundUri, true,
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build()
                    )
                }
                // The callback is created once, so each resume observes with the same observer
                // instance.
                val callback = stateCallback ?: RouletteCallback(2, this).also {
                    stateCallback = it
                }
                // Observing with the fragment as lifecycle owner stops delivery once the fragment
                // is destroyed.
                getViewModel().rouletteState.observe(
                    this,
                    callback
                )
            }

            is ActionState -> {
                val ctx = requireContext()
                ctx.startActivity(
                    RouletteIntents.createIntent(
                        ctx,
                        RouletteIntents.cardAction
                    )
                )
            }

            is IntPair ->
                showResultToast(event.width, event.height)

            is ConversationItem ->
                showResultToast(-1, -1)

            is DismissState ->
                RouletteIntents.startRoulette(requireContext(), null, 0, 0)

            else -> throw IllegalStateException(event.toString())
        }

    }

    override fun onPause() {
        super.onPause()

        soundPlayer?.stop()

        // Clearing the listener before stopping keeps the drawable from calling back while the
        // fragment is paused.
        animator.apply {
            listener = null
            stop()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hasSavedState = savedInstanceState != null
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner drawable replaces whatever image the layout sets.
        val v = view.findViewById<ImageView>(R.id.bannerLayout)
        v.setImageDrawable(
            animator
        )
    }
}
