/*
 * Lets the user fill three photo slots, uploads each picked image and returns the finished set to
 * the caller. The incoming set arrives in cersObjcet, is copied into cers by initData and shown in
 * image1 to image3. The upload button's view tag chooses the slot. uploadClick opens a one-image
 * picker, and addImages posts the file. On a reply, it stores the returned URL in that slot and
 * reloads all three images. saveClick sends the set back only when all three slots are filled.
 */
package com.callevan.magicstature.activity.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import coil.load
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.databinding.ActivityCersBinding
import com.callevan.magicstature.deleCacheImages
import com.callevan.magicstature.intValue
import com.callevan.magicstature.pickedImagePath
import com.callevan.magicstature.resize
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.ypx.imagepicker.ImagePicker
import com.ypx.imagepicker.bean.MimeType
import com.ypx.imagepicker.data.OnImagePickCompleteListener
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

@Route(path = routeActivityCers)
class CersActivity : BaseActivity() {

    lateinit var vb: ActivityCersBinding

    /**
     * Filled from the "cersObjcet" string extra by the inject class; if nothing is injected, it
     * stays a fresh TransCersModel.
     */
    @JvmField
    @Autowired
    var cersObjcet: TransCersModel = TransCersModel()

    /**
     * Working copy of the slots, indexed 0 to 2 by the upload view's tag; null until initData
     * finds data or the first upload succeeds.
     */
    var cers: ArrayList<CerPhotoModel>? = null

    override fun initContentView(savedInstanceState: Bundle?) {
        vb = ActivityCersBinding.inflate(layoutInflater)
        setContentView(vb.root)
    }

    override fun initData(savedInstanceState: Bundle?) {
        cers = cersObjcet.cers
        // Without an incoming set, the images stay empty until an upload creates the list.
        if (cers == null) return
        vb.image1.load(cers!![0].photoUrl)
        vb.image2.load(cers!![1].photoUrl)
        vb.image3.load(cers!![2].photoUrl)
    }

    fun saveClick(view: View) {
        cers?.let {
            // A slot counts only when its photoType is above zero, and an upload sets it to tag +
            // 1. With fewer than three filled, the tap does nothing.
            if (it.toList().filter { it.photoType > 0 }.size == 3) {
                val result = Intent()
                val resultModel = TransCersModel()
                resultModel.cers = cers
                // The caller must read the set back by the key "cersObject" and result code 1.
                result.putExtra("cersObject",Gson().toJson(resultModel))
                setResult(1, result)
                finish()
            }
        }
    }

    fun uploadClick(view: View) {
        ImagePicker
            .withMulti(WeChatPresenter())
            .setMaxCount(1)
            .mimeTypes(MimeType.ofImage())
            .showCamera(true)
            .setPreview(true)
            .setOriginal(true)
            .setDefaultOriginal(false)
            .setSelectMode(0)
            .pick(this@CersActivity, OnImagePickCompleteListener {
                val list = ArrayList<Uri>()
                for (i in it) {
                    list.add(i.uri)
                }
                // The clicked view's tag, parsed to an Int, becomes the slot index.
                addImages(list, view.tag.toString().intValue())
            })
    }

    fun addImages(images: ArrayList<Uri>, tag: Int) {
        showLoading()
        val bodys = LinkedHashMap<String, RequestBody>()
        bodys["imageType"] =
            "8".toRequestBody("text/plain".toMediaType())
        for (i in images.indices) {
            val uri = images[i]
            val filePath = pickedImagePath(uri, i)
            val file = filePath.resize()
            val body = File(file).asRequestBody("image/*".toMediaType())
            // The part name carries the file name so the server sees each part as a file upload
            bodys["fileList\"; filename=\"$i.jpg"] = body
        }
        service.upload(bodys).enqueue(object : NetworkCallback<MSModel<java.util.ArrayList<String>>>() {
            override fun onResponse(
                call: Call<MSModel<java.util.ArrayList<String>>>,
                response: Response<MSModel<java.util.ArrayList<String>>>
            ) {
                super.onResponse(call, response)
                // Cached picked images are cleared as soon as a response arrives, whether or not
                // it carries data.
                deleCacheImages()
                response.body()?.data?.let {
                    // Only the first returned URL is used. For example, tag 2 gives photoType 3,
                    // is written to cers[2] and is shown by image3.
                    val photo = CerPhotoModel().also { model ->
                        model.photoType = tag + 1
                        model.photoUrl = it[0]
                    }

                    // The first upload without an incoming set creates three placeholder models,
                    // so the indexed write below has a slot.
                    if (cers == null) {
                        cers = arrayListOf(CerPhotoModel(), CerPhotoModel(), CerPhotoModel())
                    }

                    cers!![tag] = photo

                    vb.image1.load(cers!![0].photoUrl)
                    vb.image2.load(cers!![1].photoUrl)
                    vb.image3.load(cers!![2].photoUrl)
                }
            }
        })
    }

}
