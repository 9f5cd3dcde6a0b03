/* Stand-in for YImagePicker's IReloadExecutor (not served here): handed to a presenter's item-click hook. */
package com.ypx.imagepicker.data;

public interface IReloadExecutor {
}
