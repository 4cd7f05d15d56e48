/*
 * Turns a layout resource id plus an inflated root view into the matching data-binding object for
 * 82 layouts, and offers reverse lookups from tag strings to layout ids and from numeric
 * binding-variable ids to names. A static SparseIntArray first translates each R.layout id into a
 * dense internal id from 1 to 82. getDataBinder then checks the root view's tag and sends ids 1 to
 * 50 to one switch helper and ids 51 to 82 to another. Each helper constructs the binding class
 * for that layout. Unknown layouts, tags or variable ids give null or 0, while a known layout
 * whose view tag is missing or different throws. Two nested holder classes keep the tag-to-layout
 * and id-to-name tables, each filled in its static initializer the first time it is read.
 */
package com.brirora.brirora;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brirora.brirora.databinding.ActivityHomeBindingImpl;
import com.brirora.brirora.databinding.ActivitySignUpBindingImpl;
import com.brirora.brirora.databinding.ActivitySignUpNicknameBindingImpl;
import com.brirora.brirora.databinding.FragmentAccountBindingImpl;
import com.brirora.brirora.databinding.FragmentActivityListBindingImpl;
import com.brirora.brirora.databinding.FragmentArchiveListBindingImpl;
import com.brirora.brirora.databinding.FragmentBrandLensBindingImpl;
import com.brirora.brirora.databinding.FragmentBrandModelBindingImpl;
import com.brirora.brirora.databinding.FragmentBrowserBindingImpl;
import com.brirora.brirora.databinding.FragmentCircleDetailBindingImpl;
import com.brirora.brirora.databinding.FragmentCircleListBindingImpl;
import com.brirora.brirora.databinding.FragmentCircleMemberListBindingImpl;
import com.brirora.brirora.databinding.FragmentCommentListBindingImpl;
import com.brirora.brirora.databinding.FragmentContestDetailBindingImpl;
import com.brirora.brirora.databinding.FragmentContestListBindingImpl;
import com.brirora.brirora.databinding.FragmentContestPhotoListBindingImpl;
import com.brirora.brirora.databinding.FragmentEditCircleBindingImpl;
import com.brirora.brirora.databinding.FragmentEditGalleryBindingImpl;
import com.brirora.brirora.databinding.FragmentEditPhotBindingImpl;
import com.brirora.brirora.databinding.FragmentFeedBindingImpl;
import com.brirora.brirora.databinding.FragmentGalleryDetailBindingImpl;
import com.brirora.brirora.databinding.FragmentGalleryListBindingImpl;
import com.brirora.brirora.databinding.FragmentHomeBindingImpl;
import com.brirora.brirora.databinding.FragmentItemListBindingImpl;
import com.brirora.brirora.databinding.FragmentMagazineListBindingImpl;
import com.brirora.brirora.databinding.FragmentPhotoDetailBindingImpl;
import com.brirora.brirora.databinding.FragmentPostPhotoBindingImpl;
import com.brirora.brirora.databinding.FragmentRegisterBankAccountBindingImpl;
import com.brirora.brirora.databinding.FragmentRequestDetailBindingImpl;
import com.brirora.brirora.databinding.FragmentRequestListBindingImpl;
import com.brirora.brirora.databinding.FragmentRequestTransferBindingImpl;
import com.brirora.brirora.databinding.FragmentResetPasswordBindingImpl;
import com.brirora.brirora.databinding.FragmentSearchBindingImpl;
import com.brirora.brirora.databinding.FragmentSelectBankBindingImpl;
import com.brirora.brirora.databinding.FragmentSelectBranchBindingImpl;
import com.brirora.brirora.databinding.FragmentSelectItemListBindingImpl;
import com.brirora.brirora.databinding.FragmentSettingBindingImpl;
import com.brirora.brirora.databinding.FragmentSettingBusinessBindingImpl;
import com.brirora.brirora.databinding.FragmentSettingEmailBindingImpl;
import com.brirora.brirora.databinding.FragmentSettingPasswordBindingImpl;
import com.brirora.brirora.databinding.FragmentSettingProfileBindingImpl;
import com.brirora.brirora.databinding.FragmentSettingSnsBindingImpl;
import com.brirora.brirora.databinding.FragmentSignInBindingImpl;
import com.brirora.brirora.databinding.FragmentSignUpBindingImpl;
import com.brirora.brirora.databinding.FragmentSignUpEmailBindingImpl;
import com.brirora.brirora.databinding.FragmentSignUpNicknameBindingImpl;
import com.brirora.brirora.databinding.FragmentStarListBindingImpl;
import com.brirora.brirora.databinding.FragmentStarPhotoBindingImpl;
import com.brirora.brirora.databinding.FragmentTagPhotoListBindingImpl;
import com.brirora.brirora.databinding.FragmentTransactionListBindingImpl;
import com.brirora.brirora.databinding.FragmentUserCircleListBindingImpl;
import com.brirora.brirora.databinding.FragmentUserContestListBindingImpl;
import com.brirora.brirora.databinding.FragmentUserDetailBindingImpl;
import com.brirora.brirora.databinding.FragmentUserGalleryListBindingImpl;
import com.brirora.brirora.databinding.ItemActivityBindingImpl;
import com.brirora.brirora.databinding.ItemBankCodeBindingImpl;
import com.brirora.brirora.databinding.ItemCircleBindingImpl;
import com.brirora.brirora.databinding.ItemCircleComponentBindingImpl;
import com.brirora.brirora.databinding.ItemCircleHeaderBindingImpl;
import com.brirora.brirora.databinding.ItemCircleSummaryBindingImpl;
import com.brirora.brirora.databinding.ItemCommentBindingImpl;
import com.brirora.brirora.databinding.ItemContentBindingImpl;
import com.brirora.brirora.databinding.ItemContestBindingImpl;
import com.brirora.brirora.databinding.ItemContestSummaryBindingImpl;
import com.brirora.brirora.databinding.ItemGalleryBindingImpl;
import com.brirora.brirora.databinding.ItemGalleryHeaderBindingImpl;
import com.brirora.brirora.databinding.ItemGallerySelectionBindingImpl;
import com.brirora.brirora.databinding.ItemGallerySummaryBindingImpl;
import com.brirora.brirora.databinding.ItemHashTagBindingImpl;
import com.brirora.brirora.databinding.ItemMagazineBindingImpl;
import com.brirora.brirora.databinding.ItemMemberBindingImpl;
import com.brirora.brirora.databinding.ItemPhotoBindingImpl;
import com.brirora.brirora.databinding.ItemPhotoListHeaderBindingImpl;
import com.brirora.brirora.databinding.ItemPhotoSquareBindingImpl;
import com.brirora.brirora.databinding.ItemPhotoSummaryBindingImpl;
import com.brirora.brirora.databinding.ItemRequestBindingImpl;
import com.brirora.brirora.databinding.ItemRequestSummaryBindingImpl;
import com.brirora.brirora.databinding.ItemSelectPhotoBindingImpl;
import com.brirora.brirora.databinding.ItemSpotBindingImpl;
import com.brirora.brirora.databinding.ItemTransactionBindingImpl;
import com.brirora.brirora.databinding.ItemUserHeaderBindingImpl;
import com.brirora.brirora.databinding.ItemWinnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance shares the same static tables. The shown code writes
 * those tables only inside static initializers, so after class initialization each public method
 * is a pure lookup or construction.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids run from 1 to 82 with no gaps, in the same order as the puts below. 0 is never an
   * id, because SparseIntArray.get returns 0 for a key it does not hold and getDataBinder reads 0
   * as "not registered".
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ACTIVITYSIGNUP = 2;

  private static final int LAYOUT_ACTIVITYSIGNUPNICKNAME = 3;

  /**
   * Fragment layouts take ids 4 to 54, after the three activity layouts.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 4;

  private static final int LAYOUT_FRAGMENTACTIVITYLIST = 5;

  private static final int LAYOUT_FRAGMENTARCHIVELIST = 6;

  private static final int LAYOUT_FRAGMENTBRANDLENS = 7;

  private static final int LAYOUT_FRAGMENTBRANDMODEL = 8;

  private static final int LAYOUT_FRAGMENTBROWSER = 9;

  private static final int LAYOUT_FRAGMENTCIRCLEDETAIL = 10;

  private static final int LAYOUT_FRAGMENTCIRCLELIST = 11;

  private static final int LAYOUT_FRAGMENTCIRCLEMEMBERLIST = 12;

  private static final int LAYOUT_FRAGMENTCOMMENTLIST = 13;

  private static final int LAYOUT_FRAGMENTCONTESTDETAIL = 14;

  private static final int LAYOUT_FRAGMENTCONTESTLIST = 15;

  private static final int LAYOUT_FRAGMENTCONTESTPHOTOLIST = 16;

  private static final int LAYOUT_FRAGMENTEDITCIRCLE = 17;

  private static final int LAYOUT_FRAGMENTEDITGALLERY = 18;

  private static final int LAYOUT_FRAGMENTEDITPHOT = 19;

  private static final int LAYOUT_FRAGMENTFEED = 20;

  private static final int LAYOUT_FRAGMENTGALLERYDETAIL = 21;

  private static final int LAYOUT_FRAGMENTGALLERYLIST = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTITEMLIST = 24;

  private static final int LAYOUT_FRAGMENTMAGAZINELIST = 25;

  private static final int LAYOUT_FRAGMENTPHOTODETAIL = 26;

  private static final int LAYOUT_FRAGMENTPOSTPHOTO = 27;

  private static final int LAYOUT_FRAGMENTREGISTERBANKACCOUNT = 28;

  private static final int LAYOUT_FRAGMENTREQUESTDETAIL = 29;

  private static final int LAYOUT_FRAGMENTREQUESTLIST = 30;

  private static final int LAYOUT_FRAGMENTREQUESTTRANSFER = 31;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 32;

  private static final int LAYOUT_FRAGMENTSEARCH = 33;

  private static final int LAYOUT_FRAGMENTSELECTBANK = 34;

  private static final int LAYOUT_FRAGMENTSELECTBRANCH = 35;

  private static final int LAYOUT_FRAGMENTSELECTITEMLIST = 36;

  private static final int LAYOUT_FRAGMENTSETTING = 37;

  private static final int LAYOUT_FRAGMENTSETTINGBUSINESS = 38;

  private static final int LAYOUT_FRAGMENTSETTINGEMAIL = 39;

  private static final int LAYOUT_FRAGMENTSETTINGPASSWORD = 40;

  private static final int LAYOUT_FRAGMENTSETTINGPROFILE = 41;

  private static final int LAYOUT_FRAGMENTSETTINGSNS = 42;

  private static final int LAYOUT_FRAGMENTSIGNIN = 43;

  private static final int LAYOUT_FRAGMENTSIGNUP = 44;

  private static final int LAYOUT_FRAGMENTSIGNUPEMAIL = 45;

  private static final int LAYOUT_FRAGMENTSIGNUPNICKNAME = 46;

  private static final int LAYOUT_FRAGMENTSTARLIST = 47;

  private static final int LAYOUT_FRAGMENTSTARPHOTO = 48;

  private static final int LAYOUT_FRAGMENTTAGPHOTOLIST = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0: (50 - 1) / 50 is 0, so its case
   * has to stay in that helper.
   */
  private static final int LAYOUT_FRAGMENTTRANSACTIONLIST = 50;

  /**
   * Id 51 is the first one handled by internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   * Renumbering an id across the 50 boundary means moving its case to the other helper as well.
   */
  private static final int LAYOUT_FRAGMENTUSERCIRCLELIST = 51;

  private static final int LAYOUT_FRAGMENTUSERCONTESTLIST = 52;

  private static final int LAYOUT_FRAGMENTUSERDETAIL = 53;

  private static final int LAYOUT_FRAGMENTUSERGALLERYLIST = 54;

  /**
   * Item layouts start at 55, so all of them fall in the second helper's range of 51 to 82.
   */
  private static final int LAYOUT_ITEMACTIVITY = 55;

  private static final int LAYOUT_ITEMBANKCODE = 56;

  private static final int LAYOUT_ITEMCIRCLE = 57;

  private static final int LAYOUT_ITEMCIRCLECOMPONENT = 58;

  private static final int LAYOUT_ITEMCIRCLEHEADER = 59;

  private static final int LAYOUT_ITEMCIRCLESUMMARY = 60;

  private static final int LAYOUT_ITEMCOMMENT = 61;

  private static final int LAYOUT_ITEMCONTENT = 62;

  private static final int LAYOUT_ITEMCONTEST = 63;

  private static final int LAYOUT_ITEMCONTESTSUMMARY = 64;

  private static final int LAYOUT_ITEMGALLERY = 65;

  private static final int LAYOUT_ITEMGALLERYHEADER = 66;

  private static final int LAYOUT_ITEMGALLERYSELECTION = 67;

  private static final int LAYOUT_ITEMGALLERYSUMMARY = 68;

  private static final int LAYOUT_ITEMHASHTAG = 69;

  private static final int LAYOUT_ITEMMAGAZINE = 70;

  private static final int LAYOUT_ITEMMEMBER = 71;

  private static final int LAYOUT_ITEMPHOTO = 72;

  private static final int LAYOUT_ITEMPHOTOLISTHEADER = 73;

  private static final int LAYOUT_ITEMPHOTOSQUARE = 74;

  private static final int LAYOUT_ITEMPHOTOSUMMARY = 75;

  private static final int LAYOUT_ITEMREQUEST = 76;

  private static final int LAYOUT_ITEMREQUESTSUMMARY = 77;

  private static final int LAYOUT_ITEMSELECTPHOTO = 78;

  private static final int LAYOUT_ITEMSPOT = 79;

  private static final int LAYOUT_ITEMTRANSACTION = 80;

  private static final int LAYOUT_ITEMUSERHEADER = 81;

  /**
   * 82 is the highest id and equals the initial capacity given to both the SparseIntArray and the
   * tag HashMap. Both collections grow past that size if needed, but the case branches must be
   * extended by hand for every added id.
   */
  private static final int LAYOUT_ITEMWINNER = 82;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. SparseIntArray keeps
   * primitive int pairs in sorted arrays and finds keys by binary search, so no Integer boxing is
   * involved. Capacity 82 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Runs once during class initialization, before any getDataBinder call can read the table.
    // Every layout that has a switch case must also be put here; otherwise the lookup yields 0 for
    // it and getDataBinder returns null without ever reaching its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_nickname, LAYOUT_ACTIVITYSIGNUPNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity_list, LAYOUT_FRAGMENTACTIVITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_archive_list, LAYOUT_FRAGMENTARCHIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_lens, LAYOUT_FRAGMENTBRANDLENS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brand_model, LAYOUT_FRAGMENTBRANDMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_browser, LAYOUT_FRAGMENTBROWSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_detail, LAYOUT_FRAGMENTCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_list, LAYOUT_FRAGMENTCIRCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_circle_member_list, LAYOUT_FRAGMENTCIRCLEMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comment_list, LAYOUT_FRAGMENTCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest_detail, LAYOUT_FRAGMENTCONTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest_list, LAYOUT_FRAGMENTCONTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest_photo_list, LAYOUT_FRAGMENTCONTESTPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_circle, LAYOUT_FRAGMENTEDITCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_gallery, LAYOUT_FRAGMENTEDITGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_phot, LAYOUT_FRAGMENTEDITPHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_detail, LAYOUT_FRAGMENTGALLERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_list, LAYOUT_FRAGMENTGALLERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_list, LAYOUT_FRAGMENTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_magazine_list, LAYOUT_FRAGMENTMAGAZINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_detail, LAYOUT_FRAGMENTPHOTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_post_photo, LAYOUT_FRAGMENTPOSTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_bank_account, LAYOUT_FRAGMENTREGISTERBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_detail, LAYOUT_FRAGMENTREQUESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_list, LAYOUT_FRAGMENTREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_transfer, LAYOUT_FRAGMENTREQUESTTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_bank, LAYOUT_FRAGMENTSELECTBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_branch, LAYOUT_FRAGMENTSELECTBRANCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_item_list, LAYOUT_FRAGMENTSELECTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_business, LAYOUT_FRAGMENTSETTINGBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_email, LAYOUT_FRAGMENTSETTINGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_password, LAYOUT_FRAGMENTSETTINGPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_profile, LAYOUT_FRAGMENTSETTINGPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting_sns, LAYOUT_FRAGMENTSETTINGSNS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_in, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_email, LAYOUT_FRAGMENTSIGNUPEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up_nickname, LAYOUT_FRAGMENTSIGNUPNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_star_list, LAYOUT_FRAGMENTSTARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_star_photo, LAYOUT_FRAGMENTSTARPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_photo_list, LAYOUT_FRAGMENTTAGPHOTOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transaction_list, LAYOUT_FRAGMENTTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_circle_list, LAYOUT_FRAGMENTUSERCIRCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_contest_list, LAYOUT_FRAGMENTUSERCONTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_detail, LAYOUT_FRAGMENTUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_gallery_list, LAYOUT_FRAGMENTUSERGALLERYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activity, LAYOUT_ITEMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bank_code, LAYOUT_ITEMBANKCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle, LAYOUT_ITEMCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_component, LAYOUT_ITEMCIRCLECOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_header, LAYOUT_ITEMCIRCLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_circle_summary, LAYOUT_ITEMCIRCLESUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content, LAYOUT_ITEMCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contest, LAYOUT_ITEMCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contest_summary, LAYOUT_ITEMCONTESTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery, LAYOUT_ITEMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_header, LAYOUT_ITEMGALLERYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_selection, LAYOUT_ITEMGALLERYSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_summary, LAYOUT_ITEMGALLERYSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_hash_tag, LAYOUT_ITEMHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_magazine, LAYOUT_ITEMMAGAZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member, LAYOUT_ITEMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_list_header, LAYOUT_ITEMPHOTOLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_square, LAYOUT_ITEMPHOTOSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_summary, LAYOUT_ITEMPHOTOSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request, LAYOUT_ITEMREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_request_summary, LAYOUT_ITEMREQUESTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_photo, LAYOUT_ITEMSELECTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_spot, LAYOUT_ITEMSPOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_header, LAYOUT_ITEMUSERHEADER);
    // Last put. The table now holds 82 keys, one for each constant from 1 to 82.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_winner, LAYOUT_ITEMWINNER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case checks that the root view's tag equals
   * its layout's exact tag string and then constructs that layout's binding from the given
   * component and view. Any other tag throws IllegalArgumentException naming the layout and the
   * tag received. getDataBinder guarantees a non-null tag and an id in this range before calling.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: R.layout.activity_home maps to 1, and (1 - 1) / 50 is 0, so getDataBinder
      // dispatches it here. A view tagged "layout/activity_home_0" then yields an
      // ActivityHomeBindingImpl.
      case  LAYOUT_ACTIVITYHOME: {
        // equals is called on the string literal, not on tag. A tag that is not a String, such as
        // an Integer, therefore just fails the match and reaches the throw instead of causing a
        // ClassCastException.
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        // A recognized layout id paired with a mismatching tag is treated as a caller error. For
        // example, passing a view inflated from another layout under activity_home's id ends here,
        // and the message includes the tag actually found.
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUP: {
        if ("layout/activity_sign_up_0".equals(tag)) {
          return new ActivitySignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPNICKNAME: {
        if ("layout/activity_sign_up_nickname_0".equals(tag)) {
          return new ActivitySignUpNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACTIVITYLIST: {
        if ("layout/fragment_activity_list_0".equals(tag)) {
          return new FragmentActivityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_activity_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARCHIVELIST: {
        if ("layout/fragment_archive_list_0".equals(tag)) {
          return new FragmentArchiveListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_archive_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDLENS: {
        if ("layout/fragment_brand_lens_0".equals(tag)) {
          return new FragmentBrandLensBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_lens is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBRANDMODEL: {
        if ("layout/fragment_brand_model_0".equals(tag)) {
          return new FragmentBrandModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brand_model is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROWSER: {
        if ("layout/fragment_browser_0".equals(tag)) {
          return new FragmentBrowserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browser is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEDETAIL: {
        if ("layout/fragment_circle_detail_0".equals(tag)) {
          return new FragmentCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLELIST: {
        if ("layout/fragment_circle_list_0".equals(tag)) {
          return new FragmentCircleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCIRCLEMEMBERLIST: {
        if ("layout/fragment_circle_member_list_0".equals(tag)) {
          return new FragmentCircleMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMENTLIST: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTESTDETAIL: {
        if ("layout/fragment_contest_detail_0".equals(tag)) {
          return new FragmentContestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contest_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTESTLIST: {
        if ("layout/fragment_contest_list_0".equals(tag)) {
          return new FragmentContestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTESTPHOTOLIST: {
        if ("layout/fragment_contest_photo_list_0".equals(tag)) {
          return new FragmentContestPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contest_photo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCIRCLE: {
        if ("layout/fragment_edit_circle_0".equals(tag)) {
          return new FragmentEditCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITGALLERY: {
        if ("layout/fragment_edit_gallery_0".equals(tag)) {
          return new FragmentEditGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPHOT: {
        if ("layout/fragment_edit_phot_0".equals(tag)) {
          return new FragmentEditPhotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_phot is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYDETAIL: {
        if ("layout/fragment_gallery_detail_0".equals(tag)) {
          return new FragmentGalleryDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGALLERYLIST: {
        if ("layout/fragment_gallery_list_0".equals(tag)) {
          return new FragmentGalleryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gallery_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTITEMLIST: {
        if ("layout/fragment_item_list_0".equals(tag)) {
          return new FragmentItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAGAZINELIST: {
        if ("layout/fragment_magazine_list_0".equals(tag)) {
          return new FragmentMagazineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_magazine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTODETAIL: {
        if ("layout/fragment_photo_detail_0".equals(tag)) {
          return new FragmentPhotoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOSTPHOTO: {
        if ("layout/fragment_post_photo_0".equals(tag)) {
          return new FragmentPostPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_post_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERBANKACCOUNT: {
        if ("layout/fragment_register_bank_account_0".equals(tag)) {
          return new FragmentRegisterBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTDETAIL: {
        if ("layout/fragment_request_detail_0".equals(tag)) {
          return new FragmentRequestDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTLIST: {
        if ("layout/fragment_request_list_0".equals(tag)) {
          return new FragmentRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTTRANSFER: {
        if ("layout/fragment_request_transfer_0".equals(tag)) {
          return new FragmentRequestTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(tag)) {
          return new FragmentResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTBANK: {
        if ("layout/fragment_select_bank_0".equals(tag)) {
          return new FragmentSelectBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_bank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTBRANCH: {
        if ("layout/fragment_select_branch_0".equals(tag)) {
          return new FragmentSelectBranchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_branch is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTITEMLIST: {
        if ("layout/fragment_select_item_list_0".equals(tag)) {
          return new FragmentSelectItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_item_list is invalid. Received: " + tag);
      }
      // equals demands a full match, so "layout/fragment_setting_0" never accepts a longer tag
      // that shares its prefix, such as "layout/fragment_setting_email_0". Each of the
      // fragment_setting layouts has its own case and literal.
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGBUSINESS: {
        if ("layout/fragment_setting_business_0".equals(tag)) {
          return new FragmentSettingBusinessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGEMAIL: {
        if ("layout/fragment_setting_email_0".equals(tag)) {
          return new FragmentSettingEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPASSWORD: {
        if ("layout/fragment_setting_password_0".equals(tag)) {
          return new FragmentSettingPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGPROFILE: {
        if ("layout/fragment_setting_profile_0".equals(tag)) {
          return new FragmentSettingProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSNS: {
        if ("layout/fragment_setting_sns_0".equals(tag)) {
          return new FragmentSettingSnsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_sns is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout/fragment_sign_in_0".equals(tag)) {
          return new FragmentSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPEMAIL: {
        if ("layout/fragment_sign_up_email_0".equals(tag)) {
          return new FragmentSignUpEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPNICKNAME: {
        if ("layout/fragment_sign_up_nickname_0".equals(tag)) {
          return new FragmentSignUpNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARLIST: {
        if ("layout/fragment_star_list_0".equals(tag)) {
          return new FragmentStarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARPHOTO: {
        if ("layout/fragment_star_photo_0".equals(tag)) {
          return new FragmentStarPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_star_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTAGPHOTOLIST: {
        if ("layout/fragment_tag_photo_list_0".equals(tag)) {
          return new FragmentTagPhotoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_photo_list is invalid. Received: " + tag);
      }
      // Internal id 50, the last case in this helper; the next id, 51, is handled by
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTTRANSACTIONLIST: {
        if ("layout/fragment_transaction_list_0".equals(tag)) {
          return new FragmentTransactionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case here. getDataBinder sends only ids 1 to 50 to
    // this helper, and each of those has a case that either returns or throws.
    return null;
  }

  /**
   * Same pattern as the first helper, for internal ids 51 to 82 (fragment_user_circle_list through
   * item_winner). Each helper holds at most 50 cases, and getDataBinder picks one by the id's
   * group number.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: internal id 51 gives (51 - 1) / 50 = 1, so getDataBinder dispatches it to this
      // method.
      case  LAYOUT_FRAGMENTUSERCIRCLELIST: {
        if ("layout/fragment_user_circle_list_0".equals(tag)) {
          return new FragmentUserCircleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_circle_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERCONTESTLIST: {
        if ("layout/fragment_user_contest_list_0".equals(tag)) {
          return new FragmentUserContestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_contest_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAIL: {
        if ("layout/fragment_user_detail_0".equals(tag)) {
          return new FragmentUserDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERGALLERYLIST: {
        if ("layout/fragment_user_gallery_list_0".equals(tag)) {
          return new FragmentUserGalleryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_gallery_list is invalid. Received: " + tag);
      }
      // Item layouts use the same check: each expects a tag string ending in "_0", identical to
      // that layout's key in InnerLayoutIdLookup.
      case  LAYOUT_ITEMACTIVITY: {
        if ("layout/item_activity_0".equals(tag)) {
          return new ItemActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANKCODE: {
        if ("layout/item_bank_code_0".equals(tag)) {
          return new ItemBankCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_code is invalid. Received: " + tag);
      }
      // Exact matching matters for item_circle too: a view tagged "layout/item_circle_header_0"
      // passed under item_circle's id throws here rather than binding.
      case  LAYOUT_ITEMCIRCLE: {
        if ("layout/item_circle_0".equals(tag)) {
          return new ItemCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLECOMPONENT: {
        if ("layout/item_circle_component_0".equals(tag)) {
          return new ItemCircleComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_component is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEHEADER: {
        if ("layout/item_circle_header_0".equals(tag)) {
          return new ItemCircleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLESUMMARY: {
        if ("layout/item_circle_summary_0".equals(tag)) {
          return new ItemCircleSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENT: {
        if ("layout/item_comment_0".equals(tag)) {
          return new ItemCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTENT: {
        if ("layout/item_content_0".equals(tag)) {
          return new ItemContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTEST: {
        if ("layout/item_contest_0".equals(tag)) {
          return new ItemContestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTESTSUMMARY: {
        if ("layout/item_contest_summary_0".equals(tag)) {
          return new ItemContestSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contest_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERY: {
        if ("layout/item_gallery_0".equals(tag)) {
          return new ItemGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYHEADER: {
        if ("layout/item_gallery_header_0".equals(tag)) {
          return new ItemGalleryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYSELECTION: {
        if ("layout/item_gallery_selection_0".equals(tag)) {
          return new ItemGallerySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYSUMMARY: {
        if ("layout/item_gallery_summary_0".equals(tag)) {
          return new ItemGallerySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHASHTAG: {
        if ("layout/item_hash_tag_0".equals(tag)) {
          return new ItemHashTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hash_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAGAZINE: {
        if ("layout/item_magazine_0".equals(tag)) {
          return new ItemMagazineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_magazine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBER: {
        if ("layout/item_member_0".equals(tag)) {
          return new ItemMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOLISTHEADER: {
        if ("layout/item_photo_list_header_0".equals(tag)) {
          return new ItemPhotoListHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOSQUARE: {
        if ("layout/item_photo_square_0".equals(tag)) {
          return new ItemPhotoSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_square is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOSUMMARY: {
        if ("layout/item_photo_summary_0".equals(tag)) {
          return new ItemPhotoSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUEST: {
        if ("layout/item_request_0".equals(tag)) {
          return new ItemRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREQUESTSUMMARY: {
        if ("layout/item_request_summary_0".equals(tag)) {
          return new ItemRequestSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_request_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTPHOTO: {
        if ("layout/item_select_photo_0".equals(tag)) {
          return new ItemSelectPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPOT: {
        if ("layout/item_spot_0".equals(tag)) {
          return new ItemSpotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRANSACTION: {
        if ("layout/item_transaction_0".equals(tag)) {
          return new ItemTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_transaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERHEADER: {
        if ("layout/item_user_header_0".equals(tag)) {
          return new ItemUserHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_header is invalid. Received: " + tag);
      }
      // Internal id 82, the highest. Its tag literal must stay identical to the item_winner key in
      // InnerLayoutIdLookup, because getLayoutId and this check rely on the same text.
      case  LAYOUT_ITEMWINNER: {
        if ("layout/item_winner_0".equals(tag)) {
          return new ItemWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_winner is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this switch does not list. Through getDataBinder no id from 51 to 82
    // gets here, since each one has a case.
    return null;
  }

  /**
   * Entry point for binding a single root view. It returns null when layoutId is not in the table
   * and a new binding when the tag matches. It throws when the layout is known but the view has no
   * tag or the wrong one. component and view go unchanged into the binding's constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout id never put in the table
    // yields 0 here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test applies the tag requirement only to registered layouts. An unregistered layout
    // returns null without its view's tag being read.
    if(internalId > 0) {
      // The root view's tag is expected to hold its layout's tag string, such as
      // "layout/fragment_feed_0". The helpers compare it with the literal for the layout named by
      // layoutId.
      Object tag = view.getTag();
      // A registered layout with an untagged root is rejected here, before dispatch, so neither
      // helper ever receives a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Groups ids by fifties: ids 1 to 50 give 0, and ids 51 to 100 give 1. Traced: id 50 gives
      // 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id 82 gives 81 / 50 = 1. An id of 101 or more
      // would give 2, which no case matches, so control would fall through to the return null
      // below.
      switch((internalId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Also the result for a layout id missing from the table.
    return null;
  }

  /**
   * Variant for a layout whose content is passed as several views. A null or empty array returns
   * null. For a registered layout, views[0] must carry a tag. After those checks no branch
   * constructs a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first, so the views[0] access below never indexes an empty array or dereferences a
    // null array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for a layout id that was never put in the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read; tags on views[1] onward are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Translates a tag string back to its R.layout id. Null gives 0 without touching the map, and
   * any string outside the 82 keys also gives 0, so 0 means unknown. Example:
   * "layout/item_winner_0" returns R.layout.item_winner.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get accepts a null key and would return null for it here, leading to the same 0.
    // This check only short-circuits that path.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that holder's class initialization, so
    // the map is filled only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name: 21 gives "photo" and 30 gives "viewModel".
   * SparseArray.get returns null for any id outside 0 to 32, and that null is returned to the
   * caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup on demand, the same way getLayoutId initializes its
    // own holder.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for variable names, keyed by ids 0 to 32 with no gaps. It is a nested class, so its
   * table is built when convertBrIdToString first reads it rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 33 equals the number of entries, ids 0 through 32.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Id 0 holds "_all". Ids 1 to 32 hold variable names in alphabetical order, so inserting a
      // name in the middle shifts every later id.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "bankCodeItem");
      sKeys.put(4, "circle");
      sKeys.put(5, "circleAdapter");
      sKeys.put(6, "commentItem");
      sKeys.put(7, "content");
      sKeys.put(8, "contest");
      sKeys.put(9, "galleriesAdapter");
      sKeys.put(10, "gallery");
      sKeys.put(11, "handler");
      sKeys.put(12, "hashTag");
      sKeys.put(13, "hashTagsAdapter");
      sKeys.put(14, "inspirationsAdapter");
      sKeys.put(15, "invitesAdapter");
      sKeys.put(16, "keywordsAdapter");
      sKeys.put(17, "magazine");
      sKeys.put(18, "magazinesAdapter");
      sKeys.put(19, "membersAdapter");
      sKeys.put(20, "newsAdapter");
      sKeys.put(21, "photo");
      sKeys.put(22, "photosAdapter");
      sKeys.put(23, "popularsAdapter");
      sKeys.put(24, "relativeTime");
      sKeys.put(25, "request");
      sKeys.put(26, "requestsAdapter");
      sKeys.put(27, "similarsAdapter");
      sKeys.put(28, "transaction");
      sKeys.put(29, "user");
      sKeys.put(30, "viewModel");
      sKeys.put(31, "winner");
      // Id 32 is the last entry, so convertBrIdToString(33) or any negative id returns null.
      sKeys.put(32, "winnersAdapter");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Like InnerBrLookup it is initialized
   * on first access, so the map is never built if getLayoutId is never called.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same 82 tag strings the switch helpers compare against, and values are R.layout
     * ids. Together with INTERNAL_LAYOUT_ID_LOOKUP, this takes a tag to its layout id and then to
     * its internal id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Each key ends in "_0", matching its helper's literal. If a key and its literal differed,
      // getLayoutId and getDataBinder would disagree about which tag a layout uses.
      sKeys.put("layout/activity_home_0", com.brirora.brirora.R.layout.activity_home);
      sKeys.put("layout/activity_sign_up_0", com.brirora.brirora.R.layout.activity_sign_up);
      sKeys.put("layout/activity_sign_up_nickname_0", com.brirora.brirora.R.layout.activity_sign_up_nickname);
      sKeys.put("layout/fragment_account_0", com.brirora.brirora.R.layout.fragment_account);
      sKeys.put("layout/fragment_activity_list_0", com.brirora.brirora.R.layout.fragment_activity_list);
      sKeys.put("layout/fragment_archive_list_0", com.brirora.brirora.R.layout.fragment_archive_list);
      sKeys.put("layout/fragment_brand_lens_0", com.brirora.brirora.R.layout.fragment_brand_lens);
      sKeys.put("layout/fragment_brand_model_0", com.brirora.brirora.R.layout.fragment_brand_model);
      sKeys.put("layout/fragment_browser_0", com.brirora.brirora.R.layout.fragment_browser);
      sKeys.put("layout/fragment_circle_detail_0", com.brirora.brirora.R.layout.fragment_circle_detail);
      sKeys.put("layout/fragment_circle_list_0", com.brirora.brirora.R.layout.fragment_circle_list);
      sKeys.put("layout/fragment_circle_member_list_0", com.brirora.brirora.R.layout.fragment_circle_member_list);
      sKeys.put("layout/fragment_comment_list_0", com.brirora.brirora.R.layout.fragment_comment_list);
      sKeys.put("layout/fragment_contest_detail_0", com.brirora.brirora.R.layout.fragment_contest_detail);
      sKeys.put("layout/fragment_contest_list_0", com.brirora.brirora.R.layout.fragment_contest_list);
      sKeys.put("layout/fragment_contest_photo_list_0", com.brirora.brirora.R.layout.fragment_contest_photo_list);
      sKeys.put("layout/fragment_edit_circle_0", com.brirora.brirora.R.layout.fragment_edit_circle);
      sKeys.put("layout/fragment_edit_gallery_0", com.brirora.brirora.R.layout.fragment_edit_gallery);
      sKeys.put("layout/fragment_edit_phot_0", com.brirora.brirora.R.layout.fragment_edit_phot);
      sKeys.put("layout/fragment_feed_0", com.brirora.brirora.R.layout.fragment_feed);
      sKeys.put("layout/fragment_gallery_detail_0", com.brirora.brirora.R.layout.fragment_gallery_detail);
      sKeys.put("layout/fragment_gallery_list_0", com.brirora.brirora.R.layout.fragment_gallery_list);
      sKeys.put("layout/fragment_home_0", com.brirora.brirora.R.layout.fragment_home);
      sKeys.put("layout/fragment_item_list_0", com.brirora.brirora.R.layout.fragment_item_list);
      sKeys.put("layout/fragment_magazine_list_0", com.brirora.brirora.R.layout.fragment_magazine_list);
      sKeys.put("layout/fragment_photo_detail_0", com.brirora.brirora.R.layout.fragment_photo_detail);
      sKeys.put("layout/fragment_post_photo_0", com.brirora.brirora.R.layout.fragment_post_photo);
      sKeys.put("layout/fragment_register_bank_account_0", com.brirora.brirora.R.layout.fragment_register_bank_account);
      sKeys.put("layout/fragment_request_detail_0", com.brirora.brirora.R.layout.fragment_request_detail);
      sKeys.put("layout/fragment_request_list_0", com.brirora.brirora.R.layout.fragment_request_list);
      sKeys.put("layout/fragment_request_transfer_0", com.brirora.brirora.R.layout.fragment_request_transfer);
      sKeys.put("layout/fragment_reset_password_0", com.brirora.brirora.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_search_0", com.brirora.brirora.R.layout.fragment_search);
      sKeys.put("layout/fragment_select_bank_0", com.brirora.brirora.R.layout.fragment_select_bank);
      sKeys.put("layout/fragment_select_branch_0", com.brirora.brirora.R.layout.fragment_select_branch);
      sKeys.put("layout/fragment_select_item_list_0", com.brirora.brirora.R.layout.fragment_select_item_list);
      sKeys.put("layout/fragment_setting_0", com.brirora.brirora.R.layout.fragment_setting);
      sKeys.put("layout/fragment_setting_business_0", com.brirora.brirora.R.layout.fragment_setting_business);
      sKeys.put("layout/fragment_setting_email_0", com.brirora.brirora.R.layout.fragment_setting_email);
      sKeys.put("layout/fragment_setting_password_0", com.brirora.brirora.R.layout.fragment_setting_password);
      sKeys.put("layout/fragment_setting_profile_0", com.brirora.brirora.R.layout.fragment_setting_profile);
      sKeys.put("layout/fragment_setting_sns_0", com.brirora.brirora.R.layout.fragment_setting_sns);
      sKeys.put("layout/fragment_sign_in_0", com.brirora.brirora.R.layout.fragment_sign_in);
      sKeys.put("layout/fragment_sign_up_0", com.brirora.brirora.R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_sign_up_email_0", com.brirora.brirora.R.layout.fragment_sign_up_email);
      sKeys.put("layout/fragment_sign_up_nickname_0", com.brirora.brirora.R.layout.fragment_sign_up_nickname);
      sKeys.put("layout/fragment_star_list_0", com.brirora.brirora.R.layout.fragment_star_list);
      sKeys.put("layout/fragment_star_photo_0", com.brirora.brirora.R.layout.fragment_star_photo);
      sKeys.put("layout/fragment_tag_photo_list_0", com.brirora.brirora.R.layout.fragment_tag_photo_list);
      sKeys.put("layout/fragment_transaction_list_0", com.brirora.brirora.R.layout.fragment_transaction_list);
      sKeys.put("layout/fragment_user_circle_list_0", com.brirora.brirora.R.layout.fragment_user_circle_list);
      sKeys.put("layout/fragment_user_contest_list_0", com.brirora.brirora.R.layout.fragment_user_contest_list);
      sKeys.put("layout/fragment_user_detail_0", com.brirora.brirora.R.layout.fragment_user_detail);
      sKeys.put("layout/fragment_user_gallery_list_0", com.brirora.brirora.R.layout.fragment_user_gallery_list);
      sKeys.put("layout/item_activity_0", com.brirora.brirora.R.layout.item_activity);
      sKeys.put("layout/item_bank_code_0", com.brirora.brirora.R.layout.item_bank_code);
      sKeys.put("layout/item_circle_0", com.brirora.brirora.R.layout.item_circle);
      sKeys.put("layout/item_circle_component_0", com.brirora.brirora.R.layout.item_circle_component);
      sKeys.put("layout/item_circle_header_0", com.brirora.brirora.R.layout.item_circle_header);
      sKeys.put("layout/item_circle_summary_0", com.brirora.brirora.R.layout.item_circle_summary);
      sKeys.put("layout/item_comment_0", com.brirora.brirora.R.layout.item_comment);
      sKeys.put("layout/item_content_0", com.brirora.brirora.R.layout.item_content);
      sKeys.put("layout/item_contest_0", com.brirora.brirora.R.layout.item_contest);
      sKeys.put("layout/item_contest_summary_0", com.brirora.brirora.R.layout.item_contest_summary);
      sKeys.put("layout/item_gallery_0", com.brirora.brirora.R.layout.item_gallery);
      sKeys.put("layout/item_gallery_header_0", com.brirora.brirora.R.layout.item_gallery_header);
      sKeys.put("layout/item_gallery_selection_0", com.brirora.brirora.R.layout.item_gallery_selection);
      sKeys.put("layout/item_gallery_summary_0", com.brirora.brirora.R.layout.item_gallery_summary);
      sKeys.put("layout/item_hash_tag_0", com.brirora.brirora.R.layout.item_hash_tag);
      sKeys.put("layout/item_magazine_0", com.brirora.brirora.R.layout.item_magazine);
      sKeys.put("layout/item_member_0", com.brirora.brirora.R.layout.item_member);
      sKeys.put("layout/item_photo_0", com.brirora.brirora.R.layout.item_photo);
      sKeys.put("layout/item_photo_list_header_0", com.brirora.brirora.R.layout.item_photo_list_header);
      sKeys.put("layout/item_photo_square_0", com.brirora.brirora.R.layout.item_photo_square);
      sKeys.put("layout/item_photo_summary_0", com.brirora.brirora.R.layout.item_photo_summary);
      sKeys.put("layout/item_request_0", com.brirora.brirora.R.layout.item_request);
      sKeys.put("layout/item_request_summary_0", com.brirora.brirora.R.layout.item_request_summary);
      sKeys.put("layout/item_select_photo_0", com.brirora.brirora.R.layout.item_select_photo);
      sKeys.put("layout/item_spot_0", com.brirora.brirora.R.layout.item_spot);
      sKeys.put("layout/item_transaction_0", com.brirora.brirora.R.layout.item_transaction);
      sKeys.put("layout/item_user_header_0", com.brirora.brirora.R.layout.item_user_header);
      // Last of the 82 entries, in step with the 82 constants and the 82 SparseIntArray puts.
      sKeys.put("layout/item_winner_0", com.brirora.brirora.R.layout.item_winner);
    }
  }
}
