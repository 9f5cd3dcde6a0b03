/*
 * Wraps one inflated project_service_cell layout, whose root is a LinearLayout, and holds a typed,
 * non-null reference to each of its required child views so callers can set text, images and click
 * targets without their own id lookups. Both inflate overloads end in bind. bind walks the
 * expected ids in a fixed order, stops at the first id it cannot find and reports it in an
 * exception, and otherwise hands every view to the private constructor. The resulting object
 * shares its views with the inflated tree, so changes made through a field appear on screen, and
 * each field is set once and never replaced.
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

/**
 * Instances exist only through bind, since the constructor is private, so every public field holds
 * either a view found in the tree given to bind or the root itself.
 */
public final class ProjectServiceCellBinding implements ViewBinding {
    /**
     * The top of the inflated tree, returned by getRoot; it is the same object as linMain.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field points at a live view inside rootView's tree, so writes through it change
     * what the cell shows. The field name follows its layout id with underscores turned into camel
     * case, e.g. contract_restart_notification becomes contractRestartNotification.
     */
    @NonNull
    public final TextView ContractChangeTime;

    @NonNull
    public final TextView ContractName;

    @NonNull
    public final TextView CustomerBirthdayContent;

    @NonNull
    public final TextView CustomerBirthdayTitle;

    @NonNull
    public final TextView CustomerConfirmContent;

    @NonNull
    public final TextView CustomerConfirmContent2;

    @NonNull
    public final TextView CustomerConfirmNameLabel;

    @NonNull
    public final TextView CustomerConfirmProjectName;

    @NonNull
    public final TextView CustomerConfirmTime;

    @NonNull
    public final TextView CustomerConfirmTimeLabel;

    @NonNull
    public final TextView CustomerConfirmTitle;

    @NonNull
    public final TextView CustomerInfoLabel;

    @NonNull
    public final TextView ServiceCancelTitle;

    @NonNull
    public final TextView StartEndDate;

    @NonNull
    public final TextView contentLabel;

    @NonNull
    public final TextView contractContent;

    /**
     * Typed as CornerView, so bind needs a view of that class under contract_restart_notification;
     * a view of another class there makes the assignment in bind fail with a ClassCastException.
     */
    @NonNull
    public final CornerView contractRestartNotification;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final CornerView customerBirthdayNotification;

    @NonNull
    public final CornerView customerConfirmNotification;

    @NonNull
    public final TextView delayDataInfo;

    @NonNull
    public final RelativeLayout go;

    @NonNull
    public final RelativeLayout goCustomerBirthday;

    @NonNull
    public final RelativeLayout goServiceCheck;

    @NonNull
    public final LinearLayout linDelayDataInfo;

    /**
     * Not looked up by id: bind fills it with the root view cast to LinearLayout, so this field
     * and getRoot return the same object.
     */
    @NonNull
    public final LinearLayout linMain;

    @NonNull
    public final LinearLayout linOperateInfo;

    @NonNull
    public final TextView operateInfo;

    @NonNull
    public final CornerView serviceCancelNotification;

    @NonNull
    public final TextView serviceCheckContent;

    @NonNull
    public final CornerView serviceCheckNotification;

    @NonNull
    public final TextView serviceCheckNum;

    @NonNull
    public final TextView serviceCheckTime;

    @NonNull
    public final TextView serviceCheckTitle;

    @NonNull
    public final TextView serviceInfoLabel;

    @NonNull
    public final TextView serviceProject;

    @NonNull
    public final TextView serviceTimeLabel;

    @NonNull
    public final TextView timeChangeTitle;

    @NonNull
    public final TextView timeLabel;

    @NonNull
    public final TextView timeLabelCustomerBirthday;

    @NonNull
    public final TextView timeLabelServiceCancel;

    @NonNull
    public final TextView titleLabel;

