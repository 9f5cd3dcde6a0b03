/* Stand-in for the Qingniu scale SDK (device not available here): which values a scale shows. */
package com.qn.device.out;

public class QNIndicateConfig {
}
