/*
 * Data-binding adapters that load images into an ImageView with Glide. Most of them take an ID,
 * build a CDN URL from it, and append width, height and crop parameters. Those sizes are larger
 * when NetworkUtil.isWifi() returns true at bind time. When roundingRadius is positive, the image
 * is fit-centered and its corners are rounded by that many dp, converted to pixels through
 * WindowUtil.convertDp2Px. Each ID- or URL-based adapter returns without starting a load when its
 * argument is null. The plain functions at the end let Kotlin code call the same logic with the
 * view as an ordinary argument.
 */
package com.brirora.brirora.utils

import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions

@Suppress("unused")
object ImageVIewBindingAdapter {
    /**
     * Bound by the imageBitmap attribute. The bitmap is scaled with FitCenter first, and its
     * corners are then rounded by a fixed 4dp, so the rounding follows the scaled bitmap's edges.
     * This adapter sets no crossfade and no cache options.
     */
    @JvmStatic
    @BindingAdapter("imageBitmap")
    fun ImageView.loadImage(bitmap: Bitmap?){
        // The corner radius here is fixed at 4dp and does not take a roundingRadius attribute.
        val requestOptions = RequestOptions().transform(
            MultiTransformation(
                FitCenter(),
                RoundedCorners(WindowUtil.convertDp2Px(4f).toInt())
            )
        )
        Glide.with(context).load(bitmap).apply(requestOptions).into(this@loadImage)
    }