    private ProjectServiceCellBinding(@NonNull LinearLayout rootView,
        @NonNull TextView ContractChangeTime, @NonNull TextView ContractName,
        @NonNull TextView CustomerBirthdayContent, @NonNull TextView CustomerBirthdayTitle,
        @NonNull TextView CustomerConfirmContent, @NonNull TextView CustomerConfirmContent2,
        @NonNull TextView CustomerConfirmNameLabel, @NonNull TextView CustomerConfirmProjectName,
        @NonNull TextView CustomerConfirmTime, @NonNull TextView CustomerConfirmTimeLabel,
        @NonNull TextView CustomerConfirmTitle, @NonNull TextView CustomerInfoLabel,
        @NonNull TextView ServiceCancelTitle, @NonNull TextView StartEndDate,
        @NonNull TextView contentLabel, @NonNull TextView contractContent,
        @NonNull CornerView contractRestartNotification, @NonNull ImageView cover,
        @NonNull CornerView customerBirthdayNotification,
        @NonNull CornerView customerConfirmNotification, @NonNull TextView delayDataInfo,
        @NonNull RelativeLayout go, @NonNull RelativeLayout goCustomerBirthday,
        @NonNull RelativeLayout goServiceCheck, @NonNull LinearLayout linDelayDataInfo,
        @NonNull LinearLayout linMain, @NonNull LinearLayout linOperateInfo,
        @NonNull TextView operateInfo, @NonNull CornerView serviceCancelNotification,
        @NonNull TextView serviceCheckContent, @NonNull CornerView serviceCheckNotification,
        @NonNull TextView serviceCheckNum, @NonNull TextView serviceCheckTime,
        @NonNull TextView serviceCheckTitle, @NonNull TextView serviceInfoLabel,
        @NonNull TextView serviceProject, @NonNull TextView serviceTimeLabel,
        @NonNull TextView timeChangeTitle, @NonNull TextView timeLabel,
        @NonNull TextView timeLabelCustomerBirthday, @NonNull TextView timeLabelServiceCancel,
        @NonNull TextView titleLabel) {
        this.rootView = rootView;
        this.ContractChangeTime = ContractChangeTime;
        this.ContractName = ContractName;
        this.CustomerBirthdayContent = CustomerBirthdayContent;
        this.CustomerBirthdayTitle = CustomerBirthdayTitle;
        this.CustomerConfirmContent = CustomerConfirmContent;
        this.CustomerConfirmContent2 = CustomerConfirmContent2;
        this.CustomerConfirmNameLabel = CustomerConfirmNameLabel;
        this.CustomerConfirmProjectName = CustomerConfirmProjectName;
        this.CustomerConfirmTime = CustomerConfirmTime;
        this.CustomerConfirmTimeLabel = CustomerConfirmTimeLabel;
        this.CustomerConfirmTitle = CustomerConfirmTitle;
        this.CustomerInfoLabel = CustomerInfoLabel;
        this.ServiceCancelTitle = ServiceCancelTitle;
        this.StartEndDate = StartEndDate;
        this.contentLabel = contentLabel;
        this.contractContent = contractContent;
        this.contractRestartNotification = contractRestartNotification;
        this.cover = cover;
        this.customerBirthdayNotification = customerBirthdayNotification;
        this.customerConfirmNotification = customerConfirmNotification;
        this.delayDataInfo = delayDataInfo;
        this.go = go;
        this.goCustomerBirthday = goCustomerBirthday;
        this.goServiceCheck = goServiceCheck;
        this.linDelayDataInfo = linDelayDataInfo;
        this.linMain = linMain;
        this.linOperateInfo = linOperateInfo;
        this.operateInfo = operateInfo;
        this.serviceCancelNotification = serviceCancelNotification;
        this.serviceCheckContent = serviceCheckContent;
        this.serviceCheckNotification = serviceCheckNotification;
        this.serviceCheckNum = serviceCheckNum;
        this.serviceCheckTime = serviceCheckTime;
        this.serviceCheckTitle = serviceCheckTitle;
        this.serviceInfoLabel = serviceInfoLabel;
        this.serviceProject = serviceProject;
        this.serviceTimeLabel = serviceTimeLabel;
        this.timeChangeTitle = timeChangeTitle;
        this.timeLabel = timeLabel;
        this.timeLabelCustomerBirthday = timeLabelCustomerBirthday;
        this.timeLabelServiceCancel = timeLabelServiceCancel;
        this.titleLabel = titleLabel;
    }

