/*
 * Connects the views of the activity_welfare_ddress_add layout to typed fields, so a caller can
 * reach them without repeated lookups. A caller either inflates the layout through one of the
 * inflate methods, which then call bind, or passes an already inflated root straight to bind. bind
 * looks up ten child views by id, one after another. It builds the object only when all ten are
 * present, and otherwise it throws an exception that names the first id not found. The root must
 * be a LinearLayout, and no field changes after construction.
 */
package com.callevan.magicstature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevan.magicstature.R;
import com.callevan.magicstature.view.NavigationBar;

/**
 * Instances come only from bind because the constructor is private, so each public field holds a
 * non-null view found under the root.
 */
public final class ActivityWelfareDdressAddBinding implements ViewBinding {
    public final ImageView btnSave;
    public final Switch btnSwitch;
    public final TextView key;
    public final LinearLayout linSelectAddress;
    public final LinearLayout linSetDefault;
    public final TextView location;
    public final NavigationBar navigationBar;
    public final EditText receiveDetail;
    public final EditText receivePerson;
    public final EditText receivePhone;
    /**
     * Kept private and read through getRoot, which returns it as a LinearLayout so callers need no
     * cast.
     */
    private final LinearLayout rootView;

    private ActivityWelfareDdressAddBinding(LinearLayout rootView, ImageView btnSave, Switch btnSwitch, TextView key, LinearLayout linSelectAddress, LinearLayout linSetDefault, TextView location, NavigationBar navigationBar, EditText receiveDetail, EditText receivePerson, EditText receivePhone) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnSwitch = btnSwitch;
        this.key = key;
        this.linSelectAddress = linSelectAddress;
        this.linSetDefault = linSetDefault;
        this.location = location;
        this.navigationBar = navigationBar;
        this.receiveDetail = receiveDetail;
        this.receivePerson = receivePerson;
        this.receivePhone = receivePhone;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root stays detached and its layout_ attributes are not
     * resolved against any container.
     */
    public static ActivityWelfareDdressAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and adds the view afterwards, so the returned View is the
     * layout's own root rather than parent, which is what bind needs. Passing parent still lets
     * the inflater build layout params for the root. When attachToParent is true, parent must be
     * non-null.
     */
    public static ActivityWelfareDdressAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welfare_ddress_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in alphabetical order of field name and reassigns id before each lookup, so
     * after a failure id holds the one that came back null. For example, if btn_save is found but
     * btn_switch is not, the nested checks stop there and the exception names btn_switch, even if
     * later views are also missing.
     */
    public static ActivityWelfareDdressAddBinding bind(View rootView) {
        int id = R.id.btn_save;
        ImageView btnSave = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (btnSave != null) {
            id = R.id.btn_switch;
            Switch btnSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
            if (btnSwitch != null) {
                id = R.id.key;
                TextView key = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (key != null) {
                    id = R.id.lin_select_address;
                    LinearLayout linSelectAddress = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (linSelectAddress != null) {
                        id = R.id.lin_set_default;
                        LinearLayout linSetDefault = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (linSetDefault != null) {
                            id = R.id.location;
                            TextView location = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (location != null) {
                                id = R.id.navigationBar;
                                NavigationBar navigationBar = (NavigationBar) ViewBindings.findChildViewById(rootView, id);
                                if (navigationBar != null) {
                                    id = R.id.receive_detail;
                                    EditText receiveDetail = (EditText) ViewBindings.findChildViewById(rootView, id);
                                    if (receiveDetail != null) {
                                        id = R.id.receive_person;
                                        EditText receivePerson = (EditText) ViewBindings.findChildViewById(rootView, id);
                                        if (receivePerson != null) {
                                            id = R.id.receive_phone;
                                            EditText receivePhone = (EditText) ViewBindings.findChildViewById(rootView, id);
                                            if (receivePhone != null) {
                                                // The cast of rootView throws ClassCastException if
                                                // the layout's root is not a LinearLayout, even when
                                                // all ten children were found.
                                                return new ActivityWelfareDdressAddBinding((LinearLayout) rootView, btnSave, btnSwitch, key, linSelectAddress, linSetDefault, location, navigationBar, receiveDetail, receivePerson, receivePhone);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name, in the form package:id/entry, so the
        // message identifies the missing view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
