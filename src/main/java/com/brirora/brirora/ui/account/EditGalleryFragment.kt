/*
 * Lets the user edit an existing gallery's title, description and visibility, or create a new
 * gallery that can take a given photo as its star. The factory that is called picks the mode:
 * newInstance(gallery) stores ARG_GALLERY and newInstance(photo) stores ARG_STAR. configureUI
 * copies the gallery's fields into the view model's live values, which the layout binds to. save
 * launches an update or a create, then observes the returned resource stream. On LOADING it shows
 * the refresh spinner and sets the updating flag, on ERROR it shows a dialog, and on SUCCESS it
 * goes back with a reload. viewModel is assigned in onViewCreated, so configureUI and save depend
 * on that having run first.
 */
package com.brirora.brirora.ui.account

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.brirora.brirora.R
import com.brirora.brirora.assistance.lifecycle.AutoResetLifecycleScope
import com.brirora.brirora.base.HomeBaseFragment
import com.brirora.brirora.data.model.Gallery
import com.brirora.brirora.data.model.Photo
import com.brirora.brirora.data.resource.Status
import com.brirora.brirora.databinding.FragmentEditGalleryBinding
import com.brirora.brirora.ui.photo.StarPhotoFragment
import com.brirora.brirora.utils.NetworkUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EditGalleryFragment : HomeBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

  private var _binding: FragmentEditGalleryBinding? = null
  /**
   * Throws once onDestroyView has cleared _binding, so deferred callbacks read _binding with safe
   * calls instead.
   */
  private val binding get() = _binding!!
  private lateinit var viewModel: EditGalleryViewModel
  private val coroutineScope: CoroutineScope = AutoResetLifecycleScope(this)

  /**
   * Read lazily from the arguments; it is null when the fragment came from newInstance(photo),
   * because only one key is ever stored.
   */
  private val gallery: Gallery? by lazy {
    requireArguments().getSerializable(ARG_GALLERY) as Gallery?
  }

  /**
   * Null unless the fragment came from newInstance(photo); when set, a newly created gallery also
   * gets this photo as its star.
   */
  private val star: Photo? by lazy {
    requireArguments().getSerializable(ARG_STAR) as Photo?
  }

  companion object {
    const val ARG_GALLERY = "GALLERY"
    const val ARG_STAR = "STAR"

    fun newInstance(gallery: Gallery?): EditGalleryFragment {
      val fragment = EditGalleryFragment()
      val args = Bundle()
      args.putSerializable(ARG_GALLERY, gallery)
      fragment.arguments = args
      return fragment
    }
    fun newInstance(photo: Photo): EditGalleryFragment {
      val fragment = EditGalleryFragment()
      val args = Bundle()
      args.putSerializable(ARG_STAR, photo)
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    _binding = DataBindingUtil.inflate(
      inflater, R.layout.fragment_edit_gallery, container, false)
    binding.lifecycleOwner = viewLifecycleOwner
    binding.handler = this

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel = ViewModelProvider(this).get(EditGalleryViewModel::class.java)
    binding.viewModel = viewModel

    configureUI()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  private fun configureUI() {
    binding.swipeContainer.setOnRefreshListener(this)

    gallery?.let {
      viewModel.setGallery(it)
      viewModel.title.value = it.title
      viewModel.desc.value = it.desc
      // isPublic is compared with false, so a null isPublic does not count as private. For
      // example, isPublic=false gives private whatever isLimited is, null with isLimited=true
      // gives limited, and true with null gives public.
      viewModel.publication.value = if (it.isPublic == false) R.id.privateStatus
      else if (it.isLimited == true) R.id.limitedStatus
      else R.id.publicStatus
    }
  }

  private fun startRefreshing() {
    // post defers the change to the view's queue, and the view may be destroyed by the time it
    // runs.
    binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = true }
  }

  private fun finishRefreshing() {
    binding.swipeContainer.post { _binding?.swipeContainer?.isRefreshing = false }
  }

  // --------------------------------------------------------------------------------
  // --- SWIPE TO REFRESH CALLBACK
  // --------------------------------------------------------------------------------

  override fun onRefresh() {
    // Here for compatibility. Refresh is controlled by status
    finishRefreshing()
  }

  // --------------------------------------------------------------------------------
  // --- LISTENERS
  // --------------------------------------------------------------------------------

  fun save(view: View) {
    // isUpdating must already hold a value. This guard ignores taps while a request is running or
    // while title is null; an empty title still passes.
    if (viewModel.isUpdating.value!! || viewModel.title.value == null) return
    hideKeyboard()

    // A gallery held by the view model means an update; without one, a new gallery is created.
    val currentGallery = viewModel.liveGallery.value
    if (currentGallery !== null) {
      coroutineScope.launch {
        val data = viewModel.update(currentGallery)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // later callbacks do not touch a dead binding.
        data.observe(viewLifecycleOwner) {
          when(it.status) {
            Status.SUCCESS -> {
              finishRefreshing()
              viewModel.setUpdating(false)
              back(true)
            }
            Status.ERROR -> {
              finishRefreshing()
              NetworkUtil.reportError(it.message)
              AlertDialog.Builder(activity)
                .setTitle(R.string.error_title)
                .setMessage("${it.message}")
                .setOnCancelListener { viewModel.setUpdating(false) }
                .setPositiveButton(R.string.ok) {
                    // The updating flag is cleared only when the dialog is closed, so save stays
                    // blocked while the error is shown.
                    dialog, _ -> viewModel.setUpdating(false)
                }
                .show()
            }
            Status.LOADING -> {
              startRefreshing()
              viewModel.setUpdating(true)
            }
          }
        }
      }
    }
    else {
      coroutineScope.launch {
        // The fourth argument is true unless private is selected, and the fifth only when limited
        // is selected. Public gives true, false; limited gives true, true; a null selection gives
        // true, false.
        val data = viewModel.create(
          viewModel.title.value ?: "",
          viewModel.desc.value,
          star?.photoID,
          viewModel.publication.value != R.id.privateStatus,
          viewModel.publication.value == R.id.limitedStatus
        )

        data.observe(viewLifecycleOwner) { result ->
          when(result.status) {
            Status.SUCCESS -> {
              // The star is assigned by a second request, and only after creation returns a
              // gallery. The fragment goes back only when that second request succeeds.
              if (star != null && result.data != null) {
                viewModel.updateStar(star!!, result.data).observe(viewLifecycleOwner) {
                  when (it.status) {
                    Status.SUCCESS -> {
                      finishRefreshing()
                      viewModel.setUpdating(false)
                      back(true)
                    }
                    Status.ERROR -> {
                      finishRefreshing()
                      NetworkUtil.reportError(it.message)
                      AlertDialog.Builder(activity)
                        .setTitle(R.string.error_title)
                        .setMessage("${it.message}")
                        .setOnCancelListener { viewModel.setUpdating(false) }
                        .setPositiveButton(R.string.ok) { dialog, _ ->
                          viewModel.setUpdating(false)
                        }
                        .show()
                    }
                    Status.LOADING -> {
                      startRefreshing()
                      viewModel.setUpdating(true)
                    }
                  }
                }
              }
              else {
                // With no star to assign, or no gallery in the result, creation alone completes
                // the save.
                finishRefreshing()
                viewModel.setUpdating(false)
                back(true)
              }
            }
            Status.ERROR -> {
              finishRefreshing()
              NetworkUtil.reportError(result.message)
              AlertDialog.Builder(activity)
                .setTitle(R.string.error_title)
                .setMessage("${result.message}")
                .setOnCancelListener { viewModel.setUpdating(false) }
                .setPositiveButton(R.string.ok) { dialog, _ ->
                  viewModel.setUpdating(false)
                }
                .show()
            }
            Status.LOADING -> {
              startRefreshing()
              viewModel.setUpdating(true)
            }
          }
        }
      }
    }
  }

  /**
   * Called from the layout through binding.handler, and it leaves without reloading the screen
   * beneath.
   */
  fun back(view: View) {
    hideKeyboard()
    back(false)
  }

  // --------------------------------------------------------------------------------
  // --- NAVIGATION
  // --------------------------------------------------------------------------------

  private fun back(reload: Boolean) {
    // The screen beneath is refreshed before going back so it shows the saved change.
    if (reload) {
      hideKeyboard()
      val targetFragment = screenBeneath

      // Only these three screen types are refreshed; any other screen beneath is popped without a
      // refresh.
      if (targetFragment is GalleryListFragment) {
        targetFragment.refresh()
      }
      else if (targetFragment is GalleryDetailFragment) {
        targetFragment.refresh()
      }
      else if (targetFragment is StarPhotoFragment) {
        targetFragment.refresh()
      }
      // If fragmentManager is null, nothing is popped.
      fragmentManager?.popBackStack()
    }
    else {
      // Without a reload, a nested fragment hands the back action to its HomeBaseFragment parent,
      // and otherwise its own back stack entry is popped.
      val parent = parentFragment
      if (parent is HomeBaseFragment) {
        parent.onBackPressed()
      }
      else {
        fragmentManager?.popBackStack()
      }
    }
  }
}
