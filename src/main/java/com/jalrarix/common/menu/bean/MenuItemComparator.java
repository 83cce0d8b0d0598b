/*
 * Orders SubMenu item keys of the form "id|itemOrder" by their numeric item order alone.
 */
package com.jalrarix.common.menu.bean;

import com.jalrarix.common.util.TextUtil;

import java.util.Comparator;

import org.apache.log4j.Category;

/**
 * MenuItem Comparator
 */
public class MenuItemComparator implements Comparator
{
  private static Category log = Category.getInstance("com.jalrarix.common.menu.bean.MenuItemComparator");

  /**
   * Constructor
   */
  public MenuItemComparator()
  {
    super();
  }

  /**
   * Compares two menu item keys ("id|itemOrder") by their item order.
   * 
   * @see java.util.Comparator#compare(Object, Object)
   */
  public int compare(Object o1, Object o2)
  {
    // Example: "3|10" against "7|2" compares 10 with 2 and returns a positive value, so "7|2"
    // sorts first, and keys with equal item orders compare as 0 whatever their ids. A non-integer
    // second part such as "null" throws NumberFormatException.
    if ((o1 instanceof String) && (o2 instanceof String))
    {
      String[] s1 = TextUtil.splitString(o1.toString(), "|");
      String[] s2 = TextUtil.splitString(o2.toString(), "|");
      return Integer.valueOf(s1[1]).compareTo(Integer.valueOf(s2[1]));
    }

    throw new ClassCastException();
  }

}