    /**
     * Returns the same LinearLayout that bind received, typed narrower than View so callers need
     * no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ size attributes have no
     * container to build layout params from, and the view stays detached until the caller adds it.
     */
    @NonNull
    public static ProjectServiceCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, the one combination that never
        // touches parent.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because the view is then added with
     * parent.addView; a null parent with true makes that call throw a NullPointerException.
     */
    @NonNull
    public static ProjectServiceCellBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here with attachToRoot false lets the inflater build layout params suited
        // to that parent while keeping the view unattached, so the attach step below stays under
        // this method's control.
        View root = inflater.inflate(R.layout.project_service_cell, parent, false);
        // Adding after inflating, rather than through the inflater, keeps bind receiving the cell
        // root itself, since inflating with attachToRoot true returns the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind may still throw if the layout lacks a required id; when attachToParent was true,
        // the view is already in parent by then.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as its root is a LinearLayout and it holds
     * every id listed below with a matching view type; otherwise it throws rather than returning a
     * partly filled binding.
     */
    @NonNull
    public static ProjectServiceCellBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its id so the exception below can name it.
        int id;
        // The labelled block is left either by a return with a full binding or by a break, after
        // which id holds the lookup that failed; no path reaches the code after the block with id
        // unset.
        missingId: {
            id = R.id.ContractChangeTime;
            // findChildViewById returns null when the id is absent. Its result is cast to the
            // local's type at this assignment, so a view of another class under the same id throws
            // a ClassCastException here instead of breaking out.
            TextView ContractChangeTime = ViewBindings.findChildViewById(rootView, id);
            if (ContractChangeTime == null) {
                break missingId;
            }

            id = R.id.ContractName;
            TextView ContractName = ViewBindings.findChildViewById(rootView, id);
            if (ContractName == null) {
                break missingId;
            }

            id = R.id.CustomerBirthdayContent;
            TextView CustomerBirthdayContent = ViewBindings.findChildViewById(rootView, id);
            if (CustomerBirthdayContent == null) {
                break missingId;
            }

            id = R.id.CustomerBirthdayTitle;
            TextView CustomerBirthdayTitle = ViewBindings.findChildViewById(rootView, id);
            if (CustomerBirthdayTitle == null) {
                break missingId;
            }

            id = R.id.CustomerConfirmContent;
            TextView CustomerConfirmContent = ViewBindings.findChildViewById(rootView, id);
            if (CustomerConfirmContent == null) {
                break missingId;
            }

            id = R.id.CustomerConfirmContent2;
            TextView CustomerConfirmContent2 = ViewBindings.findChildViewById(rootView, id);
            if (CustomerConfirmContent2 == null) {
                break missingId;
            }

            id = R.id.CustomerConfirmNameLabel;
            TextView CustomerConfirmNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (CustomerConfirmNameLabel == null) {
                break missingId;
            }

            id = R.id.CustomerConfirmProjectName;
            TextView CustomerConfirmProjectName = ViewBindings.findChildViewById(rootView, id);
            if (CustomerConfirmProjectName == null) {
                break missingId;
            }

            id = R.id.CustomerConfirmTime;
            TextView CustomerConfirmTime = ViewBindings.findChildViewById(rootView, id);
            if (CustomerConfirmTime == null) {
                break missingId;
            }

            id = R.id.CustomerConfirmTimeLabel;
            TextView CustomerConfirmTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (CustomerConfirmTimeLabel == null) {
                break missingId;
            }

            id = R.id.CustomerConfirmTitle;
            TextView CustomerConfirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (CustomerConfirmTitle == null) {
                break missingId;
            }

            id = R.id.CustomerInfoLabel;
            TextView CustomerInfoLabel = ViewBindings.findChildViewById(rootView, id);
            if (CustomerInfoLabel == null) {
                break missingId;
            }

            id = R.id.ServiceCancelTitle;
            TextView ServiceCancelTitle = ViewBindings.findChildViewById(rootView, id);
            if (ServiceCancelTitle == null) {
                break missingId;
            }

            id = R.id.StartEndDate;
            TextView StartEndDate = ViewBindings.findChildViewById(rootView, id);
            if (StartEndDate == null) {
                break missingId;
            }

            id = R.id.contentLabel;
            TextView contentLabel = ViewBindings.findChildViewById(rootView, id);
            if (contentLabel == null) {
                break missingId;
            }

            id = R.id.contractContent;
            TextView contractContent = ViewBindings.findChildViewById(rootView, id);
            if (contractContent == null) {
                break missingId;
            }

            id = R.id.contract_restart_notification;
            CornerView contractRestartNotification = ViewBindings.findChildViewById(rootView, id);
            if (contractRestartNotification == null) {
                break missingId;
            }

            id = R.id.cover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.customer_birthday_notification;
            CornerView customerBirthdayNotification = ViewBindings.findChildViewById(rootView, id);
            if (customerBirthdayNotification == null) {
                break missingId;
            }

            id = R.id.customer_confirm_notification;
            CornerView customerConfirmNotification = ViewBindings.findChildViewById(rootView, id);
            if (customerConfirmNotification == null) {
                break missingId;
            }

            id = R.id.delayDataInfo;
            TextView delayDataInfo = ViewBindings.findChildViewById(rootView, id);
            if (delayDataInfo == null) {
                break missingId;
            }

            id = R.id.go;
            RelativeLayout go = ViewBindings.findChildViewById(rootView, id);
            if (go == null) {
                break missingId;
            }

            id = R.id.goCustomerBirthday;
            RelativeLayout goCustomerBirthday = ViewBindings.findChildViewById(rootView, id);
            if (goCustomerBirthday == null) {
                break missingId;
            }

            id = R.id.goServiceCheck;
            RelativeLayout goServiceCheck = ViewBindings.findChildViewById(rootView, id);
            if (goServiceCheck == null) {
                break missingId;
            }

            // Where this lookup sits in the sequence only changes which missing id is reported
            // first when several are absent, not the binding that is built.
            id = R.id.lin_delayDataInfo;
            LinearLayout linDelayDataInfo = ViewBindings.findChildViewById(rootView, id);
            if (linDelayDataInfo == null) {
                break missingId;
            }

            // The root itself is used here, with no lookup and no null check; if rootView is not a
            // LinearLayout, this cast throws a ClassCastException before the remaining ids are
            // checked.
            LinearLayout linMain = (LinearLayout) rootView;

            // Lookups continue in the same fixed order; a tree missing both lin_operateInfo and
            // titleLabel reports only lin_operateInfo, the first one reached.
            id = R.id.lin_operateInfo;
            LinearLayout linOperateInfo = ViewBindings.findChildViewById(rootView, id);
            if (linOperateInfo == null) {
                break missingId;
            }

            id = R.id.operateInfo;
            TextView operateInfo = ViewBindings.findChildViewById(rootView, id);
            if (operateInfo == null) {
                break missingId;
            }

            id = R.id.service_cancel_notification;
            CornerView serviceCancelNotification = ViewBindings.findChildViewById(rootView, id);
            if (serviceCancelNotification == null) {
                break missingId;
            }

            id = R.id.serviceCheckContent;
            TextView serviceCheckContent = ViewBindings.findChildViewById(rootView, id);
            if (serviceCheckContent == null) {
                break missingId;
            }

            id = R.id.service_check_notification;
            CornerView serviceCheckNotification = ViewBindings.findChildViewById(rootView, id);
            if (serviceCheckNotification == null) {
                break missingId;
            }

            id = R.id.serviceCheckNum;
            TextView serviceCheckNum = ViewBindings.findChildViewById(rootView, id);
            if (serviceCheckNum == null) {
                break missingId;
            }

            id = R.id.serviceCheckTime;
            TextView serviceCheckTime = ViewBindings.findChildViewById(rootView, id);
            if (serviceCheckTime == null) {
                break missingId;
            }

            id = R.id.serviceCheckTitle;
            TextView serviceCheckTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceCheckTitle == null) {
                break missingId;
            }

