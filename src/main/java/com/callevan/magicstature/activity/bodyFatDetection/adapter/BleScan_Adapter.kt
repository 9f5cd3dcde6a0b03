/*
 * Binds each scanned QNBleDevice to an item_ble_scan row, showing its name and MAC address.
 */
package com.callevan.magicstature.activity.bodyFatDetection.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevan.magicstature.R
import com.qn.device.out.QNBleDevice

class BleScan_Adapter(list: MutableList<QNBleDevice>): BaseQuickAdapter<QNBleDevice, BaseViewHolder>(R.layout.item_ble_scan,list) {


    /**
     * Only the device name and mac are shown; no other device fields appear in the row.
     */
    override fun convert(holder: BaseViewHolder, item: QNBleDevice) {
        holder.setText(R.id.name, item.name)
        holder.setText(R.id.address, item.mac)
    }

}
