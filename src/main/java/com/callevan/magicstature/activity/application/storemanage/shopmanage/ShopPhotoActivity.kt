package com.callevan.magicstature.activity.application.storemanage.shopmanage

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.mine.pickAndUploadPhotos
import com.callevan.magicstature.databinding.ActivityShopPhotoBinding
import com.callevan.magicstature.databinding.PhotoCellBinding
import com.callevan.magicstature.loadCorner

/**
 * ARouter route path for the shop photo screen; navigation must use this exact string.
 */
const val routeActivityShopPhoto = "/activity/shopPhoto"

/**
 * 门店照片: browse the store's photos, add and delete them and pick the cover. Opened by
 * ShopEditorActivity with "oriPhotos" and "coverPhoto"; save hands the whole list back under
 * "photo" (cover included) and the cover under "cover".
 */
@Route(path = routeActivityShopPhoto)
class ShopPhotoActivity : BaseActivity() {

    lateinit var vb: ActivityShopPhotoBinding

    // Filled from the intent extras by ShopPhotoActivity$$ARouter$$Autowired
    @Autowired
    @JvmField
    var oriPhotos = arrayListOf<String>()

    @Autowired
    @JvmField
    var coverPhoto = ""

    /** The photos being edited; the list below shows them plus the add tile ("") at the end. */
    var photos = arrayListOf<String>()
    var cells = arrayListOf<String>()
    var current = 0
    val pagerAdapter = PhotoPagerAdapter()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityShopPhotoBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.settitle("门店照片")
        photos.addAll(oriPhotos)
        // A cover that is not among the photos is put first, so it can be seen and kept.
        if (coverPhoto.isNotEmpty() && !photos.contains(coverPhoto)) {
            photos.add(0, coverPhoto)
        }
        pagerAdapter.items = photos
        vb.photoViewPager.adapter = pagerAdapter
        vb.photoViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                current = position
                refresh()
            }
        })

        vb.listView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        val adapter = PhotoAdapter(cells)
        vb.listView.adapter = adapter
        adapter.addChildClickViewIds(R.id.deleteButton)
        adapter.setOnItemClickListener { _, _, position ->
            if (cells[position].isEmpty()) {
                pickAndUploadPhotos { addPhotos(it) }
            } else {
                vb.photoViewPager.currentItem = position
            }
        }
        adapter.setOnItemChildClickListener { _, _, position ->
            val removed = photos.removeAt(position)
            // Deleting the cover makes the first remaining photo the cover.
            if (removed == coverPhoto) {
                coverPhoto = photos.firstOrNull() ?: ""
            }
            current = current.coerceAtMost(photos.size - 1).coerceAtLeast(0)
            pagerAdapter.notifyDataSetChanged()
            refresh()
        }

        vb.cover.setOnClickListener {
            if (photos.isNotEmpty()) {
                coverPhoto = photos[current]
                refresh()
            }
        }
        vb.back.setOnClickListener { finish() }
        vb.save.setOnClickListener {
            val data = Intent()
            data.putStringArrayListExtra("photo", photos)
            data.putExtra("cover", coverPhoto)
            setResult(3, data)
            finish()
        }
        refresh()
    }

    /** Counter, cover label and mark follow the page shown and the cover chosen. */
    fun refresh() {
        cells.clear()
        cells.addAll(photos)
        cells.add("")
        vb.listView.adapter?.notifyDataSetChanged()
        vb.shopImagesNum.text = if (photos.isEmpty()) "0/0" else "${current + 1}/${photos.size}"
        val isCover = photos.isNotEmpty() && photos[current] == coverPhoto
        vb.cover.text = if (isCover) "封面" else "设为封面"
        vb.mask.visibility = if (isCover) View.VISIBLE else View.GONE
    }

    /** Adds the uploaded photos after the others. */
    fun addPhotos(urls: List<String>) {
        photos.addAll(urls)
        // The first photo of a store without a cover becomes its cover.
        if (coverPhoto.isEmpty()) coverPhoto = photos.firstOrNull() ?: ""
        pagerAdapter.notifyDataSetChanged()
        refresh()
    }

    class PhotoPagerAdapter : PagerAdapter() {
        var items = arrayListOf<String>()

        override fun getCount(): Int = items.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        // POSITION_NONE makes the pager rebuild its pages after a delete.
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.loadCorner(items[position], 0f)
            container.addView(imageView)
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    inner class PhotoAdapter(list: MutableList<String>) :
        BaseQuickAdapter<String, ViewBindingCellViewHolder<PhotoCellBinding>>(R.layout.photo_cell, list) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            ViewBindingCellViewHolder(PhotoCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(holder: ViewBindingCellViewHolder<PhotoCellBinding>, item: String) {
            // The empty entry is the add tile: the upload image, no delete button, no mark.
            if (item.isEmpty()) {
                holder.viewBinding.contentImage.setImageResource(R.drawable.upload_picture)
                holder.viewBinding.deleteButton.visibility = View.GONE
                holder.viewBinding.selectImage.visibility = View.GONE
            } else {
                holder.viewBinding.contentImage.loadCorner(item, 8f)
                holder.viewBinding.deleteButton.visibility = View.VISIBLE
                holder.viewBinding.selectImage.visibility = if (item == coverPhoto) View.VISIBLE else View.GONE
            }
        }
    }
}
