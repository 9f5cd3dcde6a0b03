/*
 * Binds the partner_manager_cell2 layout, rooted in a CornerView, to twenty-three typed child
 * views: text fields, images, layout containers and two nested CornerViews. A caller gets an
 * instance either from inflate, which inflates the layout and forwards the root to bind, or by
 * calling bind on an existing view. bind looks up all twenty-three IDs in a fixed order and builds
 * the object only when every one is present, so no public field is ever null. Otherwise it stops
 * at the first missing ID and throws a NullPointerException naming it.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.CornerView;

public final class PartnerManagerCell2Binding implements ViewBinding {
  /**
   * The cell root passed to bind, returned by getRoot typed as CornerView.
   */
  @NonNull
  private final CornerView rootView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final TextView customerNum;

  /**
   * deleteButton, editGroupNameButton, setMemberButton and transferButton are declared as
   * TextView, so the layout may put a TextView or any subclass of it, such as Button, under these
   * IDs without breaking bind.
   */
  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView editGroupNameButton;

  /**
   * groupFlag and groupFlag2 are CornerViews nested inside a root that is also a CornerView; bind
   * finds them by their own IDs, never by type.
   */
  @NonNull
  public final CornerView groupFlag;

  @NonNull
  public final CornerView groupFlag2;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final LinearLayout linBtn;

  /**
   * linGroupBeauty and linGroupCare are RelativeLayouts, while linBtn and linGroupMember are
   * LinearLayouts. If a container's type in the layout changes, the matching field's type has to
   * change too, or bind throws a ClassCastException.
   */
  @NonNull
  public final RelativeLayout linGroupBeauty;

  @NonNull
  public final RelativeLayout linGroupCare;

  @NonNull
  public final LinearLayout linGroupMember;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final TextView setMemberButton;

  @NonNull
  public final ImageView sexImage;

  @NonNull
  public final ImageView sexImage2;

  /**
   * The skiller1 and skiller2 fields form two parallel sets of avatar, name and type name, each
   * looked up under its own ID.
   */
  @NonNull
  public final ImageView skiller1Avatar;

  @NonNull
  public final TextView skiller1Name;

  @NonNull
  public final TextView skiller1TypeName;

  @NonNull
  public final ImageView skiller2Avatar;

  @NonNull
  public final TextView skiller2Name;

  @NonNull
  public final TextView skiller2TypeName;

  @NonNull
  public final TextView transferButton;

  @NonNull
  public final TextView updateTime;

  /**
   * Private, so bind is its only caller; it runs only after all twenty-three lookups have returned
   * non-null views.
   */
  private PartnerManagerCell2Binding(@NonNull CornerView rootView, @NonNull TextView createTime,
      @NonNull TextView customerNum, @NonNull TextView deleteButton,
      @NonNull TextView editGroupNameButton, @NonNull CornerView groupFlag,
      @NonNull CornerView groupFlag2, @NonNull TextView groupName, @NonNull LinearLayout linBtn,
      @NonNull RelativeLayout linGroupBeauty, @NonNull RelativeLayout linGroupCare,
      @NonNull LinearLayout linGroupMember, @NonNull TextView operatorName,
      @NonNull TextView setMemberButton, @NonNull ImageView sexImage,
      @NonNull ImageView sexImage2, @NonNull ImageView skiller1Avatar,
      @NonNull TextView skiller1Name, @NonNull TextView skiller1TypeName,
      @NonNull ImageView skiller2Avatar, @NonNull TextView skiller2Name,
      @NonNull TextView skiller2TypeName, @NonNull TextView transferButton,
      @NonNull TextView updateTime) {
    this.rootView = rootView;
    this.createTime = createTime;
    this.customerNum = customerNum;
    this.deleteButton = deleteButton;
    this.editGroupNameButton = editGroupNameButton;
    this.groupFlag = groupFlag;
    this.groupFlag2 = groupFlag2;
    this.groupName = groupName;
    this.linBtn = linBtn;
    this.linGroupBeauty = linGroupBeauty;
    this.linGroupCare = linGroupCare;
    this.linGroupMember = linGroupMember;
    this.operatorName = operatorName;
    this.setMemberButton = setMemberButton;
    this.sexImage = sexImage;
    this.sexImage2 = sexImage2;
    this.skiller1Avatar = skiller1Avatar;
    this.skiller1Name = skiller1Name;
    this.skiller1TypeName = skiller1TypeName;
    this.skiller2Avatar = skiller2Avatar;
    this.skiller2Name = skiller2Name;
    this.skiller2TypeName = skiller2TypeName;
    this.transferButton = transferButton;
    this.updateTime = updateTime;
  }

  @Override
  @NonNull
  public CornerView getRoot() {
    return rootView;
  }

  /**
   * Detached overload: with no parent, the root's layout_ attributes get no container to build
   * layout params from.
   */
  @NonNull
  public static PartnerManagerCell2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartnerManagerCell2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is this cell's root and not the parent. The
    // parent still lets the inflater create matching layout params, and addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.partner_manager_cell2, parent, false);
    // Precondition: passing true here with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartnerManagerCell2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping every later lookup and the
    // constructor and landing on the throw below.
    missingId: {
      id = R.id.createTime;
      // findChildViewById returns null when no view beneath rootView has this ID.
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.customerNum;
      TextView customerNum = ViewBindings.findChildViewById(rootView, id);
      if (customerNum == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.editGroupNameButton;
      TextView editGroupNameButton = ViewBindings.findChildViewById(rootView, id);
      if (editGroupNameButton == null) {
        break missingId;
      }

      id = R.id.groupFlag;
      CornerView groupFlag = ViewBindings.findChildViewById(rootView, id);
      if (groupFlag == null) {
        break missingId;
      }

      id = R.id.groupFlag2;
      CornerView groupFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (groupFlag2 == null) {
        break missingId;
      }

      // group_name and the four lin_ IDs are underscored in the layout and map to camelCase fields
      // such as groupName and linBtn.
      id = R.id.group_name;
      TextView groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.lin_btn;
      LinearLayout linBtn = ViewBindings.findChildViewById(rootView, id);
      if (linBtn == null) {
        break missingId;
      }

      id = R.id.lin_group_beauty;
      RelativeLayout linGroupBeauty = ViewBindings.findChildViewById(rootView, id);
      if (linGroupBeauty == null) {
        break missingId;
      }

      id = R.id.lin_group_care;
      RelativeLayout linGroupCare = ViewBindings.findChildViewById(rootView, id);
      if (linGroupCare == null) {
        break missingId;
      }

      id = R.id.lin_group_member;
      LinearLayout linGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (linGroupMember == null) {
        break missingId;
      }

      id = R.id.operatorName;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.setMemberButton;
      TextView setMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (setMemberButton == null) {
        break missingId;
      }

      id = R.id.sexImage;
      ImageView sexImage = ViewBindings.findChildViewById(rootView, id);
      if (sexImage == null) {
        break missingId;
      }

      id = R.id.sexImage2;
      ImageView sexImage2 = ViewBindings.findChildViewById(rootView, id);
      if (sexImage2 == null) {
        break missingId;
      }

      id = R.id.skiller1Avatar;
      ImageView skiller1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (skiller1Avatar == null) {
        break missingId;
      }

      id = R.id.skiller1Name;
      TextView skiller1Name = ViewBindings.findChildViewById(rootView, id);
      if (skiller1Name == null) {
        break missingId;
      }

      id = R.id.skiller1TypeName;
      TextView skiller1TypeName = ViewBindings.findChildViewById(rootView, id);
      if (skiller1TypeName == null) {
        break missingId;
      }

      id = R.id.skiller2Avatar;
      ImageView skiller2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (skiller2Avatar == null) {
        break missingId;
      }

      id = R.id.skiller2Name;
      TextView skiller2Name = ViewBindings.findChildViewById(rootView, id);
      if (skiller2Name == null) {
        break missingId;
      }

      id = R.id.skiller2TypeName;
      TextView skiller2TypeName = ViewBindings.findChildViewById(rootView, id);
      if (skiller2TypeName == null) {
        break missingId;
      }

      id = R.id.transferButton;
      TextView transferButton = ViewBindings.findChildViewById(rootView, id);
      if (transferButton == null) {
        break missingId;
      }

      id = R.id.updateTime;
      TextView updateTime = ViewBindings.findChildViewById(rootView, id);
      if (updateTime == null) {
        break missingId;
      }

      // Reached only when all twenty-three views were found; the cast throws a ClassCastException
      // if rootView is not a CornerView.
      return new PartnerManagerCell2Binding((CornerView) rootView, createTime, customerNum,
          deleteButton, editGroupNameButton, groupFlag, groupFlag2, groupName, linBtn, linGroupBeauty,
          linGroupCare, linGroupMember, operatorName, setMemberButton, sexImage, sexImage2,
          skiller1Avatar, skiller1Name, skiller1TypeName, skiller2Avatar, skiller2Name,
          skiller2TypeName, transferButton, updateTime);
    }
    // For example, if createTime through groupFlag resolve but groupFlag2 is absent, id still
    // holds R.id.groupFlag2, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
