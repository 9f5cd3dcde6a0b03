/*
 * Turns a weight into a rounded number or a suffixed display string for an integer unit code, with
 * a switch routing each code to a conversion and rounding rule. valueForUnit and formatWithUnit
 * share the pound, jin and format helpers, so changing a helper changes both outputs. The round
 * helpers use BigDecimal HALF_UP, while the DecimalFormat fields keep their default HALF_EVEN
 * mode.
 */
package com.qn.device.util;

import com.qingniu.utils.NumberUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class WeightUnitUtils {
  /**
   * Locale.US symbols force '.' as the separator, so valueForUnit can parse these strings back
   * with Double.parseDouble on any device locale.
   */
  private static final DecimalFormat oneDecimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
  private static final DecimalFormat twoDecimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
  private static final  Double gramsToOunces = 0.03527;

  /**
   * Converts a weight to the target unit, rounded for display.
   *
   * @param weight 单位kg
   * @param unit   目标单位
   */
  public static double valueForUnit(double weight, int unit) {
    double resWeight = 0;
    String weightStr = null;
    // Codes 4, 2, 8 and 16 return straight from their helpers; the rest build a string that is
    // parsed at the end, so only the shown decimals survive, e.g. code 14 with 103.0: 103.0 / 1.03
    // = 100.00 -> 100.0.
    switch (unit) {
      case 4:
        return jinValue(weight);
      case 2:
      case 8:
      case 16:
        return poundValue(weight);
      case 1:
      case 10:
      case 11:
        weightStr = formatTwoDecimals(weight);
        break;
      case 12:
      case 13:
        weight = weight * gramsToOunces;
        weightStr = formatFixed(weight, 1);
        break;
      case 14:
        weight = weight / 1.03;
        weightStr = formatTwoDecimals(weight);
        break;
      default:
        weightStr = formatTwoDecimals(weight);
        resWeight = Double.parseDouble(weightStr);
        SdkLogger.log("QNNumberUtils", "getValueStrWithUnit--unit:" + unit);
        return resWeight;
    }
    resWeight = Double.parseDouble(weightStr);
    return resWeight;
  }


  public static String formatFixed(Double value, int decimals) {
    return String.format(Locale.US, "%." + decimals + "f", roundToDigits(value, decimals));
  }

  private static double roundOneDecimal(double weight) {
    return roundTo(weight, 1);
  }


  public static String formatWithUnit(double weight, int unit) {
    String weightStr = "0";
    switch (unit) {
      case 2:
        weightStr = poundValue(weight) + "lb";
        break;
      case 4:
        weightStr = jinValue(weight) + "斤";
        break;
      case 13:
        weight = weight * gramsToOunces;
        // Splits the ounce total into whole 16-ounce pounds and the rest, e.g. 1000 * 0.03527 =
        // 35.27 -> "2lb:3.3oz".
        int lb = (int) (weight / 16);
        double oz = weight % 16;
        weightStr = lb + "lb" + ":" + formatFixed(oz, 1) + "oz";
        break;
      case 1:
        weightStr = formatTwoDecimals(weight) + "kg";
        break;
      case 8:
        weightStr = formatImperialWeight(weight, true);
        break;
      case 16:
        weightStr = formatImperialWeight(weight, false);
        break;
      case 12:
        weight = weight * gramsToOunces;
        weightStr = formatFixed(weight, 1) + "oz";
        break;
      case 14:
        weight = weight / 1.03;
        weightStr = formatTwoDecimals(weight) + "ml(milk)";
        break;
      case 10:
        weightStr = formatTwoDecimals(weight) + "g";
        break;
      case 11:
        weightStr = formatTwoDecimals(weight) + "ml";
        break;
      default:
        weightStr = formatTwoDecimals(weight) + "kg";
        SdkLogger.log("QNNumberUtils", "getValueStrWithUnit--unit:" + unit);
    }
    return weightStr;
  }

  private static double roundTwoDecimals(double weight) {
    return roundTo(weight, 2);
  }

  private static double roundTo(double weight, int length) {
    BigDecimal decimal;
    try {
      decimal = new BigDecimal(String.valueOf(weight));
    } catch (NumberFormatException e) {
      // String.valueOf yields "NaN" or "Infinity" for non-finite input, which BigDecimal rejects,
      // so such weights become 0.
      return 0;
    }
    return decimal.setScale(length, BigDecimal.ROUND_HALF_UP).doubleValue();
  }

  public static int roundToInt(Double value) {
    return (int) Math.round(value);
  }

  public static Double roundToDigits(Double value, int digits) {
    // Prints one extra digit first and rounds half up from that text, e.g. 2.345 with 2 digits ->
    // "2.345" -> 2.35, so the printed digits decide the half case.
    String number = String.format(Locale.US, "%." + (digits + 1) + "f", value);
    return new BigDecimal(number).setScale(digits, BigDecimal.ROUND_HALF_UP).doubleValue();
  }


  private static String formatOneDecimal(double weight){
    return oneDecimalFormat.format(weight);
  }

  private static String formatTwoDecimals(double weight){
    return twoDecimalFormat.format(weight);
  }

  private static String formatImperialWeight(double weight, boolean useStone) {
    double pound = poundValue(weight);
    if (useStone) {
      if (pound < 14) {
        return formatOneDecimal(pound) + "lb";
      }
      // A stone is a whole 14 lb unit and the rest stays in pounds: 154.4 -> "11st0.4lb", while an
      // exact multiple such as 140.0 prints "10st".
      double remainder = pound % 14;
      if (remainder == 0) {
        return (int) (pound / 14) + "st";
      }
      return (int) (pound / 14) + "st" + roundOneDecimal(remainder) + "lb";
    }
    return NumberUtils.getPrecisionShow(pound / 14, 2) + "st";
  }

  private static double jinValue(double weight) {
    // Doubles the weight and rounds twice, both half up: 70.123 -> 140.246 -> 140.25 -> 140.3.
    return roundOneDecimal(roundTwoDecimals(weight * 2));
  }

  private static double poundValue(double weight) {
    // kg to lb, rounded to steps of 0.2 lb
    final int roundedPounds = (int) ((roundTwoDecimals(weight * 100) * 11023.0 + 50000.0) / 100000.0);
    // The int counts 0.2 lb steps (weight * 11.023 + 0.5, truncated), and doubling then dividing
    // by 10 gives pounds: 70 -> 772.11 -> 772 -> 154.4.
    final float decimalPound = (roundedPounds << 1) / 10.0f;
    return roundOneDecimal(decimalPound);
  }
}
