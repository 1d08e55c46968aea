/*
 * A contact-us demand form screen. A two-column grid lists four fixed demand types. Tapping one
 * stores its position in mDefaultIndex, rebinds the grid, and shows the city row only for type
 * "1". The city picker opens only once CityDataSingleton holds provinces; until then each tap
 * triggers the load again. On submit, commit checks the fields in a fixed order and stops at the
 * first failure with a toast. commitData then posts a multipart form and, on success, routes to a
 * result screen and closes this one.
 */
package com.tordevia.login.mine

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.utils.u
import com.tordevia.base.component.BaseBindingActivity
import com.tordevia.base.front.applyApp
import com.tordevia.base.nav.HiRouter
import com.tordevia.base.net.NetApiProvider
import com.tordevia.base.net.converter.GsonConverter
import com.tordevia.base.net.url.UrlConfig
import com.tordevia.login.R
import com.tordevia.login.databinding.ActivityFbwContractBinding
import com.tordevia.login.databinding.ItemFbwNeedBinding
import com.tordevia.login.mine.bean.ContactUsItem
import com.tordevia.serviceslogin.LoginServiceProvider
import com.tordevia.uilib.city.BottomSheetCityPickerDialog
import com.tordevia.uilib.city.CityDataSingleton
import com.tordevia.utils.ResUtils
import com.tordevia.utils.ToastUtils
import com.tordevia.utils.onClick

/**
 *联系我们（需求提交）页面
 */
class FbwContractActivity : BaseBindingActivity<ActivityFbwContractBinding>() {

    /**
     * Assigned in initViews by setup. initModels, commit and the item clicks all reach the model
     * list through it, so initModels must run after setup.
     */
    var adapter: BindingAdapter? = null

    /**
     * Adapter position of the chosen demand type. -1 means nothing is chosen yet, and commit
     * rejects that before any model lookup.
     */
    private var mDefaultIndex = -1


    override fun getLayout(): Int {
        return R.layout.activity_fbw_contract
    }

    override fun initViews() {

        mBinding.navBar.addBackButton { finish() }
        mBinding.navBar.titleView?.tag = ResUtils.getString(com.tordevia.utils.R.string.common_font_scan_16_18_20)
        mBinding.navBar.applyApp()

        adapter = mBinding.rlvNeed.grid(2).divider {
            startVisible = true
            endVisible = true
            orientation = DividerOrientation.GRID
            setDivider(10, true)
        }.setup {
            addType<ContactUsItem>(R.layout.item_fbw_need)
            onBind {
                (getBindingOrNull<ViewBinding>() as? ItemFbwNeedBinding)?.let {
                    // Passes the adapter position so the row can compare it with mDefaultIndex to
                    // set its selected state.
                    onBindNeed(it, getModel<ContactUsItem>(), bindingAdapterPosition)
                }
            }
        }
        initModels()
        //获取城市信息

        mBinding.layoutCity.onClick {
            // An empty province list means the city data is not loaded yet, so the tap restarts
            // the load instead of opening an empty picker.
            if (CityDataSingleton.getInstance().provinces.isNotEmpty()) {
                showCityDialog()
            } else {
                ToastUtils.showString("正在初始化城市数据，请稍后再试")
                updateCitys()
            }
        }

        // Starts loading city data as soon as the screen opens, so the picker is usually ready by
        // the first tap.
        updateCitys()

        mBinding.tvCommit.onClick {
            //校验当前条件
            commit()

        }
    }


    override fun initData(savedInstanceState: Bundle?) {

    }


    /**
     * 校验
     */
    private fun  commit()  {
        //校验
        if (mDefaultIndex == -1) {
            //提示：
            ToastUtils.showString("请选择您的需求类型")
            return
        }
        // Trims every character up to and including space, so input made only of blanks or control
        // characters counts as empty.
        val demand: String = mBinding.retContent.getText().toString().trim { it <= ' ' } //需求内容

        val name: String = mBinding.etName.getText().toString().trim { it <= ' ' } //您的称呼
        val phone: String = mBinding.etPhone.getText().toString().trim { it <= ' ' } //手机号
        val corporateName: String = mBinding.etBusiness.getText().toString().trim { it <= ' ' } //企业名称
        if (TextUtils.isEmpty(name)) {
            //提示：
            ToastUtils.showString("请输入用户名称")
            return
        }
        if (TextUtils.isEmpty(phone)) {
            //提示：
            ToastUtils.showString("请输入联系方式")
            return
        }

        //所在城市
        val city: String = mBinding.tvCityInfo.getText().toString().trim { it <= ' ' }.replace(" ".toRegex(), "")

        // The city is required only for type "1". Selecting any other type has already cleared
        // this field.
        val itemModel0: ContactUsItem? = adapter?.models?.get(mDefaultIndex) as? ContactUsItem
        if ("1" == itemModel0?.type) {
            if (TextUtils.isEmpty(city)) {
                //提示：
                ToastUtils.showString("请选择您所在的城市")
                return
            }
        }

        if (TextUtils.isEmpty(demand)) {
            //提示：
            ToastUtils.showString("请描述您的需求")
            return
        }

        val itemModel: ContactUsItem? = adapter?.models?.get(mDefaultIndex) as? ContactUsItem
        // The chosen item's type code ("1"–"4") is sent as the demand value. The position string
        // is used only if the model lookup gives null.
        commitData(itemModel?.type ?: mDefaultIndex.toString(), demand, name, phone, "1", corporateName, city)

    }

