/*
 * Contract for hosts of item screens. It covers toolbar setup from an Item, the loading overlay,
 * home menu and drawer listeners, and access to the drawer, the item, log and user services, app
 * settings and the application's CustomApplication hooks.
 */
package edu.misania.tachl.mobileCMS.tools.common;

import android.support.v7.app.ActionBarDrawerToggle;

import com.mikepenz.materialdrawer.Drawer;

import edu.misania.tachl.mobileCMS.models.Item;
import edu.misania.tachl.mobileCMS.services.ItemService;
import edu.misania.tachl.mobileCMS.services.LogService;
import edu.misania.tachl.mobileCMS.services.UserService;

public interface IItem
{

  void setToolbar(Item item);

  void showLoadingOverlay(boolean visible);

  void setHomeMenuEnabled(boolean value, ActionBarDrawerToggle toggle);

  void setDrawerItemClickListener(Drawer.OnDrawerItemClickListener draweritemclicklistener);

  void setDrawerNavigationListener(Drawer.OnDrawerNavigationListener onDrawerNavigationListener);

  Drawer getDrawer();

  ItemService getItemService();

  LogService getLogService();

  UserService getUserService();

  AppSettings getAppSettings();

  CustomApplication getCustomApplication();

}
