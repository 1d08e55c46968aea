/*
 * Collects a feedback text and pictures and submits them through FeedbackModel, reacting only to
 * its LiveData. initData creates the model, hands it to the layout's data binding and attaches an
 * UpImageList to rlvData that shares the model's image list and count. initViewData observes the
 * loading and finish flags, and tvRecord calls onFeedbackUp(0). feedbackModel is assigned only in
 * initData, so initViewData and initListener depend on it having run first.
 */
package com.tordevia.bellavex.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.base.library.base.BaseTitleActivity
import com.base.library.callback.NoDoubleClickListener
import com.tordevia.bellavex.R
import com.tordevia.bellavex.databinding.ActivityFeedbackBinding
import com.tordevia.bellavex.item.UpImageList
import com.tordevia.bellavex.viewModel.FeedbackModel
import com.tordevia.utils.ToastUtils

/**
 * 建议反馈 ("/app/feedbackActivity"): the description, with its count against FeedbackModel's limits, and its
 * pictures (rlvData); tvRecord submits them as a problem (feedback 0). A finished submit goes on to the feedback record.
 */
class FeedbackActivity : BaseTitleActivity() {

    private lateinit var binding: ActivityFeedbackBinding
    private lateinit var feedbackModel: FeedbackModel

    override fun getLayoutID(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        isShowTitle(true)
        setTitleDate("建议反馈", com.tordevia.common.R.mipmap.icon_back_black, 0)
        setTitleBgColor(resources.getColor(R.color.white))
        setTitleTextColor(resources.getColor(R.color.black_333))
        binding = viewDataBinding as ActivityFeedbackBinding
    }

    override fun initData() {
        feedbackModel = getViewModel(FeedbackModel::class.java)
        binding.viewModel = feedbackModel
        // The binding needs a lifecycle owner so that LiveData used in the layout's expressions
        // updates the views while this activity is active.
        binding.setLifecycleOwner(this)
        // UpImageList takes a MutableLiveData<List<String>>, so the model's list is cast and the
        // suppression covers the unchecked generic part. The picker is capped by maxImage's
        // current value, or 4 when it is null, and each item it hands back goes to onUploadImage
        // with null as second argument.
        @Suppress("UNCHECKED_CAST")
        UpImageList(this, binding.rlvData, feedbackModel.imageList as MutableLiveData<List<String>>, feedbackModel.imageCount,
            feedbackModel.maxImage.value ?: 4) { feedbackModel.onUploadImage(it, null) }
    }

    override fun initViewData() {
        feedbackModel.showLoading.observe(this) { loading: Boolean ->
            if (loading) showLoadingDialog() else hideDialog()
        }
        // On a true value the screen toasts, opens FeedbackRecordActivity and then finishes, so
        // going back from the record does not return to the filled form; a false value does
        // nothing.
        feedbackModel.commitFinish.observe(this) { finished: Boolean ->
            if (finished) {
                ToastUtils.showString("提交成功", false)
                startActivity(Intent(this, FeedbackRecordActivity::class.java))
                finish()
            }
        }
    }

    override fun initListener() {
        binding.tvRecord.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // The request itself is made in FeedbackModel; this screen learns its outcome only
                // through showLoading and commitFinish.
                feedbackModel.onFeedbackUp(0)
            }
        })
    }

    override fun isBarDart(): Boolean {
        return true
    }
}
