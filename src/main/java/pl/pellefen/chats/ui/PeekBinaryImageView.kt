/*
 * Shows a bound peek's image inside a list row and falls back to its link text when the image
 * fails to load and the file is missing from the manager's index. bind stores the peek and looks
 * up its file item; the image view's layout listener records a nonzero size and calls loadImage,
 * which starts a dimmed Picasso load. The Picasso callback clears the progress state, or on error
 * chooses between the link fallback and the expiration icon. The EdiscManager listener, added on
 * every bind and removed in release, refreshes the hosting list's adapter, as the error path also
 * does when that list is scrolled to its end. Taps on the image or link open a bottom-sheet menu
 * through the context-menu path, and the expiration icons open an options dialog.
 */
package pl.pellefen.chats.ui

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextMenu
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.AbsListView
import android.widget.BaseAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity

import com.google.android.material.progressindicator.CircularProgressIndicator
import com.squareup.picasso3.Callback
import com.squareup.picasso3.Picasso

import g.PeekHandler

import ik.TintUtils

import la.ImageUris

import ll.EdiscManager
import ll.FileItem

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

import pl.pellefen.R

import pn.FileAccessActivity

import qm.AddContactFragment

import sj.OptionsDialogFragment
import sj.PeekMenuFragment

import vk.Bindable

