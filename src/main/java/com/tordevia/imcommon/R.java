package com.tordevia.imcommon;

/**
 * 生成的R后缀文件，无需关注
 */
public final class R {
  public static final class anim {
    /**
     * 自下而上进入
     */
    public static int bottom_in=2130771983;

    /**
     * 自上而下退出
     */
    public static int bottom_out=2130771984;

    public static int bottom_silent=2130771987;

    /**
     * 页面切换动画
     */
    public static int slide_in_from_left=2130772052;

    public static int slide_in_from_right=2130772053;

    public static int slide_out_to_left=2130772057;

    public static int slide_out_to_right=2130772058;
  }

  public static final class attr {
    /**
     * 中心点指示器边框颜色
     */
    public static int anchor_bg_color=2130968634;

    /**
     * 中心点指示器外圆半径
     */
    public static int anchor_bg_radius=2130968635;

    /**
     * 中心点指示器内圆颜色
     */
    public static int anchor_color=2130968636;

    /**
     * 中心点指示器内圆半径
     */
    public static int anchor_radius=2130968637;

    /**
     * 圆弧的颜色
     */
    public static int arcColor=2130968645;

    /**
     * 圆环宽度
     */
    public static int bar_width=2130968695;

    /**
     * 背景颜色
     */
    public static int bg_color=2130968712;

    /**
     * 背景圆圈的颜色
     */
    public static int circleColor=2130968876;

    /**
     * 外圈图片的高度
     */
    public static int circle_height=2130968880;

    /**
     * 外圈图片的宽高
     */
    public static int circle_width=2130968882;

    /**
     * 时间间隔
     */
    public static int duration=2130969137;

    public static int isFirstVisible=2130969342;

    /**
     * 循环间隔
     */
    public static int letterDuration=2130969508;

    /**
     * 圆弧的最大角度
     */
    public static int maxArc=2130969645;

    /**
     * 背景颜色     遮罩颜色
     */
    public static int pageBackground=2130969774;

    /**
     * 第一种进度条的颜色
     */
    public static int progress_color1=2130969823;

    /**
     * 第二种进度条的颜色
     */
    public static int progress_color2=2130969824;

    /**
     * 第三种进度条的颜色
     */
    public static int progress_color3=2130969825;

    /**
     * 圆弧最大值
     */
    public static int progress_max=2130969827;

    /**
     * 圆弧的起始角度
     */
    public static int startArc=2130970184;

    /**
     * 圆弧的粗细
     */
    public static int strokeWidth=2130970215;

    /**
     * 标签的基线
     */
    public static int tag_gravity=2130970272;
  }

  public static final class drawable {
    public static int et_cursor=2131231222;

    public static int ic_empty_company=2131231329;

    public static int ic_launcher_background=2131231357;

    public static int ic_load_tip_error=2131231360;

    public static int ic_load_tip_network=2131231361;

    public static int single_service_bg=2131231907;
  }

  public static final class id {
    public static int center=2131296536;

    /**
     * 空白图片
     */
    public static int empty_img=2131296769;

    public static int empty_text=2131296770;

    public static int error_img=2131296781;

    public static int error_reload_btn=2131296782;

    public static int error_text=2131296783;

    public static int fl_layout=2131296860;

    public static int indicator=2131297040;

    public static int iv_img=2131297182;

    public static int left=2131297407;

    public static int ll_empty_page=2131297466;

    public static int ll_error_page=2131297470;

    public static int ll_nonetwork_page=2131297489;

    public static int loading=2131297532;

    public static int no_network_img=2131297657;

    public static int no_network_reload_btn=2131297658;

    public static int no_network_text=2131297659;

    public static int right=2131297852;

    public static int titleBar=2131298203;

    public static int tv_title=2131298721;
  }

  public static final class layout {
    public static int include_title_bar=2131493215;

    public static int popup_loading=2131493535;

    public static int view_single_service=2131493640;

    public static int widget_empty_page=2131493643;

    public static int widget_error_page=2131493644;

    public static int widget_layout_loading=2131493645;

    public static int widget_nonetwork_page=2131493646;
  }

  public static final class mipmap {
    /**
     * 自定义返回按钮
     */
    public static int ic_app_back=2131689528;
  }

  public static final class string {
    /**
     * 错误
     */
    public static int save_error=2131887729;

    /**
     * 成功
     */
    public static int save_success=2131887730;
  }

  public static final class style {
    /**
     * 全局弹窗风格
     */
    public static int BaseDialog=2131951924;
  }

  public static final class styleable {
    /**
     * CircleBarView_anchor_bg_color 中心点指示器边框颜色
     */
    public static int CircleBarView_anchor_bg_color=0;

