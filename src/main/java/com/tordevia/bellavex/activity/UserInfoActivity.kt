/*
 * Edits the signed-in user's profile, with UserInfoViewModel holding the fields and making the
 * requests. The layout is bound to the model. Taps ask the model for the region or industry lists,
 * and when those LiveData fill, the activity shows a picker. The choice is written back into the
 * model's id and label fields, and isChangeInfo is set to 1. The avatar is picked through a system
 * content picker and comes back in onActivityResult, where it goes to onUploadImage. Saving calls
 * onEditUserInfo, and a true isFinishPage closes the screen.
 */
package com.tordevia.bellavex.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.base.library.base.BaseTitleActivity
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.base.dialog.BottomSheetDialog
import com.tordevia.base.utils.FileUtil
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityUserInfoBinding
import com.tordevia.bellavex.viewModel.UserInfoViewModel
import com.tordevia.uilib.city.BottomSheetCityPickerDialog

/**
 * 个人信息 ("/app/userInfoActivity"): the signed-in user's profile from UserInfoViewModel; a personal user can
 * switch to a company user (layoutItem), the avatar is picked from the album (layoutHead), the region (csiArea)
 * and a company's industry (csiIndustry) from the back end's lists; tvOver saves and a finished save closes the page.
 */
class UserInfoActivity : BaseTitleActivity() {

    lateinit var binding: ActivityUserInfoBinding
    lateinit var viewUserInfoModel: UserInfoViewModel
    /**
     * Holds the last sheet opened by bottomItemDialog; the industry sheet is not kept here.
     */
    var bottomSheetDialog: BottomSheetDialog? = null

    override fun getLayoutID(): Int {
        return R.layout.activity_user_info
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate("个人信息", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = viewDataBinding as ActivityUserInfoBinding
    }

    override fun initData() {
        viewUserInfoModel = getViewModel(UserInfoViewModel::class.java)
        binding.viewModel = viewUserInfoModel
        binding.lifecycleOwner = this
    }

    override fun initViewData() {
        // Only a true value closes the page.
        viewUserInfoModel.isFinishPage.observe(this, UserInfoActivitySamAndroidxLifecycleObserverClosure0<Boolean> {
            if (it) finish()
        })
        viewUserInfoModel.province.observe(this) { provinces ->
            if (provinces.isNullOrEmpty()) return@observe
            // Every non-empty delivery opens a new picker, so if the list arrives again, the
            // picker opens again.
            BottomSheetCityPickerDialog(this, provinces, true) { province, city, district ->
                viewUserInfoModel.provinceId.value = province?.id?.toString()
                viewUserInfoModel.cityId.value = city?.id?.toString()
                viewUserInfoModel.districtId.value = district?.id?.toString()
                viewUserInfoModel.userArea.value = listOfNotNull(province?.label, city?.label, district?.label).joinToString(" ")
                // Setting isChangeInfo to 1 records a change, as checkUpdate does for the user
                // type.
                viewUserInfoModel.isChangeInfo.value = 1
            }.show()
        }
        viewUserInfoModel.industry.observe(this) { industries ->
            if (industries.isNullOrEmpty()) return@observe
            // Builds a new sheet for each delivery, with one row per industry in list order. Each
            // row's own listener stores the id and name, marks the change and dismisses the sheet.
            val dialog = BottomSheetDialog(this)
            dialog.addOptionViews(*industries.map { industry ->
                optionRow(TextView(this).apply {
                    text = industry.name
                    setOnClickListener {
                        viewUserInfoModel.industryId.value = industry.id
                        viewUserInfoModel.companyBuiness.value = industry.name
                        viewUserInfoModel.isChangeInfo.value = 1
                        dialog.dismiss()
                    }
                })
            }.toTypedArray())
            dialog.show()
        }
    }

    override fun initListener() {
        binding.tvOver.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                viewUserInfoModel.onEditUserInfo()
            }
        })
        binding.layoutItem.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Tapping offers the switch only when curUserType is 1; for any other type the tap
                // does nothing.
                if (viewUserInfoModel.curUserType == 1) bottomItemDialog(1)
            }
        })
        // findViewById returns null when the id is absent from the layout, and !! then throws
        // NullPointerException while the listeners are set.
        findViewById<View>(R.id.csiArea)!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // This only requests the regions; the picker opens later, when province is filled.
                viewUserInfoModel.onGetAreData()
            }
        })
        findViewById<View>(R.id.csiIndustry)!!.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // This only requests the industries; their sheet opens later, when industry is
                // filled.
                viewUserInfoModel.onGetIndustryData()
            }
        })
        binding.layoutHead.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                bottomItemDialog(2)
            }
        })
    }

    /** One option: type 1 makes the user a company user, another type picks the avatar from the album. */
    private fun bottomItemDialog(type: Int) {
        // Each call makes a new dialog and replaces bottomSheetDialog; the previous dialog is left
        // as it is.
        val dialog = BottomSheetDialog(this)
        val option = TextView(this)
        option.text = if (type == 1) "企业用户" else "从相册选择"
        option.setOnClickListener(UserInfoActivityBottomItemDialogClosure2(type, this))
        dialog.addOptionViews(optionRow(option))
        bottomSheetDialog = dialog
        dialog.show()
    }

    /**
     * An option of a BottomSheetDialog in a row of its own, as the dialog's other callers hand it their options: the
     * dialog sets its own click listener (dismiss) on the row it is given, the option keeps its own.
     */
    private fun optionRow(option: TextView): View {
        // Converts 14 dp of vertical padding to pixels; e.g. density 3.0 gives 42 px, with
        // fractions dropped by toInt.
        val padding = (14 * resources.displayMetrics.density).toInt()
        option.gravity = android.view.Gravity.CENTER
        option.setPadding(0, padding, 0, padding)
        option.textSize = 15f
        return android.widget.FrameLayout(this).apply {
            addView(option, android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /** The save button counts a user type other than the signed-in one as a change. */
    fun checkUpdate(type: Int) {
        // Example: defaultUserType 1 and type 2 set isChangeInfo to 1. A matching type leaves it
        // untouched and never resets it to 0. postValue delivers on the main thread, so any thread
        // may call this.
        if (type != viewUserInfoModel.defaultUserType) {
            viewUserInfoModel.isChangeInfo.postValue(1)
        }
    }

    internal fun dispatchPickPictureIntent() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_PICTURE)
    }

    @Deprecated("startActivityForResult's answer")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or another request code is ignored, and so is a result whose data holds
        // no uri.
        if (requestCode == REQUEST_PICTURE && resultCode == Activity.RESULT_OK) {
            // The picked uri is passed through FileUtil.saveUriToTempFile, and the result goes to
            // onUploadImage with null as second argument.
            data?.data?.let { viewUserInfoModel.onUploadImage(FileUtil.saveUriToTempFile(this, it), null) }
        }
    }

    override fun isBarDart(): Boolean {
        return true
    }

    companion object {
        /**
         * super.onActivityResult sees every result, but only this request code leads to an upload.
         */
        private const val REQUEST_PICTURE = 6
    }
}
