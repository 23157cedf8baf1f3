/*
 * Formats money for display by dropping all-zero decimals, and shows amounts of 10000 or more as a
 * count of ten-thousands with an optional suffix. priceDa0 gives a code for the decimal digits in
 * a number's string form, and priceSum picks its output from that code. priceDeleteO applies the
 * same digit rules directly to a string.
 */
package com.ym.yimin.utils;

import android.text.TextUtils;

public class PriceUtils {

    // 计算金额是否上万
    public static String priceSum(double price, String entering) {
        String str = "";
        if(price >= 10000){
            double priceDiv = OperationUtils.div(price,10000,2);
            // Only code 1, an all-zero fraction, changes the output by casting to int, so a
            // quotient printed as 3.0 shows as 3 followed by entering. The other codes print the
            // double unchanged.
            if(priceDa0(String.valueOf(priceDiv)) == 0){
                str = TextUtils.isEmpty(entering) ? "" + priceDiv : (priceDiv + entering);
            }else if(priceDa0(String.valueOf(priceDiv)) == 1){
                str = TextUtils.isEmpty(entering) ? "" + (int)priceDiv : (int)priceDiv + entering;
            }else if(priceDa0(String.valueOf(priceDiv)) == 2){
                str = TextUtils.isEmpty(entering) ? "" + priceDiv : priceDiv + entering;
            }else {
                str = TextUtils.isEmpty(entering) ? "" + priceDiv : priceDiv + entering;
            }
        }else{
            // Below 10000 the same rule applies with no suffix: 500.0 prints as 500, and 12.5
            // stays 12.5.
            if(priceDa0(String.valueOf(price)) == 0){
                str = "" + price;
            }else if(priceDa0(String.valueOf(price)) == 1){
                str = "" + (int)price;
            }else if(priceDa0(String.valueOf(price)) == 2){
                str = "" + price;
            }else {
                str = "" + price;
            }
        }
        return str;
    }

    // 都是0则去掉的规则
    public static String priceDeleteO(String money) {
        if(money.contains(".")){
            String srcMoney = money.split("\\.")[1];
            // Only one- or two-digit fractions are trimmed: 8.50 becomes 8.5, 8.00 and 8.0 become
            // 8, and 8.05 is unchanged. Longer fractions or no dot return the string as is, and a
            // non-digit fraction character makes parseInt throw.
            if(srcMoney.length() > 1 && srcMoney.length() <3){
                String srcOne = srcMoney.substring(0,1);
                String srcTwo = srcMoney.substring(1,2);
                if(Integer.parseInt(srcOne) > 0 && Integer.parseInt(srcTwo) > 0){
                    return "" + money;
                }else if(Integer.parseInt(srcOne) > 0 && Integer.parseInt(srcTwo) <= 0){
                    return "" + Double.parseDouble(money);
                }else if(Integer.parseInt(srcOne) <= 0 && Integer.parseInt(srcTwo) > 0){
                    return "" + money;
                }else if(Integer.parseInt(srcOne) <= 0 && Integer.parseInt(srcTwo) <= 0){
                    return "" + (int)Double.parseDouble(money);
                }
            }else if(srcMoney.length() == 1){
                if(Integer.parseInt(srcMoney) > 0){
                    return "" + money;
                }else {
                    return "" + (int)Double.parseDouble(money);
                }
            }
        }
        return "" + money;
    }

    // 小数部分判断：1为小数都是0，2为第一位非0且第二位是0，0为其他情况
    public static int priceDa0(String money) {
        if(money.contains(".")){
            String srcMoney = money.split("\\.")[1];
            // Two digits: 05 gives 0, 50 gives 2, 00 gives 1. One digit gives 1 only for 0. Longer
            // fractions and strings without a dot give 0.
            if(srcMoney.length() > 1 && srcMoney.length() <3){
                String srcOne = srcMoney.substring(0,1);
                String srcTwo = srcMoney.substring(1,2);
                if(Integer.parseInt(srcOne) > 0 && Integer.parseInt(srcTwo) > 0){
                    return 0;
                }else if(Integer.parseInt(srcOne) > 0 && Integer.parseInt(srcTwo) <= 0){
                    return 2;
                }else if(Integer.parseInt(srcOne) <= 0 && Integer.parseInt(srcTwo) > 0){
                    return 0;
                }else if(Integer.parseInt(srcOne) <= 0 && Integer.parseInt(srcTwo) <= 0){
                    return 1;
                }
            }else if(srcMoney.length() == 1){
                if(Integer.parseInt(srcMoney) > 0){
                    return 0;
                }else {
                    return 1;
                }
            }
        }
        return 0;
    }


}