    /**
     * CircleBarView_anchor_bg_radius 中心点指示器外圆半径
     */
    public static int CircleBarView_anchor_bg_radius=1;

    /**
     * CircleBarView_anchor_color 中心点指示器内圆颜色
     */
    public static int CircleBarView_anchor_color=2;

    /**
     * CircleBarView_anchor_radius 中心点指示器内圆半径
     */
    public static int CircleBarView_anchor_radius=3;

    /**
     * CircleBarView_bar_width 圆环宽度
     */
    public static int CircleBarView_bar_width=4;

    /**
     * CircleBarView_bg_color 背景颜色
     */
    public static int CircleBarView_bg_color=5;

    /**
     * CircleBarView_circle_height 外圈图片的高度
     */
    public static int CircleBarView_circle_height=6;

    /**
     * CircleBarView_circle_width 外圈图片的宽高
     */
    public static int CircleBarView_circle_width=7;

    /**
     * CircleBarView_progress_color1 第一种进度条的颜色
     */
    public static int CircleBarView_progress_color1=8;

    /**
     * CircleBarView_progress_color2 第二种进度条的颜色
     */
    public static int CircleBarView_progress_color2=9;

    /**
     * CircleBarView_progress_color3 第三种进度条的颜色
     */
    public static int CircleBarView_progress_color3=10;

    /**
     * CircleBarView_progress_max 圆弧最大值
     */
    public static int CircleBarView_progress_max=11;

    /**
     * CircleLoadingView_arcColor 圆弧的颜色
     */
    public static int CircleLoadingView_arcColor=0;

    /**
     * CircleLoadingView_circleColor 背景圆圈的颜色
     */
    public static int CircleLoadingView_circleColor=1;

    /**
     * CircleLoadingView_duration 时间间隔
     */
    public static int CircleLoadingView_duration=2;

    /**
     * CircleLoadingView_maxArc 圆弧的最大角度
     */
    public static int CircleLoadingView_maxArc=3;

    /**
     * CircleLoadingView_startArc 圆弧的起始角度
     */
    public static int CircleLoadingView_startArc=4;

    /**
     * CircleLoadingView_strokeWidth 圆弧的粗细
     */
    public static int CircleLoadingView_strokeWidth=5;

    public static int LoadingLayout_isFirstVisible=0;

    /**
     * 背景颜色     遮罩颜色
     */
    public static int LoadingLayout_pageBackground=1;

    /**
     * 标签的基线
     */
    public static int TagFlowLayout_tag_gravity=0;

    /**
     * 循环间隔
     */
    public static int TextShowView_letterDuration=0;

    /**
     * Attributes that can be used with a CircleBarView.
     * @see #CircleBarView_anchor_bg_color
     * @see #CircleBarView_anchor_bg_radius
     * @see #CircleBarView_anchor_color
     * @see #CircleBarView_anchor_radius
     * @see #CircleBarView_bar_width
     * @see #CircleBarView_bg_color
     * @see #CircleBarView_circle_height
     * @see #CircleBarView_circle_width
     * @see #CircleBarView_progress_color1
     * @see #CircleBarView_progress_color2
     * @see #CircleBarView_progress_color3
     * @see #CircleBarView_progress_max
     */
    public static int[] CircleBarView={
      2130968634, 2130968635, 2130968636, 2130968637,
      2130968695, 2130968712, 2130968880, 2130968882,
      2130969823, 2130969824, 2130969825, 2130969827
    };

    /**
     * Attributes that can be used with a CircleLoadingView.
     * @see #CircleLoadingView_arcColor
     * @see #CircleLoadingView_circleColor
     * @see #CircleLoadingView_duration
     * @see #CircleLoadingView_maxArc
     * @see #CircleLoadingView_startArc
     * @see #CircleLoadingView_strokeWidth
     */
    public static int[] CircleLoadingView={
      2130968645, 2130968876, 2130969137, 2130969645,
      2130970184, 2130970215
    };

    /**
     * Attributes that can be used with a LoadingLayout.
     * @see #LoadingLayout_isFirstVisible
     * @see #LoadingLayout_pageBackground
     */
    public static int[] LoadingLayout={
      2130969342, 2130969774
    };

    /**
     * Attributes that can be used with a TagFlowLayout.
     * @see #TagFlowLayout_tag_gravity
     */
    public static int[] TagFlowLayout={
      2130970272
    };

    /**
     * Attributes that can be used with a TextShowView.
     * @see #TextShowView_letterDuration
     */
    public static int[] TextShowView={
      2130969508
    };
  }
}