    /**
     * A roundingRadius of exactly 0 only center-crops the image. Any other value, negative ones
     * included, takes the else branch and adds RoundedCorners. The ID-based adapters below test
     * for a value above 0 instead.
     */
    @JvmStatic
    @BindingAdapter("imageUri", "roundingRadius")
    fun ImageView.loadUri(uri: Uri?, roundingRadius: Int) {
        if(roundingRadius == 0) {
            val requestOptions = RequestOptions()
                .transform(
                    MultiTransformation(
                        CenterCrop()
                    )
                )
            // Both branches fade the new image in over 200 ms.
            Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@loadUri)
        }else{
            // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped bounds
            // rather than on the source image.
            val requestOptions = RequestOptions()
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@loadUri)
        }
    }

    /**
     * Example: user "abc" on Wi-Fi loads
     * .../images/users/abc/icon.jpg?auto=compress,format&w=480&h=480&fit=crop, and off Wi-Fi the
     * same URL with w=320&h=320.
     */
    @JvmStatic
    @BindingAdapter("userIcon", "roundingRadius")
    fun ImageView.userIcon(userID: String?, roundingRadius: Int) {
        // input -> {userID}
        // output -> /images/users/{userID}/icon.jpg?auto=compress,format&w={width}&h={height}&fit=crop
        userID?.let{
            // The base URL already ends its path with "?auto=compress,format", so each size query
            // below starts with "&".
            val uri = "https://photo-cdn.example/images/users/${it}/icon.jpg?auto=compress,format"
            // The network check runs on every bind. After a network change, the same user
            // therefore yields a different URL string, and Glide caches each URL as a separate
            // entry.
            val sizePx = if(NetworkUtil.isWifi()) 480 else 320
            val query = "&w=$sizePx&h=$sizePx&fit=crop"
            val option = RequestOptions()
            // With a radius of 0 or below, these options set no transformation.
            if(roundingRadius > 0) {
                option.transform(
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            }
            // ALL stores both the downloaded data and the decoded result on disk.
            // skipMemoryCache(false) keeps the in-memory cache in use for repeat binds.
            option.diskCacheStrategy(DiskCacheStrategy.ALL)
            option.skipMemoryCache(false)
            Glide.with(context)
                .load(uri+query)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@userIcon)
        }
    }

    /**
     * Requests a 1200x630 cover on Wi-Fi or 600x315 otherwise, the same ratio at half size. Width
     * and height are chosen by two separate isWifi() calls. The crossfade here lasts 300 ms, while
     * the other ID-based adapters use 200 ms.
     */
    @JvmStatic
    @BindingAdapter("userCover", "roundingRadius")
    fun ImageView.userCover(userID: String?, roundingRadius: Int) {
        userID?.let{
            val uri = "https://photo-cdn.example/images/users/${it}/cover.jpg?auto=compress,format"
            val width = if(NetworkUtil.isWifi()) 1200 else 600
            val height = if(NetworkUtil.isWifi()) 630 else 315
            val query = "&w=$width&h=$height&fit=crop"
            val option = RequestOptions()
            if(roundingRadius > 0) {
                option.transform(
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            }
            option.diskCacheStrategy(DiskCacheStrategy.ALL)
            option.skipMemoryCache(false)
            Glide.with(context)
                .load(uri+query)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade(300))
                .into(this@userCover)
        }
    }

    /**
     * Only a width is sent, 1280 on Wi-Fi or 960 otherwise, with no height or fit parameter.
     */
    @JvmStatic
    @BindingAdapter("largePhoto", "roundingRadius")
    fun ImageView.largePhoto(photoID: String?, roundingRadius: Int) {
        photoID?.let{
            val uri = "https://photo-cdn.example/images/photos/${it}.jpg?auto=compress,format"
            val width = if(NetworkUtil.isWifi()) 1280 else 960
            val query = "&w=$width"
            val option = RequestOptions()
            if(roundingRadius > 0) {
                option.transform(
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            }
            option.diskCacheStrategy(DiskCacheStrategy.ALL)
            option.skipMemoryCache(false)
            Glide.with(context)
                .load(uri+query)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@largePhoto)
        }
    }

    /**
     * Same URL shape as largePhoto but smaller: width 640 on Wi-Fi or 480 otherwise.
     */
    @JvmStatic
    @BindingAdapter("smallPhoto", "roundingRadius")
    fun ImageView.smallPhoto(photoID: String?, roundingRadius: Int) {
        photoID?.let{
            val uri = "https://photo-cdn.example/images/photos/${it}.jpg?auto=compress,format"
            val width = if(NetworkUtil.isWifi()) 640 else 480
            val query = "&w=$width"
            val option = RequestOptions()
            if(roundingRadius > 0) {
                option.transform(
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            }
            option.diskCacheStrategy(DiskCacheStrategy.ALL)
            option.skipMemoryCache(false)
            Glide.with(context)
                .load(uri+query)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@smallPhoto)
        }
    }

    /**
     * Square crop: 432x432 on Wi-Fi or 360x360 otherwise.
     */
    @JvmStatic
    @BindingAdapter("photoSquare", "roundingRadius")
    fun ImageView.photoSquare(photoID: String?, roundingRadius: Int) {
        // input -> {photoID}
        // output -> /images/photos/{photoID}.jpg?auto=compress,format&w={size}&h={size}&fit=crop
        photoID?.let{
            val uri = "https://photo-cdn.example/images/photos/${it}.jpg?auto=compress,format"
            val sizePx = if(NetworkUtil.isWifi()) 432 else 360
            val query = "&w=$sizePx&h=$sizePx&fit=crop"
            val option = RequestOptions()
            if(roundingRadius > 0) {
                option.transform(
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            }
            option.diskCacheStrategy(DiskCacheStrategy.ALL)
            option.skipMemoryCache(false)
            Glide.with(context)
                .load(uri+query)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@photoSquare)
        }
    }

    /**
     * Portrait 3:4 crop. The height is width*4/3, for example 324*4/3 = 432 on Wi-Fi and 270*4/3 =
     * 360 otherwise, matching the pairs below.
     */
    @JvmStatic
    @BindingAdapter("photoRectangle", "roundingRadius")
    fun ImageView.photoRectangle(photoID: String?, roundingRadius: Int) {
        // input -> {photoID}
        // output -> /images/photos/${photoID}.jpg?auto=compress,format&w=${width}&h=${width*4/3}&fit=crop
        photoID?.let{
            val uri = "https://photo-cdn.example/images/photos/${it}.jpg?auto=compress,format"
            val sizePx = if(NetworkUtil.isWifi()) Pair(324, 432) else Pair(270, 360)
            val query = "&w=${sizePx.first}&h=${sizePx.second}&fit=crop"
            val option = RequestOptions()
            if(roundingRadius > 0) {
                option.transform(
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            }
            option.diskCacheStrategy(DiskCacheStrategy.ALL)
            option.skipMemoryCache(false)
            Glide.with(context)
                .load(uri+query)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@photoRectangle)
        }
    }

    /**
     * Landscape crop where the height is width*630/1200, giving 1200x630 on Wi-Fi and 600x315
     * otherwise.
     */
    @JvmStatic
    @BindingAdapter("photoCover", "roundingRadius")
    fun ImageView.photoCover(photoID: String?, roundingRadius: Int) {
        // input -> {photoID}
        // output -> /images/photos/${photoID}.jpg?auto=compress,format&w=${width}&h=${width*630/1200}&fit=crop
        photoID?.let{
            val uri = "https://photo-cdn.example/images/photos/${it}.jpg?auto=compress,format"
            val sizePx = if(NetworkUtil.isWifi()) Pair(1200, 630) else Pair(600, 315)
            val query = "&w=${sizePx.first}&h=${sizePx.second}&fit=crop"
            val option = RequestOptions()
            if(roundingRadius > 0) {
                option.transform(
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            }
            option.diskCacheStrategy(DiskCacheStrategy.ALL)
            option.skipMemoryCache(false)
            Glide.with(context)
                .load(uri+query)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@photoCover)
        }
    }

    /**
     * Same sizes and options as photoCover, but the path is the contest's cover.jpg under
     * /images/contests/.
     */
    @JvmStatic
    @BindingAdapter("contestBanner", "roundingRadius")
    fun ImageView.contestBanner(contestID: String?, roundingRadius: Int) {
        // input -> {contestID}
        // output -> /images/contests/${contestID}/cover.jpg?auto=compress,format&w=${width}&h=${width*630/1200}&fit=crop
        contestID?.let{
            val uri = "https://photo-cdn.example/images/contests/${it}/cover.jpg?auto=compress,format"
            val sizePx = if(NetworkUtil.isWifi()) Pair(1200, 630) else Pair(600, 315)
            val query = "&w=${sizePx.first}&h=${sizePx.second}&fit=crop"
            val option = RequestOptions()
            if(roundingRadius > 0) {
                option.transform(
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            }
            option.diskCacheStrategy(DiskCacheStrategy.ALL)
            option.skipMemoryCache(false)
            Glide.with(context)
                .load(uri+query)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@contestBanner)
        }
    }

    /**
     * Same sizes and options as photoCover, but the path is the magazine's cover.jpg under
     * /images/magazines/.
     */
    @JvmStatic
    @BindingAdapter("magazineCover", "roundingRadius")
    fun ImageView.magazineCover(magazineID: String?, roundingRadius: Int) {
        // input -> {magazineID}
        // output -> /images/magazines/${magazineID}/cover.jpg?auto=compress,format&w=${width}&h=${width*630/1200}&fit=crop
        magazineID?.let{
            val uri = "https://photo-cdn.example/images/magazines/${it}/cover.jpg?auto=compress,format"
            val sizePx = if(NetworkUtil.isWifi()) Pair(1200, 630) else Pair(600, 315)
            val query = "&w=${sizePx.first}&h=${sizePx.second}&fit=crop"
            val option = RequestOptions()
            if(roundingRadius > 0) {
                option.transform(
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            }
            option.diskCacheStrategy(DiskCacheStrategy.ALL)
            option.skipMemoryCache(false)
            Glide.with(context)
                .load(uri+query)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@magazineCover)
        }
    }

    /**
     * Takes a complete image URL rather than an ID, and always requests 600x315 whatever the
     * network.
     */
    @JvmStatic
    @BindingAdapter("contentCover", "roundingRadius")
    fun ImageView.contentCover(url: String?, roundingRadius: Int) {
        url?.let{
            val sizePx = Pair(600, 315)
            val query = "?auto=compress,format&w=${sizePx.first}&h=${sizePx.second}&fit=crop"
            val option = RequestOptions()
            if(roundingRadius > 0) {
                option.transform(
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            }
            option.diskCacheStrategy(DiskCacheStrategy.ALL)
            option.skipMemoryCache(false)
            Glide.with(context)
                .load(it+query)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@contentCover)
        }
    }

    /**
     * Same sizing as userIcon, square 480 on Wi-Fi or 320 otherwise, but reads the circle's
     * icon.jpg under /images/circles/.
     */
    @JvmStatic
    @BindingAdapter("circleIcon", "roundingRadius")
    fun ImageView.circleIcon(circleID: String?, roundingRadius: Int) {
        circleID?.let{
            val uri = "https://photo-cdn.example/images/circles/${it}/icon.jpg?auto=compress,format"
            val width = if(NetworkUtil.isWifi()) 480 else 320
            val height = width
            val query = "&w=${width}&h=${height}&fit=crop"
            val option = RequestOptions()
            if(roundingRadius > 0) {
                option.transform(
                    MultiTransformation(
                        FitCenter(),
                        RoundedCorners(WindowUtil.convertDp2Px(roundingRadius.toFloat()).toInt())
                    )
                )
            }
            option.diskCacheStrategy(DiskCacheStrategy.ALL)
            option.skipMemoryCache(false)
            Glide.with(context)
                .load(uri+query)
                .apply(option)
                .transition(DrawableTransitionOptions.withCrossFade(200))
                .into(this@circleIcon)
        }
    }

    // Plain forms for Kotlin callers (Java calls the static extensions above directly)
    @JvmName("loadUriOf") fun loadUri(view: ImageView, uri: Uri?, roundingRadius: Int) = view.loadUri(uri, roundingRadius)
    @JvmName("userIconOf") fun userIcon(view: ImageView, userID: String?, roundingRadius: Int) = view.userIcon(userID, roundingRadius)
    @JvmName("userCoverOf") fun userCover(view: ImageView, userID: String?, roundingRadius: Int) = view.userCover(userID, roundingRadius)
    @JvmName("smallPhotoOf") fun smallPhoto(view: ImageView, photoID: String?, roundingRadius: Int) = view.smallPhoto(photoID, roundingRadius)
    @JvmName("photoSquareOf") fun photoSquare(view: ImageView, photoID: String?, roundingRadius: Int) = view.photoSquare(photoID, roundingRadius)
    @JvmName("circleIconOf") fun circleIcon(view: ImageView, circleID: String?, roundingRadius: Int) = view.circleIcon(circleID, roundingRadius)
}
