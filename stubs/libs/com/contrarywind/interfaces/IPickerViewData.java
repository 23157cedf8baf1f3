/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind.interfaces): own code
 * written from this app's callers; only the members the app calls.
 */
package com.contrarywind.interfaces;

/** An option item that gives its own row text; other items show their toString(). */
public interface IPickerViewData {

    String getPickerViewText();
}
