/*
 * Shows a bound Giphy peek inside a list row by loading its link URL straight into the image view,
 * falling back to the link text when loading fails. The image view's layout listener records a
 * nonzero size and calls loadImage, which dims the current drawable, shows progress and starts the
 * Picasso load. The callback then clears that state: success reveals the powered-by badge and
 * notifies the hosting list's adapter when the list is at its end, and failure swaps in the link
 * text. The peek is kept in an internal field that boundObject reports, and a tap on the link text
 * opens a bottom-sheet menu through the context-menu path.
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

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import pl.pellefen.R

import qm.AddContactFragment

import sj.PeekMenuFragment

import vk.Bindable

class PeekGiphyView(
	context: Context,
	attrs: AttributeSet
) : FrameLayout(context, attrs), Bindable<AddContactFragment?>, KoinComponent {
	val peekImageView: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.peek_image_view) }
	val peekSingleLinkLayout: ViewGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.peek_single_link_layout) }
	private val peekSingleLinkTextView: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.peek_single_link_text_view) }
	private val peekImageLayout: ViewGroup by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.peek_image_layout) }
	private val progressBar: CircularProgressIndicator by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.peek_progress) }
	private val poweredByGiphyImageView: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.powered_by_giphy_image_view) }
	/**
	 * Cleared by loadImage and never set back within this class; being internal, other code in the
	 * module must reset it before a further load can run.
	 */
	internal var needsLayout: Boolean = true

	// The list that hosts this view, found by walking up the parents
	private val ownerListView: AbsListView? by lazy(LazyThreadSafetyMode.NONE) {
		var current: ViewParent? = parent
		while (current != null && current !is AbsListView) {
			current = current.parent
		}
		current as? AbsListView
	}

	override fun release() {
		// Only stops a running animation; nothing else is held between binds.
		if (peek == null) return
		(peekImageView.drawable as? Animatable)?.also {
			it.stop()
		}
	}

	internal var peek: AddContactFragment? = null
	override val boundObject: AddContactFragment? get() = peek

	private var width = 0
	private var height = 0
	fun loadImage() {
		val peek = peek ?: return
		val width = width
		val height = height
		// Loads only with a bound peek, a positive measured size and needsLayout still set; a 0x0
		// layout leaves the flag set for the next one.
		if (width <= 0 || height <= 0) return
		if (!needsLayout) return
		needsLayout = false
		// Applies the peek's stored dimensions to the image view when it has them.
		peek.imageSize?.also {
			val layoutParams = peekImageView.layoutParams
			layoutParams.width = it.width
			layoutParams.height = it.height
		}
		peekImageLayout.visibility = VISIBLE
		peekSingleLinkLayout.visibility = GONE
		val fileUrl = peek.link.toString()
		showProgress()
		// The link URL is loaded as is, with no resize, so Picasso decodes it without fitting it
		// to the measured size.
		picasso.load(fileUrl)
			.into(peekImageView, imageCallback)
	}

	/**
	 * The bottom sheet carries only the peek, under the "Publink" key.
	 */
	public override fun onCreateContextMenu(menu: ContextMenu) {
		val peek = peek ?: return
		val bottomSheet = PeekMenuFragment()
		val args = Bundle()
		args.putParcelable("Publink", peek)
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
			// The badge appears only after a successful load.
			poweredByGiphyImageView.isVisible = true
			// Notifies the adapter only when the list is at its end.
			if (isOwnerListAtBottom) {
				refreshOwnerListAdapter()
			}
		}

		override fun onError(t: Throwable) {
			if (peek == null) return
			// Any load failure clears progress and shows the link text in place of the image.
			hideProgress()
			showSingleLink()
		}
	}

	private fun hideProgress() {
		progressBar.isGone = true
		peekImageView.drawable?.also {
			it.colorFilter = null
			it.invalidateSelf()
		}
	}

	private fun showProgress() {
		progressBar.isVisible = true
		// Dims the current image by half while the new one loads
		peekImageView.drawable?.also {
			// Halves red, green and blue and keeps alpha: a pixel of 200,100,50 draws as
			// 100,50,25.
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
	}

	private fun refreshOwnerListAdapter() {
		ownerListView?.adapter?.also { if (it is BaseAdapter) it.notifyDataSetChanged() }
	}

	private fun showSingleLink() {
		val peek = peek ?: return
		peekImageLayout.visibility = GONE
		peekSingleLinkLayout.visibility = VISIBLE
		peekSingleLinkTextView.text = peek.link.toString()
	}

	val picasso: Picasso = get()
	override fun onFinishInflate() {
		super.onFinishInflate()
		peekSingleLinkTextView.setOnClickListener { showContextMenu() }
		resources.getDimensionPixelSize(R.dimen.chat_message_image_corner_radius)
		// Width is r - l and height b - t; a layout with an unchanged size returns early and
		// starts no load.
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

	fun setDownloadImageSize(i: Int) {
	}

	/**
	 * True only when no enabled item follows the last visible one and the last child's bottom
	 * equals the list height less its bottom padding.
	 */
	private val isOwnerListAtBottom: Boolean get() {
		ownerListView?.also { listView ->
			val adapter = listView.adapter ?: return false
			val itemCount = adapter.count
			var position = listView.lastVisiblePosition + 1
			// lastVisiblePosition is -1 when nothing is shown, so the scan starts at 0.
			if (position < 0) position = 0
			while (position < itemCount && !adapter.isEnabled(position)) {
				position++
			}
			// Reached when the scan passes every item, e.g. 10 items with the last visible at 9
			// give position 10.
			if (position >= itemCount) {
				listView.getChildAt(listView.childCount - 1)
					?.also { if (it.bottom == listView.height - listView.paddingBottom) return true }
			}
		}
		return false
	}
}
