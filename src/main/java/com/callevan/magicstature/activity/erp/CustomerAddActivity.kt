/*
 * Builds a customer-entry form from a bundled JSON asset, lets the user fill each row by typing,
 * pickers, dialog fragments or routed screens, and posts the collected values through
 * service.addCustomer. Rows live as FormModel objects in dataSource, which CustomerAddAdapter
 * renders and edits in place. Click handlers and onActivityResult write back into those same
 * objects and then notify the changed position. Several rows are found by their distance from the
 * end of dataSource, so the JSON row order and the userType-based removal of the "搭档" row decide
 * which index each result lands on. saveClick reads dataSource together with addressInfo, skiller
 * and partner, so those values must be filled before saving for their keys to be sent.
 */
package com.callevan.magicstature.activity.erp

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.jakewharton.rxbinding4.widget.textChanges
import com.callevan.magicstature.MSBaseModel
import com.callevan.magicstature.MSModel
import com.callevan.magicstature.NetworkCallback
import com.callevan.magicstature.R
import com.callevan.magicstature.ViewBindingCellViewHolder
import com.callevan.magicstature.activity.BaseActivity
import com.callevan.magicstature.activity.work.SkillerItemModel
import com.callevan.magicstature.assetsFileContent
import com.callevan.magicstature.color
import com.callevan.magicstature.databinding.ActivityCustomerAddBinding
import com.callevan.magicstature.databinding.FormEditCellBinding
import com.callevan.magicstature.databinding.SelectParnterCellBinding
import com.callevan.magicstature.floatValue
import com.callevan.magicstature.format
import com.callevan.magicstature.intValue
import com.callevan.magicstature.loadCorner
import com.callevan.magicstature.service
import com.callevan.magicstature.showLoading
import com.callevan.magicstature.showTips
import com.callevan.magicstature.toDate
import com.callevan.magicstature.utils.SpUtils
import com.callevan.magicstature.view.DecimalScaleRulerView
import io.reactivex.rxjava3.functions.Consumer
import java.util.Calendar
import java.util.Date
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Response
import com.callevan.magicstature.activity.application.saletools.customermanage.PartnerModel

