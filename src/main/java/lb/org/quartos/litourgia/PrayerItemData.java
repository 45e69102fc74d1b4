/*
 * Groups the position-aligned lists of items, roles, view types and source info for the prayer
 * adapter.
 */
package lb.org.quartos.litourgia;

import java.util.ArrayList;

public class PrayerItemData
{
  public ArrayList mainArray = new ArrayList();
  public ArrayList rolesArray = new ArrayList();
  public ArrayList typeArray = new ArrayList();

  public ArrayList sourceInfoArray = new ArrayList();
}