class PeekBinaryImageView(
	context: Context,
	attrs: AttributeSet
) : FrameLayout(context, attrs), Bindable<AddContactFragment?>,
	KoinComponent {
	private val activity: FileAccessActivity = context as FileAccessActivity
	val peekImageView: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.peek_image_view) }
	val peekSingleLinkLayout: ViewGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.peek_single_link_layout) }
	private val imageExpirationInfoImageView: ImageView by lazy(LazyThreadSafetyMode.NONE) {
		findViewById<ImageView>(
			R.id.peek_image_expiration_info_image_view
		)
	}
	private val singleLinkExpirationInfoImageView: ImageView by lazy(LazyThreadSafetyMode.NONE) {
		findViewById<ImageView>(
			R.id.peek_single_link_expiration_info_image_view
		)
	}
	private val peekSingleLinkTextView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.peek_single_link_text_view) }
	private val peekImageLayout: ViewGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.peek_image_layout) }
	private val progressBar: CircularProgressIndicator by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.peek_progress) }
	private val ediscManager: EdiscManager by inject()
	/**
	 * Set to true on every new bind and cleared by loadImage, so each bound peek starts at most
	 * one load however often layout repeats.
	 */
	private var needsLayout: Boolean = true

	// The list that hosts this view, found by walking up the parents
	private val ownerListView: AbsListView? by lazy(LazyThreadSafetyMode.NONE) {
		var current: ViewParent? = parent
		while (current != null && current !is AbsListView) {
			current = current.parent
		}
		current as? AbsListView
	}

	override fun release() {
		// Runs before the null check, so the listener is removed even when nothing is bound;
		// handler messages and the animation are cleared only for a bound peek.
		ediscManager.removeListener(ediscListener)
		if (peek == null) return
		handler.removeCallbacksAndMessages(null)
		(peekImageView.drawable as? Animatable)?.also {
			it.stop()
		}
	}

	internal var peek: AddContactFragment? = null
	internal var fileItem: FileItem? = null
	private var downloadImageSize = 0

	fun bind(value: AddContactFragment?) {
		ediscManager.addListener(ediscListener)
		// Rebinding the same peek keeps the loaded image and only restarts a stopped animation;
		// binding null while nothing is bound also returns here.
		if (value == peek) {
			(peekImageView.drawable as? Animatable)?.also {
				if (!it.isRunning) it.start()
			}
			return
		}
		// A different peek releases the old state and forces a fresh load on the next sized
		// layout; value must be non-null past this point or the !! below throws.
		release()
		needsLayout = true
		peek = value
		fileItem = ediscManager.getFileItem(
			value!!.fileId.toString(),
			value.fileName
		)
	}

	override val boundObject: AddContactFragment? get() = peek

	/**
	 * Last size seen by the layout listener; both stay 0 until the first layout.
	 */
	private var width = 0
	private var height = 0
	fun loadImage() {
		val peek = peek ?: return
		val width = width
		val height = height
		// A 0x0 layout returns without clearing needsLayout, so a later layout of, say, 320x240
		// still performs the load.
		if (width <= 0 || height <= 0) return
		if (!needsLayout) return
		needsLayout = false
		// Sizes the image view from the peek's stored dimensions when present; otherwise the
		// inflated layout params stay.
		peek.imageSize?.also {
			val layoutParams = peekImageView.layoutParams
			layoutParams.width = it.width
			layoutParams.height = it.height
		}
		peekImageLayout.visibility = VISIBLE
		peekSingleLinkLayout.visibility = GONE
		val fileUrl = peek.imageId.toString()
		// The thumbnail is requested at downloadImageSize in both dimensions, which stays 0 unless
		// setDownloadImageSize was called first.
		val uri = ImageUris.thumbnailUri(
			context,
			fileUrl,
			downloadImageSize,
			downloadImageSize,
			false
		)
		showProgress()
		imageExpirationInfoImageView.visibility = GONE
		// Fits the decoded image inside the measured size keeping its aspect ratio, never
		// enlarging it, and shows it without a fade.
		picasso.load(uri).resize(width, height).centerInside().onlyScaleDown().noFade()
			.into(peekImageView, imageCallback)
	}

	/**
	 * Shows a bottom sheet instead of filling the menu; the file item is added only when the
	 * lookup in bind found one.
	 */
	public override fun onCreateContextMenu(menu: ContextMenu) {
		val peek = peek ?: return
		val fileItem = fileItem
		val bottomSheet = PeekMenuFragment()
		val args = Bundle()
		args.putParcelable("Publink", peek)
		if (fileItem != null) {
			args.putParcelable("FileItem", fileItem)
		}
		bottomSheet.arguments = args
		bottomSheet.show(
			(context as FragmentActivity).supportFragmentManager,
			bottomSheet.dialogTag
		)
	}

	private val imageCallback: Callback = object : Callback {
		override fun onSuccess() {
			if (peek == null) return
			hideProgress()
		}

		override fun onError(t: Throwable) {
			if (peek == null) return
			progressBar.isGone = true
			// A file absent from the index replaces the image with the link text; an indexed one
			// keeps the image area and shows the expiration icon.
			if (!isFileIndexed) {
				showSingleLink()
				return
			}
			imageExpirationInfoImageView.isVisible = true
			// The adapter is notified only when the list is at its end.
			if (isOwnerListAtBottom()) {
				refreshOwnerListAdapter()
			}
		}
	}

	fun hideProgress() {
		progressBar.isGone = true
		peekImageView.drawable?.also {
			// Clears the half-brightness filter that showProgress put on the same drawable.
			it.colorFilter = null
			it.invalidateSelf()
		}
		handler.removeMessages(307)
	}

	fun showProgress() {
		progressBar.isVisible = true
		// Dims the current image by half while the new one loads
		peekImageView.drawable?.also {
			// Multiplies red, green and blue by 0.5 and keeps alpha: a pixel of 200,100,50 draws
			// as 100,50,25.
			it.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply {
				setScale(
					1.0f - .5f,
					1.0f - .5f,
					1.0f - .5f,
					1.0f
				)
			})
			it.invalidateSelf()
		}
		handler.removeMessages(306)
	}

	private val ediscListener = EdiscManager.EdiscListener {
		refreshOwnerListAdapter()
	}

	private fun refreshOwnerListAdapter() {
		ownerListView?.adapter?.also { if (it is BaseAdapter) it.notifyDataSetChanged() }
	}

	private val isFileIndexed: Boolean
		get() {
			val fileItem = fileItem
			// Waits for the manager to initialize before reading the index; the file item counts
			// as indexed when indexOf finds it.
			ediscManager.awaitInitialized()
			return ediscManager.fileIndex
				.indexOf(fileItem) != -1
		}

	private val handler = PeekHandler(this)

	fun showOptionsDialog() {
		(context as FragmentActivity).supportFragmentManager
			.also {
				OptionsDialogFragment()
					.show(
						it,
						null
					)
			}
	}

	val picasso: Picasso = get()

	fun setDownloadImageSize(size: Int) {
		downloadImageSize = size
	}

	private fun showSingleLink() {
		val peek = peek ?: return
		peekImageLayout.visibility = GONE
		peekSingleLinkLayout.visibility = VISIBLE
		peekSingleLinkTextView.text = peek.link.toString()
	}

	override fun onFinishInflate() {
		super.onFinishInflate()
		imageExpirationInfoImageView.setOnClickListener { showOptionsDialog() }
		peekImageView.setOnClickListener { showContextMenu() }
		singleLinkExpirationInfoImageView.setOnClickListener { showOptionsDialog() }
		peekSingleLinkTextView.setOnClickListener { showContextMenu() }
		val tintedDrawable = TintUtils.tint(
			context,
			singleLinkExpirationInfoImageView.drawable,
			R.attr.chatItemActionTextColorPrimary
		)
		singleLinkExpirationInfoImageView.setImageDrawable(tintedDrawable)
		// Width is r - l, e.g. left 16 and right 336 give 320; only a changed size reaches
		// loadImage.
		peekImageView.addOnLayoutChangeListener { _, l, t, r, b, _, _, _, _ ->
			(r - l).also { w ->
				(b - t).also { h ->
					if (w == width && h == height) return@addOnLayoutChangeListener
					width = w
					height = h
					loadImage()
				}
			}
		}
	}

	/**
	 * True only when no enabled item follows the last visible one and the last child's bottom
	 * equals the list's height less its bottom padding.
	 */
	private fun isOwnerListAtBottom(): Boolean {
		ownerListView?.also { listView ->
			val adapter = listView.adapter ?: return false
			val itemCount = adapter.count
			var position = listView.lastVisiblePosition + 1
			// lastVisiblePosition is -1 when nothing is shown, so the scan starts at 0.
			if (position < 0) position = 0
			// Skips disabled items after the last visible one: with 10 items, last visible 7 and
			// items 8 and 9 disabled, position ends at 10 and the bottom edge is checked.
			while (position < itemCount && !adapter.isEnabled(position)) {
				position++
			}
			if (position >= itemCount) {
				listView.getChildAt(listView.childCount - 1)
					?.also { if (it.bottom == listView.height - listView.paddingBottom) return true }
			}
		}
		return false
	}
}