            id = R.id.serviceInfoLabel;
            TextView serviceInfoLabel = ViewBindings.findChildViewById(rootView, id);
            if (serviceInfoLabel == null) {
                break missingId;
            }

            id = R.id.serviceProject;
            TextView serviceProject = ViewBindings.findChildViewById(rootView, id);
            if (serviceProject == null) {
                break missingId;
            }

            id = R.id.serviceTimeLabel;
            TextView serviceTimeLabel = ViewBindings.findChildViewById(rootView, id);
            if (serviceTimeLabel == null) {
                break missingId;
            }

            id = R.id.timeChangeTitle;
            TextView timeChangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (timeChangeTitle == null) {
                break missingId;
            }

            id = R.id.timeLabel;
            TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.timeLabelCustomerBirthday;
            TextView timeLabelCustomerBirthday = ViewBindings.findChildViewById(rootView, id);
            if (timeLabelCustomerBirthday == null) {
                break missingId;
            }

            id = R.id.timeLabelServiceCancel;
            TextView timeLabelServiceCancel = ViewBindings.findChildViewById(rootView, id);
            if (timeLabelServiceCancel == null) {
                break missingId;
            }

            id = R.id.titleLabel;
            TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view; the root cast here cannot fail,
            // because linMain already passed the same cast.
            return new ProjectServiceCellBinding((LinearLayout) rootView, ContractChangeTime,
                ContractName, CustomerBirthdayContent, CustomerBirthdayTitle,
                CustomerConfirmContent, CustomerConfirmContent2, CustomerConfirmNameLabel,
                CustomerConfirmProjectName, CustomerConfirmTime, CustomerConfirmTimeLabel,
                CustomerConfirmTitle, CustomerInfoLabel, ServiceCancelTitle, StartEndDate,
                contentLabel, contractContent, contractRestartNotification, cover,
                customerBirthdayNotification, customerConfirmNotification, delayDataInfo, go,
                goCustomerBirthday, goServiceCheck, linDelayDataInfo, linMain, linOperateInfo,
                operateInfo, serviceCancelNotification, serviceCheckContent,
                serviceCheckNotification, serviceCheckNum, serviceCheckTime, serviceCheckTitle,
                serviceInfoLabel, serviceProject, serviceTimeLabel, timeChangeTitle, timeLabel,
                timeLabelCustomerBirthday, timeLabelServiceCancel, titleLabel);
        }
        // id still holds the last id tried, which is the missing one; getResourceName turns it
        // into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that name, so callers never
        // receive a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
