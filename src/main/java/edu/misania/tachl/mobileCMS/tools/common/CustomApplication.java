/*
 * Hooks an application supplies to the shared tools: a login intent, logout, a custom fragment or
 * intent for a given Item, and a Uri for a local file.
 */
package edu.misania.tachl.mobileCMS.tools.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import edu.misania.tachl.mobileCMS.models.Item;

import java.io.File;

public interface CustomApplication
{


   Intent getLoginIntent();
   void LogOut(Context context);
   ItemFragment getCustomItemFragment(Item item);
   Intent getCustomItemIntent(Item item);
   Uri getUriForFile(Context context, File file);
}