    /**
     * The parameters map in order onto the form fields demand, demand_content, name, phone,
     * source, corporate_name and intended_city.
     */
    private fun commitData(demand:String, demandContent:String, name:String, phone:String, source:String, corporateName:String, province:String)  {
        //显示loading 界面
        showLoadingDialog()
        u {
            with(NetApiProvider) {
                postIMAsync<Any>(UrlConfig.contactUsUrl) {
                    // Falls back to an empty string when there is no login token.
                    partBody.addFormDataPart("appid", LoginServiceProvider.getToken() ?: "")
                    partBody.addFormDataPart("demand", demand)
                    partBody.addFormDataPart("demand_content", demandContent)
                    partBody.addFormDataPart("name", name)
                    partBody.addFormDataPart("phone", phone)
                    partBody.addFormDataPart("source", source)
                    partBody.addFormDataPart("corporate_name", corporateName)
                    partBody.addFormDataPart("intended_city", province)
                    // Parses the response using "status" as the code field and "msg" as the
                    // message field.
                    converter = GsonConverter(false, code = "status", message = "msg")
                }
            }.await()
            //跳转到提交成功界面
            HiRouter.navigate("/app/login/FbwBackToGroupActivity") {
                withString("title", "提交成功")
                withString("completeContent", "提交成功，我们将安排工作人员尽快与您联系" + "\n" + "感谢您的支持！")
                withString("btnContent", "返回上一级")
                withString("icon", ResUtils.getString(com.tordevia.uilib.R.string.font_icon_agree))
            }
            // Finishing after navigation means going back from the result screen does not return
            // to the filled-in form.
            finish()
        }.finally {
            //结束loading 界面
            dismissLoadingDialog()
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun onBindNeed(binding: ItemFbwNeedBinding, item: ContactUsItem, layoutPosition: Int) {

        binding.btnNeed.setText(item.name)
        binding.btnNeed.setSelected(layoutPosition == mDefaultIndex)

        binding.root.onClick {
            // Stores the position before the full refresh. notifyDataSetChanged then reruns
            // onBindNeed for every row, so the old highlight clears and the new one appears.
            mDefaultIndex = layoutPosition
            if ("1" == item.type) {
                mBinding.layoutCity.setVisibility(View.VISIBLE)
            } else {
                // Clearing the text for other types keeps a city picked earlier from being
                // submitted.
                mBinding.tvCityInfo.setText("")
                mBinding.layoutCity.setVisibility(View.GONE)
            }
            //刷新
            adapter?.notifyDataSetChanged()
        }

        binding.executePendingBindings()
    }

    private fun initModels() {
        // The list order fixes each item's grid position, which mDefaultIndex indexes into. Each
        // item pairs a display name with a type code.
        var list: MutableList<Any?> = ArrayList<Any?>()
        list.add(ContactUsItem("代理商加盟", "1"))
        list.add(ContactUsItem("生态合作", "2"))
        list.add(ContactUsItem("购买服务", "3"))
        list.add(ContactUsItem("建议与反馈", "4"))
        adapter?.models = list
    }


    private fun  showCityDialog()  {
        val bottomSheetCityPickerDialog = BottomSheetCityPickerDialog(
            this, CityDataSingleton.getInstance().provinces, false
        ) { province, city, town ->
            val areaString = province?.label + " " + city?.label
            mBinding.tvCityInfo.setText(areaString)
        }
        bottomSheetCityPickerDialog.show()
    }

    private fun  updateCitys()  {
        u(block = FbwContractActivityUpdateCitysClosure())
    }


}
