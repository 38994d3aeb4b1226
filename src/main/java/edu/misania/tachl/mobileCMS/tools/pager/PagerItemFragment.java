/*
 * Renders one pager page. The page's HTML body appears in a transparent web view above an optional
 * background image fetched from the image server. The host activity must implement IItem. It is
 * captured in onAttach and later supplies the AppSettings that give the image base URL and token.
 * Arguments and views are read in onActivityCreated, because the view exists by then.
 */
package edu.misania.tachl.mobileCMS.tools.pager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.ImageView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.PagerItem;
import edu.misania.tachl.mobileCMS.tools.common.AppSettings;
import edu.misania.tachl.mobileCMS.tools.common.IItem;
import edu.misania.tachl.mobileCMS.ui.WrapContentWebView;
import edu.misania.tachl.mobileCMS.utils.CustomPicasso;

public class PagerItemFragment extends Fragment
{
    PagerItem item;

    IItem itemListener;

    WrapContentWebView itemBody;
    ImageView itemImage;

    AppSettings appSettings;

    public static PagerItemFragment newInstance(PagerItem pagerItem)
    {
        Bundle args = new Bundle();
        args.putSerializable("item", pagerItem);

        PagerItemFragment fragment = new PagerItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);

        // Only Activity contexts are checked. A failed cast is rethrown with a message naming the
        // context, so a wrong host fails at attach time rather than later.
        if (context instanceof Activity)
        {
            try
            {
                this.itemListener = (IItem) context;
            }
            catch (ClassCastException e)
            {
                throw new ClassCastException(context.toString() + " must implement IItem");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.tool_pager_item, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        item = (PagerItem) getArguments().getSerializable("item");
        itemBody = (WrapContentWebView) getView().findViewById(R.id.pagerItemView);
        itemImage = (ImageView) getView().findViewById(R.id.pagerItemImage);

        // A fully transparent background lets itemImage, drawn behind the web view, show through.
        itemBody.setBackgroundColor(0x00000000);
        itemBody.setWebChromeClient(new WebChromeClient() { });
        // The asset base URL lets relative references in the body resolve against the app's asset
        // folder.
        itemBody.loadDataWithBaseURL("file:///android_asset/", item.getBody(), "text/html", "utf-8", null);

        if (item.getBackgroundImage() != null)
        {
            // The image URL is the settings' image base URL with the item's backgroundImage
            // appended as-is, and the image is loaded with the settings' token.
            CustomPicasso.getImageLoader(getContext(), getAppSettings().getToken(getContext())).load(getAppSettings().getImageUrl(getContext()) + item.getBackgroundImage()).into(itemImage);
        }
    }

    private AppSettings getAppSettings()
    {
        return itemListener.getAppSettings();
    }
}
