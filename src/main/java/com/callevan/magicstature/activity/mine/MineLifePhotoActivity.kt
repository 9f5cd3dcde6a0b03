/*
 * Keeps the employee's life photo grid in step with the server. requestData fills dataSource with
 * the server's photos and then a trailing add cell. Tapping the add cell runs pickAndUploadPhotos,
 * and the uploaded addresses go to savePhotos; a tap on a delete button goes to deletePhoto. Both
 * calls reload through requestData once a response body arrives, so the grid is only ever rebuilt
 * from the server's list and never edited locally.
 */
package com.callevan.magicstature.activity.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityMineLifePhotoBinding
import com.callevan.magicstature.databinding.PhotoCellBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

/**
 * 生活照: the employee's own life photos (opened from the settings screen). Lists them from the
 * server, adds picked photos (upload, then save) and deletes one by its id.
 */
@Route(path = routeActivityMineLifePhoto)
class MineLifePhotoActivity : BaseActivity() {

    /**
     * Inflated in initContentView; initData and the network callbacks read it, so initContentView
     * has to run first.
     */
    lateinit var vb: ActivityMineLifePhotoBinding

    /** The photos, followed by the add cell (id 0). */
    var dataSource = arrayListOf<UserPhotoModel>()

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityMineLifePhotoBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        vb.navigationBar.settitle("生活照")
        vb.listView.layoutManager = GridLayoutManager(this, 3)
        // The adapter is given dataSource itself. requestData only clears and refills that list
        // and then notifies, so dataSource must stay this one instance for the grid to follow it.
        val adapter = LifePhotoAdapter(dataSource)
        vb.listView.adapter = adapter
        // Registers deleteButton so its taps reach the child click listener below instead of the
        // item click listener.
        adapter.addChildClickViewIds(R.id.deleteButton)
        // Any entry with id 0 acts as the add cell, so server photos need non-zero ids; a tap on a
        // real photo does nothing here.
        adapter.setOnItemClickListener { _, _, position ->
            if (dataSource[position].id == 0) pickAndUploadPhotos { savePhotos(it) }
        }
        // deleteButton is GONE on the add cell, so this listener only fires at a real photo's
        // position.
        adapter.setOnItemChildClickListener { _, _, position ->
            deletePhoto(dataSource[position])
        }
        // Until this first response arrives the grid is empty, without even the add cell.
        requestData()
    }

    fun requestData() {
        showLoading()
        service.requestLifePhoto().enqueue(object : NetworkCallback<MSModel<ArrayList<UserPhotoModel>>>() {
            override fun onResponse(call: Call<MSModel<ArrayList<UserPhotoModel>>>, response: Response<MSModel<ArrayList<UserPhotoModel>>>) {
                super.onResponse(call, response)
                // A null body leaves the grid unchanged; a body whose data is null yields a grid
                // holding just the add cell.
                response.body()?.let {
                    dataSource.clear()
                    dataSource.addAll(it.data ?: arrayListOf())
                    // Appended last on every reload, so the add cell always follows the photos;
                    // its default id is what marks it.
                    dataSource.add(UserPhotoModel())
                    vb.listView.adapter?.notifyDataSetChanged()
                }
            }
        })
    }

    fun deletePhoto(model: UserPhotoModel) {
        showLoading()
        // Sends only the photo's id, e.g. id 42 is sent as {"id":42}.
        val json = Gson().toJson(mapOf("id" to model.id))
        val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.deleteLifePhoto(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // A non-null body counts as success; the reload then shows whatever the server now
                // holds.
                if (response.body() != null) {
                    showTips("删除成功")
                    requestData()
                }
            }
        })
    }

    /** Saves the uploaded addresses as the employee's photos (type 1 = photo), then reloads. */
    fun savePhotos(urls: List<String>) {
        showLoading()
        // One object per address in the given order, e.g. addresses a and b give
        // [{"photoUrl":"a","type":1},{"photoUrl":"b","type":1}].
        val json = Gson().toJson(urls.map { mapOf("photoUrl" to it, "type" to 1) })
        val body = json.toRequestBody("application/json; charset=UTF-8".toMediaType())
        service.saveLifePhoto(body).enqueue(object : NetworkCallback<MSBaseModel>() {
            override fun onResponse(call: Call<MSBaseModel>, response: Response<MSBaseModel>) {
                super.onResponse(call, response)
                // As with deletion, any non-null body is treated as saved before the list is
                // reloaded.
                if (response.body() != null) {
                    showTips("上传成功")
                    requestData()
                }
            }
        })
    }

    class LifePhotoAdapter(list: MutableList<UserPhotoModel>) :
        BaseQuickAdapter<UserPhotoModel, ViewBindingCellViewHolder<PhotoCellBinding>>(R.layout.photo_cell, list) {
        /**
         * Inflated against parent without attaching, because RecyclerView attaches the row itself.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int) =
            ViewBindingCellViewHolder(PhotoCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun convert(holder: ViewBindingCellViewHolder<PhotoCellBinding>, item: UserPhotoModel) {
            // selectImage is hidden on every cell, because this grid has no selection mode.
            holder.viewBinding.selectImage.visibility = View.GONE
            // The add cell shows only the upload image, with no delete button.
            if (item.id == 0) {
                holder.viewBinding.contentImage.setImageResource(R.drawable.upload_picture)
                holder.viewBinding.deleteButton.visibility = View.GONE
            } else {
                // Photo cells load photoUrl with 8f as the corner radius and show deleteButton
                // again, which undoes the add cell's GONE when a holder is reused.
                holder.viewBinding.contentImage.loadCorner(item.photoUrl, 8f)
                holder.viewBinding.deleteButton.visibility = View.VISIBLE
            }
        }
    }
}

/**
 * Picks up to 9 photos (camera included) and uploads them as image type 8; [done] gets their
 * addresses. Used by the life photos and the store photos screens.
 */
fun BaseActivity.pickAndUploadPhotos(done: (ArrayList<String>) -> Unit) {
    ImagePicker.withMulti(WeChatPresenter())
        .setMaxCount(9)
        .mimeTypes(MimeType.ofImage())
        .showCamera(true)
        .setPreview(true)
        .setOriginal(true)
        .setDefaultOriginal(false)
        .setSelectMode(0)
        .pick(this) { images ->
            showLoading()
            // LinkedHashMap keeps insertion order, so the imageType part is sent first and the
            // files follow in pick order.
            val bodys = LinkedHashMap<String, RequestBody>()
            bodys["imageType"] = "8".toRequestBody("text/plain".toMediaType())
            // The index keeps every part key distinct. For three images the keys end in 0.jpg,
            // 1.jpg and 2.jpg, whereas a repeated key would overwrite an earlier file in the map.
            images.forEachIndexed { i, image ->
                val filePath = pickedImagePath(image.uri, i)
                // The resized path, not the picked one, is what gets uploaded.
                val file = filePath.resize()
                // The part name carries the file name so the server sees each part as a file upload
                bodys["fileList\"; filename=\"$i.jpg"] = File(file).asRequestBody("image/*".toMediaType())
            }
            service.upload(bodys).enqueue(object : NetworkCallback<MSModel<ArrayList<String>>>() {
                override fun onResponse(call: Call<MSModel<ArrayList<String>>>, response: Response<MSModel<ArrayList<String>>>) {
                    super.onResponse(call, response)
                    // Cached images are removed as soon as the server answers, before done runs
                    // and whether or not addresses came back.
                    deleCacheImages()
                    // done runs only when both the body and its data are non-null, so a failed
                    // upload saves nothing.
                    response.body()?.data?.let(done)
                }
            })
        }
}
