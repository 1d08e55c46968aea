/*
 * Turns Android layout resource ids and root-view tags of this module into data-binding objects,
 * so the androidx data binding library can build a ViewDataBinding for an inflated root view. A
 * layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP, which gives a small dense index. The
 * switch in getDataBinder picks the layout by that index. The root view's string tag then picks
 * the exact resource-qualifier variant (plain, land, sw600dp, sw720dp, sw1024dp or a combination)
 * to construct. InnerLayoutIdLookup maps the other way, from a tag string back to the layout id,
 * and InnerBrLookup turns binding variable ids into names. All tables are static, filled once in
 * static initializers and only read afterwards.
 */
package com.tordevia.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tordevia.main.databinding.ActivityAuthorizationPageBindingImpl;
import com.tordevia.main.databinding.ActivityIntelligentMainBindingImpl;
import com.tordevia.main.databinding.ActivityIntelligentMainBindingLandImpl;
import com.tordevia.main.databinding.ActivityIntelligentMainBindingSw720dpImpl;
import com.tordevia.main.databinding.ActivityIntelligentMainBindingSw720dpLandImpl;
import com.tordevia.main.databinding.ActivityMainBindingImpl;
import com.tordevia.main.databinding.ActivityWifiManagerBindingImpl;
import com.tordevia.main.databinding.DialogFontSettingsBindingImpl;
import com.tordevia.main.databinding.FragmentFindBindingImpl;
import com.tordevia.main.databinding.FragmentHomeBindingImpl;
import com.tordevia.main.databinding.FragmentHomeTerminalBindingImpl;
import com.tordevia.main.databinding.FragmentHomeTerminalGovernmentBindingImpl;
import com.tordevia.main.databinding.FragmentHomeTerminalGovernmentBindingSw1024dpImpl;
import com.tordevia.main.databinding.FragmentHomeTerminalIpaidBindingImpl;
import com.tordevia.main.databinding.FragmentHomeTerminalIpaidBindingLandImpl;
import com.tordevia.main.databinding.FragmentHomeTerminalIpaidBindingSw1024dpImpl;
import com.tordevia.main.databinding.FragmentHomeTerminalIpaidBindingSw720dpLandImpl;
import com.tordevia.main.databinding.FragmentHomeTerminalIpaidGovernmentBindingImpl;
import com.tordevia.main.databinding.FragmentHomeTerminalIpaidGovernmentBindingSw720dpImpl;
import com.tordevia.main.databinding.FragmentHomeTerminalIpaidGovernmentBindingSw720dpLandImpl;
import com.tordevia.main.databinding.FragmentIntelligentBindingImpl;
import com.tordevia.main.databinding.FragmentMineBindingImpl;
import com.tordevia.main.databinding.FragmentOrderBindingImpl;
import com.tordevia.main.databinding.FragmentOrderChildBindingImpl;
import com.tordevia.main.databinding.FragmentWecomeBindingImpl;
import com.tordevia.main.databinding.ItemConversationGovernmentGroupBindingImpl;
import com.tordevia.main.databinding.ItemConversationGovernmentGroupChildBindingImpl;
import com.tordevia.main.databinding.ItemConversationGroupBindingImpl;
import com.tordevia.main.databinding.ItemConversationGroupChildBindingImpl;
import com.tordevia.main.databinding.ItemFindBannerBindingImpl;
import com.tordevia.main.databinding.ItemFindFreeBindingImpl;
import com.tordevia.main.databinding.ItemFindHotBindingImpl;
import com.tordevia.main.databinding.ItemHomeIntelligentBindingImpl;
import com.tordevia.main.databinding.ItemHomeIntelligentBindingLandImpl;
import com.tordevia.main.databinding.ItemHomeIntelligentBindingSw600dpImpl;
import com.tordevia.main.databinding.ItemHomeIntelligentBindingSw600dpLandImpl;
import com.tordevia.main.databinding.ItemHomeIntelligentBindingSw720dpImpl;
import com.tordevia.main.databinding.ItemHomeIntelligentBindingSw720dpLandImpl;
import com.tordevia.main.databinding.ItemHomeIpaidLandWelcomeBindingImpl;
import com.tordevia.main.databinding.ItemHomeIpaidWelcomeBindingImpl;
import com.tordevia.main.databinding.ItemHomeTerminalGovernmentChildBindingImpl;
import com.tordevia.main.databinding.ItemHomeTerminalGovernmentChildBindingSw1024dpImpl;
import com.tordevia.main.databinding.ItemHomeTerminalGovernmentPiadChildBindingImpl;
import com.tordevia.main.databinding.ItemHomeTerminalWelcomeBindingImpl;
import com.tordevia.main.databinding.ItemHomeWelcomeBindingImpl;
import com.tordevia.main.databinding.ItemHotServiceBindingImpl;
import com.tordevia.main.databinding.ItemMineFunBindingImpl;
import com.tordevia.main.databinding.ItemMineServicesBindingImpl;
import com.tordevia.main.databinding.ItemOrderChildBindingImpl;
import com.tordevia.main.databinding.ItemPackageBindingImpl;
import com.tordevia.main.databinding.ItemPackageServiceBindingImpl;
import com.tordevia.main.databinding.ItemWifiManagerChildBindingImpl;
import com.tordevia.main.databinding.SplashScreenViewBindingImpl;
import com.tordevia.main.databinding.SplashScreenViewBindingLandImpl;
import com.tordevia.main.databinding.ViewHomeIpaidTerminalFunctionBindingImpl;
import com.tordevia.main.databinding.ViewHomeIpaidTerminalFunctionBindingSw720dpLandImpl;
import com.tordevia.main.databinding.ViewHomeTerminalFunctionBindingImpl;
import com.tordevia.main.databinding.ViewHomeTerminalFunctionBindingSw1024dpImpl;
import com.tordevia.main.databinding.ViewHomeTerminalLandFunctionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override here is a lookup over static tables, so an instance carries no state of its own
 * and the instances are interchangeable. collectDependencies lists the mappers of other modules
 * and libraries so that their layouts can be bound alongside these.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout indices run densely from 1 to 41, one per base layout name however many qualifier
   * variants it has. 0 is never used because SparseIntArray.get returns 0 for an unknown key, and
   * getDataBinder reads 0 as a layout this module does not own. A new layout needs a fresh number
   * here, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case in the switch and its tags in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAUTHORIZATIONPAGE = 1;

  /**
   * This one index covers all four variants of activity_intelligent_main. The variant is chosen
   * later from the view tag, not from this number.
   */
  private static final int LAYOUT_ACTIVITYINTELLIGENTMAIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYWIFIMANAGER = 4;

  private static final int LAYOUT_DIALOGFONTSETTINGS = 5;

  private static final int LAYOUT_FRAGMENTFIND = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTHOMETERMINAL = 8;

  /**
   * fragment_home_terminal_government has a plain and an sw1024dp variant, and both resolve to
   * this index.
   */
  private static final int LAYOUT_FRAGMENTHOMETERMINALGOVERNMENT = 9;

  /**
   * fragment_home_terminal_ipaid has four variants that share this index; its case in
   * getDataBinder picks among them by tag.
   */
  private static final int LAYOUT_FRAGMENTHOMETERMINALIPAID = 10;

  private static final int LAYOUT_FRAGMENTHOMETERMINALIPAIDGOVERNMENT = 11;

  private static final int LAYOUT_FRAGMENTINTELLIGENT = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTORDER = 14;

  private static final int LAYOUT_FRAGMENTORDERCHILD = 15;

  private static final int LAYOUT_FRAGMENTWECOME = 16;

  private static final int LAYOUT_ITEMCONVERSATIONGOVERNMENTGROUP = 17;

  private static final int LAYOUT_ITEMCONVERSATIONGOVERNMENTGROUPCHILD = 18;

  private static final int LAYOUT_ITEMCONVERSATIONGROUP = 19;

  private static final int LAYOUT_ITEMCONVERSATIONGROUPCHILD = 20;

  private static final int LAYOUT_ITEMFINDBANNER = 21;

  private static final int LAYOUT_ITEMFINDFREE = 22;

  private static final int LAYOUT_ITEMFINDHOT = 23;

  /**
   * item_home_intelligent has six qualifier variants, the most of any layout here, and all of them
   * fold into index 24.
   */
  private static final int LAYOUT_ITEMHOMEINTELLIGENT = 24;

  /**
   * item_home_ipaid_land_welcome is a layout of its own whose name contains land. Its tag sits
   * under the plain layout folder, so it gets its own index instead of being a variant of
   * item_home_ipaid_welcome.
   */
  private static final int LAYOUT_ITEMHOMEIPAIDLANDWELCOME = 25;

  private static final int LAYOUT_ITEMHOMEIPAIDWELCOME = 26;

  private static final int LAYOUT_ITEMHOMETERMINALGOVERNMENTCHILD = 27;

  private static final int LAYOUT_ITEMHOMETERMINALGOVERNMENTPIADCHILD = 28;

  private static final int LAYOUT_ITEMHOMETERMINALWELCOME = 29;

  private static final int LAYOUT_ITEMHOMEWELCOME = 30;

  private static final int LAYOUT_ITEMHOTSERVICE = 31;

  private static final int LAYOUT_ITEMMINEFUN = 32;

  private static final int LAYOUT_ITEMMINESERVICES = 33;

  private static final int LAYOUT_ITEMORDERCHILD = 34;

  private static final int LAYOUT_ITEMPACKAGE = 35;

  private static final int LAYOUT_ITEMPACKAGESERVICE = 36;

  private static final int LAYOUT_ITEMWIFIMANAGERCHILD = 37;

  /**
   * splash_screen_view has a plain and a land variant under this single index.
   */
  private static final int LAYOUT_SPLASHSCREENVIEW = 38;

  private static final int LAYOUT_VIEWHOMETERMINALFUNCTION = 39;

  /**
   * Index 40 is numbered before 41, yet 41's case comes earlier in the switch. Case order in a
   * switch has no effect on which case matches.
   */
  private static final int LAYOUT_VIEWHOMETERMINALLANDFUNCTION = 40;

  // HomeIpaidTerminalFunctionView inflates this layout; its binding classes are in the tree.
  private static final int LAYOUT_VIEWHOMEIPAIDTERMINALFUNCTION = 41;

  /**
   * Keyed by R.layout resource id, with the local index above as the value. The initial capacity
   * of 41 equals the number of puts below. Translating first lets the switch in getDataBinder use
   * the constant indices as case labels, which Java requires to be compile-time constants.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put links one base layout to its index. All qualifier variants of a layout share one
    // R.layout id, so one entry per layout is enough. If a layout is left out here, getDataBinder
    // returns null for it even when a matching case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authorization_page, LAYOUT_ACTIVITYAUTHORIZATIONPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intelligent_main, LAYOUT_ACTIVITYINTELLIGENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_manager, LAYOUT_ACTIVITYWIFIMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_font_settings, LAYOUT_DIALOGFONTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_terminal, LAYOUT_FRAGMENTHOMETERMINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_terminal_government, LAYOUT_FRAGMENTHOMETERMINALGOVERNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_terminal_ipaid, LAYOUT_FRAGMENTHOMETERMINALIPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_terminal_ipaid_government, LAYOUT_FRAGMENTHOMETERMINALIPAIDGOVERNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intelligent, LAYOUT_FRAGMENTINTELLIGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_child, LAYOUT_FRAGMENTORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wecome, LAYOUT_FRAGMENTWECOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_government_group, LAYOUT_ITEMCONVERSATIONGOVERNMENTGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_government_group_child, LAYOUT_ITEMCONVERSATIONGOVERNMENTGROUPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_group, LAYOUT_ITEMCONVERSATIONGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_conversation_group_child, LAYOUT_ITEMCONVERSATIONGROUPCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_banner, LAYOUT_ITEMFINDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_free, LAYOUT_ITEMFINDFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_hot, LAYOUT_ITEMFINDHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_intelligent, LAYOUT_ITEMHOMEINTELLIGENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ipaid_land_welcome, LAYOUT_ITEMHOMEIPAIDLANDWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ipaid_welcome, LAYOUT_ITEMHOMEIPAIDWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_terminal_government_child, LAYOUT_ITEMHOMETERMINALGOVERNMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_terminal_government_piad_child, LAYOUT_ITEMHOMETERMINALGOVERNMENTPIADCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_terminal_welcome, LAYOUT_ITEMHOMETERMINALWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_welcome, LAYOUT_ITEMHOMEWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hot_service, LAYOUT_ITEMHOTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_fun, LAYOUT_ITEMMINEFUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_services, LAYOUT_ITEMMINESERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_child, LAYOUT_ITEMORDERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package, LAYOUT_ITEMPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_package_service, LAYOUT_ITEMPACKAGESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_manager_child, LAYOUT_ITEMWIFIMANAGERCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen_view, LAYOUT_SPLASHSCREENVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_terminal_function, LAYOUT_VIEWHOMETERMINALFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_terminal_land_function, LAYOUT_VIEWHOMETERMINALLANDFUNCTION);
    // This last entry makes index 41 reachable. Without it, a request for
    // view_home_ipaid_terminal_function would fall through to the null return of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_ipaid_terminal_function, LAYOUT_VIEWHOMEIPAIDTERMINALFUNCTION);
  }

  /**
   * Returns the mappers of the libraries and sibling modules this module depends on, starting with
   * the base adapters mapper of the data binding library. Each call builds a new list and new
   * mapper instances. Initial capacity 10 matches the ten mappers added. A module whose binding
   * layouts are used through this one must be listed here, or no mapper will cover its layouts.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.tordevia.ability.DataBinderMapperImpl());
    result.add(new com.tordevia.base.DataBinderMapperImpl());
    result.add(new com.tordevia.imcommon.DataBinderMapperImpl());
    result.add(new com.tordevia.log.DataBinderMapperImpl());
    result.add(new com.tordevia.serviceslogin.DataBinderMapperImpl());
    result.add(new com.tordevia.uilib.DataBinderMapperImpl());
    result.add(new com.tordevia.utils.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tim.uikit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a binding variable id to its name through InnerBrLookup. SparseArray.get yields null
   * for an id it does not hold: for example 6 gives isLand, while 15 or -1 give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.brNameById.get(id);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to the local index, rejects
   * a root without a tag, then compares the tag with each variant string of that layout and
   * constructs the matching class. Example: R.layout.fragment_home maps to 7, case
   * LAYOUT_FRAGMENTHOME runs, and the tag layout/fragment_home_0 produces a
   * FragmentHomeBindingImpl. A layout id this module does not know returns null without reading
   * the view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so a layout from another module ends up as 0
    // here, never as a stray index.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices belong to this module. 0 skips the whole block and drops to the final
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so this mapper never asks
      // views of other modules to carry one.
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to any variant, so this throws a RuntimeException
      // instead of falling back to the plain layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has a case for each index 1 to 41, which is every value the lookup can yield.
      // Each case either returns a new binding or throws, so a recognised layout never reaches the
      // final null. Tags are compared with equals and each tag string fits at most one branch, so
      // the order of the if statements inside a case does not change the result.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTHORIZATIONPAGE: {
          // Tags take the form folder/name_0, where the folder carries the resource qualifiers.
          // equals is called on the literal, so a tag that is not a String simply fails to match
          // and reaches the throw.
          if ("layout/activity_authorization_page_0".equals(tag)) {
            return new ActivityAuthorizationPageBindingImpl(component, view);
          }
          // The layout id was recognised, so a tag that matches none of its variants is reported
          // with the received value here. It is not passed on as null.
          throw new IllegalArgumentException("The tag for activity_authorization_page is invalid. Received: " + tag);
        }
        // Four variants: plain, land, sw720dp and sw720dp-land. A root tagged
        // layout-sw720dp-land/activity_intelligent_main_0 fails the first three tests and yields
        // ActivityIntelligentMainBindingSw720dpLandImpl. A new qualifier folder for this layout
        // needs a branch here and a matching tag in InnerLayoutIdLookup.
        case  LAYOUT_ACTIVITYINTELLIGENTMAIN: {
          if ("layout/activity_intelligent_main_0".equals(tag)) {
            return new ActivityIntelligentMainBindingImpl(component, view);
          }
          if ("layout-land/activity_intelligent_main_0".equals(tag)) {
            return new ActivityIntelligentMainBindingLandImpl(component, view);
          }
          if ("layout-sw720dp/activity_intelligent_main_0".equals(tag)) {
            return new ActivityIntelligentMainBindingSw720dpImpl(component, view);
          }
          if ("layout-sw720dp-land/activity_intelligent_main_0".equals(tag)) {
            return new ActivityIntelligentMainBindingSw720dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intelligent_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIMANAGER: {
          if ("layout/activity_wifi_manager_0".equals(tag)) {
            return new ActivityWifiManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFONTSETTINGS: {
          if ("layout/dialog_font_settings_0".equals(tag)) {
            return new DialogFontSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_font_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFIND: {
          if ("layout/fragment_find_0".equals(tag)) {
            return new FragmentFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMETERMINAL: {
          if ("layout/fragment_home_terminal_0".equals(tag)) {
            return new FragmentHomeTerminalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_terminal is invalid. Received: " + tag);
        }
        // Only the plain and sw1024dp variants are accepted. A tag from any other folder, such as
        // layout-land, ends in the exception below.
        case  LAYOUT_FRAGMENTHOMETERMINALGOVERNMENT: {
          if ("layout/fragment_home_terminal_government_0".equals(tag)) {
            return new FragmentHomeTerminalGovernmentBindingImpl(component, view);
          }
          if ("layout-sw1024dp/fragment_home_terminal_government_0".equals(tag)) {
            return new FragmentHomeTerminalGovernmentBindingSw1024dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_terminal_government is invalid. Received: " + tag);
        }
        // Four variants are tested in the order land, sw720dp-land, sw1024dp, then plain. Because
        // matching is by exact string, the plain tag still reaches its own branch even though it
        // is tested last.
        case  LAYOUT_FRAGMENTHOMETERMINALIPAID: {
          if ("layout-land/fragment_home_terminal_ipaid_0".equals(tag)) {
            return new FragmentHomeTerminalIpaidBindingLandImpl(component, view);
          }
          if ("layout-sw720dp-land/fragment_home_terminal_ipaid_0".equals(tag)) {
            return new FragmentHomeTerminalIpaidBindingSw720dpLandImpl(component, view);
          }
          if ("layout-sw1024dp/fragment_home_terminal_ipaid_0".equals(tag)) {
            return new FragmentHomeTerminalIpaidBindingSw1024dpImpl(component, view);
          }
          if ("layout/fragment_home_terminal_ipaid_0".equals(tag)) {
            return new FragmentHomeTerminalIpaidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_terminal_ipaid is invalid. Received: " + tag);
        }
        // Variants are plain, sw720dp and sw720dp-land. There is no land-only branch, so the tag
        // layout-land/fragment_home_terminal_ipaid_government_0 would reach the exception.
        case  LAYOUT_FRAGMENTHOMETERMINALIPAIDGOVERNMENT: {
          if ("layout/fragment_home_terminal_ipaid_government_0".equals(tag)) {
            return new FragmentHomeTerminalIpaidGovernmentBindingImpl(component, view);
          }
          if ("layout-sw720dp/fragment_home_terminal_ipaid_government_0".equals(tag)) {
            return new FragmentHomeTerminalIpaidGovernmentBindingSw720dpImpl(component, view);
          }
          if ("layout-sw720dp-land/fragment_home_terminal_ipaid_government_0".equals(tag)) {
            return new FragmentHomeTerminalIpaidGovernmentBindingSw720dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_terminal_ipaid_government is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTELLIGENT: {
          if ("layout/fragment_intelligent_0".equals(tag)) {
            return new FragmentIntelligentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intelligent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCHILD: {
          if ("layout/fragment_order_child_0".equals(tag)) {
            return new FragmentOrderChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWECOME: {
          if ("layout/fragment_wecome_0".equals(tag)) {
            return new FragmentWecomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wecome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONGOVERNMENTGROUP: {
          if ("layout/item_conversation_government_group_0".equals(tag)) {
            return new ItemConversationGovernmentGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_government_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONGOVERNMENTGROUPCHILD: {
          if ("layout/item_conversation_government_group_child_0".equals(tag)) {
            return new ItemConversationGovernmentGroupChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_government_group_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONGROUP: {
          if ("layout/item_conversation_group_0".equals(tag)) {
            return new ItemConversationGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONGROUPCHILD: {
          if ("layout/item_conversation_group_child_0".equals(tag)) {
            return new ItemConversationGroupChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_group_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDBANNER: {
          if ("layout/item_find_banner_0".equals(tag)) {
            return new ItemFindBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDFREE: {
          if ("layout/item_find_free_0".equals(tag)) {
            return new ItemFindFreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_free is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDHOT: {
          if ("layout/item_find_hot_0".equals(tag)) {
            return new ItemFindHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_find_hot is invalid. Received: " + tag);
        }
        // Six variants built from sw600dp, sw720dp and land combinations. Example: a root tagged
        // layout-sw600dp/item_home_intelligent_0 fails the first three tests and matches the
        // fourth, giving ItemHomeIntelligentBindingSw600dpImpl.
        case  LAYOUT_ITEMHOMEINTELLIGENT: {
          if ("layout/item_home_intelligent_0".equals(tag)) {
            return new ItemHomeIntelligentBindingImpl(component, view);
          }
          if ("layout-sw600dp-land/item_home_intelligent_0".equals(tag)) {
            return new ItemHomeIntelligentBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw720dp/item_home_intelligent_0".equals(tag)) {
            return new ItemHomeIntelligentBindingSw720dpImpl(component, view);
          }
          if ("layout-sw600dp/item_home_intelligent_0".equals(tag)) {
            return new ItemHomeIntelligentBindingSw600dpImpl(component, view);
          }
          if ("layout-sw720dp-land/item_home_intelligent_0".equals(tag)) {
            return new ItemHomeIntelligentBindingSw720dpLandImpl(component, view);
          }
          if ("layout-land/item_home_intelligent_0".equals(tag)) {
            return new ItemHomeIntelligentBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_intelligent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEIPAIDLANDWELCOME: {
          if ("layout/item_home_ipaid_land_welcome_0".equals(tag)) {
            return new ItemHomeIpaidLandWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ipaid_land_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEIPAIDWELCOME: {
          if ("layout/item_home_ipaid_welcome_0".equals(tag)) {
            return new ItemHomeIpaidWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ipaid_welcome is invalid. Received: " + tag);
        }
        // The sw1024dp tag is tested before the plain one. Both go back to the same R.layout id in
        // InnerLayoutIdLookup, but each builds a different binding class.
        case  LAYOUT_ITEMHOMETERMINALGOVERNMENTCHILD: {
          if ("layout-sw1024dp/item_home_terminal_government_child_0".equals(tag)) {
            return new ItemHomeTerminalGovernmentChildBindingSw1024dpImpl(component, view);
          }
          if ("layout/item_home_terminal_government_child_0".equals(tag)) {
            return new ItemHomeTerminalGovernmentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_terminal_government_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETERMINALGOVERNMENTPIADCHILD: {
          if ("layout/item_home_terminal_government_piad_child_0".equals(tag)) {
            return new ItemHomeTerminalGovernmentPiadChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_terminal_government_piad_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETERMINALWELCOME: {
          if ("layout/item_home_terminal_welcome_0".equals(tag)) {
            return new ItemHomeTerminalWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_terminal_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWELCOME: {
          if ("layout/item_home_welcome_0".equals(tag)) {
            return new ItemHomeWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOTSERVICE: {
          if ("layout/item_hot_service_0".equals(tag)) {
            return new ItemHotServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hot_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEFUN: {
          if ("layout/item_mine_fun_0".equals(tag)) {
            return new ItemMineFunBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_fun is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINESERVICES: {
          if ("layout/item_mine_services_0".equals(tag)) {
            return new ItemMineServicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_services is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDERCHILD: {
          if ("layout/item_order_child_0".equals(tag)) {
            return new ItemOrderChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGE: {
          if ("layout/item_package_0".equals(tag)) {
            return new ItemPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPACKAGESERVICE: {
          if ("layout/item_package_service_0".equals(tag)) {
            return new ItemPackageServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_package_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFIMANAGERCHILD: {
          if ("layout/item_wifi_manager_child_0".equals(tag)) {
            return new ItemWifiManagerChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi_manager_child is invalid. Received: " + tag);
        }
        // Plain and land variants, each with its own binding class, like the two tags listed for
        // this layout in InnerLayoutIdLookup.
        case  LAYOUT_SPLASHSCREENVIEW: {
          if ("layout/splash_screen_view_0".equals(tag)) {
            return new SplashScreenViewBindingImpl(component, view);
          }
          if ("layout-land/splash_screen_view_0".equals(tag)) {
            return new SplashScreenViewBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_screen_view is invalid. Received: " + tag);
        }
        // sw1024dp is checked before plain. view_home_terminal_land_function further down is a
        // separate layout with its own index, not the land variant of this one.
        case  LAYOUT_VIEWHOMETERMINALFUNCTION: {
          if ("layout-sw1024dp/view_home_terminal_function_0".equals(tag)) {
            return new ViewHomeTerminalFunctionBindingSw1024dpImpl(component, view);
          }
          if ("layout/view_home_terminal_function_0".equals(tag)) {
            return new ViewHomeTerminalFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_terminal_function is invalid. Received: " + tag);
        }
        // Index 41 is handled here, ahead of the case for 40. Its two variants are plain and
        // sw720dp-land.
        case  LAYOUT_VIEWHOMEIPAIDTERMINALFUNCTION: {
          if ("layout/view_home_ipaid_terminal_function_0".equals(tag)) {
            return new ViewHomeIpaidTerminalFunctionBindingImpl(component, view);
          }
          if ("layout-sw720dp-land/view_home_ipaid_terminal_function_0".equals(tag)) {
            return new ViewHomeIpaidTerminalFunctionBindingSw720dpLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_ipaid_terminal_function is invalid. Received: " + tag);
        }
        // The last case, with one plain variant. With it every index from 1 to 41 has a branch.
        case  LAYOUT_VIEWHOMETERMINALLANDFUNCTION: {
          if ("layout/view_home_terminal_land_function_0".equals(tag)) {
            return new ViewHomeTerminalLandFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_terminal_land_function is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper does not own the layout.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. Several tags collapse to one id: all four
   * activity_intelligent_main tags return R.layout.activity_intelligent_main. A null tag and an
   * unknown tag both return 0, the value getDataBinder also treats as not owned.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap allows a null key, so without this guard a null tag would simply miss. Returning
    // early keeps the result 0 either way and skips the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an absent key. Unboxing that null straight into the int return
    // would throw NullPointerException, so the ternary maps it to 0.
    Integer tmpVal = InnerLayoutIdLookup.layoutIdByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts bound from several root views. No layout of this module is built from an
   * array. Once the tag check passes, the method returns null for every layout id, whether known
   * or not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the layout is not owned here, and the
    // tag check is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected. The other elements of the array are not read.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first root has no tag fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Binding variable names indexed by numeric id, 0 to 14 with no gaps; convertBrIdToString reads
   * it. The initial capacity of 15 equals the number of entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> brNameById = new SparseArray<String>(15);

    static {
      // Id 0 is _all, the id the data binding library uses to mean every property at once. Ids 1
      // to 14 follow in alphabetical order of name.
      brNameById.put(0, "_all");
      brNameById.put(1, "appChannel");
      brNameById.put(2, "bean");
      brNameById.put(3, "config");
      brNameById.put(4, "data");
      brNameById.put(5, "enable");
      brNameById.put(6, "isLand");
      brNameById.put(7, "isLoading");
      brNameById.put(8, "isStart");
      brNameById.put(9, "item");
      brNameById.put(10, "itemBean");
      brNameById.put(11, "marginEnd");
      brNameById.put(12, "marginStart");
      brNameById.put(13, "terminvm");
      brNameById.put(14, "vm");
    }
  }

  /**
   * Maps each tag string a root view of this module can carry to its R.layout id, for getLayoutId.
   * There is one entry per variant, 59 in all, against 41 layouts in INTERNAL_LAYOUT_ID_LOOKUP,
   * because qualifier variants share an id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> layoutIdByName = new HashMap<String, Integer>(57);

    static {
      // These tag strings must equal the ones tested in getDataBinder character for character. A
      // variant listed in only one place would resolve in getLayoutId and then throw in
      // getDataBinder, or bind in getDataBinder yet give 0 from getLayoutId.
      layoutIdByName.put("layout/activity_authorization_page_0", com.tordevia.main.R.layout.activity_authorization_page);
      layoutIdByName.put("layout/activity_intelligent_main_0", com.tordevia.main.R.layout.activity_intelligent_main);
      // Qualifier variants repeat the base layout's id: this land tag and the plain tag above both
      // yield R.layout.activity_intelligent_main.
      layoutIdByName.put("layout-land/activity_intelligent_main_0", com.tordevia.main.R.layout.activity_intelligent_main);
      layoutIdByName.put("layout-sw720dp/activity_intelligent_main_0", com.tordevia.main.R.layout.activity_intelligent_main);
      layoutIdByName.put("layout-sw720dp-land/activity_intelligent_main_0", com.tordevia.main.R.layout.activity_intelligent_main);
      layoutIdByName.put("layout/activity_main_0", com.tordevia.main.R.layout.activity_main);
      layoutIdByName.put("layout/activity_wifi_manager_0", com.tordevia.main.R.layout.activity_wifi_manager);
      layoutIdByName.put("layout/dialog_font_settings_0", com.tordevia.main.R.layout.dialog_font_settings);
      layoutIdByName.put("layout/fragment_find_0", com.tordevia.main.R.layout.fragment_find);
      layoutIdByName.put("layout/fragment_home_0", com.tordevia.main.R.layout.fragment_home);
      layoutIdByName.put("layout/fragment_home_terminal_0", com.tordevia.main.R.layout.fragment_home_terminal);
      layoutIdByName.put("layout/fragment_home_terminal_government_0", com.tordevia.main.R.layout.fragment_home_terminal_government);
      layoutIdByName.put("layout-sw1024dp/fragment_home_terminal_government_0", com.tordevia.main.R.layout.fragment_home_terminal_government);
      // The four fragment_home_terminal_ipaid tags are listed in the same order as the branches of
      // its case in getDataBinder, all pointing at one layout id.
      layoutIdByName.put("layout-land/fragment_home_terminal_ipaid_0", com.tordevia.main.R.layout.fragment_home_terminal_ipaid);
      layoutIdByName.put("layout-sw720dp-land/fragment_home_terminal_ipaid_0", com.tordevia.main.R.layout.fragment_home_terminal_ipaid);
      layoutIdByName.put("layout-sw1024dp/fragment_home_terminal_ipaid_0", com.tordevia.main.R.layout.fragment_home_terminal_ipaid);
      layoutIdByName.put("layout/fragment_home_terminal_ipaid_0", com.tordevia.main.R.layout.fragment_home_terminal_ipaid);
      layoutIdByName.put("layout/fragment_home_terminal_ipaid_government_0", com.tordevia.main.R.layout.fragment_home_terminal_ipaid_government);
      layoutIdByName.put("layout-sw720dp/fragment_home_terminal_ipaid_government_0", com.tordevia.main.R.layout.fragment_home_terminal_ipaid_government);
      layoutIdByName.put("layout-sw720dp-land/fragment_home_terminal_ipaid_government_0", com.tordevia.main.R.layout.fragment_home_terminal_ipaid_government);
      layoutIdByName.put("layout/fragment_intelligent_0", com.tordevia.main.R.layout.fragment_intelligent);
      layoutIdByName.put("layout/fragment_mine_0", com.tordevia.main.R.layout.fragment_mine);
      layoutIdByName.put("layout/fragment_order_0", com.tordevia.main.R.layout.fragment_order);
      layoutIdByName.put("layout/fragment_order_child_0", com.tordevia.main.R.layout.fragment_order_child);
      layoutIdByName.put("layout/fragment_wecome_0", com.tordevia.main.R.layout.fragment_wecome);
      layoutIdByName.put("layout/item_conversation_government_group_0", com.tordevia.main.R.layout.item_conversation_government_group);
      layoutIdByName.put("layout/item_conversation_government_group_child_0", com.tordevia.main.R.layout.item_conversation_government_group_child);
      layoutIdByName.put("layout/item_conversation_group_0", com.tordevia.main.R.layout.item_conversation_group);
      layoutIdByName.put("layout/item_conversation_group_child_0", com.tordevia.main.R.layout.item_conversation_group_child);
      layoutIdByName.put("layout/item_find_banner_0", com.tordevia.main.R.layout.item_find_banner);
      layoutIdByName.put("layout/item_find_free_0", com.tordevia.main.R.layout.item_find_free);
      layoutIdByName.put("layout/item_find_hot_0", com.tordevia.main.R.layout.item_find_hot);
      layoutIdByName.put("layout/item_home_intelligent_0", com.tordevia.main.R.layout.item_home_intelligent);
      // The six item_home_intelligent tags all map to one id. The sw600dp, sw720dp and land
      // distinctions only matter when getDataBinder picks a binding class.
      layoutIdByName.put("layout-sw600dp-land/item_home_intelligent_0", com.tordevia.main.R.layout.item_home_intelligent);
      layoutIdByName.put("layout-sw720dp/item_home_intelligent_0", com.tordevia.main.R.layout.item_home_intelligent);
      layoutIdByName.put("layout-sw600dp/item_home_intelligent_0", com.tordevia.main.R.layout.item_home_intelligent);
      layoutIdByName.put("layout-sw720dp-land/item_home_intelligent_0", com.tordevia.main.R.layout.item_home_intelligent);
      layoutIdByName.put("layout-land/item_home_intelligent_0", com.tordevia.main.R.layout.item_home_intelligent);
      layoutIdByName.put("layout/item_home_ipaid_land_welcome_0", com.tordevia.main.R.layout.item_home_ipaid_land_welcome);
      layoutIdByName.put("layout/item_home_ipaid_welcome_0", com.tordevia.main.R.layout.item_home_ipaid_welcome);
      layoutIdByName.put("layout-sw1024dp/item_home_terminal_government_child_0", com.tordevia.main.R.layout.item_home_terminal_government_child);
      layoutIdByName.put("layout/item_home_terminal_government_child_0", com.tordevia.main.R.layout.item_home_terminal_government_child);
      layoutIdByName.put("layout/item_home_terminal_government_piad_child_0", com.tordevia.main.R.layout.item_home_terminal_government_piad_child);
      layoutIdByName.put("layout/item_home_terminal_welcome_0", com.tordevia.main.R.layout.item_home_terminal_welcome);
      layoutIdByName.put("layout/item_home_welcome_0", com.tordevia.main.R.layout.item_home_welcome);
      layoutIdByName.put("layout/item_hot_service_0", com.tordevia.main.R.layout.item_hot_service);
      layoutIdByName.put("layout/item_mine_fun_0", com.tordevia.main.R.layout.item_mine_fun);
      layoutIdByName.put("layout/item_mine_services_0", com.tordevia.main.R.layout.item_mine_services);
      layoutIdByName.put("layout/item_order_child_0", com.tordevia.main.R.layout.item_order_child);
      layoutIdByName.put("layout/item_package_0", com.tordevia.main.R.layout.item_package);
      layoutIdByName.put("layout/item_package_service_0", com.tordevia.main.R.layout.item_package_service);
      layoutIdByName.put("layout/item_wifi_manager_child_0", com.tordevia.main.R.layout.item_wifi_manager_child);
      layoutIdByName.put("layout/splash_screen_view_0", com.tordevia.main.R.layout.splash_screen_view);
      layoutIdByName.put("layout-land/splash_screen_view_0", com.tordevia.main.R.layout.splash_screen_view);
      layoutIdByName.put("layout-sw1024dp/view_home_terminal_function_0", com.tordevia.main.R.layout.view_home_terminal_function);
      layoutIdByName.put("layout/view_home_terminal_function_0", com.tordevia.main.R.layout.view_home_terminal_function);
      layoutIdByName.put("layout/view_home_terminal_land_function_0", com.tordevia.main.R.layout.view_home_terminal_land_function);
      // Both variants of view_home_ipaid_terminal_function, whose base layout pairs with index 41
      // in INTERNAL_LAYOUT_ID_LOOKUP.
      layoutIdByName.put("layout/view_home_ipaid_terminal_function_0", com.tordevia.main.R.layout.view_home_ipaid_terminal_function);
      layoutIdByName.put("layout-sw720dp-land/view_home_ipaid_terminal_function_0", com.tordevia.main.R.layout.view_home_ipaid_terminal_function);
    }
  }
}