class CustomerAddActivity : BaseActivity() {
  /**
   * Renders each FormModel as one form_edit_cell row and, for input rows, keeps item.value in step
   * with what the user types.
   */
  class CustomerAddAdapter(list: MutableList<FormModel>) :
    BaseQuickAdapter<FormModel, ViewBindingCellViewHolder<FormEditCellBinding>>(
      R.layout.form_edit_cell,
      list
    ) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<FormEditCellBinding> {
      return ViewBindingCellViewHolder(
        FormEditCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
    }

    /**
     * Every view state is set on every bind because holders are recycled. item.value goes into
     * both the label and the edit text, and item.type then picks which of the two is shown.
     */
    override fun convert(
      holder: ViewBindingCellViewHolder<FormEditCellBinding>,
      item: FormModel
    ) {
      holder.viewBinding.nameLabel.text = item.name
      holder.viewBinding.valueLable.text = item.value
      holder.viewBinding.contentLabel.setText(item.value)
      // The space view appears only below the last row of each JSON group, which refreshUI marks
      // with isLast.
      holder.viewBinding.space.visibility = if(item.isLast) View.VISIBLE else View.GONE
      if (item.type == formTypeInput) {
        holder.viewBinding.valueLable.visibility = View.GONE
        holder.viewBinding.contentLabel.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the arrow's space in the row layout.
        holder.viewBinding.arrowImage.visibility = View.INVISIBLE
        if (item.inputType == "Decimal") {
          holder.viewBinding.contentLabel.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        } else {
          holder.viewBinding.contentLabel.inputType = InputType.TYPE_CLASS_TEXT
        }
        val as1 = AbsoluteSizeSpan(14, true)
        // Only the "姓名" and "手机号" inputs get the "必填" hint; every other input gets "选填". Both
        // hints are sized at 14dp by the span.
        if (item.name != "姓名" && item.name != "手机号") {
          val spannableString = SpannableString("选填")
          spannableString.setSpan(as1, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          holder.viewBinding.contentLabel.hint = SpannableString(spannableString)
        } else {
          val spannableString = SpannableString("必填")
          spannableString.setSpan(as1, 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
          holder.viewBinding.contentLabel.hint = SpannableString(spannableString)
        }
      } else if (item.type == formTypeSelector) {
        holder.viewBinding.valueLable.visibility = View.VISIBLE
        holder.viewBinding.contentLabel.visibility = View.GONE
        holder.viewBinding.arrowImage.visibility = View.VISIBLE
        // These two selector rows hide their arrow but keep the selector layout and tip.
        if (item.name == "搭档" || item.name == "介绍人电话") {
          holder.viewBinding.arrowImage.visibility = View.INVISIBLE
        }
        // The tip shows only while the label just set from item.value is empty. For example, a
        // fresh "性别" row shows "必填" until a choice is made.
        if (holder.viewBinding.valueLable.length() > 0) {
          holder.viewBinding.tips.visibility = View.GONE
        } else {
          holder.viewBinding.tips.visibility = View.VISIBLE
        }
        if (item.name == "性别" || item.name == "服务管家") {
          holder.viewBinding.tips.text = "必填"
        } else {
          holder.viewBinding.tips.text = "选填"
        }
      } else if (item.type == formTypeShow) {
        holder.viewBinding.valueLable.visibility = View.VISIBLE
        holder.viewBinding.contentLabel.visibility = View.GONE
        holder.viewBinding.arrowImage.visibility = View.INVISIBLE
      }
    }

    /**
     * Stops the text subscription when a row leaves the screen, so a recycled holder's edit text
     * no longer writes into this item.
     */
    override fun onViewDetachedFromWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
      super.onViewDetachedFromWindow(holder)
      val item = this.data[holder.absoluteAdapterPosition]
      item.disposable?.dispose()
    }

    /**
     * Input rows subscribe each time they become visible. The Disposable is stored on the item so
     * the matching detach can dispose it.
     */
    override fun onViewAttachedToWindow(holder: ViewBindingCellViewHolder<FormEditCellBinding>) {
      super.onViewAttachedToWindow(holder)
      val item = this.data[holder.absoluteAdapterPosition]
      if (item.type == formTypeInput) {
        item.disposable =
          holder.viewBinding.contentLabel.textChanges().subscribe(object :
            Consumer<CharSequence> {
            override fun accept(t: CharSequence) {
              // Writing straight into the shared FormModel is how typed text reaches saveClick;
              // nothing else copies it out of the view.
              item.value = t.toString()
            }
          })
      }
    }
  }
  /**
   * Assigned in initContentView; reading it before then throws because it is lateinit.
   */
  lateinit var vb: ActivityCustomerAddBinding
  /**
   * city1, address and location are sent to the address screen and refilled from its result. city1
   * starts as an empty model, while city2 and city3 start null.
   */
  var city1 = MSCityModel()
  var address : String = ""
  var location : String = ""
  /**
   * Read once when the activity is constructed. The values "1", "2" and "4" decide whether the
   * "搭档" row exists and which rows results are written to.
   */
  var userType = SpUtils.getInstance().getString("userType")
  override fun initContentView(savedInstanceState: Bundle?) {
    vb = ActivityCustomerAddBinding.inflate(layoutInflater)
    setContentView(vb.root)
  }

  var dataSource = mutableListOf<FormModel>()

  override fun initData(savedInstanceState: Bundle?) {
    refreshUI()
  }

  /**
   * Rebuilds dataSource from the asset, then installs a fresh adapter and click handler. The JSON
   * is an array of groups, and each group is an array of row objects decoded into FormModel.
   */
  fun refreshUI() {
    dataSource.clear()
    val string = "customerAdd.json".assetsFileContent()
    val jSONArray = JSONArray(string)
    for (i in 0 until jSONArray.length()) {
      val jSONArray2 = jSONArray.getJSONArray(i)
      val arrayList = ArrayList<FormModel>()
      for (j in 0 until jSONArray2.length()) {
        val obj = jSONArray2.getJSONObject(j)
        val formModel = Gson().fromJson(obj.toString(), FormModel::class.java)
        // For userType "2" or "4" the "搭档" row is dropped. Rows before it therefore move one place
        // closer to the end, so a row at size - 2 becomes size - 1.
        if(
          (userType == "2" || userType == "4") && formModel.name == "搭档"
        ) {
          continue
        }
        arrayList.add(formModel)
      }
      // Each group must keep at least one row, because last() throws on an empty list.
      arrayList.last().isLast = true
      dataSource.addAll(arrayList)
    }
    val customerAddAdapter = CustomerAddAdapter(dataSource)
    vb.listView.adapter = customerAddAdapter
    // Only selector rows react to a click. A row with a list opens a single- or multi-choice
    // picker; otherwise its key picks a date picker, a ruler fragment or a routed screen.
    customerAddAdapter.setOnItemClickListener { adapter, view, position ->
      val formModel = dataSource[position]
      if (formModel.type != formTypeSelector) {
        return@setOnItemClickListener
      }
      val list = formModel.list
      if (list != null) {
        if (formModel.ms == false) {
          val value = formModel.valueForServer
          // The stored server value is 1-based: "3" opens the picker on index 2, and a null value
          // opens it on the first option.
          val index = value?.intValue() ?: 1
          val optionsPickerBuilder = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1, options2, options3, v ->
              formModel.value = list[options1]
              // Choosing options1 = 0 stores the label list[0] for display and "1" for the server.
              formModel.valueForServer = (options1 + 1).toString()
              vb.listView.adapter?.notifyItemChanged(position)
            })
          val optionsPickerView = optionsPickerBuilder
            .setSelectOptions(index - 1)
            .setCancelColor(color(0x666666))
            .setCancelText("取消")
            .setSubmitColor(color(0x666666))
            .setSubmitText("确定")
            .setSubCalSize(16)
            .setTitleColor(color(0x333333))
            .setTitleSize(18)
            .setTitleText(formModel.name)
            .build()
          optionsPickerView.setPicker(list)
          optionsPickerView.show()
        } else {
          // ms rows use MSelectorFragment for multiple choices. Picking indexes 0 and 2 stores
          // their labels joined by spaces and "1,3" as the server value.
          val mSelectorFragment = MSelectorFragment()
          mSelectorFragment.dataSource = list
          mSelectorFragment.title = formModel.name
          mSelectorFragment.doneBlock = { items, indexs ->
            formModel.value = items.joinToString(" ")
            formModel.valueForServer = indexs.map { it + 1 }.joinToString(",")
            vb.listView.adapter?.notifyItemChanged(position)
          }
          formModel.valueForServer?.let {
            if (it.isNotEmpty()) {
              // Reopening turns "1,3" back into the 0-based selections [0, 2], so earlier picks
              // show again. An empty string leaves selecteds unset.
              mSelectorFragment.selecteds = it.split(",").map { it.intValue() - 1 }.toMutableList()
            }
          }
          mSelectorFragment.show(supportFragmentManager, null)
        }
      } else {
        // The remaining ifs each test a different key, so at most one of them runs per click.
        if (formModel.key == "birth") {
          // Starts from the saved date when toDate yields one, otherwise from today.
          val date = formModel.valueForServer?.toDate() ?: Date()
          val timePickerBuilder = TimePickerBuilder(
            this
          ) { date, _ ->
            formModel.value = date.format("yyyMMdd")
            // The server copy always carries midnight, for example 1990-05-17 00:00:00.
            formModel.valueForServer = date.format("yyyy-MM-dd 00:00:00")
            vb.listView.adapter?.notifyItemChanged(position)
          }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelColor(color(0x666666))
            .setCancelText("取消")
            .setSubmitColor(color(0x666666))
            .setSubmitText("确定")
            .setSubCalSize(16)
            .setTitleColor(color(0x333333))
            .setTitleSize(18)
          // The setType flags limit the picker to year, month and day, and it opens at date.
          val calender1 = Calendar.getInstance()
          calender1.time = date
          timePickerBuilder.setDate(calender1)
          val startDate = Calendar.getInstance()
          // Calendar months are 0-based, so this is 1 January 1900. The range ends at the current
          // moment, so future dates can't be picked.
          startDate.set(1900, 0, 1)
          val endDate = Calendar.getInstance()
          endDate.time = Date()
          timePickerBuilder.setRangDate(startDate, endDate)
          timePickerBuilder.setTitleText(formModel.name)
          val build = timePickerBuilder.build()
          build.show()
        }
        // Weight rows share one ruler setup. An empty or zero value starts the ruler at 60, it is
        // given 25.0 and 200.0, and the label follows each move in 公斤.
        if (formModel.key in arrayOf("initWeight", "newWeight", "targetWeight")) {
          val fragment = RulerFragment()
          fragment.title = "请选择" + formModel.name
          fragment.didload = {
            val t = if(formModel.value.floatValue() == 0.0f) 60.0f else formModel.value.floatValue()
            fragment.currentValue = t
            it.vb.valueLable.text = "${t}公斤"
            it.vb.ruler.initViewParam(t, 25.0f, 200.0f, 1)
            it.vb.ruler.setValueChangeListener(object : DecimalScaleRulerView.OnValueChangeListener{
              override fun onValueChange(value: Float) {
                fragment.currentValue = value
                it.vb.valueLable.text = "${value}公斤"
              }
            })
          }
          // The chosen weight is kept to one decimal, so 65.0 is stored as "65.0". With no
          // valueForServer, saveClick sends this text.
          fragment.doneBlock = { value ->
            formModel.value = String.format("%.1f", value)
            vb.listView.adapter?.notifyItemChanged(position)
          }
          fragment.show(supportFragmentManager, null)
        }
        // Height works like weight but defaults to 170 with 100.0 and 250.0. The live label drops
        // the fraction while the stored value keeps one decimal: 172.0 shows as 172厘米 and is
        // stored as "172.0".
        if (formModel.key == "height") {
          val fragment = RulerFragment()
          fragment.title = "请选择" + formModel.name
          fragment.didload = {
            val t = if(formModel.value.floatValue() == 0.0f) 170.0f else formModel.value.floatValue()
            fragment.currentValue = t
            it.vb.valueLable.text = "${t.toInt()}厘米"
            it.vb.ruler.initViewParam(t, 100.0f, 250.0f, 10)
            it.vb.ruler.setValueChangeListener(object : DecimalScaleRulerView.OnValueChangeListener{
              override fun onValueChange(value: Float) {
                fragment.currentValue = value
                it.vb.valueLable.text = "${value.toInt()}厘米"
              }
            })
          }
          fragment.doneBlock = { value ->
            formModel.value = String.format("%.1f", value)
            vb.listView.adapter?.notifyItemChanged(position)
          }
          fragment.show(supportFragmentManager, null)
        }
        // The row's position doubles as the request code. onActivityResult uses it to find the row
        // to fill when this screen returns resultCode 1.
        if (formModel.key == "address") {
          ARouter.getInstance().build("/activity/address")
            .withObject("city1", city1)
            .withObject("city2", city2)
            .withObject("city3", city3)
            .withString("address", address)
            .withString("location", location)
            .navigation(this, position)
        }
        // Uses the same position-as-request-code scheme; the result comes back with resultCode 2.
        if(formModel.key == "remark") {
          ARouter.getInstance().build("/activity/remark")
            .withString("remark", formModel.value)
            .navigation(this, position)
        }
        // The introducer row is looked up four rows from the end. Its saved id is passed in as the
        // current choice, and its index is the request code.
        if(formModel.key == "introducerId") {
          ARouter.getInstance().build("/activity/customerIntro")
            .withString("selectedId", dataSource[dataSource.size - 4]?.valueForServer ?: "")
            .withInt("flag", 1)
            .navigation(this, dataSource.size - 4)
        }
        // The request code is the index two rows from the end, which onActivityResult checks
        // before it looks at resultCode.
        if(formModel.key == "skiller") {
          ARouter.getInstance()
            .build("/activity/selectSkiller")
            .navigation(this, dataSource.size - 2)
        }
      }
    }
  }
  /**
   * Both are set from the skiller result and its partner lookup; saveClick copies each into the
   * request when it is non-null.
   */
  var partner: PartnerModel? = null
  var skiller : SkillerItemModel? = null
  /**
   * Results are routed first by request code (skiller), then by resultCode: 1 address, 2 remark, 3
   * introducer. Any other pair, or a null intent, changes nothing.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // The skiller selector is started with request code dataSource.size - 2
    if (requestCode == dataSource.size - 2 && data != null) {
      val skiller = data.getStringExtra("skiller")!!
      val skillerModel = Gson().fromJson(skiller, SkillerItemModel::class.java)
      // Loads the chosen skiller's partners. How many come back decides which rows change and
      // whether the partner overlay appears.
      service.requestPartner(skillerModel.workType, skillerModel.employeeId).enqueue(object : NetworkCallback<MSModel<ArrayList<PartnerModel>>>() {
        override fun onResponse(
          call: Call<MSModel<ArrayList<PartnerModel>>>,
          response: Response<MSModel<ArrayList<PartnerModel>>>
        ) {
          super.onResponse(call, response)
          // A null body or null data leaves every row untouched.
          val partnerList = response.body()?.data
          partnerList?.let {
            if(it.size == 0) {
              // Without the "搭档" row (userType "2" or "4") the skiller row is the last one.
              // Otherwise it is second to last, and the last row holds the partner.
              if(userType == "2" || userType == "4") {
                dataSource[dataSource.size - 1].value = skillerModel.name
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
              } else {
                dataSource[dataSource.size - 2].value = skillerModel.name
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
                dataSource[dataSource.size - 1].value = ""
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
                partner = null
              }
            } else if(it.size == 1) {
              if(userType == "2" || userType == "4") {
                dataSource[dataSource.size - 1].value = skillerModel.name
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
              } else {
                dataSource[dataSource.size - 2].value = skillerModel.name
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
                dataSource[dataSource.size - 1].value = it[0].partnerName
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
                partner = it[0]
              }
            } else if(userType == "1") {
              dataSource[dataSource.size - 2].value = skillerModel.name
              vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
              dataSource[dataSource.size - 1].value = ""
              vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
              partner = null
              vb.mask.visibility = View.VISIBLE
              val adapter = SelectdParnterAddAdapter(it)
              vb.listView2.adapter = adapter
              // Tapping a partner fills both the skiller and partner rows and hides the overlay.
              adapter.setOnItemClickListener { adapter, view, position ->
                dataSource[dataSource.size - 2].value = skillerModel.name
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
                dataSource[dataSource.size - 1].value = it[position].partnerName
                vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
                partner = it[position]
                vb.mask.visibility = View.GONE
              }
            } else if(userType == "2") {
              dataSource[dataSource.size - 1].value = skillerModel.name
              vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
            } else if(userType == "4") {
              dataSource[dataSource.size - 1].value = skillerModel.name
              vb.listView.adapter?.notifyItemChanged(dataSource.size - 1)
            }
          }
        }
      })
      // Set as soon as the request is queued, before any response arrives, so saveClick sends the
      // skiller fields even if the partner lookup never returns.
      this.skiller = skillerModel
      return
    } else if (resultCode == 1 && data != null) {
      val city1 = data.getStringExtra("city1")!!
      val city1Model = Gson().fromJson(city1, MSCityModel::class.java)
      this.city1 = city1Model

      val city2 = data.getStringExtra("city2")!!
      val city2Model = Gson().fromJson(city2, MSCityModel::class.java)
      // A returned code of 0 or less (no such level) replaces the earlier city or district too.
      this.city2 = city2Model
      // City and district go into addressInfo straight from the result models.
      addressInfo["addrCityCode"] = city2Model.area_code
      addressInfo["addrCity"] = city2Model.area_name

      val city3 = data.getStringExtra("city3")!!
      val city3Model = Gson().fromJson(city3, MSCityModel::class.java)
      this.city3 = city3Model
      addressInfo["addrAreaCode"] = city3Model.area_code
      addressInfo["addrArea"] = city3Model.area_name

      this.address = data.getStringExtra("address")!!
      this.location = data.getStringExtra("location")!!
      // requestCode is the address row's position, because the click handler passed it. The row
      // shows location followed by address.
      dataSource[requestCode].value =  this.location + this.address
      vb.listView.adapter?.notifyItemChanged(requestCode)

      // Province fields are always overwritten, like city and district.
      addressInfo["addrProvinceCode"] = this.city1.area_code
      addressInfo["addrProvince"] =  this.city1.area_name
      addressInfo["addrDetail"] =  this.address
    } else if (resultCode == 2 && data != null) {
      val remark = data.getStringExtra("remark")!!
      // requestCode is the remark row's position, set the same way as for the address row.
      dataSource[requestCode].value = remark
      vb.listView.adapter?.notifyItemChanged(requestCode)
    } else if(resultCode == 3 && data != null) {
      val selectedId = data.getStringExtra("selectedId")!!
      val name = data.getStringExtra("name")!!
      val phone = data.getStringExtra("phone")!!
      // userType "1" keeps the "搭档" row, so the introducer name and phone sit at size - 4 and size
      // - 3. Other user types use the pair one place later.
      if (userType == "1") {
        dataSource[dataSource.size - 4].value = name
        // The id goes into valueForServer so saveClick sends the id while the row shows the name.
        dataSource[dataSource.size - 4].valueForServer = selectedId
        dataSource[dataSource.size - 3].value = phone
        vb.listView.adapter?.notifyItemChanged(dataSource.size - 4)
        vb.listView.adapter?.notifyItemChanged(dataSource.size - 3)
      } else {
        dataSource[dataSource.size - 3].value = name
        dataSource[dataSource.size - 3].valueForServer = selectedId
        dataSource[dataSource.size - 2].value = phone
        Log.e("TAG", "onActivityResult: ${dataSource[dataSource.size - 3].key}:${dataSource[dataSource.size - 3].value}${dataSource[dataSource.size - 3].valueForServer}", )
        vb.listView.adapter?.notifyItemChanged(dataSource.size - 3)
        vb.listView.adapter?.notifyItemChanged(dataSource.size - 2)
      }
    }
  }

  /**
   * Address parts collected here are merged into the save request after the form rows, so they
   * replace any row value under the same key.
   */
  var addressInfo = mutableMapOf<String, @JvmSuppressWildcards Any>()
  var city2: MSCityModel? = null
  var city3:MSCityModel? = null

  /**
   * Lists the partners returned for a skiller inside the overlay shown above the form.
   */
  class SelectdParnterAddAdapter(list: MutableList<PartnerModel>) :
    BaseQuickAdapter<PartnerModel, ViewBindingCellViewHolder<SelectParnterCellBinding>>(
      R.layout.select_parnter_cell,
      list
    ) {
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingCellViewHolder<SelectParnterCellBinding> {
      return ViewBindingCellViewHolder(
        SelectParnterCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
      )
    }

    override fun convert(
      holder: ViewBindingCellViewHolder<SelectParnterCellBinding>,
      item: PartnerModel
    ) {
      holder.viewBinding.head.loadCorner(item.partnerPhoto)
      // An empty name shows "无搭档" and an empty work type shows "- -". Each is followed by the
      // group name in full-width parentheses.
      if(item.partnerName.isEmpty()) {
        holder.viewBinding.name.text = "无搭档"
      } else {
        holder.viewBinding.name.text = item.partnerName
      }
      if(item.workType.isEmpty()) {
        holder.viewBinding.work.text = "- -（${item.groupName}）"
      } else {
        holder.viewBinding.work.text = "${item.workType}（${item.groupName}）"
      }
    }
  }

  /**
   * Hides the partner overlay without picking anyone; partner stays as the skiller result left it.
   */
  fun maskClick(view: View) {
    vb.mask.visibility = View.GONE
  }

  /**
   * Builds the request from rows marked realKey, preferring valueForServer over the shown value.
   * For example, a picker row showing list[0] sends "1" rather than its label.
   */
  fun saveClick(view: View) {
    val map = mutableMapOf<String, Any?>()
    for (element in dataSource) {
      if(element.realKey) {
        map[element.key] = element.valueForServer ?: element.value
        Log.e("TAG", "saveClick: ${map[element.key]}${element.valueForServer}", )
      }
    }
    // Later puts win, so address, skiller and partner fields override row values that use the same
    // keys.
    map.putAll(addressInfo)
    skiller?.let {
      map["storeId"] = it.storeId
      map["affiliationEmployeeId"] = it.employeeId
      map["affiliationEmployeeName"] = it.name
      map["affiliationEmployeeType"] = it.workType
    }
    partner?.let {
      map["partnerId"] = it.partnerId
      map["partnerName"] = it.partnerName
    }
    showLoading()
    service.addCustomer(map as MutableMap<String, Any>).enqueue(object : NetworkCallback<MSBaseModel>() {
      override fun onResponse(
        call: Call<MSBaseModel>,
        response: Response<MSBaseModel>
      ) {
        super.onResponse(call, response)
        // Only a response with a body counts as saved; the screen then closes. Otherwise it stays
        // open with the form as it was.
        if(response.body() != null) {
          showTips("保存成功")
          finish()
        }
      }
    })
  }
}
